/*
 * Click handler that calls the title bar listener's onRightClick and ignores the tap when that
 * listener is null.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

class TitleBarActionClickListener implements View.OnClickListener {
    final TitleBar titleBar;
    TitleBarActionClickListener(TitleBar titleBar){
        this.titleBar=titleBar;
    }

    @Override
    public void onClick(View v) {
        if(titleBar.listener!=null){
            titleBar.listener.onRightClick();
        }
    }
}
