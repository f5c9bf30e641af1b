/*
 * Exercises the 商品 tab under Robolectric. openProducts logs in, clicks the third bottom tab, finds
 * the ProductManagerFragment and waits for its first load. The tests then search, switch the type
 * and status spinners and answer sold-out dialogs. They check both the fragment's products list
 * and the backend food and discount records read through Screens. Each test sets up the backend
 * state it depends on, and the discount test restores what it cancels.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.SaleManagerActivity;
import com.lorvolia.quicktouch.ui.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductManagerFragmentTest {

    /** Logs in, taps the bottom tab 商品 and waits for the first category's products. */
    public static ProductManagerFragment openProducts() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(2).performClick();
        // The loop keeps the last ProductManagerFragment it finds. found stays null if the tab
        // never attached one, and the wait below then throws.
        ProductManagerFragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductManagerFragment) {
                found = (ProductManagerFragment) f;
            }
        }
        // found is reassigned in the loop, so it is copied into a local the lambda can capture.
        ProductManagerFragment products = found;
        // firstLoad is expected to go false once the first category's products have arrived.
        Waiter.until(() -> !products.firstLoad);
        return products;
    }

    static View row(ProductManagerFragment f, int index) {
        return Screens.row(f.listview.getRefreshableView(), index);
    }

    // The 商品 tab: search the first category, mark a dish sold out, set "sold out after 4", see the store discount, open promotions.
    @Test
    public void browseSearchSetStatusAndSoldOutAfterN() throws Exception {
        // Dishes 102 and 103 are set to state 0 first, so the counts and status changes below hold
        // whatever an earlier test left.
        Screens.setFoodState(102, 0);
        Screens.setFoodState(103, 0);
        ProductManagerFragment f = openProducts();
        assertEquals(3, f.products.size());
        // The store discount bar fills in after the products, so it is awaited separately. Its
        // text keeps a leading space.
        Waiter.until(() -> f.discountLl.getVisibility() == View.VISIBLE);
        assertEquals(" 8.5", f.discount.getText().toString());

        f.foodname.setText("鱼");
        // Searching "鱼" within the first category is expected to leave exactly two dishes, with
        // 鱼香肉丝 first.
        Screens.tap(f.search);
        Waiter.until(() -> f.products.size() == 2);
        assertEquals("鱼香肉丝", f.products.get(0).getName());

        Screens.tap(row(f, 0).findViewById(R.id.sold_out));
        // A null answer just confirms the plain dialog. The row then moves to status 1 and the
        // server's SoldOut field becomes 1.
        Screens.confirm(f.getActivity(), null);
        Waiter.until(() -> f.products.get(0).getStatus() == 1);
        assertEquals(1, Screens.food(102).getIntValue("SoldOut"));

        Screens.tap(row(f, 1).findViewById(R.id.wait_sold_out));
        // Answering 4 gives status 3 on the row, stores SoldOutNumber 4 and relabels the row's
        // count.
        Screens.confirm(f.getActivity(), "4");
        Waiter.until(() -> f.products.get(1).getStatus() == 3);
        assertEquals(4, Screens.food(103).getIntValue("SoldOutNumber"));
        assertEquals("可售份数：4", ((TextView) row(f, 1).findViewById(R.id.count)).getText().toString());

        Screens.tap(f.getView().findViewById(R.id.sale));
        assertEquals(SaleManagerActivity.class.getName(),
                shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    // Under the status filter 在售 a dish set to 待售 leaves the list; the count asked for must be a number above 0.
    @Test
    public void filteredListDropsChangedDishAndCountIsChecked() throws Exception {
        // A fresh category with two dishes gives the filter test a list no other test touches.
        int type = Screens.newType("筛选分类");
        int a = Screens.newFood(type, "筛选菜甲", "10");
        Screens.newFood(type, "筛选菜乙", "11");
        ProductManagerFragment f = openProducts();
        int pos = f.productTypes.size() - 1;
        // The search runs backwards from the last type, expecting the new category near the end.
        // An id that is absent would run pos below 0 and throw.
        while (f.productTypes.get(pos).getId() != type) {
            pos--;
        }
        // The spinner listener is called directly with the found position, so no spinner UI needs
        // to be laid out.
        f.typeSpinner.getOnItemSelectedListener().onItemSelected(f.typeSpinner, null, pos, pos);
        Waiter.until(() -> f.products.size() == 2 && f.products.get(0).getId() == a);
        // Status spinner position 1 is expected to set status 0 (在售), and both new dishes stay
        // listed.
        f.stateSpinner.getOnItemSelectedListener().onItemSelected(f.stateSpinner, null, 1, 1);
        Waiter.until(() -> f.status == 0 && f.products.size() == 2);

        Screens.tap(row(f, 0).findViewById(R.id.wait_sold_out));
        // An empty answer and then 0 each leave the dialog open with a toast, so the same dialog
        // is confirmed again with 2.
        Screens.confirm(f.getActivity(), "");
        assertEquals("请输入份数", ShadowToast.getTextOfLatestToast());
        Screens.confirm(f.getActivity(), "0");
        assertEquals("份数必须大于0", ShadowToast.getTextOfLatestToast());
        Screens.confirm(f.getActivity(), "2");
        // Once set to 待售, the first dish no longer matches the 在售 filter and drops out, leaving
        // only 筛选菜乙. The server then holds SoldOut 3 with SoldOutNumber 2.
        Waiter.until(() -> f.products.size() == 1);
        assertEquals("筛选菜乙", f.products.get(0).getName());
        assertEquals(3, Screens.food(a).getIntValue("SoldOut"));
        assertEquals(2, Screens.food(a).getIntValue("SoldOutNumber"));
    }

    // With no store-wide discount running, 水煮鱼's running discount shows on its row and 扬州炒饭's coming one does not.
    @Test
    public void runningProductDiscountIsShownAndComingOneIsNot() throws Exception {
        // The store-wide discount with Id 1 is cancelled, so only per-dish discounts can show on
        // the rows.
        Screens.call("POST", "/Api/CancelAllDiscount", "key=" + Screens.KEY + "&Id=1");
        try {
            ProductManagerFragment f = openProducts();
            View fish = row(f, 2);
            assertEquals("水煮鱼", ((TextView) fish.findViewById(R.id.foodname)).getText().toString());
            assertEquals(View.VISIBLE, fish.findViewById(R.id.discount).getVisibility());
            // The row shows the 8折 badge and the price 46.40.
            assertEquals("8折", ((TextView) fish.findViewById(R.id.discount)).getText().toString());
            assertEquals("46.40", ((TextView) fish.findViewById(R.id.price)).getText().toString());

            // Type position 2 is expected to list two dishes, the second with id 107.
            f.typeSpinner.getOnItemSelectedListener().onItemSelected(f.typeSpinner, null, 2, 2);
            Waiter.until(() -> f.products.size() == 2 && f.products.get(1).getId() == 107);
            View rice = row(f, 1);
            // The discount for 107 has not started yet, so no badge shows and the price stays at
            // 18.00.
            assertEquals(View.GONE, rice.findViewById(R.id.discount).getVisibility());
            assertEquals("18.00", ((TextView) rice.findViewById(R.id.price)).getText().toString());
        } finally {
            // The finally block marks the cancelled discount valid again even when an assertion
            // fails, so later tests still see the store discount of 8.5.
            Screens.records("allSales", "DiscountID", 1).get(0).put("invalid", false);
        }
    }
}
