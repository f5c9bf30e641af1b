/*
 * Robolectric tests of the dine-in (堂食) order list on the home tab. Each test seeds orders through
 * Backend.server() and opens a session. It then finds DeskOrderFragment among OrderFragment's
 * child fragments and waits until the order appears in desk.orders. Rows are read and tapped by
 * position through the helpers imported from OrderFragmentTest. The first test checks what
 * reprinting changes on the server, and the second advances the main looper so the list's poll
 * picks up a change made on the server.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.clickRow;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.find;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.home;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.index;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.row;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeskOrderFragmentTest {
    /** Today's dine-in order shows in the 堂食 list; 补打 marks it unprinted on the server for the print service. */
    @Test
    public void reprintDineInOrder() throws Exception {
        // This must run before Session.open, because the merchant's print settings are read as the
        // home tab loads.
        OrderFragmentTest.localPrinting();
        // IsPrinted 1 makes the row start as 已打印, and the single detail of 2 × 26.0 gives the
        // 52.00 total checked below.
        int oid = Backend.server().placeOrder("{\"Desk\":\"C8\",\"IsPrinted\":1,\"Details\":[{\"Fid\":102,\"Amount\":2,\"Price\":26.0}]}");
        MainActivity main = Session.open("13800000002", "654321");
        OrderFragment home = home(main);
        DeskOrderFragment desk = find(home.getChildFragmentManager().getFragments(), DeskOrderFragment.class);
        // Both the local-print flag and the order must be loaded before the row is read or tapped.
        Waiter.until(() -> home.localPrintOpen && index(desk.orders, oid) >= 0);
        // Positions are looked up again from desk.orders at each step rather than kept, since the
        // list can reload between steps.
        View row = row(desk.recyclerView, index(desk.orders, oid));
        assertEquals("C8", text(row, R.id.sale_desk));
        assertEquals("52.00", text(row, R.id.sale_total));
        assertEquals("已打印", text(row, R.id.printState_tv));
        clickRow(desk.recyclerView, index(desk.orders, oid), R.id.print_date_btn);
        // The reprint clears IsPrinted on the server record and raises printcount from 0 to 1.
        Waiter.until(() -> Backend.server().order(oid).getIntValue("IsPrinted") == 0);
        assertEquals(1, Backend.server().order(oid).getIntValue("printcount"));
        // The local model catches up after the server does, so the rebound row's button then reads
        // 待补打.
        Waiter.until(() -> desk.orders.get(index(desk.orders, oid)).isBdPrint());
        assertEquals("待补打", text(row(desk.recyclerView, index(desk.orders, oid)), R.id.print_date_btn));
    }

    /** The list polls every 5 s: an order shown 未打印 turns 已打印 once the print service has printed it, also behind
     * ten earlier orders still unprinted (the poll asks about ten unprinted orders at a time). */
    @Test
    public void printStateFollowsServer() throws Exception {
        for (int i = 0; i < 10; i++) {
            // These ten orders D0 to D9 carry times 13:10 to 13:19, all earlier than the 13:30 of
            // the order under test, and none is marked printed.
            Backend.server().placeOrder("{\"Desk\":\"D" + i + "\",\"PayTime\":\"@0 13:1" + i + "\",\"Details\":[{\"Fid\":106,\"Amount\":1,\"Price\":2.0}]}");
        }
        int oid = Backend.server().placeOrder("{\"Desk\":\"C9\",\"PayTime\":\"@0 13:30\",\"Details\":[{\"Fid\":106,\"Amount\":1,\"Price\":2.0}]}");
        MainActivity main = Session.open("13800000002", "654321");
        DeskOrderFragment desk = find(home(main).getChildFragmentManager().getFragments(), DeskOrderFragment.class);
        Waiter.until(() -> index(desk.orders, oid) >= 0);
        assertEquals("未打印", text(row(desk.recyclerView, index(desk.orders, oid)), R.id.printState_tv));
        // The record is changed directly in the backend store, so only the list's own poll can
        // bring the new state to the screen.
        for (JSONObject o : Backend.server().records("orders")) {
            if (o.getIntValue("Oid") == oid) {
                o.put("IsPrinted", 1);
            }
        }
        Waiter.until(() -> {
            // Each pass advances the paused main looper by the 5 s poll interval so the delayed
            // poll actually runs; without this the state would never change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return desk.orders.get(index(desk.orders, oid)).getIsPrinted() == 1;
        });
        assertEquals("已打印", text(row(desk.recyclerView, index(desk.orders, oid)), R.id.printState_tv));
    }
}
