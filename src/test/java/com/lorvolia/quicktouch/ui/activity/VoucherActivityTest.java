/*
 * Drives the voucher screens reached from the sale manager menu. It covers issuing a fixed voucher
 * and a random one, invalidating and deleting a voucher, opening a voucher's chart, and editing
 * rules depending on whether they have started. Results are checked both in the list and in the
 * ticket records returned by Screens.records. rowOf maps a voucher id to its index in the
 * activity's vouchers list. Clicks on the refreshable list pass that index plus one, because its
 * positions sit one ahead of the vouchers list.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherActivityTest {

    static VoucherActivity openVouchers() throws Exception {
        SaleManagerActivity menu = Screens.fromManagerTab(R.id.sale, SaleManagerActivity.class);
        Screens.tap(menu.djqRl);
        VoucherActivity v = Screens.next(menu, VoucherActivity.class);
        // Waits for the first loaded page, so callers can look up rows straight away.
        Waiter.until(() -> !v.vouchers.isEmpty());
        return v;
    }

    /**
     * Returns -1 when the id is not in the tab currently loaded. Tests use that as the gone
     * condition after invalidating or deleting.
     */
    static int rowOf(VoucherActivity v, int id) {
        for (int i = 0; i < v.vouchers.size(); i++) {
            if (v.vouchers.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    // Vouchers (代金券): 发券 a fixed voucher; 添加 a random one from a random voucher's page; 设为失效 the fixed one, then delete it.
    @Test
    public void createInvalidateAndDeleteVouchers() throws Exception {
        VoucherActivity v = openVouchers();
        ListView lv = v.listview.getRefreshableView();
        // Tapping the title bar's text opens the fixed-voucher form. The confirm right after
        // answers a dialog the form raises as it opens.
        Screens.tap(Screens.titleText(v.titlebar));
        QuotaVoucherActivity fixed = Screens.next(v, QuotaVoucherActivity.class);
        // The form's fields take the total amount, the amount per voucher, the minimum spend, the
        // count and the message. That message text is used later to find the stored record.
        Screens.confirm(fixed, null);
        fixed.sumMoney.setText("40");
        fixed.onemoney.setText("6");
        fixed.usemin.setText("30");
        fixed.count.setText("25");
        fixed.message.setText("满30减6");
        Screens.tap(fixed.submit);
        Screens.confirm(fixed, null);
        Waiter.until(fixed::isFinishing);
        Screens.returnTo(v, fixed);
        // The record is looked up by its unique message. Type 1 marks a fixed voucher, and price
        // holds the per-voucher 6 entered above, stored with two decimals as 6.00.
        JSONObject ticket = Screens.records("tickets", "message", "满30减6").get(0);
        assertEquals(1, ticket.getIntValue("tickettype"));
        assertEquals("6.00", ticket.getString("price"));
        int id = ticket.getIntValue("id");
        Waiter.until(() -> rowOf(v, id) >= 0);

        // Opens voucher 2's details page; its title action then opens a blank random-voucher form
        // as a further activity.
        lv.performItemClick(null, rowOf(v, 2) + 1, 0);
        RandomVoucherActivity details = Screens.next(v, RandomVoucherActivity.class);
        Screens.tap(Screens.titleText(details.titlebar));
        RandomVoucherActivity random = Screens.next(details, RandomVoucherActivity.class);
        // Brings the list screen back in front of the details page, so the list is the screen the
        // later waits and taps act on.
        Screens.returnTo(v, details);
        random.mane.setText("50");
        random.usemin.setText("60");
        random.min.setText("1");
        random.max.setText("9");
        random.count.setText("40");
        random.message.setText("随机1到9元");
        Screens.tap(random.submit);
        Screens.confirm(random, null);
        Waiter.until(random::isFinishing);
        JSONObject drawn = Screens.records("tickets", "message", "随机1到9元").get(0);
        // Type 2 marks a random voucher, and max keeps the upper bound 9 entered above as 9.00.
        assertEquals(2, drawn.getIntValue("tickettype"));
        assertEquals("9.00", drawn.getString("max"));

        // Long-pressing the fixed voucher's row, choosing the first menu item and confirming
        // invalidates it. It then drops out of the current tab.
        Screens.longPress(lv, rowOf(v, id) + 1);
        Screens.chooseItem(0);
        Screens.confirm(v, null);
        Waiter.until(() -> rowOf(v, id) < 0);
        assertFalse(ticket.getBooleanValue("isopen"));
        ((RadioButton) v.rg.getChildAt(3)).setChecked(true);
        Waiter.until(() -> rowOf(v, id) >= 0);
        Screens.tap(Screens.row(lv, rowOf(v, id)).findViewById(R.id.delete));
        Screens.confirm(v, null);
        Waiter.until(() -> rowOf(v, id) < 0);
        assertTrue(ticket.getBooleanValue("isDeleted"));
    }

    // A voucher's 数据 opens its chart with the issued count, amount and share of the total.
    @Test
    public void voucherChart() throws Exception {
        VoucherActivity v = openVouchers();
        // The chart button on voucher 1's row opens VoucherChartActivity for that voucher. The
        // wait covers its asynchronous load.
        Screens.tap(Screens.row(v.listview.getRefreshableView(), rowOf(v, 1)).findViewById(R.id.chart));
        VoucherChartActivity chart = Screens.next(v, VoucherChartActivity.class);
        Waiter.until(() -> chart.send.getText().length() > 0);
        assertEquals("3", chart.send.getText().toString());
        assertEquals("30.00", chart.sendMoney.getText().toString());
        // The share is printed with two decimals and a percent sign.
        assertEquals("15.00%", chart.sendPer.getText().toString());
        chart.onBackPressed();
        Screens.returnTo(v, chart);
        // Going back from the chart must leave exactly one entry in the list's clickHandles.
        assertEquals(1, v.clickHandles.size());
    }

    // A voucher that has not started (待进行) opens editable and saves; a running one opens locked; a random range upside down is refused.
    @Test
    public void onlyPendingVoucherIsEditableAndRangeIsChecked() throws Exception {
        // Tomorrow is taken in GMT+08:00 so the start date is in the future in that zone, whatever
        // the JVM default zone is. The rule is then created straight through the AddTicketRule
        // call, not through the form.
        java.time.LocalDate tomorrow = java.time.LocalDate.now(java.time.ZoneId.of("GMT+08:00")).plusDays(1);
        Screens.call("POST", "/Api/AddTicketRule", "key=" + Screens.KEY + "&Give=20&Limit=30&Price=5&number=10&ticketday=7&message=明日券"
                + "&StartDate=" + tomorrow + "&EndDate=" + tomorrow.plusDays(3));
        JSONObject pending = Screens.records("tickets", "message", "明日券").get(0);
        VoucherActivity v = openVouchers();
        ListView lv = v.listview.getRefreshableView();

        // Voucher 1 has already started, so its form opens locked: submit is gone and the message
        // field is disabled.
        lv.performItemClick(null, rowOf(v, 1) + 1, 0);
        QuotaVoucherActivity running = Screens.next(v, QuotaVoucherActivity.class);
        assertEquals(android.view.View.GONE, running.submit.getVisibility());
        assertFalse(running.message.isEnabled());

        ((RadioButton) v.rg.getChildAt(0)).setChecked(true);
        Waiter.until(() -> rowOf(v, pending.getIntValue("id")) >= 0);
        lv.performItemClick(null, rowOf(v, pending.getIntValue("id")) + 1, 0);
        QuotaVoucherActivity edit = Screens.next(v, QuotaVoucherActivity.class);
        Screens.confirm(edit, null);
        edit.message.setText("明日特惠");
        Screens.tap(edit.submit);
        Screens.confirm(edit, null);
        Waiter.until(edit::isFinishing);
        assertEquals("明日特惠", pending.getString("message"));

        ((RadioButton) v.rg.getChildAt(1)).setChecked(true);
        // The second tab is switched to so voucher 2 can be opened again, to reach a fresh random
        // form.
        Waiter.until(() -> rowOf(v, 2) >= 0);
        lv.performItemClick(null, rowOf(v, 2) + 1, 0);
        RandomVoucherActivity details = Screens.next(v, RandomVoucherActivity.class);
        Screens.tap(Screens.titleText(details.titlebar));
        RandomVoucherActivity random = Screens.next(details, RandomVoucherActivity.class);
        random.mane.setText("50");
        random.usemin.setText("60");
        random.min.setText("9");
        // A minimum of 9 above a maximum of 1 must be refused after the confirmation, with a
        // toast. The form stays open and no record with that message is stored.
        random.max.setText("1");
        random.count.setText("40");
        random.message.setText("倒置券");
        Screens.tap(random.submit);
        Screens.confirm(random, null);
        Waiter.until(() -> "最小金额不能大于最大金额".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(random.isFinishing());
        assertTrue(Screens.records("tickets", "message", "倒置券").isEmpty());
    }
}
