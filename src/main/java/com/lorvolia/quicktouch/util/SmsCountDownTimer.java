/*
 * Runs a countdown on a TextView used as a code-sending button. Each tick disables it, shows the
 * remaining whole seconds and switches to a timer background. Finishing re-enables it and restores
 * its label and normal background.
 */
package com.lorvolia.quicktouch.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;

public class SmsCountDownTimer extends CountDownTimer {

    /**
     * The view the timer updates, passed in the constructor and used on every tick and on finish.
     */
    TextView codeButton;

    public SmsCountDownTimer(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.codeButton = tv;
    }

    @Override
    public void onFinish() {
        // Restores both enabled and the clickable state set false in onTick.
        codeButton.setEnabled(true);
        codeButton.setClickable(true);
        codeButton.setText("发送验证码");
        codeButton.setBackgroundResource(R.drawable.bg_login_confirm_code_btn);
    }

    @Override
    public void onTick(long l) {
        codeButton.setClickable(false);
        codeButton.setEnabled(false);
        // Integer division truncates, e.g. 59800 ms remaining shows 59.
        codeButton.setText(l/1000 + "秒");
        codeButton.setBackgroundResource(R.drawable.bg_login_confirm_code_btn_timer);
    }
}
