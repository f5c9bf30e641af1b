/*
 * Click handler that calls the title bar listener's onBackClick and ignores the tap when that
 * listener is null.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;

class TitleBarBackClickListener implements View.OnClickListener {
    final TitleBar titleBar;
    TitleBarBackClickListener(TitleBar titleBar){
        this.titleBar=titleBar;
    }

    @Override
    public void onClick(View v) {
        if(titleBar.listener!=null){
            titleBar.listener.onBackClick();
        }
    }
}
