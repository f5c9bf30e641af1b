/*
 * Robolectric tests of the coupon-pack screens reached from the sale manager menu.
 * UserCouponActivity hosts FrCouponFragment, whose coupons list is searched by formatted price
 * with rowOf. Packs are added and edited by filling AddFrVoucherActivity with fill, submitting,
 * and confirming. Results are checked against backend records from Screens.records and against the
 * figures in CouponChartActivity. The second test checks that the form's validation toasts block a
 * save.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.CombinedChart;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.AddFrVoucherActivity;
import com.lorvolia.quicktouch.ui.activity.CouponChartActivity;
import com.lorvolia.quicktouch.ui.activity.SaleManagerActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;
import com.lorvolia.quicktouch.ui.activity.UserCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrCouponFragmentTest {

    /**
     * This is a linear search comparing getPrice() as a string, so the price must be given
     * formatted as the list shows it ("20.00", not "20"). It returns -1 when no pack matches,
     * which the tests use to wait for a row to appear or vanish.
     */
    static int rowOf(FrCouponFragment f, String price) {
        for (int i = 0; i < f.coupons.size(); i++) {
            if (f.coupons.get(i).getPrice().equals(price)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The id must name an EditText in the form's layout, otherwise the cast or the lookup fails.
     */
    static void fill(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Coupon packs (满减券礼包): add a pack of three 8-yuan coupons for 20, change its price, see a pack's figures, delete the new pack.
    @Test
    public void addEditChartAndDeleteCouponPack() throws Exception {
        // The screen is opened from the manager tab's sale menu, and tapping mjq_rl leads to the
        // pack list.
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.findViewById(R.id.mjq_rl));
        UserCouponActivity packs = Screens.next(menu, UserCouponActivity.class);
        // The loop keeps the last FrCouponFragment found; the value is copied into list because
        // lambdas may only capture effectively final locals, and found is reassigned.
        FrCouponFragment found = null;
        for (Fragment f : packs.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrCouponFragment) {
                found = (FrCouponFragment) f;
            }
        }
        FrCouponFragment list = found;
        // The seeded packs must be loaded before adding, so the new row can be told apart once the
        // list refreshes.
        Waiter.until(() -> !list.coupons.isEmpty());

        Screens.tap(list.add);
        AddFrVoucherActivity add = Screens.next(packs, AddFrVoucherActivity.class);
        fill(add, R.id.money, "8");
        fill(add, R.id.limittotal, "40");
        fill(add, R.id.count, "3");
        fill(add, R.id.price, "20");
        Screens.tap(add.findViewById(R.id.submit));
        // Submitting opens a confirmation that has to be accepted before anything is saved.
        Screens.confirm(add, null);
        Waiter.until(add::isFinishing);
        Screens.returnTo(packs, add);
        Waiter.until(() -> rowOf(list, "20.00") >= 0);
        // This assumes exactly one stored pack sells for 20.00 and takes the first match.
        JSONObject pack = Screens.records("frCoupons", "price", "20.00").get(0);
        assertEquals("8.00", pack.getString("money"));
        // No form field sets validDay, so the 12 comes from the save itself.
        assertEquals(12, pack.getIntValue("validDay"));

        // The row's add button opens the same form, filled for editing that pack.
        Screens.tap(Screens.row(list.listview.getRefreshableView(), rowOf(list, "20.00")).findViewById(R.id.add));
        AddFrVoucherActivity edit = Screens.next(packs, AddFrVoucherActivity.class);
        fill(edit, R.id.price, "18");
        Screens.tap(edit.findViewById(R.id.submit));
        Screens.confirm(edit, null);
        Waiter.until(edit::isFinishing);
        // This checks the pack object fetched earlier, so it passes only if the edit updates that
        // stored record in place.
        assertEquals("18.00", pack.getString("price"));
        Screens.returnTo(packs, edit);
        Waiter.until(() -> rowOf(list, "18.00") >= 0);

        // The chart opened is the seeded 25.00 pack, not the new one, because only the seed has
        // purchases to count.
        Screens.tap(Screens.row(list.listview.getRefreshableView(), rowOf(list, "25.00")).findViewById(R.id.chart));
        CouponChartActivity chart = Screens.next(packs, CouponChartActivity.class);
        CombinedChart buyers = chart.findViewById(R.id.userChart);
        // The counts, the totals and the chart data load separately, so the test waits for all
        // three.
        Waiter.until(() -> text(chart, R.id.today_count).length() > 0 && text(chart, R.id.all_total).length() > 0
                && buyers.getData() != null);
        // The seed's purchases of the 25-yuan pack: customer 9001 two days ago and today, 9002 for the first time today,
        // so today's 购券食客数 is 2 and 新购券食客数 1.
        assertEquals("2", text(chart, R.id.today_count));
        // Two purchases today × 25 = 50.00. Over all time, three purchases × 25 = 75.00 by two
        // distinct buyers, which gives the user_count of 2.
        assertEquals("50.00", text(chart, R.id.total));
        assertEquals("2", text(chart, R.id.user_count));
        assertEquals("75.00", text(chart, R.id.all_total));
        // The first data set's first point must read 2 and the second set's 1, matching today's
        // buyers and new buyers; a delta of 0 demands exact values.
        assertEquals(2, buyers.getData().getLineData().getDataSets().get(0).getValues().get(0).c(), 0);
        assertEquals(1, buyers.getData().getLineData().getDataSets().get(1).getValues().get(0).c(), 0);

        Screens.tap(Screens.row(list.listview.getRefreshableView(), rowOf(list, "18.00")).findViewById(R.id.remove));
        Screens.confirm(packs, null);
        Waiter.until(() -> rowOf(list, "18.00") < 0);
        // The pack must be gone from the store as well as from the list.
        assertTrue(Screens.records("frCoupons", "price", "18.00").isEmpty());
    }

    // A pack holds at most 10 coupons and must sell for more than 0 and less than the coupons' face value.
    @Test
    public void packFormChecksCountAndPrice() throws Exception {
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.findViewById(R.id.mjq_rl));
        UserCouponActivity packs = Screens.next(menu, UserCouponActivity.class);
        Screens.tap(packs.findViewById(R.id.add));
        AddFrVoucherActivity add = Screens.next(packs, AddFrVoucherActivity.class);
        // Packs are counted first so the last assertion proves that none of the rejected submits
        // saved anything.
        int before = Screens.records("frCoupons", "entid", "1001").size();
        fill(add, R.id.money, "8");
        fill(add, R.id.limittotal, "40");
        // Eleven coupons is one more than the allowed maximum of 10.
        fill(add, R.id.count, "11");
        fill(add, R.id.price, "20");
        Screens.tap(add.findViewById(R.id.submit));
        assertEquals("数量最多10张", ShadowToast.getTextOfLatestToast());
        fill(add, R.id.count, "3");
        // A lone "." does not parse as a price.
        fill(add, R.id.price, ".");
        Screens.tap(add.findViewById(R.id.submit));
        assertEquals("售价无效", ShadowToast.getTextOfLatestToast());
        // The face value is 3 coupons × 8 = 24.00, so a price equal to it is refused; it must be
        // strictly lower.
        fill(add, R.id.price, "24");
        Screens.tap(add.findViewById(R.id.submit));
        assertEquals("售价必须低于24.00", ShadowToast.getTextOfLatestToast());
        // Zero is refused with the invalid-price message, not the face-value one.
        fill(add, R.id.price, "0");
        Screens.tap(add.findViewById(R.id.submit));
        assertEquals("售价无效", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Screens.records("frCoupons", "entid", "1001").size());
    }
}
