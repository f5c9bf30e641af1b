package com.lorvolia.quicktouch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.HotPushDetailsActivity;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.PrintActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.ui.activity.cloud.CloudPrinterActivity;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    /**
     * Returns the first fragment that is of the type or a subclass of it. A miss fails the test
     * with an AssertionError naming the type instead of returning null.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Only fragments added directly to the activity's manager are searched, not nested ones.
     */
    static OrderFragment home(FragmentActivity main) {
        return find(main.getSupportFragmentManager().getFragments(), OrderFragment.class);
    }

    /** Test data: the merchant has local printing on for any device; this device prints in network mode, one ticket per order. */
    public static void localPrinting() {
        // These puts change the object merchant() returns, so they outlast this call;
        // statusBarFollowsPrintSettings puts back what it alters itself.
        JSONObject merchant = TakeOutTabsTest.merchant();
        merchant.put("localPrintOpen", true);
        merchant.put("printDeviceId", "");
        UserPrefs.getInstance().putInt("printmode", 0);
        UserPrefs.getInstance().putBoolean("eachprint", false);
    }

    /** Switches the home tab to 外卖 and then to its inner tab given; returns that tab's fragment. */
    static <T extends Fragment> T outTab(MainActivity main, int index, Class<T> type) {
        OrderFragment home = home(main);
        // Title 1 is the 外卖 tab.
        Screens.tap((View) home.tabLayout.getTitleView(1).getParent());
        OutOrderFragment out = find(home.getChildFragmentManager().getFragments(), OutOrderFragment.class);
        // The inner tabs appear after the switch, so wait until the one at index exists before
        // reading its title.
        Waiter.until(() -> out.tabLayout != null && out.tabLayout.getTabCount() > index);
        Screens.tap((View) out.tabLayout.getTitleView(index).getParent());
        // Searches only out's own child fragments, and fails if the chosen tab's fragment was not
        // added there.
        return find(out.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Position of the first order with this oid, or -1 when there is none; callers test for >= 0.
     */
    static int index(List<Order> orders, int oid) {
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getOid() == oid) {
                return i;
            }
        }
        return -1;
    }

    /** The row of a list at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Up to five passes. Each runs pending main-looper work, then measures and lays the list
        // out by hand at a fixed 720x1280 so a holder gets bound for the position;
        // findViewHolderForAdapterPosition gives null until then.
        for (int attempt = 0; attempt < 5; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollToPosition(position);
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView;
            }
        }
        throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount() + " not laid out, " + list.getChildCount() + " shown");
    }

    /** Every text shown under a view, in order. */
    static List<String> texts(View view) {
        // Depth-first, parent before children. A view that is not VISIBLE is skipped with
        // everything under it, so a hidden view gives an empty list.
        List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** Taps a view in a list row, the row laid out afresh so it is bound to that position (the main looper does not run
     * between the layout and the tap, as a run may bind the row's view to another position). */
    static void clickRow(RecyclerView list, int position, int id) {
        // performClick returns false when the view has no click listener, which fails the
        // assertion. The looper runs only after the tap.
        assertTrue(row(list, position).findViewById(id).performClick());
        Screens.idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The last dialog shown whose title view reads the text given. */
    static Dialog dialog(String title) {
        // ShadowDialog keeps every dialog shown in this test, dismissed ones included, oldest
        // first, so walking backward gives the newest match. Dialogs without a title view are
        // passed over.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View t = shown.get(i).findViewById(R.id.title);
            if (t instanceof TextView && ((TextView) t).getText().toString().equals(title)) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog " + title);
    }

    /** The home tab shows the print status, today's notice and the banner; the status bar opens the printer screen. */
    @Test
    public void homeTab() throws Exception {
        localPrinting();
        // Both stored ids go back to 0 so values left by earlier tests do not change what this
        // start shows.
        UserPrefs.getInstance().putInt("notice_lastest_id", 0);
        UserPrefs.getInstance().putInt("main_banner_show_text", 0);
        MainActivity main = Session.open("13800000002", "654321");
        OrderFragment home = home(main);
        // The three load separately, and the dialog lookup below fails unless the notice has
        // arrived.
        Waiter.until(() -> home.tip.getText().toString().equals("网口打印已开启") && home.bannerLoaded && home.noticeId == 1);
        Dialog notice = dialog("系统维护通知");
        assertTrue(notice.isShowing());
        assertEquals(View.VISIBLE, home.xbanner.getVisibility());
        assertEquals("代金券玩法", ((TextView) ((ViewGroup) home.viewFlipper.getChildAt(1)).getChildAt(0)).getText().toString());
        Screens.tap(notice.findViewById(R.id.confirm));
        assertTrue(!notice.isShowing());
        Screens.tap(home.tipLl);
        assertEquals(PrintActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping a banner opens the promoted item; leaving it reports the stay to the server. */
    @Test
    public void promotedItem() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        OrderFragment home = home(main);
        Waiter.until(() -> home.bannerLoaded);
        ViewGroup pager = (ViewGroup) home.xbanner.getChildAt(0);
        Screens.tap(pager.getChildAt(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<HotPushDetailsActivity> c = Robolectric.buildActivity(HotPushDetailsActivity.class, open).setup();
        HotPushDetailsActivity details = c.get();
        Waiter.until(() -> ((TextView) details.findViewById(R.id.describtion)).getText().length() > 0);
        assertEquals("老铁配送，全城送达", ((TextView) details.findViewById(R.id.describtion)).getText().toString());
        // Counted before leaving so the wait below sees a record added by the destroy and not an
        // older one.
        int before = Backend.server().records("events").size();
        // The stay is reported on leaving, so the activity has to run through pause, stop and
        // destroy.
        c.pause().stop().destroy();
        Waiter.until(() -> Backend.server().records("events").size() > before);
        List<JSONObject> events = Backend.server().records("events");
        // The newest record is the one this visit sent.
        JSONObject event = events.get(events.size() - 1).getJSONObject("event");
        assertEquals(1, event.getIntValue("bid"));
        assertEquals("1001", event.getString("entid"));
    }

    /** Today's notice shows at each start until it is acknowledged with 我已知晓. */
    @Test
    public void noticeShownUntilAcknowledged() throws Exception {
        UserPrefs.getInstance().putInt("notice_lastest_id", 0);
        OrderFragment first = home(Session.open("13800000002", "654321"));
        Waiter.until(() -> first.noticeId == 1);
        Screens.tap(dialog("系统维护通知").findViewById(R.id.confirm));
        // Still found after the tap, because dismissed dialogs stay in the shown list.
        Dialog acknowledged = dialog("系统维护通知");
        OrderFragment again = home(Session.open("13800000002", "654321"));
        // Waiting for the banner as well lets the second start finish loading before the check.
        Waiter.until(() -> again.noticeId == 1 && again.bannerLoaded);
        // Same instance, so the second start showed no new dialog with this title.
        assertTrue(acknowledged == dialog("系统维护通知"));
    }

    /** The status bar follows the print settings: local printing switched off starts no print service, also in Bluetooth
     * mode when the printers change; in cloud mode it shows the cloud state and opens the cloud printer screen. */
    @Test
    public void statusBarFollowsPrintSettings() throws Exception {
        // This is the object localPrinting changes; the finally block puts back what this test
        // alters.
        JSONObject merchant = TakeOutTabsTest.merchant();
        try {
            localPrinting();
            merchant.put("localPrintOpen", false);
            UserPrefs.getInstance().putInt("printmode", 5);
            MainActivity off = Session.open("13800000002", "654321");
            OrderFragment home = home(off);
            Waiter.until(() -> home.tip.getText().toString().equals("本地打印已关闭"));
            assertEquals(null, shadowOf(off).peekNextStartedService());
            // The print-change event while local printing is off must still start no service; this
            // is checked again at the end.
            EventBus.getDefault().post(new EventMessage("quicktouch.print.change"));
            merchant.put("localPrintOpen", true);

            UserPrefs.getInstance().putInt("printmode", 4);
            MainActivity cloud = Session.open("13800000002", "654321");
            OrderFragment cloudHome = home(cloud);
            // The expected text follows the merchant's cloudPrintOpen flag, so the check holds
            // either way.
            String cloudState = merchant.getBooleanValue("cloudPrintOpen") ? "云打印已开启" : "云打印未开启";
            Waiter.until(() -> cloudHome.tip.getText().toString().equals(cloudState));
            Screens.tap(cloudHome.tipLl);
            assertEquals(CloudPrinterActivity.class.getName(), shadowOf(cloud).getNextStartedActivity().getComponent().getClassName());
            assertEquals(null, shadowOf(off).peekNextStartedService());
        } finally {
            // Restores the values localPrinting sets, for later tests reading the same merchant
            // and prefs.
            merchant.put("localPrintOpen", true);
            UserPrefs.getInstance().putInt("printmode", 0);
        }
    }
}
