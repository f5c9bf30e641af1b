/*
 * Robolectric tests over the app's layout resources. One inflates every file in the layout folder
 * and gathers the failures. The other measures a fixed list of image views to check that each has
 * a non-zero size before the code sets an image.
 */
package com.lorvolia.quicktouch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates in the app's theme, with the app's and the libraries' views in it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is applied before the inflater is taken, so theme attributes in the layouts
        // resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, so the test must run from the module
        // root; listFiles returns null when the folder is absent.
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // A name with no matching layout gives id 0, and inflating 0 throws a
            // RuntimeException, which is recorded below like any other failure.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // Attaching to a FrameLayout parent makes the root's layout_ attributes resolve as
                // they would in a real screen.
                inflater.inflate(id, new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The size check keeps a wrong or empty folder from passing with nothing inflated; the
        // message lists every failed layout, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty() && files.length > 100);
    }

    /** The images that a user must see or tap before the code sets any image show a placeholder, so they have a size. */
    @Test
    public void shownAndTappedImagesHaveASize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // Each entry is "layout name/view id", split on the slash below.
        String[] images = {"activity_login_/img_clear", "activity_login_/down", "activity_login_/iv_see",
                "item_login_account/delete", "activity_self_order/pass1_img", "activity_self_order/pass2_img",
                "item_product_choose/choose", "layout_product_item/discountImg", "jiesuan_xiaoplus_myscaner/jiesuan_xiaoplus_reduce",
                "jiesuan_xiaoplus_myscaner/jiesuan_xiaoplus_add", "activity_product2/tip", "item_show_choose/delete",
                "item_wifi/secret", "activity_saleproduct/select_all", "activity_add_product/add_image",
                "dialog_confirm/close", "item_dis_coupon/isOpen", "item_switch_login_account/isLogined"};
        List<String> empty = new ArrayList<>();
        for (String image : images) {
            String[] names = image.split("/");
            View root = LayoutInflater.from(activity).inflate(
                    activity.getResources().getIdentifier(names[0], "layout", activity.getPackageName()), null);
            // UNSPECIFIED lets each view take only the size its own content asks for, so an image
            // with no drawable and wrap_content measures zero.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // An id missing from the layout gives a null view and fails the test with a
            // NullPointerException.
            View view = root.findViewById(activity.getResources().getIdentifier(names[1], "id", activity.getPackageName()));
            if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                empty.add(image);
            }
        }
        assertTrue(String.join(", ", empty), empty.isEmpty());
    }
}
