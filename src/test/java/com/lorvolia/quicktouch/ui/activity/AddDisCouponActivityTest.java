/*
 * Builds the discount-card editor directly with Robolectric after logging in, fills in its form,
 * submits and confirms, and then reads the saved card back from the store through Screens to check
 * the fields the editor wrote.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.DisCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddDisCouponActivityTest {

    // Discount cards (折扣券), from their editor itself since no screen opens it (UserCouponActivity drops DisCouponFragment): a new 8.5 折 card.
    @Test
    public void addDiscountCard() throws Exception {
        Session.login("13800000002", "654321");
        // setup() runs the activity through create, start and resume, so its views exist before
        // the test writes into them; the card to edit goes in under the "coupon" extra.
        AddDisCouponActivity add = Robolectric.buildActivity(AddDisCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddDisCouponActivity.class).putExtra("coupon", new DisCoupon(0)))
                .setup().get();
        add.levelName.setText("黄金卡");
        add.price.setText("29.9");
        add.limitTotal.setText("60");
        // Each wheel is set by the index of a digit in add.items, so "8" on the first wheel and
        // "5" on the second give the 8.5 discount asserted below.
        add.firstWheel.setSeletion(add.items.indexOf("8"));
        add.secondWheel.setSeletion(add.items.indexOf("5"));
        Screens.tap(add.submit);
        Screens.confirm(add, null);
        // Waiting for the activity to finish puts the store read after the save.
        Waiter.until(add::isFinishing);
        JSONObject card = Screens.records("disCoupons", "levelName", "黄金卡").get(0);
        assertEquals("1001", card.getString("entid"));
        assertEquals("8.5", card.getString("discount"));
        // The "29.9" typed into the form is stored with two decimals.
        assertEquals("29.90", card.getString("price"));
        // No field on the form sets validDay, so 7 is the value the card gets without any input.
        assertEquals(7, card.getIntValue("validDay"));
    }
}
