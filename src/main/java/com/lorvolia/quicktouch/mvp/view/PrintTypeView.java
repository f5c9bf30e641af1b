/*
 * Reports get and update outcomes; type success delivers a DishType list, while both errors and
 * update success pass messages.
 */
package com.lorvolia.quicktouch.mvp.view;

import com.lorvolia.quicktouch.bean.Print.DishType;

import java.util.List;

public interface PrintTypeView {
    void getError(String msg);

    void getTypeSuccess(List<DishType> dishTypes);

    void updateError(String msg);

    void updateSuccess(String msg);
}
