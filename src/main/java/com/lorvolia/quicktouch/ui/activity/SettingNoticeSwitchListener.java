/*
 * Toggle handler for the notice switch: it flips the activity's noticeEnabled flag and saves the
 * new value under the notice key.
 */
package com.lorvolia.quicktouch.ui.activity;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.util.UserPrefs;

class SettingNoticeSwitchListener implements SuperTextView.l {
    final SettingActivity activity;

    SettingNoticeSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(SuperTextView superTextView) {
        // The resource is picked from the state before the flip, while the saved value is the
        // flipped one, so true is stored as false.
        if (activity.noticeEnabled) {
            activity.notice.b(2131230944);
        } else {
            activity.notice.b(2131231057);
        }
        activity.noticeEnabled = !activity.noticeEnabled;
        UserPrefs.getInstance().putBoolean("notice", activity.noticeEnabled);
    }
}
