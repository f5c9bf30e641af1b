package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddProductActivityTest {

    static void pickInListDialog(int... items) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        for (int item : items) {
            shadowOf(list).clickOnItem(item);
        }
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fillPair(AddProductActivity add, String name, String price) {
        Dialog d = Served.dialogOf(add);
        ((EditText) d.findViewById(R.id.firstInput)).setText(name);
        ((EditText) d.findViewById(R.id.secondInput)).setText(price);
        Served.tap(d.findViewById(R.id.confirm));
    }

    // A new food needs an image; the specs and the option group chosen in their dialogs reach the store with the food.
    @Test
    public void newFoodNeedsImageAndSendsSpecsAndOptions() throws Exception {
        int type = Served.newType("规格分类");
        ProductActivity p = ProductActivityTest.openProducts();
        ProductActivityTest.selectType(p, type);
        Served.tap(((ViewGroup) p.titlebar).getChildAt(3));
        AddProductActivity add = Served.next(p, AddProductActivity.class);
        add.foodName.setText("水煮牛肉");
        add.foodPrice.setText("48");
        Served.tap(add.submit);
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        Served.tap(add.choose);
        pickInListDialog(0, 2);
        Served.tap(Served.row(add.guigeView, 0).findViewById(R.id.standard));
        fillPair(add, "大份", "58");
        Served.tap(add.findViewById(R.id.add_option));
        pickInListDialog(1);
        Served.tap(add.optionAdapter.getChildView(0, 0, true, null, add.optionLv).findViewById(R.id.guige));
        fillPair(add, "少辣", "1");
        ProductActivityTest.pickImage(add);
        Served.tap(add.submit);
        Waiter.until(add::isFinishing);

        JSONObject food = Served.records("foods", "FoodName", "水煮牛肉").get(0);
        JSONArray units = food.getJSONArray("UnitPrices");
        assertEquals(2, units.size());
        assertEquals("大份", units.getJSONObject(0).getString("MarkName"));
        assertEquals("58.00", units.getJSONObject(0).getString("Price"));
        assertEquals("小份", units.getJSONObject(1).getString("MarkName"));
        JSONObject mark = food.getJSONArray("Marks").getJSONObject(0);
        assertEquals("微辣", mark.getString("MarkType"));
        assertEquals("少辣", mark.getString("MarkName"));
        assertEquals("1.00", mark.getString("Price"));
    }
}
