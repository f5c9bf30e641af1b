/*
 * Robolectric tests of the pending take-out list, the first inner tab under 外卖. Orders are seeded
 * from the PENDING template, and helpers wait for an order to appear in list.orders before reading
 * or tapping its row. Dialogs are confirmed by matching their title and message, and results are
 * checked on the backend order record and on MyApplication.user. Tests that change the merchant
 * profile restore it in a finally block, because later tests read the same object.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.clickRow;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.dialog;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.index;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.outTab;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.row;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LtNoPushOrderFragmentTest {
    /**
     * The JSON object is left unclosed, so pending can append extra fields before the closing
     * brace.
     */
    static final String PENDING = "{\"Desk\":\"WMQRCode\",\"order_status\":10,\"IsPrinted\":1,\"Name\":\"钱\",\"Sex\":\"先生\",\"Telephone\":\"13700000099\","
            + "\"Address\":\"锦江区总府路9号\",\"AllwmMoney\":3.0,\"Details\":[{\"Fid\":107,\"Amount\":1,\"Price\":18.0}]";

    /**
     * A non-empty extra must begin with a comma, because it is spliced in right after the Details
     * array.
     */
    static int pending(String extra) {
        return Backend.server().placeOrder(PENDING + extra + "}");
    }

    /**
     * Tests read and write this object directly, so every test that changes a key restores it in
     * finally.
     */
    static JSONObject profile() {
        return TakeOutTabsTest.merchant().getJSONObject("profile");
    }

    /**
     * The wait comes first because the order may not be loaded yet, and the row is then laid out
     * at its current position.
     */
    static View rowOf(LtNoPushOrderFragment list, int oid) {
        Waiter.until(() -> index(list.orders, oid) >= 0);
        return row(list.emptyRecyclerView, index(list.orders, oid));
    }

    /**
     * The order's position is looked up only after it is present, because index returns -1 until
     * then.
     */
    static void tap(LtNoPushOrderFragment list, int oid, int id) {
        Waiter.until(() -> index(list.orders, oid) >= 0);
        clickRow(list.emptyRecyclerView, index(list.orders, oid), id);
    }

    static void confirm(String message) {
        confirm("提示", message);
    }

    /** Waits for the dialog with the title and message given and confirms it. */
    static void confirm(String title, String message) {
        // A one-element array holds the match, because a lambda cannot assign a local variable; if
        // several dialogs match, the last one listed wins.
        Dialog[] shown = new Dialog[1];
        Waiter.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View t = d.findViewById(R.id.title);
                View m = d.findViewById(R.id.message);
                // The instanceof checks guard the casts and skip dialogs without these views.
                // isShowing skips dismissed dialogs that ShadowDialog still lists.
                if (d.isShowing() && t instanceof TextView && m instanceof TextView
                        && title.equals(((TextView) t).getText().toString()) && message.equals(((TextView) m).getText().toString())) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        Screens.tap(shown[0].findViewById(R.id.confirm));
    }

    /** A pending take-out order is dispatched to riders at the default fee after confirming. */
    @Test
    public void dispatchPendingOrder() throws Exception {
        int oid = pending("");
        MainActivity main = Session.open("13800000002", "654321");
        LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
        View row = rowOf(list, oid);
        // The row joins Name, Sex and Telephone, with full-width parentheses around the number.
        assertEquals("钱先生（13700000099）", text(row, R.id.delivery_name));
        tap(list, oid, R.id.lt_status_btn);
        confirm("确定派单");
        // After confirming, the server moves order_status to 60 and records the user's current fee
        // as the commission.
        Waiter.until(() -> Backend.server().order(oid).getIntValue("order_status") == 60);
        assertEquals(MyApplication.user.getCommisstion(), Backend.server().order(oid).getString("commission"));
        Waiter.until(() -> index(list.orders, oid) < 0);
    }

    /** A pending order's refund request is shown and approved; the order leaves the list as refunded. */
    @Test
    public void approveRefund() throws Exception {
        // The extra fields put a refund request on the order, and TradingCode is the reason shown
        // in the dialog.
        int oid = pending(",\"PayState\":2,\"TradeType\":\"21.00\",\"TradingCode\":\"送错了\",\"BankType\":\"RF1\"");
        MainActivity main = Session.open("13800000002", "654321");
        LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
        tap(list, oid, R.id.pay_state_btn);
        // The refund dialog is taken as the latest shown, since it is opened by the tap just
        // before.
        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("送错了", ((android.widget.TextView) refund.findViewById(R.id.trading_code)).getText().toString());
        ((RadioButton) refund.findViewById(R.id.radio_btn)).setChecked(true);
        Screens.tap(refund.findViewById(R.id.ok));
        confirm("确认同意退款申请？");
        // Approval sets PayState to 3, and the order then leaves the list.
        Waiter.until(() -> Backend.server().order(oid).getIntValue("PayState") == 3);
        Waiter.until(() -> index(list.orders, oid) < 0);
    }

    /** The default rider fee is edited and saved to the merchant's settings. */
    @Test
    public void changeDefaultFee() throws Exception {
        // The old fee is kept both to build the expected message and to restore the profile
        // afterwards.
        String old = profile().getString("commisstion");
        try {
            MainActivity main = Session.open("13800000002", "654321");
            LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
            // The save button is bound only after the tab has loaded.
            Waiter.until(() -> list.save != null);
            // The first tap switches to edit mode and shows editCom; the second tap submits.
            Screens.tap(list.save);
            assertEquals(View.VISIBLE, list.editCom.getVisibility());
            list.editCom.setText("6.5");
            Screens.tap(list.save);
            // The message embeds the old fee as stored and the new one formatted to two decimals,
            // so 6.5 becomes 6.50.
            confirm("默认配送费从【" + old + "元】调整为【6.50元】，提交后立即生效。是否确认？");
            // The change must reach the stored profile, the label, the user and the button text.
            Waiter.until(() -> "6.50".equals(profile().getString("commisstion")));
            Waiter.until(() -> list.commission.getText().toString().equals("6.50元"));
            assertEquals("6.50", MyApplication.user.getCommisstion());
            assertEquals("编辑", list.save.getText().toString());
        } finally {
            profile().put("commisstion", old);
        }
    }

    /** Pending-list rules: a refund request warns before dispatch and can be rejected (the order stays, paid again);
     * self-delivery hands the order to the merchant; 一键派单 dispatches every paid pending order. */
    @Test
    public void pendingOrderBranches() throws Exception {
        // Three orders are seeded: one with a refund request, one for self-delivery, and one left
        // for the one-key dispatch.
        int refund = pending(",\"PayState\":2,\"TradeType\":\"18.00\",\"TradingCode\":\"点错了\",\"BankType\":\"RF2\"");
        int self = pending("");
        int other = pending("");
        MainActivity main = Session.open("13800000002", "654321");
        LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
        // Dispatching an order with a refund request first warns; cancelling leaves the order
        // pending.
        tap(list, refund, R.id.lt_status_btn);
        Dialog warn = dialog("提示");
        assertEquals("当前订单顾客发起的退款申请，是否继续派单？", text(warn.findViewById(R.id.message).getRootView(), R.id.message));
        Screens.tap(warn.findViewById(R.id.cancel));
        tap(list, refund, R.id.pay_state_btn);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        confirm("确认驳回退款申请？");
        Waiter.until(() -> Backend.server().order(refund).getIntValue("PayState") == 1);
        // Rejection returns PayState to 1 and removes TradeType from the record.
        assertEquals(null, Backend.server().order(refund).get("TradeType"));
        Waiter.until(() -> list.orders.get(index(list.orders, refund)).getPayState() == 1);
        // Once paid again, the row hides its refund button.
        assertEquals(View.GONE, rowOf(list, refund).findViewById(R.id.pay_state_btn).getVisibility());
        // The change button hands the order to the merchant, which sets order_status 20 and
        // workerId -1.
        tap(list, self, R.id.change);
        confirm("确定派单");
        Waiter.until(() -> Backend.server().order(self).getIntValue("order_status") == 20);
        assertEquals(-1, Backend.server().order(self).getIntValue("workerId"));
        Waiter.until(() -> index(list.orders, self) < 0);
        Screens.tap(list.oneKeyPush);
        // The message quotes the commission label, so it has to be read from the screen rather
        // than fixed.
        confirm("一键派单", "确定将未派单的外单订单按配送费【" + list.commission.getText() + "/单】全部派送？");
        Waiter.until(() -> Backend.server().order(other).getIntValue("order_status") == 60);
        // The rejected-refund order is dispatched too, since its PayState is back to 1.
        assertEquals(60, Backend.server().order(refund).getIntValue("order_status"));
        Waiter.until(() -> list.orders.isEmpty());
    }

    /** Dispatch-rule settings: a fee over 100 is refused with a warning; switching to auto dispatch is saved and shown. */
    @Test
    public void dispatchSettings() throws Exception {
        // Both settings are saved so the finally block can put them back.
        String fee = profile().getString("commisstion");
        boolean auto = profile().getBooleanValue("autoSend");
        try {
            MainActivity main = Session.open("13800000002", "654321");
            LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
            Waiter.until(() -> list.save != null);
            Screens.tap(list.save);
            // A fee of 120 exceeds 100, so a warning toast appears and nothing is stored.
            list.editCom.setText("120");
            Screens.tap(list.save);
            assertEquals("配送费超过100元了，请慎重！", ShadowToast.getTextOfLatestToast());
            // Cancelling leaves edit mode and shows the fee label again.
            Screens.tap(list.cancelSave);
            assertEquals(View.VISIBLE, list.commission.getVisibility());
            assertEquals(fee, profile().getString("commisstion"));
            Screens.tap(list.changeMode);
            // The prompt names the current mode first, so it depends on the seeded autoSend value.
            confirm(auto ? "是否将【自动派单】切换为【手动派单】?" : "是否将【手动派单】切换为【自动派单】?");
            Waiter.until(() -> profile().getBooleanValue("autoSend") != auto);
            Waiter.until(() -> MyApplication.user.isAutoSend() != auto);
            assertEquals(auto ? "手动派单" : "自动派单", list.autoSend.getText().toString());
        } finally {
            profile().put("commisstion", fee);
            profile().put("autoSend", auto);
        }
    }

    /** A merchant on partner logistics (deliveryType 1) picks the dispatch strategy instead; the choice is saved. */
    @Test
    public void deliveryStrategy() throws Exception {
        // With deliveryType 1 the fee row ltLl is hidden and logisticsTv offers the strategy
        // choice.
        profile().put("deliveryType", 1);
        try {
            MainActivity main = Session.open("13800000002", "654321");
            LtNoPushOrderFragment list = outTab(main, 0, LtNoPushOrderFragment.class);
            Waiter.until(() -> list.logisticsTv != null);
            assertEquals(View.GONE, list.ltLl.getVisibility());
            Screens.tap(list.logisticsTv);
            AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // The second item is picked; the negative button is the one that submits, and DISTANCE
            // must then be saved.
            shadowOf(choose).clickOnItem(1);
            Screens.tap(choose.getButton(DialogInterface.BUTTON_NEGATIVE));
            Waiter.until(() -> "DISTANCE".equals(profile().getString("deliveryTactics")));
            Waiter.until(() -> "DISTANCE".equals(MyApplication.user.getDeliveryTactics()));
        } finally {
            // Fixed seed values are restored here rather than values read before the test.
            profile().put("deliveryType", 0);
            profile().put("deliveryTactics", "FEE");
        }
    }
}
