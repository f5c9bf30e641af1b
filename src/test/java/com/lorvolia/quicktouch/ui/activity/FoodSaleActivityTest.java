/*
 * These Robolectric tests drive the single-dish discount screens from end to end. Each test first
 * creates a new category and dishes through the Screens helpers. It then opens the discount list
 * from the manager tab and works through real views and dialogs. At the end it checks two things:
 * the activity's saleList, and the foodSales records read back from the backend. The helpers rowOf
 * and saleOf turn a dish id into a list position or a stored record, so assertions do not depend
 * on what other dishes the backend already holds.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FoodSaleActivityTest {

    /**
     * Opens the discount list by tapping cpzkRl on the sale manager screen. It returns only after
     * saleList has at least one entry, so callers can look up rows straight away.
     */
    static FoodSaleActivity openFoodSales() throws Exception {
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.cpzkRl);
        FoodSaleActivity sales = Screens.next(menu, FoodSaleActivity.class);
        Waiter.until(() -> !sales.saleList.isEmpty());
        return sales;
    }

    /**
     * Linear scan of saleList by product id. It returns the index in saleList, which is the data
     * index with no header offset, or -1 when the dish has no running discount. The tests wait for
     * -1 to detect that an invalidated discount has left the list.
     */
    static int rowOf(FoodSaleActivity sales, int fid) {
        for (int i = 0; i < sales.saleList.size(); i++) {
            if (sales.saleList.get(i).getProduct().getId() == fid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads only the first foodSales record whose Fid matches. Calling get(0) on an empty result
     * fails, so use this only where a record is expected.
     */
    static JSONObject saleOf(int fid) {
        return Screens.records("foodSales", "Fid", fid).get(0);
    }

    // 促销活动 → 单品折扣 → 添加: pick two dishes in the product picker, submit 8 折; 更新 one to 7 折; 失效 the other.
    @Test
    public void addEditAndInvalidateDishDiscount() throws Exception {
        // Fresh category and two dishes priced 20 and 30. The picker waits below can then expect
        // exactly these two products.
        int type = Screens.newType("折扣分类");
        int a = Screens.newFood(type, "折扣菜甲", "20");
        int b = Screens.newFood(type, "折扣菜乙", "30");
        FoodSaleActivity sales = openFoodSales();
        // Tapping the title text opens the add screen. On the add screen's chooser, option 0 picks
        // single dishes, while the category test uses option 1.
        Screens.tap(Screens.titleText(sales.titlebar));
        AddProductSaleActivity add = Screens.next(sales, AddProductSaleActivity.class);
        Screens.tap(add.choose);
        Screens.chooseItem(0);
        ProductListActivity picker = Screens.next(add, ProductListActivity.class);
        // The product types are read only after the picker stops loading; reading them earlier
        // could scan an incomplete list.
        Waiter.until(() -> !picker.isLoading);
        int pos = 0;
        // This loop has no bound, so it relies on the new category being present in productTypes.
        while (picker.productTypes.get(pos).getId() != type) {
            pos++;
        }
        // Calls the spinner's listener directly, passing pos as both position and id, to act like
        // a user selecting the category.
        picker.typeSpinner.getOnItemSelectedListener().onItemSelected(picker.typeSpinner, null, pos, pos);
        // Waits for exactly the two new dishes, with dish a first. Together with the click order
        // below, this makes selectedIds come out as [a, b].
        Waiter.until(() -> picker.products.size() == 2 && picker.products.get(0).getId() == a);
        ListView lv = picker.listview.getRefreshableView();
        // The clicks use list positions 1 and 2 for products 0 and 1. This is the same one-row
        // offset as the rowOf(...) + 1 used for the long presses further down.
        lv.performItemClick(null, 1, 1);
        lv.performItemClick(null, 2, 2);
        Screens.tap(picker.chakan);
        Screens.tap(picker.submitTv);
        Screens.returnTo(add, picker);
        // Selected ids keep the order in which the dishes were clicked.
        assertEquals(Arrays.asList(a, b), add.selectedIds);
        // First wheel index 8 with second wheel index 0 is stored as Discount "8.0". Index 7 later
        // gives "7.0", and index 6 in the batch test gives "6.0".
        add.firstWheel.setSelectedIndex(8);
        add.secondWheel.setSelectedIndex(0);
        Screens.tap(add.submit);
        // Passing null confirms the dialog without typing any text.
        Screens.confirm(add, null);
        Waiter.until(add::isFinishing);
        Screens.returnTo(sales, add);
        // Both dishes must show up in the reloaded list before their rows are used.
        Waiter.until(() -> rowOf(sales, a) >= 0 && rowOf(sales, b) >= 0);
        assertEquals("8.0", saleOf(a).getString("Discount"));
        assertEquals("8.0", saleOf(b).getString("Discount"));

        // Long-press option 0 opens the same add screen in edit mode for dish a.
        Screens.longPress(sales.listview.getRefreshableView(), rowOf(sales, a) + 1);
        Screens.chooseItem(0);
        AddProductSaleActivity edit = Screens.next(sales, AddProductSaleActivity.class);
        // Only the first wheel changes here. The second keeps its value, so the stored discount
        // becomes "7.0".
        edit.firstWheel.setSelectedIndex(7);
        Screens.tap(edit.submit);
        Screens.confirm(edit, null);
        Waiter.until(edit::isFinishing);
        assertEquals("7.0", saleOf(a).getString("Discount"));

        Screens.returnTo(sales, edit);
        // Waits until the list shows count "7". The row positions used for b then come from the
        // reloaded list.
        Waiter.until(() -> sales.saleList.get(rowOf(sales, a)).getCount().equals("7"));
        Screens.longPress(sales.listview.getRefreshableView(), rowOf(sales, b) + 1);
        // Long-press option 1 invalidates the discount; the following confirm accepts it.
        Screens.chooseItem(1);
        Screens.confirm(sales, null);
        // An invalidated discount disappears from the list. Its record stays, with invalid set to
        // true, and dish a's record stays valid.
        Waiter.until(() -> rowOf(sales, b) < 0);
        assertTrue(saleOf(b).getBooleanValue("invalid"));
        assertFalse(saleOf(a).getBooleanValue("invalid"));
    }

    /**
     * Creates a discount straight through the API with Id=0. fids is a comma-joined list such as
     * "12,13", and both StartDate and EndDate are today's date at GMT+08:00, so the discount
     * covers that single day.
     */
    static void discount(String fids, String discount) {
        String today = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).toString();
        Screens.call("POST", "/Api/UpdateSingleDiscount", "key=" + Screens.KEY + "&Id=0&Fid=" + fids + "&Discount=" + discount
                + "&StartDate=" + today + "&EndDate=" + today);
    }

    // 批量更新 sets a new discount on the ticked running discounts; 批量失效 ends exactly the ticked ones.
    @Test
    public void batchUpdateAndInvalidateTickedDiscounts() throws Exception {
        int type = Screens.newType("批量折扣分类");
        int a = Screens.newFood(type, "批折甲", "20");
        int b = Screens.newFood(type, "批折乙", "30");
        // Seeds both discounts at 8 so the list opens with two running discounts to tick.
        discount(a + "," + b, "8");
        FoodSaleActivity sales = openFoodSales();
        ListView lv = sales.listview.getRefreshableView();
        // Screens.row takes the saleList index from rowOf. Each tap ticks that row's select box.
        Screens.tap(Screens.row(lv, rowOf(sales, a)).findViewById(R.id.select));
        Screens.tap(Screens.row(lv, rowOf(sales, b)).findViewById(R.id.select));
        // The button label counts the ticked rows: two ticks give "批量更新（2）".
        assertEquals("批量更新（2）", sales.update.getText().toString());
        Screens.tap(sales.update);
        AddProductSaleActivity many = Screens.next(sales, AddProductSaleActivity.class);
        // The batch screen receives the ticked dish ids in the order they were ticked.
        assertEquals(Arrays.asList(a, b), many.selectedIds);
        many.firstWheel.setSelectedIndex(6);
        many.secondWheel.setSelectedIndex(0);
        Screens.tap(many.submit);
        Screens.confirm(many, null);
        Waiter.until(many::isFinishing);
        assertEquals("6.0", saleOf(a).getString("Discount"));
        assertEquals("6.0", saleOf(b).getString("Discount"));
        Screens.returnTo(sales, many);

        // Waits for the reloaded list to show a at count "6" before ticking it again, so the tap
        // lands on a current row.
        Waiter.until(() -> rowOf(sales, a) >= 0 && sales.saleList.get(rowOf(sales, a)).getCount().equals("6"));
        // Only a is ticked, so 失效 ends a's discount and leaves b's running.
        Screens.tap(Screens.row(lv, rowOf(sales, a)).findViewById(R.id.select));
        Screens.tap(sales.shixiao);
        Screens.confirm(sales, null);
        Waiter.until(() -> rowOf(sales, a) < 0);
        assertTrue(saleOf(a).getBooleanValue("invalid"));
        assertFalse(saleOf(b).getBooleanValue("invalid"));
    }

    // 选择分类 discounts the category's dishes that are on sale and not yet discounted, and no others.
    @Test
    public void categoryDiscountSkipsSoldOutAndDiscountedDishes() throws Exception {
        int type = Screens.newType("整类折扣");
        int onSale = Screens.newFood(type, "整类在售", "10");
        int soldOut = Screens.newFood(type, "整类售罄", "10");
        int discounted = Screens.newFood(type, "整类已折", "10");
        // State 1 marks this dish sold out, and the next line gives another dish a running 9
        // discount. That leaves exactly one dish in the category that is on sale and not yet
        // discounted.
        Screens.setFoodState(soldOut, 1);
        discount(String.valueOf(discounted), "9");
        FoodSaleActivity sales = openFoodSales();
        Screens.tap(Screens.titleText(sales.titlebar));
        AddProductSaleActivity add = Screens.next(sales, AddProductSaleActivity.class);
        Screens.tap(add.choose);
        // Chooser option 1 picks a whole category instead of single dishes.
        Screens.chooseItem(1);
        TypeChooseActivity types = Screens.next(add, TypeChooseActivity.class);
        Waiter.until(() -> !types.typeList.isEmpty());
        int pos = 0;
        while (types.typeList.get(pos).getId() != type) {
            pos++;
        }
        // The type list is clicked at the raw index, with no header offset, unlike the product
        // picker above.
        types.lv.performItemClick(null, pos, pos);
        Screens.tap(types.choose);
        Screens.returnTo(add, types);
        // Submits without touching the wheels, so the stored discount comes from the wheels'
        // defaults: "9.5".
        Screens.tap(add.submit);
        Screens.confirm(add, null);
        Waiter.until(add::isFinishing);
        assertEquals("9.5", saleOf(onSale).getString("Discount"));
        // The sold-out dish gets no record at all. The already-discounted dish still has only its
        // one earlier record.
        assertTrue(Screens.records("foodSales", "Fid", soldOut).isEmpty());
        assertEquals(1, Screens.records("foodSales", "Fid", discounted).size());
    }
}
