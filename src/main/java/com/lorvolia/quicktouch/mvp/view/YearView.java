/*
 * Pairs a success callback delivering a YearCount with an error callback carrying a message.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.YearCount;

public interface YearView {

    void getSuccess(YearCount yearCount);

    void getError(String msg);
}
