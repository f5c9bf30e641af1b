/*
 * Tests MainActivity's Me tab and the screens it opens, comparing what is shown with replies
 * fetched straight from the backend through Screens.post and Screens.call. main() gives a
 * logged-in home screen with the notice dialog held back and the printer list loaded, and me()
 * switches to the tab and waits for the profile to fill in. Every test except the last starts with
 * both. The statistics test also steps through the statistics tabs with CountFragmentTest helpers,
 * to check that switching the figures off masks each tab. After each test the main looper is
 * idled, so work still queued on it runs before the test ends.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.activity.Screens.KEY;
import static com.lorvolia.quicktouch.ui.activity.Screens.call;
import static com.lorvolia.quicktouch.ui.activity.Screens.confirm;
import static com.lorvolia.quicktouch.ui.activity.Screens.dialogMessage;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.post;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.tapRow;
import static com.lorvolia.quicktouch.ui.activity.Screens.text;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.find;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.money;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.tab;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.ui.activity.BigImageActivity;
import com.lorvolia.quicktouch.ui.activity.CashOutActivity;
import com.lorvolia.quicktouch.ui.activity.LeaveMessageActivity;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.ui.activity.NoticeMessageActivity;
import com.lorvolia.quicktouch.ui.activity.UserInfoActivity;
import com.lorvolia.quicktouch.ui.activity.laotie.LaotieActivity;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The Me tab: the statistics switch, the store profile, messages, notices, withdrawal, the rider platform and VIP. */
@RunWith(RobolectricTestRunner.class)
public class MimeFragmentTest {
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the latest platform notice already read, so no notice dialog comes up over the Me tab's, and waits
     * for the home tab's printer list, whose loading dialog would otherwise come up over a later one. */
    static MainActivity main() throws Exception {
        UserPrefs.getInstance().putInt("notice_lastest_id", 1);
        MainActivity main = Session.open("13800000002", "654321");
        Waiter.until(() -> OrderFragmentTest.home(main).printListLoaded);
        return main;
    }

    static MimeFragment me(MainActivity main) {
        // Child 5 of the bottom radio group is the Me tab. The statistics test below opens child 4
        // to reach the day figures.
        tap(((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(5));
        MimeFragment me = find(main.getSupportFragmentManager(), MimeFragment.class);
        // A non-empty user name shows that the profile reply has been applied to the tab.
        Waiter.until(() -> me.username != null && me.username.getText().length() > 0);
        return me;
    }

    /** The statistics switch shows the figures; switched off, every statistics tab masks them. */
    @Test
    public void statisticsShownOrHidden() throws Exception {
        // The saved flag and the static MoneyFormatter.countDataOpened are both set off, because
        // the static field keeps its value between tests, and the tab has to start in the closed
        // state asserted below.
        UserPrefs.getInstance().putBoolean("checkdata", false);
        MoneyFormatter.countDataOpened = false;
        MainActivity main = main();
        MimeFragment me = me(main);
        assertEquals(View.VISIBLE, me.check.getVisibility());
        assertNotNull(text(me.check, "已关闭/驳回"));
        tap(me.check);
        assertEquals("是否开启统计数据展示？", dialogMessage());
        confirm(main, null);
        // Switching on takes two dialogs: the question is confirmed first, then the positive
        // button of a second alert is pressed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotNull(text(me.check, "已开启"));
        assertTrue(UserPrefs.getInstance().getBoolean("checkdata"));

        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(4).performClick();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        // The expected figure is fetched straight from the backend for today and formatted with
        // money, the same way the tab shows it. The wait then covers the tab's own asynchronous
        // load.
        JSONObject server = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + today())).getJSONObject("Data");
        Waiter.until(() -> money(server.getJSONObject("Today"), "today_sum").equals(day.todaySum.getText().toString()));

        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(5).performClick();
        tap(me.check);
        // Switching off takes only one confirmation, unlike switching on.
        assertEquals("确定关闭统计数据吗？", dialogMessage());
        confirm(main, null);
        assertNotNull(text(me.check, "已关闭"));
        assertFalse(UserPrefs.getInstance().getBoolean("checkdata"));
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(4).performClick();
        // No wait is needed here: the masks are in place as soon as the tab is shown again.
        assertEquals("*", day.todaySum.getText().toString());
        assertEquals("*", day.beforeSum.getText().toString());
        assertEquals(View.VISIBLE, day.tip.getVisibility());
        assertEquals(View.GONE, day.chart1.getVisibility());

        tab(main, 1);
        CountRingFragment ring = find(main.getSupportFragmentManager(), CountRingFragment.class);
        assertEquals(View.GONE, ring.onlineChart.getVisibility());
        assertEquals(View.VISIBLE, ring.tip1.getVisibility());

        tab(main, 2);
        CountYearFragment year = find(main.getSupportFragmentManager(), CountYearFragment.class);
        // With statistics off, the year tab has no yearCount and shows "*" in place of the month
        // totals.
        assertEquals(null, year.yearCount);
        assertEquals("*", year.monthList.get(0).getOrderTotal());
        tapRow(year.listview.getRefreshableView(), 0);
        // Tapping a masked month starts no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tab(main, 3);
        RankDayFragment rank = find(main.getSupportFragmentManager(), RankDayFragment.class);
        assertEquals(View.GONE, rank.content.getVisibility());
        assertEquals(View.VISIBLE, rank.tip.getVisibility());
        assertTrue(rank.foodRanks.isEmpty());
    }

