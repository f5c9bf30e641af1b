/*
 * Drives the take-out, self-order and member screens opened from the manager tab, with each test
 * logging in again through Screens.manager. Most tests fill in a screen, submit, confirm the
 * dialog when there is one, and wait for the screen to finish. They then reopen the screen from
 * the same home screen and compare what it loads from the backend with what was entered. The open
 * helpers wait for a field to fill, so they return only after the first load has come back.
 * Opening times are set through the picker dialog's wheels by pickTime and turn.
 */
package com.lorvolia.quicktouch.ui.activity;

import static com.lorvolia.quicktouch.ui.activity.Screens.confirm;
import static com.lorvolia.quicktouch.ui.activity.Screens.dialog;
import static com.lorvolia.quicktouch.ui.activity.Screens.first;
import static com.lorvolia.quicktouch.ui.activity.Screens.manager;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.text;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The take-out, self-order and member screens of the 管理 tab. */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingsTest {
    /**
     * Returns the take-out screen only once its delivery fee field has text, a sign that the saved
     * settings have loaded; earlier reads would see empty fields.
     */
    private static TakeOutFoodActivity openTakeOut(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.take_food));
        TakeOutFoodActivity a = next(main, TakeOutFoodActivity.class);
        Waiter.until(() -> a.peisongfei.length() > 0);
        return a;
    }

    /**
     * Treats the screen as loaded when either password field has text, because one of them may be
     * saved empty. At least one password must be saved, or this wait never ends.
     */
    private static SelfOrderActivity openSelfOrder(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.self_order));
        SelfOrderActivity a = next(main, SelfOrderActivity.class);
        Waiter.until(() -> a.pass1.length() + a.pass2.length() > 0);
        return a;
    }

    @Test
    public void takeOutDeliverySettingsAreSavedAndShownAgain() throws Exception {
        MainActivity main = manager();
        TakeOutFoodActivity a = openTakeOut(main);
        a.stateSwitch.setChecked(true);
        a.message.setText("满30元起送");
        a.peisongfei.setText("4.5");
        a.balefei.setText("2");
        a.jiageSwitch.setChecked(true);
        a.qisongjia.setText("30");
        // One opening range is chosen, so the reopened screen shows a single time row.
        tap(a.one);
        tap(a.submit);
        // Submitting asks for confirmation in a dialog; passing null types nothing and only taps
        // confirm.
        confirm(a, null);
        Waiter.until(a::isFinishing);
        assertEquals("设置成功", toast());

        TakeOutFoodActivity again = openTakeOut(main);
        // The state switch left on reads back as the automatic-open state text.
        assertEquals("自动开启状态", again.stateTv.getText().toString());
        assertEquals("满30元起送", again.message.getText().toString());
        // Fees come back with two decimals, so 4.5 shows as 4.50 and 2 as 2.00, while the minimum
        // price 30 stays as typed.
        assertEquals("4.50", again.peisongfei.getText().toString());
        assertEquals("2.00", again.balefei.getText().toString());
        assertEquals("30", again.qisongjia.getText().toString());
        assertEquals(1, again.timeLayout.getChildCount());
    }

    /** Taps the time and turns the picker's hour and minute wheels to hh:mm, which the picker must offer, then taps 确定. */
    private static void pickTime(TextView time, String hhmm) {
        tap(time);
        // The picker is the newest dialog. Its first NumberPicker is the hour wheel and child 2 of
        // the same parent is the minute wheel, so 13:45 turns the hours to 13 and the minutes to
        // 45.
        View picker = dialog().getWindow().getDecorView();
        NumberPicker hours = first(picker, NumberPicker.class);
        turn(hours, hhmm.substring(0, 2));
        turn((NumberPicker) ((ViewGroup) hours.getParent()).getChildAt(2), hhmm.substring(3));
        tap(text(picker, "确定"));
    }

    /**
     * Uses the position of the text among the displayed values as the wheel's value, so the
     * wheel's values must start at 0. The change listener is called by hand because
     * NumberPicker.setValue does not fire it.
     */
    private static void turn(NumberPicker wheel, String value) {
        int old = wheel.getValue();
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        assertTrue(value + " is offered", index >= 0);
        wheel.setValue(index);
        if (shadowOf(wheel).getOnValueChangeListener() != null) {
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        }
    }

    // 外卖设置's opening times: 三个时段 adds two new ranges; the start and the end of each of the three
    // ranges are picked on the same screen (the third 06:30-08:15), saved, and shown the same when it opens again.
    @Test
    public void takeOutOpeningRangesAreSavedAndShownAgain() throws Exception {
        MainActivity main = manager();
        TakeOutFoodActivity a = openTakeOut(main);
        tap(a.three);
        // Six times, two per range: index i goes to row i/2, as its start when i is even and its
        // end when odd. For example, 17:15 at i 2 is the start of the second row.
        String[] picked = {"10:30", "13:45", "17:15", "22:00", "06:30", "08:15"};
        for (int i = 0; i < picked.length; i++) {
            pickTime(a.timeLayout.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.startYuyueTimeTv : R.id.endYuyueTimeTv), picked[i]);
        }
        tap(a.submit);
        confirm(a, null);
        Waiter.until(a::isFinishing);

        TakeOutFoodActivity again = openTakeOut(main);
        assertEquals(3, again.timeLayout.getChildCount());
        for (int i = 0; i < picked.length; i++) {
            TextView time = again.timeLayout.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.startYuyueTimeTv : R.id.endYuyueTimeTv);
            assertEquals(picked[i], time.getText().toString());
        }
    }

    @Test
    public void takeOutAllDayOpeningIsSavedAndShownAgainAsAllDay() throws Exception {
        MainActivity main = manager();
        TakeOutFoodActivity a = openTakeOut(main);
        // 全天 removes every range row, and the reopened screen shows it checked with no rows.
        tap(a.all);
        assertEquals(0, a.timeLayout.getChildCount());
        tap(a.submit);
        confirm(a, null);
        Waiter.until(a::isFinishing);

        TakeOutFoodActivity again = openTakeOut(main);
        assertTrue("全天 is checked", again.all.isChecked());
        assertEquals(0, again.timeLayout.getChildCount());
    }

    @Test
    public void takeOutClosedStateSwitchesOffAndNoticeLength() throws Exception {
        MainActivity main = manager();
        TakeOutFoodActivity a = openTakeOut(main);
        // Turning the state off swaps the delivery fields for the closed-message block.
        a.stateSwitch.setChecked(false);
        assertEquals(View.VISIBLE, a.closeLl.getVisibility());
        assertEquals(View.GONE, a.wmLl.getVisibility());
        // 51 characters is one over the limit, so submitting stops at a toast and the screen stays
        // open.
        a.closeMessage.setText("x".repeat(51));
        tap(a.submit);
        assertEquals("提示信息最多50个字符", toast());
        assertFalse(a.isFinishing());

        // Going from three ranges to two drops the third row.
        tap(a.three);
        assertEquals(3, a.timeLayout.getChildCount());
        tap(a.two);
        assertEquals(2, a.timeLayout.getChildCount());
        // The emptied closing message comes back as the screen's default text, checked after
        // reopening.
        a.closeMessage.setText("");
        a.jiageSwitch.setChecked(false);
        a.freeSwitch.setChecked(false);
        tap(a.submit);
        confirm(a, null);
        Waiter.until(a::isFinishing);

        TakeOutFoodActivity again = openTakeOut(main);
        assertEquals("手动关闭状态", again.stateTv.getText().toString());
        assertEquals("当前暂不支持外卖，敬请谅解！", again.closeMessage.getText().toString());
        assertFalse(again.jiageSwitch.isChecked());
        // With the price switch off, the minimum-order row is hidden.
        assertEquals(View.GONE, again.qisongLl.getVisibility());
        assertFalse(again.freeSwitch.isChecked());
        assertEquals(2, again.timeLayout.getChildCount());
        assertTrue(again.two.isChecked());
    }

    @Test
    public void selfOrderSettingsAreSavedAndShownAgain() throws Exception {
        MainActivity main = manager();
        SelfOrderActivity a = openSelfOrder(main);
        // Spinner choices are set by position, and the reopened screen must show the same
        // positions.
        a.khzfSpinner.setSelection(1);
        a.lrfsSpinner.setSelection(0);
        a.xjzfSpinner.setSelection(1);
        a.pass1.setText("");
        // The second password is typed with spaces around it and comes back trimmed to ten
        // characters; the first is left empty.
        a.pass2.setText(" 1357924680 ");
        tap(a.submit);
        Waiter.until(a::isFinishing);
        assertEquals("设置成功", toast());

        SelfOrderActivity again = openSelfOrder(main);
        assertEquals(1, again.khzfSpinner.getSelectedItemPosition());
        assertEquals(0, again.lrfsSpinner.getSelectedItemPosition());
        assertEquals(1, again.xjzfSpinner.getSelectedItemPosition());
        assertEquals("", again.pass1.getText().toString());
        assertEquals("1357924680", again.pass2.getText().toString());
    }

    @Test
    public void selfOrderNeedsOneTenCharacterPassword() throws Exception {
        SelfOrderActivity a = openSelfOrder(manager());
        // Nine and eleven characters: neither is exactly ten, so submitting is refused with a
        // toast and the screen stays open.
        a.pass1.setText("123456789");
        a.pass2.setText("12345678901");
        tap(a.submit);
        assertEquals("请至少设置1个10位长度的支付密码", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void membersListAndAMembersRecords() throws Exception {
        MainActivity main = manager();
        tap(main.findViewById(R.id.vip));
        VipUserActivity users = next(main, VipUserActivity.class);
        ListView list = users.listview.getRefreshableView();
        // Counts data rows by leaving out the pull-to-refresh list's headers and footers; the
        // first load gives ten members.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("demo_member", ((TextView) Screens.row(list, 0).findViewById(R.id.name)).getText().toString());

        // Tapping the first member opens its records screen, which is passed the member's code in
        // the code extra.
        Screens.tapRow(list, 0);
        VipRecordsActivity records = next(users, VipRecordsActivity.class);
        assertEquals("1231231232", records.getIntent().getStringExtra("code"));
        ListView recordList = records.listview.getRefreshableView();
        // The first record shows with a minus sign and the second without, both with two decimals.
        assertEquals("-8.88", ((TextView) Screens.row(recordList, 0).findViewById(R.id.money)).getText().toString());
        assertEquals("9.88", ((TextView) Screens.row(recordList, 1).findViewById(R.id.money)).getText().toString());
    }
}
