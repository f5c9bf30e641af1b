/*
 * Robolectric tests of the take-out tabs under the home order screen. Each test seeds an order on
 * the shared backend with placeOrder, signs in, and opens one tab with outTab. It waits with
 * Waiter.until for the order to reach that tab's list, then drives the row's buttons and dialogs.
 * Finally it checks both the backend record and the shown row. The row helpers and finders come
 * from OrderFragmentTest.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.clickRow;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.home;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.index;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.outTab;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.row;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.LoginAccountChooseActivity;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.ui.activity.TakeOutOrderActivity;
import com.lorvolia.quicktouch.ui.activity.laotie.LaotieActivity;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakeOutTabsTest {
    /**
     * A JSON fragment with no braces, so callers splice it after a trailing comma. It gives one
     * detail line (Fid 104, 1 × 12.0) and the telephone that selfPickupOrder expects in its dial
     * URI.
     */
    static final String CUSTOMER = "\"Name\":\"孙\",\"Sex\":\"女士\",\"Telephone\":\"13700000088\",\"Address\":\"锦江区书院街8号\","
            + "\"Details\":[{\"Fid\":104,\"Amount\":1,\"Price\":12.0}]";

    /** A self-pickup order is listed under 自提单; 补打 marks it unprinted and the customer line dials the customer. */
    @Test
    public void selfPickupOrder() throws Exception {
        OrderFragmentTest.localPrinting();
        // IsPrinted starts at 1, so the later wait for 0 can only pass through the 补打 tap.
        int oid = Backend.server().placeOrder("{\"Desk\":\"QRCode\",\"IsPrinted\":1," + CUSTOMER + "}");
        MainActivity main = Session.open("13800000002", "654321");
        OrderFragment home = home(main);
        LtSelfOrderFragment list = outTab(main, 1, LtSelfOrderFragment.class);
        // Both conditions must hold before the row is read: the home fragment's localPrintOpen
        // flag and the order's presence in the list.
        Waiter.until(() -> home.localPrintOpen && index(list.orders, oid) >= 0);
        // The position is looked up through index on every use rather than kept, including for the
        // later clickRow calls.
        View row = row(list.emptyRecyclerView, index(list.orders, oid));
        assertEquals("待取餐", text(row, R.id.delivery_state_tv));
        clickRow(list.emptyRecyclerView, index(list.orders, oid), R.id.print_date_btn);
        Waiter.until(() -> Backend.server().order(oid).getIntValue("IsPrinted") == 0);
        clickRow(list.emptyRecyclerView, index(list.orders, oid), R.id.delivery_name);
        // The tap on the name must start a dial intent whose data is "tel:" plus the customer's
        // Telephone, here tel:13700000088.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000088", dial.getDataString());
    }

    /** A store without rider partners has three tabs: a delivered order's count leaves the third (自送单) without a badge. */
    @Test
    public void threeTabsShowOnlyTheirOwnBadges() throws Exception {
        // This order belongs to merchant "1002", not the default "1001" that placeOrder fills in.
        // It is delivered (order_status 100) by worker 501.
        Backend.server().placeOrder("{\"Entid\":\"1002\",\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":100,\"workerId\":501,"
                + "\"receiveTime\":\"@0 00:01\",\"getFoodTime\":\"@0 00:02\",\"sendTime\":\"@0 00:03\",\"Name\":\"孙\",\"Telephone\":\"13700000088\","
                + "\"Address\":\"锦江区书院街8号\",\"Details\":[{\"Fid\":110,\"Amount\":1,\"Price\":22.0}]}");
        Activity chooser = Robolectric.buildActivity(LoginAccountChooseActivity.class, Session.login("13800000001", "123456")).setup().get();
        ListView stores = chooser.findViewById(R.id.listview);
        // Picks the store at list position 1; the test then waits for the chooser to finish before
        // building MainActivity.
        stores.performItemClick(stores.getChildAt(1), 1, 1);
        Waiter.until(chooser::isFinishing);
        OrderFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Taps the parent of the tab title, the view that takes the click, to open the take-out
        // tab at index 1.
        Screens.tap((View) home.tabLayout.getTitleView(1).getParent());
        OutOrderFragment out = OrderFragmentTest.find(home.getChildFragmentManager().getFragments(), OutOrderFragment.class);
        // orderCount stays null until the counts arrive, so the assertions below would fail if
        // read earlier.
        Waiter.until(() -> out.orderCount != null);
        assertEquals(1, out.orderCount.getSendCount());
        assertEquals(3, out.tabLayout.getTabCount());
        // The send count is 1, yet the badge of the third tab (index 2) stays GONE.
        assertEquals(View.GONE, out.tabLayout.getMsgView(2).getVisibility());
    }

    /** A self-delivered order is moved on from 取餐中 to 配送中. */
    @Test
    public void selfDeliveredOrderMovesOn() throws Exception {
        // Status 20 with workerId -1 is a self-delivered order, shown as 取餐中 on tab 2.
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":20,\"workerId\":-1,\"receiveTime\":\"@0 00:01\"," + CUSTOMER + "}");
        MainActivity main = Session.open("13800000002", "654321");
        LtSelfSendOrderFragment list = outTab(main, 2, LtSelfSendOrderFragment.class);
        Waiter.until(() -> index(list.orders, oid) >= 0);
        View row = row(list.emptyRecyclerView, index(list.orders, oid));
        assertEquals("取餐中", text(row, R.id.delivery_state_tv));
        clickRow(list.emptyRecyclerView, index(list.orders, oid), R.id.delivery_cancel);
        AlertDialog status = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Picks item 1 of the status dialog; confirming it moves the order from 20 to 30.
        shadowOf(status).clickOnItem(1);
        Screens.tap(status.getButton(DialogInterface.BUTTON_POSITIVE));
        Waiter.until(() -> list.orders.get(index(list.orders, oid)).getOrder_status() == 30);
        assertEquals(30, Backend.server().order(oid).getIntValue("order_status"));
        // The row is built again after the update, so it shows the new 配送中 text.
        assertEquals("配送中", text(row(list.emptyRecyclerView, index(list.orders, oid)), R.id.delivery_state_tv));
    }

    /** An order awaiting a rider gets its rider fee raised by 0.5. */
    @Test
    public void raiseRiderFee() throws Exception {
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":60,\"commission\":\"5.00\"," + CUSTOMER + "}");
        MainActivity main = Session.open("13800000002", "654321");
        LtNoReceiveOrderFragment list = outTab(main, 3, LtNoReceiveOrderFragment.class);
        Waiter.until(() -> index(list.orders, oid) >= 0);
        View row = row(list.recyclerView, index(list.orders, oid));
        // The seeded commission "5.00" shows in the fee line as 配送费：5.00元.
        assertEquals("配送费：5.00元", text(row, R.id.deliver_fee_tv));
        clickRow(list.recyclerView, index(list.orders, oid), R.id.cancel);
        Dialog fee = ShadowDialog.getLatestDialog();
        // A single tap on the add button adds 0.5: 5.00 + 0.5 = 5.50.
        Screens.tap(fee.findViewById(R.id.jiesuan_xiaoplus_add));
        // getRootView lets text() search the whole dialog for show_price.
        assertEquals("5.50", text(fee.findViewById(R.id.show_price).getRootView(), R.id.show_price));
        Screens.tap(fee.findViewById(R.id.bohui_confirm));
        // The backend must store the exact string "5.50", and the list's own copy must follow.
        Waiter.until(() -> Backend.server().order(oid).getString("commission").equals("5.50"));
        Waiter.until(() -> "5.50".equals(list.orders.get(index(list.orders, oid)).getCommission()));
    }

    /**
     * Returns merchant "1001"'s record from records, which copies the list but not its objects.
     * Changes made to the result therefore reach the backend data. It throws AssertionError,
     * failing the test, when no record matches.
     */
    public static JSONObject merchant() {
        for (JSONObject e : Backend.server().records("enterprises")) {
            if (e.getString("enterId").equals("1001")) {
                return e;
            }
        }
        throw new AssertionError();
    }

    /** Delivery status only moves forward: going back is refused (locally on 自送单, by the server on the rider screen). */
    @Test
    public void statusMovesOnlyForward() throws Exception {
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":30,\"workerId\":-1,\"receiveTime\":\"@0 00:01\"," + CUSTOMER + "}");
        MainActivity main = Session.open("13800000002", "654321");
        LtSelfSendOrderFragment list = outTab(main, 2, LtSelfSendOrderFragment.class);
        Waiter.until(() -> index(list.orders, oid) >= 0);
        clickRow(list.emptyRecyclerView, index(list.orders, oid), R.id.delivery_cancel);
        AlertDialog back = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 asks for an earlier status than 30. The refusal toast is checked with no wait,
        // and the backend keeps 30.
        shadowOf(back).clickOnItem(0);
        Screens.tap(back.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("状态不可逆", ShadowToast.getTextOfLatestToast());
        assertEquals(30, Backend.server().order(oid).getIntValue("order_status"));
        clickRow(list.emptyRecyclerView, index(list.orders, oid), R.id.delivery_cancel);
        AlertDialog on = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 moves the order to 100 (已送达), after which the status button is hidden.
        shadowOf(on).clickOnItem(2);
        Screens.tap(on.getButton(DialogInterface.BUTTON_POSITIVE));
        Waiter.until(() -> list.orders.get(index(list.orders, oid)).getOrder_status() == 100);
        View row = row(list.emptyRecyclerView, index(list.orders, oid));
        assertEquals("已送达", text(row, R.id.delivery_state_tv));
        assertEquals(View.GONE, row.findViewById(R.id.delivery_cancel).getVisibility());

        // Worker 501 carries this order, so it appears on the rider screen of the account opened
        // next.
        int ridden = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":30,\"workerId\":501,\"receiveTime\":\"@0 00:01\"," + CUSTOMER + "}");
        TakeOutOrderActivity rider = Session.open("13900000003", "123456");
        ListView riderList = ((MyRefreshListView) rider.findViewById(R.id.listview)).getRefreshableView();
        Waiter.until(() -> RiderOrdersTest.position(riderList, ridden) >= 0);
        // A null convertView makes the adapter build a fresh row for the order's current position.
        View riderRow = riderList.getAdapter().getView(RiderOrdersTest.position(riderList, ridden), null, riderList);
        assertEquals("配送中", text(riderRow, R.id.status));
        // The toast count is taken before the tap because this refusal comes back from the server.
        // The wait then looks for any newer toast.
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(riderRow.findViewById(R.id.statusBt));
        AlertDialog riderBack = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(riderBack).clickOnItem(0);
        Screens.tap(riderBack.getButton(DialogInterface.BUTTON_POSITIVE));
        Waiter.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("状态不可逆", ShadowToast.getTextOfLatestToast());
        assertEquals(30, Backend.server().order(ridden).getIntValue("order_status"));
    }

    /** 待接单 actions: take the order back as self-delivery; switch to dedicated riders, which needs one of them online. */
    @Test
    public void riderPartnerActions() throws Exception {
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":60,\"commission\":\"5.00\"," + CUSTOMER + "}");
        // The first worker of merchant "1001", changed in place; the finally block restores it.
        JSONObject worker = merchant().getJSONArray("workers").getJSONObject(0);
        try {
            MainActivity main = Session.open("13800000002", "654321");
            LtNoReceiveOrderFragment list = outTab(main, 3, LtNoReceiveOrderFragment.class);
            Waiter.until(() -> index(list.orders, oid) >= 0);
            clickRow(list.recyclerView, index(list.orders, oid), R.id.change);
            LtNoPushOrderFragmentTest.confirm("确定自送此订单，提交后老铁无法接送此单？");
            // Taking the order back as self-delivery sets workerId to -1 and order_status to 20.
            // The order then leaves the 待接单 list.
            Waiter.until(() -> Backend.server().order(oid).getIntValue("workerId") == -1);
            assertEquals(20, Backend.server().order(oid).getIntValue("order_status"));
            Waiter.until(() -> index(list.orders, oid) < 0);

            assertEquals("片区老铁", list.mode.getText().toString());
            // With the worker offline, the switch brings a second prompt and opens LaotieActivity
            // instead of switching.
            worker.put("online", false);
            Screens.tap(list.changeMode);
            LtNoPushOrderFragmentTest.confirm("是否将接单老铁由【片区老铁】切换【专属老铁】？切换成功后，只有绑定的片区专属老铁可接单，是否提交？");
            LtNoPushOrderFragmentTest.confirm("专属老铁均无法正常接单，是否调整接单状态？");
            assertEquals(LaotieActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // With the worker back online, the same switch sets bindWorkerSend on the merchant
            // profile. The mode label then starts with 专属老铁.
            worker.put("online", true);
            Screens.tap(list.changeMode);
            LtNoPushOrderFragmentTest.confirm("是否将接单老铁由【片区老铁】切换【专属老铁】？切换成功后，只有绑定的片区专属老铁可接单，是否提交？");
            Waiter.until(() -> merchant().getJSONObject("profile").getBooleanValue("bindWorkerSend"));
            Waiter.until(() -> list.mode.getText().toString().startsWith("专属老铁"));
        } finally {
            // Puts back online = true and bindWorkerSend = false even when an assertion fails.
            // Later tests on the same backend then see merchant "1001" with these two values.
            worker.put("online", true);
            merchant().getJSONObject("profile").put("bindWorkerSend", false);
        }
    }
}
