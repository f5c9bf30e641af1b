/*
 * Robolectric tests that drive the statistics tab of the main activity and check each sub-screen
 * against the backend's own answer to the same query. Every test starts from statistics(), which
 * prepares storage, logs in and opens the tab. Helpers then find fragments by class through nested
 * fragment managers and wait on Waiter for loaded data. Tests compare view text, chart entries,
 * Excel sheets read back with jxl, or the bytes a local socket printer received, so they hold for
 * whatever data the backend is seeded with. The printer tests remove what they add, or switch
 * cloud printing back off, in finally blocks.
 */
package com.lorvolia.quicktouch.ui.fragment;

import static com.lorvolia.quicktouch.ui.activity.Screens.KEY;
import static com.lorvolia.quicktouch.ui.activity.Screens.call;
import static com.lorvolia.quicktouch.ui.activity.Screens.post;
import static com.lorvolia.quicktouch.ui.activity.Screens.tap;
import static com.lorvolia.quicktouch.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.ui.activity.MainActivity;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

/** The statistics tab: the day's takings, its export and print, the period chart, the year and the sales ranking. */
@RunWith(RobolectricTestRunner.class)
public class CountFragmentTest {
    @After
    public void idle() {
        // Runs what the last tap left queued (ButterKnife re-enables clicks through the main looper).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the single-store manager with statistics shown (pref "checkdata") and storage mounted, and opens the statistics tab. */
    public static MainActivity statistics() throws Exception {
        // Exports are read back from Environment.getExternalStorageDirectory(), so storage is
        // marked mounted before the tab opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the storage root it first saw; each test has its own external storage directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is read by reflection with a null receiver.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        UserPrefs.getInstance().putBoolean("checkdata", true);
        // Both the preference and the static flag are set. The day test waits for the sum to stop
        // showing "*", so the figures must be unmasked.
        MoneyFormatter.countDataOpened = true;
        MainActivity main = Session.open("13800000002", "654321");
        ((RadioGroup) main.findViewById(R.id.base_rg)).getChildAt(4).performClick();
        return main;
    }

    /**
     * Depth-first search returning the first fragment of the type, in getFragments order, or null
     * when none is found. Callers do not check for null.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched into, since asking an unattached fragment for its
            // child manager throws.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    public static String money(JSONObject o, String field) {
        // Expected amounts pass through the same MoneyFormatter as the screen's text, so the
        // comparison is string to string.
        return MoneyFormatter.format(o.getString(field));
    }

    /** The dialog now showing whose title reads as given. */
    public static Dialog dialog(String title) {
        // Keeps polling while no dialog is showing or the latest one has another title. A dialog
        // that is created but not yet shown does not count.
        Waiter.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.title);
            return t != null && title.equals(t.getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Collects v itself and then its descendants in child order. pick() relies on this order to
     * pair wheel i with wanted[i].
     */
    public static void views(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Turns the year, month and day wheels of the picker now showing to the day, then taps 确定. */
    public static void pick(LocalDate day) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        views(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        // The month and day are zero-padded to match the wheels' labels, so the 3rd of a month
        // looks for "03".
        String[] wanted = {String.valueOf(day.getYear()), String.format("%02d", day.getMonthValue()),
                String.format("%02d", day.getDayOfMonth())};
        for (int i = 0; i < wheels.size(); i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            // The wheel is moved to the position of the wanted label among its displayed values.
            wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(wanted[i]));
            // NumberPicker.setValue does not notify the listener. Calling it by hand makes the
            // dialog react as it would to a user scroll.
            NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
            if (l != null) {
                l.onValueChange(wheel, old, wheel.getValue());
            }
        }
        // Finds the view labelled with the confirm text and clicks it, closing the picker with the
        // chosen date.
        text(d.getWindow().getDecorView(), "确定").performClick();
    }

    public static LocalDate today() {
        // Fixing the zone keeps "today" in step with the Shanghai zone topUps uses to bucket
        // records, whatever the machine's default zone is.
        return LocalDate.now(ZoneId.of("Asia/Shanghai"));
    }

    /** The member top-ups the stand-in holds for the store on a day (the seed has some today and yesterday), summed. */
    static String topUps(LocalDate day) {
        double sum = 0;
        // Only records of store 1001 count. Their epoch-millisecond time is turned into a Shanghai
        // date, so a record at 23:30 UTC counts for the next day (07:30 at UTC+8).
        for (JSONObject x : Backend.server().records("vipRecharges")) {
            if ("1001".equals(x.getString("Entid"))
                    && LocalDate.ofInstant(java.time.Instant.ofEpochMilli(x.getLongValue("time")), ZoneId.of("Asia/Shanghai")).equals(day)) {
                sum += x.getDoubleValue("money");
            }
        }
        // With no matching record the sum stays 0 and is formatted like any other amount.
        return MoneyFormatter.format(String.valueOf(sum));
    }

    @Test
    public void dayTakingsAgainstThePreviousDayForAPickedDate() throws Exception {
        MainActivity main = statistics();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        // Waits both for the data and for the sum to become visible.
        Waiter.until(() -> day.todayData != null && !"*".equals(day.todaySum.getText().toString()));
        // The expected figures come from posting the same query for today directly.
        JSONObject server = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + today())).getJSONObject("Data");
        assertEquals(money(server.getJSONObject("Today"), "today_sum"), day.todaySum.getText().toString());
        assertEquals("前一天：" + money(server.getJSONObject("Yesterday"), "today_sum"), day.beforeSum.getText().toString());
        assertEquals(server.getJSONObject("Today").getString("today_count"), day.todayCount.getText().toString());
        // Top-ups are not taken from TodayAll but summed from the recorded top-up list.
        assertEquals(topUps(today()), day.todayVipRecharge.getText().toString());
        assertEquals("前一天：" + topUps(today().minusDays(1)), day.beforeVipRecharge.getText().toString());

        LocalDate picked = today().minusDays(3);
        // The picked day's figures are fetched before the tap, so the wait below has a fixed
        // target.
        JSONObject then = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + picked)).getJSONObject("Data");
        day.time.performClick();
        pick(picked);
        String expected = money(then.getJSONObject("Today"), "today_sum");
        // Waits on the sum text, since the date labels are checked only once the reload has shown.
        Waiter.until(() -> expected.equals(day.todaySum.getText().toString()));
        assertEquals(picked.toString(), day.todayDate.getText().toString());
        // The comparison date follows the pick: three days back gives a "previous day" of four
        // days back.
        assertEquals(picked.minusDays(1).toString(), day.yesterdayDate.getText().toString());
        assertEquals("前一天：" + money(then.getJSONObject("Yesterday"), "today_sum"), day.beforeSum.getText().toString());
    }

    @Test
    public void exportTheDayToExcelAndOpenIt() throws Exception {
        MainActivity main = statistics();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        Waiter.until(() -> day.todayData != null);
        main.findViewById(R.id.export).performClick();
        // Confirming the success dialog is what opens the file, which yields the view intent
        // checked next.
        dialog("导出成功").findViewById(R.id.confirm).performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
        // An authority equal to the package name marks a FileProvider content URI rather than a
        // raw file path.
        assertEquals("com.lorvolia.quicktouch", open.getData().getAuthority());
        // pendingText holds the exported file's path.
        File xls = new File(day.pendingText);
        assertTrue(xls.getPath().contains("/export/当日统计/" + today() + "日统计_"));
        JSONObject server = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + today())).getJSONObject("Data");
        Workbook book = Workbook.getWorkbook(xls);
        Sheet sheet = book.getSheet(0);
        // jxl's getCell takes column then row. Row 0 holds the date header, and row 1 holds the
        // label, today and the previous day in columns 0 to 2.
        assertEquals(today().toString(), sheet.getCell(1, 0).getContents());
        assertEquals("当日营收", sheet.getCell(0, 1).getContents());
        assertEquals(money(server.getJSONObject("Today"), "today_sum"), sheet.getCell(1, 1).getContents());
        assertEquals(money(server.getJSONObject("Yesterday"), "today_sum"), sheet.getCell(2, 1).getContents());
        assertEquals(server.getJSONObject("Today").getString("today_cash_count"), sheet.getCell(1, 6).getContents());
        Sheet hours = book.getSheet(1);
        // On the second sheet, row 6 is hour 12 and pairs with index 4 of hour_sum. If hours run
        // one per row, index 0 is hour 8 in row 2.
        assertEquals("12", hours.getCell(0, 6).getContents());
        String noon = JSON.parseArray(server.getJSONObject("Today").getString("hour_sum")).getString(4);
        assertEquals(MoneyFormatter.format(noon), hours.getCell(1, 6).getContents());
        book.close();
    }

    /** A network receipt printer on a free loopback address: answers every status query (10 04 n) with "ready" and keeps the rest. */
    static final class FakePrinter extends Thread {
        /**
         * Bound by the constructor and closed by run() once its single connection ends.
         */
        java.net.ServerSocket server;
        /**
         * Guarded by its own lock, because the printer thread writes while the test thread reads
         * through text().
         */
        final java.io.ByteArrayOutputStream received = new java.io.ByteArrayOutputStream();
        /**
         * Stays null if all 50 bind attempts fail.
         */
        String ip;
        /**
         * Volatile, so the test thread's Waiter sees the flag the printer thread sets.
         */
        volatile boolean closed;

        FakePrinter() throws Exception {
            for (int i = 0; ip == null && i < 50; i++) {
                String candidate = "127.0.15." + (1 + new java.util.Random().nextInt(250));
                server = new java.net.ServerSocket();
                try {
                    server.bind(new java.net.InetSocketAddress(candidate, 9100));
                    ip = candidate;
                } catch (java.io.IOException busy) {
                    server.close();
                }
            }
            // A daemon thread, so an accept that never returns cannot keep the JVM alive.
            setDaemon(true);
            // Starting here means the thread is already accepting before the test hands the
            // address to the app.
            start();
        }

        @Override
        public void run() {
            // Accepts one connection only. A second print job would find the socket closed.
            try (java.net.Socket s = server.accept()) {
                InputStream in = s.getInputStream();
                int prev2 = -1, prev = -1, b;
                while ((b = in.read()) >= 0) {
                    synchronized (received) {
                        received.write(b);
                    }
                    // The check runs after the third byte of a query has arrived: for 10 04 01 it
                    // fires on reading 01. The app's blocking status read then gets its answer at
                    // once.
                    if (prev2 == 0x10 && prev == 0x04) {
                        s.getOutputStream().write(0x12);
                        s.getOutputStream().flush();
                    }
                    prev2 = prev;
                    prev = b;
                }
            } catch (java.io.IOException ignored) {
            } finally {
                // Set when the app closes the connection or an I/O error ends it. The test takes
                // this as the whole slip having been sent.
                closed = true;
                try {
                    server.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }

        String text() throws Exception {
            synchronized (received) {
                // Decoded as GBK so the Chinese text on the slip can be matched.
                return new String(received.toByteArray(), "GBK");
            }
        }
    }

    @Test
    public void printTheDayReportOnANetworkPrinter() throws Exception {
        // A per-run suffix keeps this printer's name distinct, and the finally block deletes only
        // printers with this exact name.
        String name = "日结" + System.nanoTime() % 100000;
        // Clears the static printer instance so no connection from an earlier test is reused.
        printer.core.PrinterInstance.instance = null;
        FakePrinter device = new FakePrinter();
        String ip = device.ip;
        post("/Api/SetPrintState", "key=" + KEY + "&isOpen=true&deviceId=null");
        MainActivity main = statistics();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        // Waits until the app has picked up the local-print switch just set on the server.
        Waiter.until(() -> day.todayData != null && com.lorvolia.quicktouch.MyApplication.localPrintOpen);
        // Registers the fake printer's loopback address as a Wi-Fi printer. The JSON is built by
        // concatenation, which works because the name holds no quotes.
        post("/Api/UpdateAndroidPrint", "key=" + KEY + "&print={\"PrintName\":\"" + name + "\",\"PrintIP\":\"" + ip
                + "\",\"PrintSize\":0,\"IsWifi\":\"1\",\"Printcouplet\":1}");
        try {
            day.print.performClick();
            Waiter.until(() -> shadowOf(main.getApplication()).getLatestPopupWindow() != null
                    && shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
            android.widget.ListView list = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
            // The popup row is taken from printerNames, on the premise that the list shows names
            // in that order.
            int row = day.printerNames.indexOf(name);
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            Waiter.until(() -> device.closed);

            JSONObject server = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + today())).getJSONObject("Data");
            String slip = device.text();
            assertTrue(slip, slip.contains("川味小馆"));
            assertTrue(slip, slip.contains(today().toString()));
            assertTrue(slip, slip.contains("当日营收："));
            // The trailing newline stops a shorter amount from matching inside a longer one, such
            // as "12.5" inside "12.50".
            assertTrue(slip, slip.contains(money(server.getJSONObject("Today"), "today_sum") + "\n"));
            assertTrue(slip, slip.contains("现金单量：") && slip.contains(server.getJSONObject("Today").getString("today_cash_count") + "\n"));
        } finally {
            // Runs even when an assertion failed, so no test printer is left registered on the
            // server.
            for (Object o : JSON.parseObject(call("/api/PrinterApi/getPrinter?entid=1001", null)).getJSONArray("response")) {
                if (name.equals(((JSONObject) o).getString("PrintName"))) {
                    post("/Api/DeletePrint", "key=" + KEY + "&pid=" + ((JSONObject) o).getString("Pid"));
                }
            }
        }
    }

    /** Taps the statistics tab at the index (当日, 环比, 年度, 排行). */
    public static void tab(MainActivity main, int index) {
        CountFragment count = find(main.getSupportFragmentManager(), CountFragment.class);
        // The title view's parent is the tab container that receives the tap.
        tap((View) count.tabLayout.getTitleView(index).getParent());
    }

    @Test
    public void periodComparisonChart() throws Exception {
        MainActivity main = statistics();
        tab(main, 1);
        CountRingFragment ring = find(main.getSupportFragmentManager(), CountRingFragment.class);
        // The chart starts with three labels; selecting spinner item 1 switches it to seven days.
        Waiter.until(() -> ring.onlineChart.getData() != null && ring.labels.size() == 3);
        ring.daySpinner.setSelection(1);
        Waiter.until(() -> ring.labels.size() == 7);

        // Server rows and chart entries are compared index by index. Row 6 is today, as the label
        // check below confirms.
        com.alibaba.fastjson.JSONArray rows = JSON.parseObject(post("/Api/RangeDataByDay", "key=" + KEY + "&day=7")).getJSONArray("Data");
        List<com.github.mikephil.charting.data.BarEntry> bars = ring.onlineChart.getData().getDataSets().get(0).getValues();
        double sum = 0;
        int count = 0;
        for (int i = 0; i < 7; i++) {
            JSONObject row = rows.getJSONObject(i);
            float[] stack = bars.get(i).i();
            assertEquals(row.getFloatValue("today_online_sum"), stack[0], 0.001);
            assertEquals(row.getFloatValue("today_cash_sum"), stack[1], 0.001);
            assertEquals(row.getFloatValue("today_vip_sum"), stack[2], 0.001);
            assertEquals(row.getFloatValue("today_sum"), ring.sumChart.getData().getBarData().getDataSets().get(0).getValues().get(i).c(), 0.001);
            assertEquals(row.getFloatValue("today_count"), ring.sumChart.getData().getLineData().getDataSets().get(0).getValues().get(i).c(), 0.001);
            sum += row.getDoubleValue("today_sum");
            count += row.getIntValue("today_count");
        }
        // substring(5) drops "yyyy-" from the ISO date, leaving the "MM-dd" label.
        assertEquals(today().toString().substring(5), ring.labels.get(6));
        // The summary line totals all seven rows' sums and order counts.
        assertEquals("营收：" + MoneyFormatter.format(String.valueOf(sum)) + " 单量：" + count, ring.sum1.getText().toString());
    }

    @Test
    public void yearByMonthAndItsExport() throws Exception {
        MainActivity main = statistics();
        tab(main, 2);
        CountYearFragment year = find(main.getSupportFragmentManager(), CountYearFragment.class);
        Waiter.until(() -> year.yearCount != null);
        JSONObject server = JSON.parseObject(call("/api/StatisticsApi/getYearTotal?entid=1001&year=" + today().getYear(), null))
                .getJSONObject("response");
        assertEquals(MoneyFormatter.format(server.getString("orderSum")), year.sumTv.getText().toString());
        assertEquals(server.getString("orderCount") + "单", year.count.getText().toString());
        // monthData is zero-based, so the current month m sits at index m-1.
        JSONObject month = server.getJSONArray("monthData").getJSONObject(today().getMonthValue() - 1);
        android.widget.ListView rows = year.listview.getRefreshableView();
        // The row is built straight from the adapter, so the test needs no scrolling.
        View row = year.yearAdapter.getView(today().getMonthValue() - 1, null, rows);
        List<View> texts = new ArrayList<>();
        views(row, TextView.class, texts);
        List<String> shown = new ArrayList<>();
        for (View t : texts) {
            shown.add(((TextView) t).getText().toString());
        }
        // The texts are matched as a set, so the check does not depend on their order in the row
        // layout.
        assertTrue(shown.toString(), shown.contains(today().getMonthValue() + "月") && shown.contains(month.getString("orderTotal")));

        main.findViewById(R.id.createCode).performClick();
        dialog("导出成功").findViewById(R.id.confirm).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.lorvolia.quicktouch", open.getData().getAuthority());
        File dir = new File(Environment.getExternalStorageDirectory(), "export/年度统计");
        // Each test has its own storage directory, so the year export is the only file there.
        File xls = dir.listFiles()[0];
        assertTrue(xls.getName(), xls.getName().startsWith(today().getYear() + "年度统计_"));
        Workbook book = Workbook.getWorkbook(xls);
        Sheet sheet = book.getSheet(0);
        assertEquals("总收入", sheet.getCell(1, 0).getContents());
        // Rows 1 to 12 hold the months, so month m is in row m and the total is in row 13.
        assertEquals(today().getMonthValue() + "月", sheet.getCell(0, today().getMonthValue()).getContents());
        assertEquals(month.getString("orderTotal"), sheet.getCell(1, today().getMonthValue()).getContents());
        assertEquals("合计", sheet.getCell(0, 13).getContents());
        assertEquals(MoneyFormatter.format(server.getString("orderSum")), sheet.getCell(1, 13).getContents());
        book.close();
    }

    static void assertRanks(com.alibaba.fastjson.JSONArray rows, List<com.lorvolia.quicktouch.bean.RankFood> shown) {
        // Sizes must match first. Then name, count and total are compared pairwise, so the order
        // must match too.
        assertEquals(rows.size(), shown.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(rows.getJSONObject(i).getString("fname"), shown.get(i).getName());
            assertEquals(rows.getJSONObject(i).getIntValue("count"), shown.get(i).getCount());
            assertEquals(rows.getJSONObject(i).getDoubleValue("total"), shown.get(i).getSum(), 0.001);
        }
    }

    @Test
    public void salesRankingByDayMonthYearAndItsExport() throws Exception {
        MainActivity main = statistics();
        tab(main, 3);
        RankDayFragment day = find(main.getSupportFragmentManager(), RankDayFragment.class);
        Waiter.until(() -> day.foodRanks.size() > 0);
        assertRanks(JSON.parseObject(post("/Api/DishTypeDay", "entid=1001&date=" + today())).getJSONArray("Data"), day.foodRanks);

        RankFoodFragment rank = find(main.getSupportFragmentManager(), RankFoodFragment.class);
        ((View) rank.tabLayout.getTitleView(1).getParent()).performClick();
        RankMonthFragment month = find(main.getSupportFragmentManager(), RankMonthFragment.class);
        Waiter.until(() -> month.foodRanks.size() > 0);
        assertRanks(JSON.parseObject(post("/Api/DishTypeMonth", "entid=1001&year=" + today().getYear() + "&month="
                + today().getMonthValue())).getJSONArray("Data"), month.foodRanks);

        ((View) rank.tabLayout.getTitleView(2).getParent()).performClick();
        RankYearFragment year = find(main.getSupportFragmentManager(), RankYearFragment.class);
        Waiter.until(() -> year.foodRanks.size() > 0);
        com.alibaba.fastjson.JSONArray rows = JSON.parseObject(post("/Api/DishTypeYear", "entid=1001&year=" + today().getYear()))
                .getJSONArray("Data");
        assertRanks(rows, year.foodRanks);

        year.rootView.findViewById(R.id.export).performClick();
        dialog("导出成功").findViewById(R.id.confirm).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        File xls = new File(Environment.getExternalStorageDirectory(), "export/销量排行").listFiles()[0];
        assertTrue(xls.getName(), xls.getName().contains("商品销售排行_"));
        Workbook book = Workbook.getWorkbook(xls);
        Sheet sheet = book.getSheet(0);
        assertEquals("年排行", sheet.getName());
        // Row 0 is the header, so the first ranked item sits in row 1 with rank "1".
        assertEquals("1", sheet.getCell(0, 1).getContents());
        assertEquals(rows.getJSONObject(0).getString("fname"), sheet.getCell(1, 1).getContents());
        assertEquals(rows.getJSONObject(0).getString("count"), sheet.getCell(2, 1).getContents());
        assertEquals(MoneyFormatter.format(rows.getJSONObject(0).getString("total")), sheet.getCell(3, 1).getContents());
        book.close();
    }

    @Test
    public void dayReportGoesToCloudPrintersOnlyWithAPrintService() throws Exception {
        UserPrefs.getInstance().putInt("printmode", 4);
        // With both flags off, tapping print only asks for the print service to be enabled.
        com.lorvolia.quicktouch.MyApplication.localPrintOpen = false;
        com.lorvolia.quicktouch.MyApplication.cloudPrintOpen = false;
        MainActivity main = statistics();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        Waiter.until(() -> day.todayData != null);
        day.print.performClick();
        assertEquals("请先开启打印服务", ShadowToast.getTextOfLatestToast());
        // Flushes what the refused tap queued before the second login.
        shadowOf(Looper.getMainLooper()).idle();

        // Cloud printing is switched on server-side, and a fresh login reloads the flag into
        // MyApplication.
        post("/Api/SetCloudPrintOpen", "key=" + KEY + "&isOpen=true");
        try {
            MainActivity again = statistics();
            CountDayDataFragment cloud = find(again.getSupportFragmentManager(), CountDayDataFragment.class);
            Waiter.until(() -> cloud.todayData != null && com.lorvolia.quicktouch.MyApplication.cloudPrintOpen);
            for (String printer : new String[]{"商米云打印", "飞鹅云打印"}) {
                // Resetting the toast keeps the wait below from passing on the previous round's
                // message.
                ShadowToast.reset();
                cloud.print.performClick();
                Waiter.until(() -> shadowOf(again.getApplication()).getLatestPopupWindow() != null
                        && shadowOf(again.getApplication()).getLatestPopupWindow().isShowing());
                // Only cloud printers are offered. The kitchen printer must not appear.
                assertTrue(cloud.printerNames.toString(), cloud.printerNames.contains(printer) && !cloud.printerNames.contains("厨房"));
                android.widget.ListView list = shadowOf(again.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv);
                int row = cloud.printerNames.indexOf(printer);
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                // Dismissing the popup lets the next round wait for a newly shown one.
                shadowOf(again.getApplication()).getLatestPopupWindow().dismiss();
                Waiter.until(() -> "提交成功，等待打印".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            // Switched back off even on failure, so other tests start with cloud printing
            // disabled.
            post("/Api/SetCloudPrintOpen", "key=" + KEY + "&isOpen=false");
        }
    }

    @Test
    public void categoryRankingAndPeriodsWithoutSales() throws Exception {
        MainActivity main = statistics();
        tab(main, 3);
        RankDayFragment day = find(main.getSupportFragmentManager(), RankDayFragment.class);
        Waiter.until(() -> day.foodRanks.size() > 0);
        com.alibaba.fastjson.JSONArray rows = JSON.parseObject(post("/Api/DishTypeDay", "entid=1001&date=" + today())).getJSONArray("Data");
        // Groups the day's dish rows by type id, summing counts and totals in arrival order.
        java.util.Map<Integer, double[]> byType = new java.util.LinkedHashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject r = rows.getJSONObject(i);
            double[] t = byType.computeIfAbsent(r.getInteger("Dtid"), k -> new double[2]);
            t[0] += r.getIntValue("count");
            t[1] += r.getDoubleValue("total");
        }
        // After this tap the adapter lists one entry per type, checked against the grouped sums.
        day.monthView.performClick();
        assertEquals(byType.size(), day.foodAdapter.getCount());
        double lastSum = Double.MAX_VALUE;
        for (int i = 0; i < day.foodAdapter.getCount(); i++) {
            com.lorvolia.quicktouch.bean.RankFood type = (com.lorvolia.quicktouch.bean.RankFood) day.foodAdapter.getItem(i);
            double[] expected = byType.get(type.getTypeId());
            assertEquals(i + 1, type.getRank());
            assertEquals((int) expected[0], type.getCount());
            assertEquals(expected[1], type.getSum(), 0.001);
            // Type totals must not increase down the list, with ranks running 1, 2, 3 and so on.
            assertTrue(type.getSum() <= lastSum);
            lastSum = type.getSum();
        }

        day.timeView.performClick();
        // A day 29 days back is expected to have no sales: both rank lists empty, the list hidden
        // and the empty view shown.
        pick(today().minusDays(29));
        Waiter.until(() -> day.noDataView.getVisibility() == View.VISIBLE);
        assertTrue(day.foodRanks.isEmpty() && day.typeRanks.isEmpty());
        assertEquals(View.GONE, day.listview.getVisibility());

        tab(main, 2);
        CountYearFragment year = find(main.getSupportFragmentManager(), CountYearFragment.class);
        Waiter.until(() -> year.yearCount != null);
        year.yearTV.performClick();
        // A past year with no sales gives "0单" and "0.00".
        pick(LocalDate.of(2020, 1, 1));
        Waiter.until(() -> "2020".equals(year.year) && "0单".equals(year.count.getText().toString()));
        assertEquals("0.00", year.sumTv.getText().toString());
        android.widget.ListView months = year.listview.getRefreshableView();
        // The first adapter position after the header views is the first month row.
        int first = months.getHeaderViewsCount();
        months.performItemClick(months.getAdapter().getView(first, null, months), first, first);
        // Tapping a month with no sales must not open any screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    static List<? extends com.github.mikephil.charting.data.Entry> series(CountDayDataFragment day, String label) {
        // Looks for the label among the bar data sets first, then among the line data sets of the
        // combined chart. An unknown label fails the test.
        for (com.github.mikephil.charting.data.BarDataSet set : day.chart1.getData().getBarData().getDataSets()) {
            if (label.equals(set.getLabel())) {
                return set.getValues();
            }
        }
        for (com.github.mikephil.charting.data.LineDataSet set : day.chart1.getData().getLineData().getDataSets()) {
            if (label.equals(set.getLabel())) {
                return set.getValues();
            }
        }
        throw new AssertionError("no series " + label);
    }

    @Test
    public void hourlyChartAndListFollowTheServerHours() throws Exception {
        MainActivity main = statistics();
        CountDayDataFragment day = find(main.getSupportFragmentManager(), CountDayDataFragment.class);
        Waiter.until(() -> day.todayData != null && day.chart1.getData() != null);
        JSONObject server = JSON.parseObject(post("/Api/TodayAll", "key=" + KEY + "&TodayNow=" + today())).getJSONObject("Data");
        com.alibaba.fastjson.JSONArray sums = JSON.parseArray(server.getJSONObject("Today").getString("hour_sum"));
        com.alibaba.fastjson.JSONArray counts = JSON.parseArray(server.getJSONObject("Today").getString("hour_count"));
        com.alibaba.fastjson.JSONArray before = JSON.parseArray(server.getJSONObject("Yesterday").getString("hour_sum"));
        // The first 13 hour points of each series are compared with the server's hourly arrays.
        for (int h = 0; h < 13; h++) {
            assertEquals(sums.getFloatValue(h), series(day, "当天营收额").get(h).c(), 0.001);
            assertEquals(before.getFloatValue(h), series(day, "前一天营收额").get(h).c(), 0.001);
            assertEquals(counts.getFloatValue(h), series(day, "当天单量").get(h).c(), 0.001);
        }

        // The list style hides the chart and shows the hourly list.
        day.listStyle.performClick();
        assertEquals(View.VISIBLE, day.lvLl.getVisibility());
        assertEquals(View.GONE, day.chart1.getVisibility());
        // Row 4 of the list is hour 12, the same pairing as the Excel hour sheet.
        View noon = day.listview.getAdapter().getView(4, null, day.listview);
        assertEquals("12", ((TextView) noon.findViewById(R.id.hour)).getText().toString());
        assertEquals(MoneyFormatter.format(sums.getString(4)), ((TextView) noon.findViewById(R.id.today_sum)).getText().toString());
        assertEquals(counts.getString(4), ((TextView) noon.findViewById(R.id.today_count)).getText().toString());
        assertEquals(MoneyFormatter.format(before.getString(4)), ((TextView) noon.findViewById(R.id.before_sum)).getText().toString());
    }
}
