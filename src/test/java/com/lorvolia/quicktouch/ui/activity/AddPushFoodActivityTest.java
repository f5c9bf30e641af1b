/*
 * Walks the featured-dish screen end to end against freshly seeded data: it makes a category and a
 * dish, opens the screen from the sales manager tab, features the dish with a note, opens and
 * closes its chart, deletes the feature, and finally searches with a name that contains "&".
 * pushedRow is used by several waits, because the featured list changes as rows are added and
 * removed.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddPushFoodActivityTest {

    /**
     * Returns the index in pushFoods of the first dish with this name, or -1 when there is none,
     * so the waits can check both that a dish appears and that it disappears.
     */
    static int pushedRow(AddPushFoodActivity push, String name) {
        for (int i = 0; i < push.pushFoods.size(); i++) {
            if (push.pushFoods.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    // Featured dishes (加推商品): tap a dish and give a note → it is featured; its 数据 shows the push chart; 删除 removes it.
    @Test
    public void featureChartAndRemoveDish() throws Exception {
        int type = Screens.newType("加推分类");
        int fid = Screens.newFood(type, "加推菜", "16");
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.jtRl);
        AddPushFoodActivity push = Screens.next(menu, AddPushFoodActivity.class);
        // hasMore false means the whole featured list has loaded, so later lookups by name see
        // every row.
        Waiter.until(() -> !push.hasMore && !push.pushFoods.isEmpty());
        // The loop counts down from the end with no lower bound, so the new type must be in
        // productTypes or the index goes negative.
        int pos = push.productTypes.size() - 1;
        while (push.productTypes.get(pos).getId() != type) {
            pos--;
        }
        // Calls the spinner's listener directly instead of changing the selection, which makes the
        // activity load that category's foods.
        push.typeSpinner.getOnItemSelectedListener().onItemSelected(push.typeSpinner, null, pos, pos);
        Waiter.until(() -> push.foods.size() == 1 && push.foods.get(0).getId() == fid);
        ListView foods = push.foodLV.getRefreshableView();
        foods.performItemClick(null, 1, 1);
        Screens.confirm(push, "新品尝鲜");
        Waiter.until(() -> pushedRow(push, "加推菜") >= 0);
        assertEquals("新品尝鲜", Screens.records("tuiFoods", "Fid", fid).get(0).getString("Message"));

        // The row is looked up by name again before each tap, because the list can reload between
        // taps and a saved position could then point at another dish.
        Screens.tap(Screens.row(push.jiatuiLv, pushedRow(push, "加推菜")).findViewById(R.id.chart));
        Screens.awaitDialog(push, R.id.chart).dismiss();
        Screens.tap(Screens.row(push.jiatuiLv, pushedRow(push, "加推菜")).findViewById(R.id.del));
        Screens.confirm(push, null);
        Waiter.until(() -> pushedRow(push, "加推菜") < 0);
        // Deleting the feature also removes its stored record, not just the row on screen.
        assertTrue(Screens.records("tuiFoods", "Fid", fid).isEmpty());

        // A search for "菜&汤" finds the one dish of that name, not every dish with "菜".
        int soup = Screens.newFood(type, "加推菜&汤", "18");
        push.foodname.setText("菜&汤");
        Screens.tap(push.search);
        // Deleting the feature left the first dish in the category, so both names containing "菜"
        // still exist, and a single result shows that the whole text was matched.
        Waiter.until(() -> push.foods.size() == 1 && push.foods.get(0).getId() == soup);
    }
}
