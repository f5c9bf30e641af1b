/*
 * Defines list and delete callbacks; the list success delivers LeaveMessage objects, and every
 * other callback receives a message string.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.LeaveMessage;

import java.util.List;

public interface LeaveMessageView {
    void getListSuccess(List<LeaveMessage> list);

    void getListError(String msg);

    void deleteSuccess(String msg);

    void deleteError(String msg);
}
