/*
 * Drives the add-product screen end to end. A new food type is created and selected in the product
 * list, a title-bar tap opens AddProductActivity, and a submit without an image must show a toast
 * and keep the screen open. Specs and an option are then picked through list dialogs and filled in
 * through a two-field dialog, and an image is picked. Finally the stored food record is checked
 * for its unit prices and its mark.
 */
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

    /**
     * Idles the main looper first so that a dialog posted by the last tap exists before it is
     * looked up; the items are clicked in the given order and the positive button confirms them.
     */
    static void pickInListDialog(int... items) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        for (int item : items) {
            shadowOf(list).clickOnItem(item);
        }
        Screens.tap(list.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The name goes into firstInput and the price into secondInput, and then confirm is tapped on
     * the dialog that Screens.dialogOf found.
     */
    static void fillPair(AddProductActivity add, String name, String price) {
        Dialog d = Screens.dialogOf(add);
        ((EditText) d.findViewById(R.id.firstInput)).setText(name);
        ((EditText) d.findViewById(R.id.secondInput)).setText(price);
        Screens.tap(d.findViewById(R.id.confirm));
    }

    // A new food needs an image; the specs and the option group chosen in their dialogs reach the store with the food.
    @Test
    public void newFoodNeedsImageAndSendsSpecsAndOptions() throws Exception {
        int type = Screens.newType("规格分类");
        ProductActivity p = ProductActivityTest.openProducts();
        ProductActivityTest.selectType(p, type);
        // Title bar child 3 is the control that opens AddProductActivity, as the next line
        // expects.
        Screens.tap(((ViewGroup) p.titlebar).getChildAt(3));
        AddProductActivity add = Screens.next(p, AddProductActivity.class);
        add.foodName.setText("水煮牛肉");
        add.foodPrice.setText("48");
        Screens.tap(add.submit);
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        Screens.tap(add.choose);
        pickInListDialog(0, 2);
        Screens.tap(Screens.row(add.guigeView, 0).findViewById(R.id.standard));
        fillPair(add, "大份", "58");
        Screens.tap(add.findViewById(R.id.add_option));
        pickInListDialog(1);
        // The option row comes from the adapter's getChildView for group 0, child 0; tapping its
        // guige view opens the name and price dialog.
        Screens.tap(add.optionAdapter.getChildView(0, 0, true, null, add.optionLv).findViewById(R.id.guige));
        fillPair(add, "少辣", "1");
        ProductActivityTest.pickImage(add);
        Screens.tap(add.submit);
        Waiter.until(add::isFinishing);

        JSONObject food = Screens.records("foods", "FoodName", "水煮牛肉").get(0);
        JSONArray units = food.getJSONArray("UnitPrices");
        assertEquals(2, units.size());
        assertEquals("大份", units.getJSONObject(0).getString("MarkName"));
        // Prices come back with two decimals, so the typed 58 is stored as 58.00.
        assertEquals("58.00", units.getJSONObject(0).getString("Price"));
        assertEquals("小份", units.getJSONObject(1).getString("MarkName"));
        JSONObject mark = food.getJSONArray("Marks").getJSONObject(0);
        assertEquals("微辣", mark.getString("MarkType"));
        assertEquals("少辣", mark.getString("MarkName"));
        assertEquals("1.00", mark.getString("Price"));
    }
}
