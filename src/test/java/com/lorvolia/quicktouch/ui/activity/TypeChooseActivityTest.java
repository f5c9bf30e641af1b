package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragment;
import com.lorvolia.quicktouch.ui.fragment.ProductManagerFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeChooseActivityTest {

    // Job 24: 批量操作 on the products tab, pick one category, 下架 → every dish of it is off the shelf.
    @Test
    public void batchTakesCategoryOffShelf() throws Exception {
        int type = Served.newType("批量分类");
        int a = Served.newFood(type, "批量菜甲", "10");
        int b = Served.newFood(type, "批量菜乙", "12");
        ProductManagerFragment products = ProductManagerFragmentTest.openProducts();
        Served.tap(products.getView().findViewById(R.id.batchUpdate));
        Intent next = shadowOf(products.getActivity()).getNextStartedActivity();
        TypeChooseActivity choose = Robolectric.buildActivity(TypeChooseActivity.class, next).setup().get();
        Waiter.until(() -> choose.typeList.size() > 0);
        int pos = 0;
        while (choose.typeList.get(pos).getId() != type) {
            pos++;
        }
        GridView grid = choose.findViewById(R.id.lv);
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        Served.tap(choose.findViewById(R.id.xiajia));
        Served.confirm(choose, null);
        Waiter.until(choose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(2, Served.food(a).getIntValue("SoldOut"));
        assertEquals(2, Served.food(b).getIntValue("SoldOut"));
    }
}
