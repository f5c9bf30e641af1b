package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.view.TitleBar;

/**
 * Back finishes the settings screen; the right button does nothing.
 */
class SettingTitleBarListener implements TitleBar.TitleBarListener {
    final SettingActivity activity;

    SettingTitleBarListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {

    }
}
