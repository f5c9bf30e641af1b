/*
 * Sets the owning activity's window alpha back to 1.0, fully opaque, each time the fragment's
 * popup window is dismissed.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.widget.PopupWindow;

import com.lorvolia.quicktouch.MoneyFormatter;

class CountDayPopupDismissListener implements PopupWindow.OnDismissListener{
    CountDayPopupDismissListener(CountDayDataFragment v) {
        fragment = v;
    }
    @Override
    public void onDismiss() {
        MoneyFormatter.setWindowAlpha(fragment.getActivity(), 1.0f);

    }
    final CountDayDataFragment fragment;
}
