/*
 * Logs in, builds BalanceActivity directly with Robolectric and walks through a top-up. The test
 * picks an amount in the recharge dialog, confirms it and marks the payment successful. It then
 * waits until the balance label shows the amount the FindMoney endpoint now reports, formatted the
 * same way.
 */
package com.lorvolia.quicktouch.ui.activity;

import static com.lorvolia.quicktouch.ui.activity.Screens.KEY;
import static com.lorvolia.quicktouch.ui.activity.Screens.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen nothing in the program starts (the wallet's top-up and balance), opened directly after logging in. */
@RunWith(RobolectricTestRunner.class)
public class UnreachableScreensTest {
    @After
    public void idle() {
        // Drains any work still queued on the main looper after each test, so delayed callbacks do
        // not run inside the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletTopUpThenTheBalance() throws Exception {
        Session.open("13800000002", "654321");
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        Screens.tap(wallet.findViewById(R.id.rechargeButton));
        Dialog amounts = wallet.dialog;
        ((RadioButton) ((RadioGroup) amounts.findViewById(R.id.amounts)).getChildAt(1)).setChecked(true);
        amounts.findViewById(R.id.confirmButton).performClick();
        // wallet.dialog is replaced by the pay dialog, so the wait polls until the field holds a
        // dialog that has a paySuccess button.
        Waiter.until(() -> wallet.dialog != null && wallet.dialog.findViewById(R.id.paySuccess) != null);
        Dialog pay = wallet.dialog;
        assertEquals("充值金额：50元", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
        pay.findViewById(R.id.paySuccess).performClick();
        // The expected text is fetched from the server after the payment and passed through
        // MoneyFormatter, so it compares as text with the label.
        String balance = MoneyFormatter.format(JSON.parseObject(post("/Api/FindMoney", "key=" + KEY)).getString("Data"));
        Waiter.until(() -> balance.equals(wallet.balance.getText().toString()));
    }
}
