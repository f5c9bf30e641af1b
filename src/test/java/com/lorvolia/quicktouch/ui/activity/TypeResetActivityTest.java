/*
 * Exercises TypeResetActivity in its two modes: reordering or deleting categories, and sorting one
 * category's foods. It does this by driving the screen's RecyclerView directly. The helpers find a
 * row by id, lay the list out so view holders exist, and fire the screen's own ItemTouchHelper
 * callback to stand in for a finger drag. typeOrder reads category ids back through Screens.types,
 * so the assertions compare against stored data and not the screen's own list.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypeResetActivityTest {

    /**
     * Linear scan of the screen's types list, returning -1 when the id is absent. The deletion
     * wait uses that -1 as its done signal.
     */
    static int indexOf(TypeResetActivity r, int id) {
        for (int i = 0; i < r.types.size(); i++) {
            if (r.types.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    static RecyclerView.ViewHolder holder(TypeResetActivity r, int position) {
        // Robolectric lays out nothing by itself, so the list is measured and laid out in a 1080
        // by 100000 px box. Without this, findViewHolderForAdapterPosition returns null for rows
        // that were never bound.
        r.lv.measure(1080, 100000);
        r.lv.layout(0, 0, 1080, 100000);
        return r.lv.findViewHolderForAdapterPosition(position);
    }

    /** Drags one row onto its neighbour through the screen's own ItemTouchHelper callback. */
    static void drag(TypeResetActivity r, int from, int to) throws Exception {
        // Assumes the ItemTouchHelper is the list's first item decoration. mCallback is private,
        // so reflection fetches the callback the activity installed, and onMove then reorders
        // exactly as a real drag would.
        ItemTouchHelper helper = (ItemTouchHelper) r.lv.getItemDecorationAt(0);
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ((ItemTouchHelper.Callback) f.get(helper)).onMove(r.lv, holder(r, from), holder(r, to));
    }

    static List<Integer> typeOrder() {
        List<Integer> ids = new ArrayList<>();
        for (Object o : Screens.types()) {
            // Collects Dtid from each stored category, in the order Screens.types lists them.
            ids.add(((JSONObject) o).getInteger("Dtid"));
        }
        return ids;
    }

    // 调整分类 deletes an empty category and saves a dragged order; 排序 saves a dragged order of foods.
    @Test
    public void reorderAndDeleteCategoriesAndFoods() throws Exception {
        int first = Screens.newType("排序甲");
        int second = Screens.newType("排序乙");
        int empty = Screens.newType("空分类");
        int soup = Screens.newFood(second, "汤一", "5");
        int rice = Screens.newFood(second, "饭二", "3");
        ProductActivity p = ProductActivityTest.openProducts();
        Screens.tap(p.resetType);
        TypeResetActivity r = Screens.next(p, TypeResetActivity.class);
        // The printCheckBox on the empty category's row starts its removal, which the following
        // confirm accepts.
        Screens.tap(holder(r, indexOf(r, empty)).itemView.findViewById(R.id.printCheckBox));
        Screens.confirm(r, null);
        // Removal is done once the id leaves the screen's list; typeOrder then proves it is gone
        // from stored data as well.
        Waiter.until(() -> indexOf(r, empty) < 0);
        assertFalse(typeOrder().contains(empty));

        // Dragging first onto second and saving must leave second directly before first. For
        // example, second at index 3 and first at index 4 gives 4 - 1 = 3, which passes the check
        // below.
        drag(r, indexOf(r, first), indexOf(r, second));
        Screens.tap(r.save);
        Waiter.until(r::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        List<Integer> order = typeOrder();
        assertEquals(order.indexOf(first) - 1, order.indexOf(second));

        // Selecting the second category makes sortFood open that category's foods, with soup ahead
        // of rice before the drag. Swapping rows 0 and 1 therefore puts rice first, and the Fid
        // checks read that back.
        ProductActivityTest.selectType(p, second);
        Screens.tap(p.sortFood);
        TypeResetActivity foods = Screens.next(p, TypeResetActivity.class);
        drag(foods, 0, 1);
        Screens.tap(foods.save);
        Waiter.until(foods::isFinishing);
        JSONArray now = Screens.foods(second);
        assertEquals(rice, now.getJSONObject(0).getIntValue("Fid"));
        assertEquals(soup, now.getJSONObject(1).getIntValue("Fid"));
    }

    // 取消 after dragging a category asks before leaving; leaving keeps the saved order.
    @Test
    public void cancelAfterDragAsksBeforeLeavingUnsaved() throws Exception {
        // Stored order is captured before the screen opens, to prove that leaving without saving
        // writes nothing.
        List<Integer> before = typeOrder();
        ProductActivity p = ProductActivityTest.openProducts();
        Screens.tap(p.resetType);
        TypeResetActivity r = Screens.next(p, TypeResetActivity.class);
        drag(r, 0, 1);
        Screens.tap(r.cancel);
        // Cancel after a drag must not finish at once; it must first ask whether to leave with the
        // new order unsaved. Only confirming that question finishes the activity.
        assertFalse("left without asking", r.isFinishing());
        assertEquals("最新排序暂未保存，是否退出？", Screens.dialogMessage());

        Screens.confirm(r, null);
        assertTrue(r.isFinishing());
        // The drag changed only the screen's list, so the stored order must equal the one captured
        // at the start.
        assertEquals(before, typeOrder());
    }
}
