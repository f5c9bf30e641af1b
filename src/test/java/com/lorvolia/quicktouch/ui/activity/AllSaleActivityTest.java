/*
 * Tests the store-wide discount screens. The first test adds a discount through
 * AddAllSaleActivity, edits it and then invalidates it from the list's long-press menu, checking
 * the stored allSales record after each step. The second test creates a future discount directly
 * through the API, opens it from a state tab and invalidates it. It then checks that submitting
 * with no payment way chosen shows a toast. indexOf finds a list row by its discount text, both to
 * wait for the list to refresh and to address rows.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllSaleActivityTest {

    /**
     * Returns the position in sales whose count text equals the argument, or -1 if there is none;
     * callers add 1 to it when addressing rows of the refreshable list view.
     */
    static int indexOf(AllSaleActivity all, String count) {
        for (int i = 0; i < all.sales.size(); i++) {
            if (all.sales.get(i).getCount().equals(count)) {
                return i;
            }
        }
        return -1;
    }

    // 促销活动 → 全场折扣: add a 7.5 discount with one time slot for online and cash payment, edit it to 6.5
    // (its ways of payment kept), then invalidate it.
    @Test
    public void addEditAndInvalidateStoreDiscount() throws Exception {
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.qczkRl);
        AllSaleActivity all = Screens.next(menu, AllSaleActivity.class);
        Waiter.until(() -> !all.sales.isEmpty());

        Screens.tap(Screens.titleText(all.titlebar));
        AddAllSaleActivity add = Screens.next(all, AddAllSaleActivity.class);
        // The wheel indexes give the discount: 7 and 5 make 7.5, and the edit's first-wheel index
        // of 6 later makes 6.5.
        add.firstWheel.setSelectedIndex(7);
        add.secondWheel.setSelectedIndex(5);
        Screens.tap(add.addTime);
        // Cash is added to online payment, which the form starts with checked; the record's
        // PayType is later expected to be "1,3".
        Screens.tap(add.payCash);
        Screens.tap(add.submit);
        Screens.confirm(add, null);
        Waiter.until(add::isFinishing);
        Screens.returnTo(all, add);
        Waiter.until(() -> indexOf(all, "7.5") >= 0);
        // The later assertions read this same object after the edit and the invalidation, so they
        // rely on it being the record that the server updates.
        JSONObject sale = Screens.records("allSales", "Discount", "7.5").get(0);
        assertEquals(1, sale.getIntValue("Type"));
        assertEquals(1, sale.getJSONArray("OpenJson").size());

        Screens.longPress(all.listview.getRefreshableView(), indexOf(all, "7.5") + 1);
        Screens.chooseItem(0);
        AddAllSaleActivity edit = Screens.next(all, AddAllSaleActivity.class);
        edit.firstWheel.setSelectedIndex(6);
        Screens.tap(edit.submit);
        Screens.confirm(edit, null);
        Waiter.until(edit::isFinishing);
        Screens.returnTo(all, edit);
        Waiter.until(() -> indexOf(all, "6.5") >= 0);
        assertEquals("6.5", sale.getString("Discount"));
        assertEquals("1,3", sale.getString("PayType"));
        assertEquals(1, sale.getJSONArray("OpenJson").size());

        Screens.longPress(all.listview.getRefreshableView(), indexOf(all, "6.5") + 1);
        // Menu item 1 invalidates the discount once confirmed; the discount then leaves the list
        // and the record's invalid flag is set.
        Screens.chooseItem(1);
        Screens.confirm(all, null);
        Waiter.until(() -> indexOf(all, "6.5") < 0);
        assertTrue(sale.getBooleanValue("invalid"));
    }

    // The state tab 待进行 lists a coming discount; its details page can invalidate it; a new discount needs a way of payment.
    @Test
    public void stateTabDetailsInvalidationAndPaymentRule() throws Exception {
        // Tomorrow is taken in GMT+08:00, so the discount starts after today in that zone,
        // whatever zone the machine uses.
        java.time.LocalDate tomorrow = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).plusDays(1);
        Screens.call("POST", "/Api/UpdateAllDiscount", "key=" + Screens.KEY + "&Id=0&Discount=9.9&Type=0&OpenJson=[]&PayType=1"
                + "&StartDate=" + tomorrow + "&EndDate=" + tomorrow.plusDays(2));
        JSONObject coming = Screens.records("allSales", "Discount", "9.9").get(0);
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.qczkRl);
        AllSaleActivity all = Screens.next(menu, AllSaleActivity.class);
        Waiter.until(() -> !all.sales.isEmpty());
        ((android.widget.RadioButton) all.rg.getChildAt(0)).setChecked(true);
        Waiter.until(() -> indexOf(all, "9.9") >= 0);

        all.listview.getRefreshableView().performItemClick(null, indexOf(all, "9.9") + 1, 0);
        AddAllSaleActivity details = Screens.next(all, AddAllSaleActivity.class);
        // The details page hides submit, and invalidation goes through shixiao.
        assertEquals(android.view.View.GONE, details.submit.getVisibility());
        Screens.tap(details.shixiao);
        Screens.confirm(details, null);
        Waiter.until(details::isFinishing);
        assertTrue(coming.getBooleanValue("invalid"));

        Screens.tap(Screens.titleText(all.titlebar));
        AddAllSaleActivity add = Screens.next(all, AddAllSaleActivity.class);
        // Online is unchecked and cash was never tapped, so no payment way is chosen and submit
        // stops with a toast.
        add.payOnline.setChecked(false);
        Screens.tap(add.submit);
        assertEquals("请选择适用的支付方式", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
