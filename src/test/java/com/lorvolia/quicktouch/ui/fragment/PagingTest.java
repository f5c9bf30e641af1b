package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.index;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.outTab;
import static org.junit.Assert.assertEquals;

import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagingTest {
    /**
     * Places count copies of the same order, each getting its own oid.
     */
    static void place(int count, String json) {
        for (int i = 0; i < count; i++) {
            Backend.server().placeOrder(json);
        }
    }

    /** Pulling up loads the next page once the first one is shown. */
    static void loadsNextPage(RefreshListener list, List<Order> orders) {
        // A page holds 20 orders and each tab has 21, so the first pull-up must take the list past
        // 20.
        Waiter.until(() -> orders.size() == 20);
        list.loadMore();
        Waiter.until(() -> orders.size() > 20);
    }

    /** The paged take-out lists (待处理, 自提单, 自送单) go past their first page of 20 on the first pull-up, and after
     * midnight start over from the first page instead of showing only the newest page. */
    @Test
    public void takeOutListsLoadTheirNextPage() throws Exception {
        // Shared tail of every order JSON; it closes the object.
        String lines = ",\"IsPrinted\":1,\"Details\":[{\"Fid\":106,\"Amount\":1,\"Price\":2.0}]}";
        // 21 per tab: one full page of 20, plus one order that only the second page returns.
        place(21, "{\"Desk\":\"WMQRCode\",\"order_status\":10" + lines);
        place(21, "{\"Desk\":\"QRCode\"" + lines);
        place(21, "{\"Desk\":\"WMQRCode\",\"order_status\":20,\"workerId\":-1,\"receiveTime\":\"@0 00:01\"" + lines);
        MainActivity main = Session.open("13800000002", "654321");
        LtNoPushOrderFragment pending = outTab(main, 0, LtNoPushOrderFragment.class);
        loadsNextPage(pending, pending.orders);
        // A past load date makes the next pull-up act as on a new day. Each fragment keeps that
        // date under its own field name.
        pending.lastDate = "2000-01-01";
        startsOverOnNewDay(pending, pending.orders);
        LtSelfOrderFragment pickup = outTab(main, 1, LtSelfOrderFragment.class);
        loadsNextPage(pickup, pickup.orders);
        pickup.lastLoadDate = "2000-01-01";
        startsOverOnNewDay(pickup, pickup.orders);
        LtSelfSendOrderFragment selfSent = outTab(main, 2, LtSelfSendOrderFragment.class);
        loadsNextPage(selfSent, selfSent.orders);
        selfSent.lastRefreshDate = "2000-01-01";
        startsOverOnNewDay(selfSent, selfSent.orders);
    }

    /** After the day changes, the first pull-up shows the first page again and the next one adds to it. */
    static void startsOverOnNewDay(RefreshListener list, List<Order> orders) {
        // Taken before the pull-up so the reload can be checked against it.
        int newest = orders.get(0).getOid();
        list.loadMore();
        // Waits for rows, as the list may be empty while it starts over.
        Waiter.until(() -> !orders.isEmpty());
        // The newest order is still first, so the first page came back rather than the next one.
        assertEquals(newest, orders.get(0).getOid());
        list.loadMore();
        // The second pull-up appends page two behind the same first row.
        Waiter.until(() -> orders.size() > 20);
        assertEquals(newest, orders.get(0).getOid());
    }

    /** Pulling down on 其他订单 shows an order that came in after the list was first loaded. */
    @Test
    public void otherOrdersRefreshShowsNewOrder() throws Exception {
        String unpaid = "{\"Desk\":\"A8\",\"PayState\":0,\"AddDate\":\"@0 00:02\",\"Details\":[{\"Fid\":106,\"Amount\":1,\"Price\":2.0}]}";
        int first = Backend.server().placeOrder(unpaid);
        OtherOrderFragment page = OtherOrdersTest.otherOrders(0, first);
        // Placed after the page loaded, so only the refresh can bring it in.
        int later = Backend.server().placeOrder(unpaid);
        page.refresh();
        Waiter.until(() -> index(page.orders, later) >= 0);
    }
}
