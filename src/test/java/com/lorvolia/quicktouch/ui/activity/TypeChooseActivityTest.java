/*
 * Runs the batch-edit flow end to end under Robolectric. It seeds one category holding two foods
 * and opens the products fragment. It taps the batch button, picks that category in the
 * TypeChooseActivity grid and takes it off the shelf. It then checks that the screen finished with
 * RESULT_OK and that both foods now read SoldOut 2 in the records Screens.food returns.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragment;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeChooseActivityTest {

    // 批量操作 on the products tab, pick one category, 下架 → every dish of it is off the shelf.
    @Test
    public void batchTakesCategoryOffShelf() throws Exception {
        int type = Screens.newType("批量分类");
        int a = Screens.newFood(type, "批量菜甲", "10");
        int b = Screens.newFood(type, "批量菜乙", "12");
        ProductManagerFragment products = ProductManagerFragmentTest.openProducts();
        Screens.tap(products.getView().findViewById(R.id.batchUpdate));
        TypeChooseActivity choose = Screens.next(products.getActivity(), TypeChooseActivity.class);
        // typeList fills asynchronously, so the search waits for a first entry. The loop below has
        // no bound and needs the seeded category to be in the list; otherwise get throws
        // IndexOutOfBoundsException.
        Waiter.until(() -> choose.typeList.size() > 0);
        int pos = 0;
        while (choose.typeList.get(pos).getId() != type) {
            pos++;
        }
        GridView grid = choose.findViewById(R.id.lv);
        // performItemClick needs a row view, so the adapter builds one for that position. The
        // position also serves as the row id.
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        Screens.tap(choose.findViewById(R.id.xiajia));
        // The off-shelf tap raises a confirmation, and the activity only finishes after this
        // confirm answers it.
        Screens.confirm(choose, null);
        Waiter.until(choose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Both foods are checked, because the action applies to the whole category and not to one
        // row.
        assertEquals(2, Screens.food(a).getIntValue("SoldOut"));
        assertEquals(2, Screens.food(b).getIntValue("SoldOut"));
    }
}
