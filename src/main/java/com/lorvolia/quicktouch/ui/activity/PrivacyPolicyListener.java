/*
 * Handles the two answers to the splash screen's privacy dialog. Accepting dismisses the dialog,
 * stores the acceptance and requests permissions, while cancelling finishes SplashActivity.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.lorvolia.quicktouch.listener.ConfirmDialogListener;
import com.lorvolia.quicktouch.util.UserPrefs;

class PrivacyPolicyListener implements ConfirmDialogListener {
  final SplashActivity activity;

  PrivacyPolicyListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String message, String positive, boolean showLoading) {
    activity.privacyDialog.dismissDialog();
    // Acceptance is recorded under "privacy_policy" before the permission request starts.
    UserPrefs.getInstance().putBoolean("privacy_policy", true);
    activity.requestPermissions();
  }

  @Override
  public void cancel() {
    activity.finish();
  }
}
