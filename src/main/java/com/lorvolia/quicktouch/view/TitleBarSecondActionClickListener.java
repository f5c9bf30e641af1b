package com.lorvolia.quicktouch.view;

import android.view.View;

/**
 * The second action button fires the same onRightClick callback as the first, and taps are
 * ignored without a listener.
 */
class TitleBarSecondActionClickListener implements View.OnClickListener {
    final TitleBar titleBar;
    TitleBarSecondActionClickListener(TitleBar titleBar){
        this.titleBar=titleBar;
    }

    @Override
    public void onClick(View v) {
        if(titleBar.listener!=null){
            titleBar.listener.onRightClick();
        }
    }
}
