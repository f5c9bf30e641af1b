/*
 * Handles a choice in the banner display dialog. It stores the chosen index under
 * main_banner_show_text and posts it on the default EventBus for subscribers. It then passes 图文模式
 * for index 0, or 纯文字模式 for any other index, to banner and drops the activity's dialogBuilder.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.DialogInterface;

import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

class SettingBannerDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingBannerDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        UserPrefs.getInstance().putInt("main_banner_show_text", which);
        EventBus.getDefault().post(new EventMessage("quicktouch.banner.show.change", which));
        if (which == 0) {
            activity.banner.b("图文模式");
        } else {
            activity.banner.b("纯文字模式");
        }
        activity.dialogBuilder = null;
    }
}