    @Test
    public void storeProfileAndSecondaryPhone() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        assertEquals("王店长", me.username.getText().toString());
        assertEquals("川味小馆", me.store.getText().toString());
        assertNotNull(text(me.location, "成都市锦江区春熙路1号春熙路店"));

        tap(me.username);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertNotNull(text(info.getWindow().getDecorView(), "02888880001"));
        // A new number is made on each run, so the wait below can pass only once this run's change
        // is applied, not on a number left by an earlier run.
        String phone = "0288" + (System.nanoTime() % 10000000);
        tap(info.findViewById(R.id.servicePhone));
        confirm(info, phone);
        Waiter.until(() -> phone.equals(MyApplication.user.getServicePhone()));
        assertNotNull(text(info.getWindow().getDecorView(), phone));
        // The new number is also written into the saved userdata preference, not only into
        // MyApplication.user.
        assertTrue(UserPrefs.getInstance().getString("userdata").contains(phone));

        tap(info.findViewById(R.id.address));
        assertEquals("如需更改门店位置，请联系平台进行处理", dialogMessage());

        Session.login("13800000002", "654321");
        // After a fresh login, MyApplication.user still has the new number, so the change was kept
        // beyond the local copy.
        assertEquals(phone, MyApplication.user.getServicePhone());
    }

    @Test
    public void customerMessagesReadAndDeletedThenTheBadge() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        tap(me.message);
        // The intent is only peeked at here, so its result can be sent back to main once the
        // message screen closes.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        LeaveMessageActivity wall = next(main, LeaveMessageActivity.class);
        ListView list = wall.findViewById(android.R.id.list);
        // The adapter count includes header and footer views, so this waits until at least one
        // real message row is there.
        Waiter.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        int first = list.getHeaderViewsCount();
        LeaveMessage top = (LeaveMessage) list.getAdapter().getItem(first);
        // The first page is fetched directly and its first entry is compared with the list's top
        // row, so the list has to keep the server's order.
        JSONArray server = JSON.parseObject(post("/Api/GetComment", "key=" + KEY + "&commentid=0&type=1&pagesize=20"))
                .getJSONObject("Data").getJSONArray("commentlist");
        assertEquals(server.getJSONObject(0).getIntValue("ID"), top.getId());
        assertEquals(server.getJSONObject(0).getString("NickName"), top.getNickname());

        View row = list.getAdapter().getView(first, null, list);
        tap(row.findViewById(R.id.delete));
        assertEquals("确定删除该留言？", dialogMessage());
        confirm(wall, null);
        // The expected count is the server's message count minus the deleted one, plus the header
        // and footer rows.
        Waiter.until(() -> list.getAdapter().getCount() == server.size() - 1 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        String after = post("/Api/GetComment", "key=" + KEY + "&commentid=0&type=1&pagesize=20");
        // The comma after the id stops a longer id from matching: the text "ID":1, does not match
        // "ID":12,.
        assertFalse(after, after.contains("\"ID\":" + top.getId() + ","));

        wall.finish();
        // Handing RESULT_OK back to main makes the tab refresh its unread badge, which must be
        // hidden when the backend reports 0 and otherwise show that count.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        int unread = JSON.parseObject(post("/Api/CommentNotRead", "key=" + KEY)).getJSONObject("Data").getIntValue("NotRead");
        Waiter.until(() -> unread == 0 ? me.messageCount.getVisibility() == View.GONE
                : (unread + "").equals(me.messageCount.getText().toString()));
    }

    @Test
    public void platformNotices() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        tap(main.findViewById(R.id.check_notice));
        NoticeMessageActivity notices = next(main, NoticeMessageActivity.class);
        JSONArray server = JSON.parseObject(call("/api/HomeApi/getNotices?entid=1001", null)).getJSONArray("response");
        ListView list = notices.findViewById(android.R.id.list);
        // The check uses at least rather than equal, since the adapter can also count footer rows.
        Waiter.until(() -> list.getAdapter().getCount() >= server.size() + list.getHeaderViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        JSONObject newest = server.getJSONObject(0);
        assertEquals(newest.getString("title"), ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(newest.getString("message"), ((TextView) row.findViewById(R.id.content)).getText().toString());
        // The date shown is the first 19 characters of addDate with the "T" replaced by a space,
        // so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss.
        assertEquals(newest.getString("addDate").substring(0, 19).replace("T", " "),
                ((TextView) row.findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void howToWithdraw() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        tap(me.cashOut);
        // The help screen is started only after the pay-way reply comes in, hence the wait for a
        // started activity.
        Waiter.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).peekNextStartedActivity();
        int way = JSON.parseObject(post("/Api/PayWay", "key=" + KEY)).getIntValue("Data");
        // The reply's Data is passed on as the "type" extra. The default of -1 makes a missing
        // extra fail the check.
        assertEquals(way, next.getIntExtra("type", -1));
        CashOutActivity help = next(main, CashOutActivity.class);
        // A way of 0 picks step_texts, and any other value picks step_texts_alt.
        String[] steps = help.getResources().getStringArray(way == 0 ? R.array.step_texts : R.array.step_texts_alt);
        assertEquals(steps[0], ((TextView) help.findViewById(R.id.step_1)).getText().toString());
        tap(help.findViewById(R.id.img_3));
        Intent big = shadowOf(help).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
    }

    @Test
    public void riderPartnerPortal() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        assertNotNull(text(me.laotie, "已加入"));
        tap(me.laotie);
        LaotieActivity portal = next(main, LaotieActivity.class);
        WebView web = portal.findViewById(R.id.webView);
        // The portal page is loaded with the store's entid as a query parameter.
        assertEquals("http://merchant.example/#/?entid=1001", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void vipPaymentOnlyThroughSales() throws Exception {
        MainActivity main = main();
        MimeFragment me = me(main);
        assertNotNull(text(me.vip, "未开通"));
        tap(me.vip);
        assertEquals("如需开通会员支付功能，请联系销售人员", dialogMessage());
    }

    @Test
    public void riderPlatformNeedsApprovalAndTheStoreLocation() throws Exception {
        // For this phone, login returns an intent for a store chooser. Picking the store at row 1
        // opens the home screen for a store that has not applied for the rider feature.
        Intent choose = Session.login("13800000001", "123456");
        Activity chooser = Robolectric.buildActivity(com.lorvolia.quicktouch.ui.activity.LoginAccountChooseActivity.class, choose).setup().get();
        ListView stores = chooser.findViewById(R.id.listview);
        stores.performItemClick(stores.getChildAt(1), 1, 1);
        Waiter.until(chooser::isFinishing);
        MainActivity main = next(chooser, MainActivity.class);
        MimeFragment me = me(main);
        assertNotNull(text(me.laotie, "未申请"));
        tap(me.laotie);
        assertEquals("如需开通老铁功能，请联系销售人员或者平台进行开通", dialogMessage());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // With the longitude cleared, the same tap gives the missing-location toast instead of the
        // approval message, so the location check comes before the approval check.
        MyApplication.user.setBusinessLng("");
        tap(me.laotie);
        assertEquals("请先设置门店位置信息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
