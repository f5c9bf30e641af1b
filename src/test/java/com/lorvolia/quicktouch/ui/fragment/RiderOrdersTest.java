/*
 * Tests the rider's order list in TakeOutOrderActivity against the in-process Backend. Orders are
 * placed in, or changed in, the backend's records, and the test then waits for the list to show
 * them. position maps an order id to a list position between the header and footer rows, and pass
 * moves the paused main looper's clock forward so that timed polls run. One test delivers an order
 * through the status dialog, and the other hides the rider's orders from the poll and checks that
 * polling still goes on.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.ui.activity.TakeOutOrderActivity;
import com.lorvolia.quicktouch.view.MyRefreshListView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RiderOrdersTest {
    /**
     * The search skips the header rows and stops before the footers, so the result is a ListView
     * position that can be passed straight to getItem and getView. It returns -1 when the order is
     * not in the list.
     */
    static int position(ListView list, int oid) {
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (((Order) list.getAdapter().getItem(i)).getOid() == oid) {
                return i;
            }
        }
        return -1;
    }

    /** The rider sees the order given to him and marks it 已送达. */
    @Test
    public void riderDeliversOrder() throws Exception {
        // The order is placed with workerId 501, the same id the second test uses to pick out this
        // rider's orders, and with status 20, which the row shows as 取餐中.
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":20,\"workerId\":501,\"workerName\":\"李师傅\","
                + "\"receiveTime\":\"@0 00:01\",\"Name\":\"郑\",\"Sex\":\"女士\",\"Telephone\":\"13700000066\",\"Address\":\"锦江区春熙路6号\","
                + "\"Details\":[{\"Fid\":101,\"Amount\":1,\"Price\":28.0}]}");
        TakeOutOrderActivity rider = Session.open("13900000003", "123456");
        ListView list = ((MyRefreshListView) rider.findViewById(R.id.listview)).getRefreshableView();
        Waiter.until(() -> position(list, oid) >= 0);
        View row = list.getAdapter().getView(position(list, oid), null, list);
        assertEquals("取餐中", text(row, R.id.status));
        assertEquals("地址：锦江区春熙路6号", text(row, R.id.address));
        Screens.tap(row.findViewById(R.id.statusBt));
        AlertDialog status = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the status dialog's choices, once confirmed, is expected to set the order's
        // status to 100 on the server.
        shadowOf(status).clickOnItem(2);
        Screens.tap(status.getButton(DialogInterface.BUTTON_POSITIVE));
        Waiter.until(() -> Backend.server().order(oid).getIntValue("order_status") == 100);
        // The second wait covers the list itself, which updates its item only after the server has
        // changed.
        Waiter.until(() -> ((Order) list.getAdapter().getItem(position(list, oid))).getOrder_status() == 100);
        assertEquals("已送达", text(list.getAdapter().getView(position(list, oid), null, list), R.id.status));
    }

    /** Runs the main looper through the given seconds of its clock, a second at a time, while replies arrive. */
    static void pass(ListView list, int seconds, int oid) throws InterruptedException {
        // The loop stops early once the order appears. Since no order has the id -1, pass(list,
        // 12, -1) always runs all 12 seconds.
        for (int i = 0; i < seconds && position(list, oid) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // idleFor moves only the looper's clock, so the real sleep gives replies on other
            // threads time to arrive before the next step.
            Thread.sleep(200);
        }
    }

    /** A state poll that brings back no state (the store no longer holds the rider's orders) still leads to the next poll. */
    @Test
    public void pollingGoesOnAfterAnEmptyStateReply() throws Exception {
        TakeOutOrderActivity rider = Session.open("13900000003", "123456");
        ListView list = ((MyRefreshListView) rider.findViewById(R.id.listview)).getRefreshableView();
        Waiter.until(() -> position(list, 10008) >= 0);
        List<JSONObject> mine = Backend.server().records("orders").stream().filter(o -> o.getIntValue("workerId") == 501).toList();
        // Moving the rider's orders to another Entid makes the next state polls come back empty.
        // The finally block puts them back so later tests find them under the store again.
        mine.forEach(o -> o.put("Entid", "1009"));
        try {
            pass(list, 12, -1);
            int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"IsPrinted\":1,\"order_status\":20,\"workerId\":501,\"receiveTime\":\"@0 00:01\","
                    + "\"PayTime\":\"@0 23:59\",\"Name\":\"郑\",\"Telephone\":\"13700000066\",\"Address\":\"锦江区春熙路6号\",\"Details\":[{\"Fid\":101,\"Amount\":1,\"Price\":28.0}]}");
            // A new order turning up within 30 more seconds shows that polling went on after the
            // empty replies.
            pass(list, 30, oid);
            assertTrue(position(list, oid) >= 0);
        } finally {
            mine.forEach(o -> o.put("Entid", "1001"));
        }
    }
}
