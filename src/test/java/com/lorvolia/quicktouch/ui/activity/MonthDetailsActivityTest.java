/*
 * Opens the year statistics tab and waits for the current month's row to load. It then taps that
 * row to open the month details. The screen's total, cash count and day list are compared with the
 * backend's getYearTotal response for that month. The test then exports the month, confirms the
 * success dialog, and reads the newest spreadsheet back with jxl to check its header, last day and
 * total rows. The @After method drains the main looper so work posted during the test is not left
 * pending.
 */
package com.lorvolia.quicktouch.ui.activity;

import static com.lorvolia.quicktouch.ui.activity.Screens.call;
import static com.lorvolia.quicktouch.ui.activity.Screens.next;
import static com.lorvolia.quicktouch.ui.activity.Screens.text;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.dialog;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.find;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.statistics;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.tab;
import static com.lorvolia.quicktouch.ui.fragment.CountFragmentTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.YearBean;
import com.lorvolia.quicktouch.ui.fragment.CountYearFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

/** One month's statistics, opened from a month row of the year statistics. */
@RunWith(RobolectricTestRunner.class)
public class MonthDetailsActivityTest {
    @After
    public void idle() {
        // Runs any main-thread work still queued, such as dialog or fragment callbacks, after the
        // test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monthOfTheYearDayByDayAndItsExport() throws Exception {
        MainActivity main = statistics();
        tab(main, 2);
        CountYearFragment year = find(main.getSupportFragmentManager(), CountYearFragment.class);
        ListView rows = ((PullToRefreshListView) year.getView().findViewById(R.id.listview)).getRefreshableView();
        // m is the 1-based month, so its row sits at headers + m - 1; for example, month 3 with
        // one header is position 3. The wait also requires that row's order total to be something
        // other than "*".
        int m = today().getMonthValue();
        Waiter.until(() -> rows.getAdapter().getCount() > m
                && !"*".equals(((YearBean) rows.getAdapter().getItem(rows.getHeaderViewsCount() + m - 1)).getOrderTotal()));
        int position = rows.getHeaderViewsCount() + m - 1;
        // Builds the row view from the adapter and clicks it at that position, as a user tap
        // would.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);

        MonthDetailsActivity details = next(main, MonthDetailsActivity.class);
        // Fetches the same month straight from the API for entid 1001 to get the expected figures.
        JSONObject server = JSON.parseObject(call("/api/StatisticsApi/getYearTotal?entid=1001&year=" + today().getYear()
                + "&month=" + m, null)).getJSONObject("response");
        // The figures are compared only after the screen has received its yearBean.
        Waiter.until(() -> details.yearBean != null);
        assertNotNull(text(details.getWindow().getDecorView(), today().getYear() + "年" + m + "月"));
        assertEquals(MoneyFormatter.format(server.getString("orderSum")), details.sum.getText().toString());
        assertEquals(server.getString("cashOrderCount") + "单", details.cashCount.getText().toString());
        // The screen shows one row per dataDays entry. Its last entry is today, and substring(5)
        // drops the "yyyy-" prefix to leave month-day.
        int days = server.getJSONArray("dataDays").size();
        assertEquals(days, details.listview.getAdapter().getCount());
        JSONObject last = server.getJSONArray("dataDays").getJSONObject(days - 1);
        assertEquals(today().toString().substring(5), details.countDays.get(days - 1).getDate());

        text(details.getWindow().getDecorView(), "导出").performClick();
        dialog("导出成功").findViewById(R.id.confirm).performClick();
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals("com.lorvolia.quicktouch", open.getData().getAuthority());
        // listFiles has no defined order, so this read expects the export folder to hold a single
        // file.
        File xls = new File(Environment.getExternalStorageDirectory(), "export/月统计").listFiles()[0];
        assertTrue(xls.getName(), xls.getName().startsWith(today().getYear() + "-" + m + "月数据统计_"));
        Workbook book = Workbook.getWorkbook(xls);
        Sheet sheet = book.getSheet(0);
        // Sheet layout: row 0 is the header, rows 1 to days hold one day each, and row days + 1
        // holds 合计. Column 0 is the date and column 1 the sum. With 5 days, for example, the last
        // day is row 5 and the total is row 6.
        assertEquals("日期", sheet.getCell(0, 0).getContents());
        assertEquals(today().toString().substring(5), sheet.getCell(0, days).getContents());
        assertEquals(MoneyFormatter.format(last.getString("today_sum")), sheet.getCell(1, days).getContents());
        assertEquals("合计", sheet.getCell(0, days + 1).getContents());
        assertEquals(MoneyFormatter.format(server.getString("orderSum")), sheet.getCell(1, days + 1).getContents());
        // Closing the workbook releases the file opened by getWorkbook.
        book.close();
    }
}
