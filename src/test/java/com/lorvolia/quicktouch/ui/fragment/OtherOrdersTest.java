/*
 * Drives the 其他订单 screen under Robolectric. Each test first places an order on the backend, then
 * opens the screen through otherOrders, which logs in, taps getMoreOrder on the home tab, switches
 * the ViewPager and waits until that order's id appears in the page's list. The tap helper clicks
 * the order's row and returns the Intent it started. The tests then check that Intent, or build
 * the details screen from it.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.home;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.index;
import static com.lorvolia.quicktouch.ui.fragment.OrderFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.OrderDetailsActivity;
import com.lorvolia.quicktouch.ui.activity.OtherOrderActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.view.MyRefreshSCrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtherOrdersTest {
    /** Opens 其他订单 from the home tab, switches to the tab given and waits for the order there. */
    static OtherOrderFragment otherOrders(int tab, int oid) throws Exception {
        // Every call logs in again and starts from a new main screen, so each test drives its own
        // activities.
        MainActivity main = Session.open("13800000002", "654321");
        Screens.tap(home(main).getView().findViewById(R.id.getMoreOrder));
        OtherOrderActivity other = Screens.next(main, OtherOrderActivity.class);
        ((ViewPager) other.findViewById(R.id.vp)).setCurrentItem(tab);
        List<OtherOrderFragment> pages = new java.util.ArrayList<>();
        // Each fragment held by the manager is cast to OtherOrderFragment, so the screen must hold
        // no other fragment type or the cast throws.
        for (androidx.fragment.app.Fragment f : other.getSupportFragmentManager().getFragments()) {
            pages.add((OtherOrderFragment) f);
        }
        // Manager order is taken as tab order: the page for tab 2 is expected third in the list.
        OtherOrderFragment page = pages.get(tab);
        // Orders load asynchronously, so this polls until index, which gives a negative value when
        // the id is absent, finds the order.
        Waiter.until(() -> index(page.orders, oid) >= 0);
        return page;
    }

    /** Taps an order's row; returns the screen it opens. */
    static Intent tap(OtherOrderFragment page, int oid) {
        ListView list = page.listview.getRefreshableView();
        // Header views shift adapter positions: an order at list index 3 under one header sits at
        // position 4.
        int position = index(page.orders, oid) + list.getHeaderViewsCount();
        // The row view comes from the adapter itself, so the item-click listener gets the same
        // view and position as a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        // Gives null when the click started nothing, so the callers' assertions then fail on that
        // null.
        return shadowOf(page.getActivity()).getNextStartedActivity();
    }

    /** An unpaid order shows under 处理中订单 and tapping it opens its details. */
    @Test
    public void findOtherOrder() throws Exception {
        // PayState 0 is an unpaid order, which this test expects under tab 0.
        int oid = Backend.server().placeOrder("{\"Desk\":\"A7\",\"PayState\":0,\"AddDate\":\"@0 00:01\",\"Details\":[{\"Fid\":101,\"Amount\":1,\"Price\":28.0}]}");
        OtherOrderFragment page = otherOrders(0, oid);
        Intent details = tap(page, oid);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the whole Order as a Serializable extra under the key "order".
        assertEquals(oid, ((Order) details.getSerializableExtra("order")).getOid());
    }

    /** A refunded take-out order's details show the refund and the customer; tapping the phone dials it. */
    @Test
    public void orderDetails() throws Exception {
        // Desk WMQRCode with PayState 3 is a refunded take-out order, which this test expects on
        // tab 2. The refund fields here are the values checked later inside refound_ll.
        int oid = Backend.server().placeOrder("{\"Desk\":\"WMQRCode\",\"PayState\":3,\"TradeType\":\"18.00\",\"TradingCode\":\"不想要了\","
                + "\"BankType\":\"RF77\",\"Name\":\"吴\",\"Sex\":\"先生\",\"Telephone\":\"13700000077\",\"Address\":\"锦江区红星路7号\","
                + "\"Details\":[{\"Fid\":107,\"Amount\":1,\"Price\":18.0}]}");
        OtherOrderFragment page = otherOrders(2, oid);
        // setup() runs create, start and resume with the tapped Intent, so the views are filled
        // from its order extra before they are read.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, tap(page, oid)).setup().get();
        View refund = details.findViewById(R.id.refound_ll);
        assertEquals(View.VISIBLE, refund.getVisibility());
        assertTrue(texts(refund).containsAll(List.of("18.00", "不想要了", "RF77")));
        // Name and Sex are expected joined into one text, 吴先生.
        assertTrue(texts(details.findViewById(R.id.user_ll)).containsAll(List.of("吴先生", "13700000077", "锦江区红星路7号")));
        // The customer block must lie inside the pull-to-refresh scroll view's content, not beside
        // it.
        assertTrue(((MyRefreshSCrollView) details.findViewById(R.id.sv)).getRefreshableView().findViewById(R.id.user_ll) != null);
        Screens.tap(details.findViewById(R.id.user_phone));
        Intent dial = shadowOf(details).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000077", dial.getDataString());
    }
}
