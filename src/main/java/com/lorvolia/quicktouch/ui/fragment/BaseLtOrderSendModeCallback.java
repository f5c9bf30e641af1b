/*
 * Handles the reply to a send-mode switch request. On success it inverts the user's bindWorkerSend
 * flag, sets the fragment's mode label to match, and saves the user as JSON in preferences. On
 * error it either opens a confirm dialog or shows a toast.
 */
package com.lorvolia.quicktouch.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.CustomInputDialog;

class BaseLtOrderSendModeCallback implements RequestCallback {
    /**
     * This field is package-visible so that BaseLtOrderBindCallback can reach the fragment through
     * it.
     */
    final BaseLtOrderFragment fragment;

    BaseLtOrderSendModeCallback(BaseLtOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errorMsg) {
        // Only these two exact messages open a dialog, and confirming it leads to LaotieActivity.
        // Any other message becomes a toast.
        if (errorMsg.equals("暂未绑定任何专属老铁，无法切换。去绑定老铁？") || errorMsg.equals("专属老铁均无法正常接单，是否调整接单状态？")) {
            this.fragment.inputDialog = new CustomInputDialog(this.fragment.context, new BaseLtOrderBindCallback(this));
            this.fragment.inputDialog.hideAllViews();
            this.fragment.inputDialog.showWithValues("提示", errorMsg, "", "", false);
        } else {
            ToastUtils.showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showToast("修改成功");
        // The result string is never read. The local flag is inverted, and the label below follows
        // the new value.
        MyApplication.user.setBindWorkerSend(!MyApplication.user.isBindWorkerSend());
        if (MyApplication.user.isBindWorkerSend()) {
            this.fragment.mode.setText("专属老铁配送");
        } else {
            this.fragment.mode.setText("片区老铁配送");
        }
        // The user is saved under the userdata key so the toggled flag is kept.
        String json = JSON.toJSONString(MyApplication.user);
        UserPrefs.getInstance().putString("userdata", json);
    }
}
