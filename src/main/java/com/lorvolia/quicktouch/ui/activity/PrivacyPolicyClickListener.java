/*
 * Opens the privacy policy page by starting WebViewActivity from the splash screen, passing the
 * page title and address as the "title" and "url" extras.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final SplashActivity activity;

    PrivacyPolicyClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity,WebViewActivity.class).putExtra("title","隐私政策").putExtra("url","http://selftest.app.example/#/pages/file/privacyPolicy"));
    }
}
