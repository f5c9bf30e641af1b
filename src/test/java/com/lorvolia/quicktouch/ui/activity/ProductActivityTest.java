/*
 * Tests the product-management screen: adding and renaming a category, deleting a food, and
 * adding, editing and copying a food. openProducts and selectType treat a change in pageNo as the
 * sign that a page of foods has arrived. pickImage answers the gallery and crop intents the add
 * screen sends out through Robolectric's shadow, and writes a real JPEG to the file that the crop
 * intent names. Each test checks both the lists on screen and the records the store holds, read
 * through Screens.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /** Logs in, opens the 管理 tab, taps 商品管理 and waits for the categories and the first one's foods. */
    static ProductActivity openProducts() throws Exception {
        ProductActivity p = Screens.fromManagerTab(R.id.product, ProductActivity.class);
        // Categories alone could be in place before any foods arrive; pageNo moving past 1 shows
        // that a page of foods came back.
        Waiter.until(() -> p.typeList.size() > 0 && p.pageNo > 1);
        return p;
    }

    /**
     * Walks typeList until the id matches. If no category matches, the index runs past the end and
     * get throws. Waiting for pageNo to be exactly 2 relies on the click restarting the page count
     * and one page then arriving.
     */
    static void selectType(ProductActivity p, int typeId) {
        int pos = 0;
        while (p.typeList.get(pos).getId() != typeId) {
            pos++;
        }
        // The click is given a row built fresh from the adapter, because the row at that position
        // may not be laid out in the test.
        p.typeLv.performItemClick(p.typeLv.getAdapter().getView(pos, null, p.typeLv), pos, pos);
        Waiter.until(() -> p.pageNo == 2);
    }

    /** Taps the image, grants storage, picks a photo in the gallery and lets the crop app write a JPEG (the test's file). */
    static void pickImage(AddProductActivity add) throws Exception {
        Screens.tap(add.addImage);
        // Robolectric shows no permission prompt, so the result is delivered directly, with both
        // storage permissions granted, and the activity goes on to start the gallery pick.
        add.onRequestPermissionsResult(321, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery result is a content URI, and the activity answers it by starting the crop
        // intent read next.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names its output file in EXTRA_OUTPUT, and the test writes a 50×50 JPEG
        // there so a real file exists when the crop result comes back.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        // The result carries no data, so the image file the activity keeps comes from that output
        // path.
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(add.imageFile.exists());
    }

    // 商品管理: 新增类别 adds a category; a long press on it renames it.
    @Test
    public void addAndRenameCategory() throws Exception {
        ProductActivity p = openProducts();
        Screens.tap(p.addType);
        Screens.confirm(p, "汤品");
        Waiter.until(() -> p.typeNameList.contains("汤品"));
        // The id is read before the rename, because afterwards the category can be found in the
        // store only by its Dtid.
        int id = p.typeList.get(p.typeNameList.indexOf("汤品")).getId();
        int pos = p.typeNameList.indexOf("汤品");
        p.typeLv.getOnItemLongClickListener().onItemLongClick(p.typeLv, null, pos, pos);
        Screens.confirm(p, "例汤&小粥");
        Waiter.until(() -> p.typeNameList.contains("例汤&小粥"));
        JSONObject renamed = null;
        // The loop keeps the last match. If no match is found, renamed stays null and the
        // assertion below throws a NullPointerException.
        for (Object o : Screens.types()) {
            if (((JSONObject) o).getIntValue("Dtid") == id) {
                renamed = (JSONObject) o;
            }
        }
        // The "&" in the new name checks that the whole name is stored, not cut at that character.
        assertEquals("例汤&小粥", renamed.getString("DishesTypeName"));
    }

    // 商品管理: a food's 删除 button, confirmed, removes it from the list and the store.
    @Test
    public void deleteFood() throws Exception {
        int type = Screens.newType("删除分类");
        int fid = Screens.newFood(type, "待删菜", "9");
        ProductActivity p = openProducts();
        selectType(p, type);
        // The new category holds only this dish, so it is the first row.
        assertEquals("待删菜", p.foodList.get(0).getName());
        Screens.tap(Screens.row(p.foodLv.getRefreshableView(), 0).findViewById(R.id.del));
        Screens.confirm(p, null);
        Waiter.until(() -> p.foodList.isEmpty());
        assertNull(Screens.food(fid));
    }

    // 商品管理: the title's "+" adds a food with a picked image; 编辑 changes its price; a long press copies it.
    @Test
    public void addEditAndCopyFood() throws Exception {
        int type = Screens.newType("新菜分类");
        ProductActivity p = openProducts();
        selectType(p, type);
        // The "+" button is taken as the fourth child of the title bar, so a change to the bar's
        // layout changes this index.
        Screens.tap(((ViewGroup) p.titlebar).getChildAt(3));
        AddProductActivity add = Screens.next(p, AddProductActivity.class);
        add.foodName.setText("酸辣土豆丝");
        add.foodPrice.setText("15");
        pickImage(add);
        Screens.tap(add.submit);
        Waiter.until(add::isFinishing);
        Screens.returnTo(p, add);
        // After the add screen closes, the list reloads and shows the new food as its only entry.
        Waiter.until(() -> p.foodList.size() == 1);
        int fid = p.foodList.get(0).getId();
        // The stored image path under "/upload/food/" shows the picked file was uploaded.
        assertTrue(Screens.food(fid).getString("FoodImage").startsWith("/upload/food/"));

        Screens.tap(Screens.row(p.foodLv.getRefreshableView(), 0).findViewById(R.id.update));
        AddProductActivity edit = Screens.next(p, AddProductActivity.class);
        // The edit screen fills its fields after loading, so the new price is typed only once the
        // loaded name is shown.
        Waiter.until(() -> "酸辣土豆丝".equals(edit.foodName.getText().toString()));
        edit.foodPrice.setText("16.5");
        Screens.tap(edit.submit);
        Waiter.until(edit::isFinishing);
        // The price "16.5" is stored with two decimals.
        assertEquals("16.50", Screens.food(fid).getString("Price"));

        ListView lv = p.foodLv.getRefreshableView();
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 1, 1);
        AddProductActivity copy = Screens.next(p, AddProductActivity.class);
        Waiter.until(() -> "酸辣土豆丝".equals(copy.foodName.getText().toString()));
        copy.foodName.setText("酸辣土豆丝(大)");
        Screens.tap(copy.submit);
        Waiter.until(copy::isFinishing);
        assertEquals(2, Screens.foods(type).size());
        // The copy is the type's second record, and it keeps the original's image path because no
        // new image was picked for it.
        assertEquals(Screens.food(fid).getString("FoodImage"), ((JSONObject) Screens.foods(type).get(1)).getString("FoodImage"));
    }
}
