/*
 * Writes statistics reports as .xls files with the jxl library under an export folder on external
 * storage. Each export method creates its folder, then creates a fresh workbook that holds only
 * header rows (createSheetWithHeaders, or createDayWorkbook for the two-sheet daily report). It
 * then turns its beans into rows of strings and calls writeRowsToSheet, which reopens that file
 * and fills the rows in below the headers. The cell formats are static fields set by initStyles,
 * and only the header-creating methods call it, so writeRowsToSheet relies on one of them having
 * run first. The header arrays are static too, and exportDayStats replaces dayHeaders before
 * building the daily workbook.
 */
package com.lorvolia.quicktouch.util;

import android.content.Context;
import android.os.Environment;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.RankFood;
import com.lorvolia.quicktouch.bean.YearBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelExporter {

    /**
     * Shared by every instance; each initStyles call replaces all six fonts and formats with new
     * objects.
     */
    public static WritableFont titleFont;
    public static WritableCellFormat titleFormat;

    public static WritableFont headerFont;
    public static WritableCellFormat headerFormat;

    public static WritableFont bodyFont;
    public static WritableCellFormat bodyFormat;

    /**
     * Each header array sets how many columns its header row gets, and the row builders emit cells
     * in the same order: seven for the month and date tables, three for the day table, five for
     * the period table and four for the rank table.
     */
    private static String[] monthHeaders = new String[]{"月份", "总收入", "总单量", "线上支付", "线上单量", "现金支付", "现金单量"};
    private static String[] dateHeaders = new String[]{"日期", "总收入", "总单量", "线上支付", "线上单量", "现金支付", "现金单量"};
    private static String[] dayHeaders = new String[]{"类型", "当日", "前一天"};
    private static String[] periodHeaders = new String[]{"时段", "营收", "单量", "营收", "单量"};
    private static String[] rankHeaders = new String[]{"排名", "商品/类别", "销量", "总额"};

    /**
     * Builds new objects on every call; a WriteException is printed and not rethrown, so callers
     * go on with whatever formats were assigned.
     */
    public static void initStyles() {
        try {

            //标题字体
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);
            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            //表格头字体
            headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);

            //表格主体字体
            bodyFont = new WritableFont(WritableFont.ARIAL, 10);
            bodyFormat = new WritableCellFormat(bodyFont);
            bodyFormat.setAlignment(Alignment.CENTRE);
            bodyFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes one seven-cell row per month in list order, then one more row at the bottom from
     * yearBean when it is non-null. Totals are already strings and are copied as they are, while
     * counts become strings by concatenation. An empty list with a null yearBean gives no rows,
     * and writeRowsToSheet then leaves the header-only file unchanged.
     */
    private ArrayList<ArrayList<String>> buildYearRows(List<YearBean> yearBeans, YearBean yearBean) {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        for (YearBean data : yearBeans) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(data.getMonth());
            rowData.add(data.getOrderTotal());
            rowData.add(data.getOrderCount() + "");
            rowData.add(data.getOnlineTotal());
            rowData.add(data.getOnlineCount() + "");
            rowData.add(data.getCashTotal());
            rowData.add(data.getCashCount() + "");

            rows.add(rowData);
        }

        if (yearBean != null) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(yearBean.getMonth());
            rowData.add(yearBean.getOrderTotal());
            rowData.add(yearBean.getOrderCount() + "");
            rowData.add(yearBean.getOnlineTotal());
            rowData.add(yearBean.getOnlineCount() + "");
            rowData.add(yearBean.getCashTotal());
            rowData.add(yearBean.getCashCount() + "");

            rows.add(rowData);
        }

        return rows;
    }

    public static void createSheetWithHeaders(
            String title, String sheetName,
            String destFileName,
            String[] headers,
            int sheetIndex) {

        // Must run before the header cells are added because they use headerFormat, and it also
        // sets bodyFormat for the later writeRowsToSheet call.
        initStyles();

        WritableWorkbook workbook = null;
        try {
            File file = new File(destFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            // createWorkbook on a File starts a new workbook, so the file's earlier content is
            // replaced when write runs, and the sheet is always placed at index 0.
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet(sheetName, 0);

            // 创建表头
            for (int i = 0; i < headers.length; i++) {
                sheet.addCell(new Label(i, 0, headers[i], headerFormat));
            }
            // Header row height: 12 * 28.34 = 340.08, which the cast truncates to 340.
            sheet.setRowView(0, (int) (12 * 28.34));

            workbook.write();

        } catch (Exception e) {
            // Failures are rethrown wrapped, so an export stops here before any rows are written;
            // the finally block still closes the workbook.
            throw new IllegalStateException(e);
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 导出年统计数据
     *
     * @param yearBeans
     * @param yearBean
     * @param excelName
     * @param sheetName
     */
    public String exportYearStats(List<YearBean> yearBeans, YearBean yearBean, String excelName, String sheetName, Context context) {

        File dirYearStats = new File(getExportRoot() + "/export/年度统计");
        ensureDirectory(dirYearStats);

        // Creates or overwrites the file with only the header row on sheet 0; the data rows are
        // added afterwards.
        createSheetWithHeaders(null, sheetName, dirYearStats.toString() + "/" + excelName + ".xls", monthHeaders, 0);

        // Same path as the one passed above, built again from the export root.
        String filePath = getExportRoot() + "/export/年度统计/" + excelName + ".xls";

        ArrayList<ArrayList<String>> rows = buildYearRows(yearBeans, yearBean);

        // Sheet index 0 puts the first data row at row 1, right under the single header row.
        writeRowsToSheet(rows, filePath, context, 0);

        return filePath;
    }

    /**
     * Returns the external storage directory as a string. When the state is anything other than
     * mounted, sdFile stays null and toString throws a NullPointerException, which ends the
     * export.
     */
    private String getExportRoot() {
        String state = Environment.getExternalStorageState();
        File sdFile = null;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            sdFile = Environment.getExternalStorageDirectory();
        }
        return sdFile.toString();
    }

    /**
     * Creates a two-sheet workbook with headers only. Sheet 0 has the dayHeaders row, and sheet 1
     * has two header rows: row 0 holds the date and the previous day, and row 1 holds
     * periodHeaders. Unlike createSheetWithHeaders, exceptions here are only printed, so the
     * caller carries on to writeRowsToSheet.
     */
    public static void createDayWorkbook(
            String date,
            String destFileName) {

        initStyles();

        WritableWorkbook workbook = null;
        try {
            File file = new File(destFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("日统计", 0);

            // 创建表头
            for (int i = 0; i < dayHeaders.length; i++) {
                sheet.addCell(new Label(i, 0, dayHeaders[i], headerFormat));
            }
            sheet.setRowView(0, (int) (12 * 28.34));

            // Reuses the variable for the second sheet; the first sheet is already in the
            // workbook.
            sheet = workbook.createSheet("主要时段统计", 1);
            sheet.addCell(new Label(0, 0, "", headerFormat));
            sheet.addCell(new Label(1, 0, date, headerFormat));

            sheet.addCell(new Label(3, 0, DateUtils.getPreviousDay(date), headerFormat));

            // The cells at columns 1 and 3 of row 0 each span two columns, matching the two 营收/单量
            // pairs written in row 1.
            sheet.mergeCells(1, 0, 2, 0);
            sheet.mergeCells(3, 0, 4, 0);

            // 创建表头
            for (int i = 0; i < periodHeaders.length; i++) {
                sheet.addCell(new Label(i, 1, periodHeaders[i], headerFormat));
            }

            sheet.setRowView(0, (int) (12 * 28.34));
            sheet.setRowView(1, (int) (12 * 28.34));

            workbook.write();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates dir and any missing parents by recursing up to the first existing ancestor, then
     * calling mkdir on the way back down; the final mkdir just returns false when the folder
     * already exists. For example, if root/export is missing, a call for root/export/月统计 first
     * makes export and then 月统计.
     */
    public void ensureDirectory(File dir) {
        if (!dir.getParentFile().exists()) {
            ensureDirectory(dir.getParentFile());
            dir.mkdir();
        }
        dir.mkdir();
    }

    public String exportDayStats(CountDay today,
                                 CountDay yesterday,
                                 String date,
                                 List<String> periodDatas,
                                 List<Float> todaySumDatas,
                                 List<Float> todayCountDatas,
                                 List<Float> todayOnlineSumDatas,
                                 List<Float> todayOnlineCountDatas,
                                 String excelName,
                                 String sheetName,
                                 Context context) {

        File dirYearStats = new File(getExportRoot() + "/export/当日统计");
        ensureDirectory(dirYearStats);

        // Must be set before createDayWorkbook, which reads this static array for sheet 0's header
        // row; the new labels also replace the initial ones for every later call.
        dayHeaders = new String[]{"", date, DateUtils.getPreviousDay(date)};
        String destFileName = getExportRoot() + "/export/当日统计/" + excelName + ".xls";
        createDayWorkbook(date, destFileName);

        // Eight rows of label, today and previous day; on sheet 0 they start at row 1.
        ArrayList<ArrayList<String>> rows = buildDayCompareRows(today, yesterday);
        writeRowsToSheet(rows, destFileName, context, 0);

        rows = buildPeriodRows(periodDatas, todaySumDatas, todayCountDatas, todayOnlineSumDatas, todayOnlineCountDatas);
        // Sheet index 1 shifts the rows down by one, so they start at row 2, below that sheet's
        // two header rows.
        writeRowsToSheet(rows, destFileName, context, 1);

        return destFileName;
    }

    /**
     * Produces eight fixed rows, each with a label, today's value and yesterday's value. Money
     * values are turned into strings and passed through MoneyFormatter.format, while counts are
     * written as plain numbers. Both beans must be non-null.
     */
    private ArrayList<ArrayList<String>> buildDayCompareRows(
            CountDay today, CountDay yesterday) {

        ArrayList<ArrayList<String>> rows = new ArrayList<>();

        ArrayList<String> rowData = new ArrayList<>();
        rowData.add("当日营收");
        rowData.add(MoneyFormatter.format(today.getToday_sum() + ""));
        rowData.add(MoneyFormatter.format(yesterday.getToday_sum() + ""));
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("当日单量");
        rowData.add(today.getToday_count() + "");
        rowData.add(yesterday.getToday_count() + "");
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("线上营收");
        rowData.add(MoneyFormatter.format(today.getToday_online_sum() + ""));
        rowData.add(MoneyFormatter.format(yesterday.getToday_online_sum() + ""));
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("线上单量");
        rowData.add(today.getToday_online_count() + "");
        rowData.add(yesterday.getToday_online_count() + "");
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("现金营收");
        rowData.add(MoneyFormatter.format(today.getToday_cash_sum() + ""));
        rowData.add(MoneyFormatter.format(yesterday.getToday_cash_sum() + ""));
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("现金单量");
        rowData.add(today.getToday_cash_count() + "");
        rowData.add(yesterday.getToday_cash_count() + "");
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("会员营收");
        rowData.add(MoneyFormatter.format(today.getToday_vip_sum() + ""));
        rowData.add(MoneyFormatter.format(yesterday.getToday_vip_sum() + ""));
        rows.add(rowData);

        rowData = new ArrayList<>();
        rowData.add("会员充值");
        rowData.add(MoneyFormatter.format(today.getToday_vip_recharge() + ""));
        rowData.add(MoneyFormatter.format(yesterday.getToday_vip_recharge() + ""));
        rows.add(rowData);

        return rows;
    }

    /**
     * One row per day in list order, followed by a total row when monthTotal is non-null. Day
     * amounts go through MoneyFormatter.format, but the total row copies its amounts from the
     * YearBean strings without it.
     */
    private ArrayList<ArrayList<String>> buildMonthRows(List<CountDay> dayBeans, YearBean monthTotal) {

        ArrayList<ArrayList<String>> rows = new ArrayList<>();

        for (CountDay data : dayBeans) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(data.getDate());
            rowData.add(MoneyFormatter.format(data.getToday_sum() + ""));
            rowData.add(data.getToday_count() + "");
            rowData.add(MoneyFormatter.format(data.getToday_online_sum() + ""));
            rowData.add(data.getToday_online_count() + "");
            rowData.add(MoneyFormatter.format(data.getToday_cash_sum() + ""));
            rowData.add(data.getToday_cash_count() + "");

            rows.add(rowData);
        }

        if (monthTotal != null) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(monthTotal.getMonth());
            rowData.add(monthTotal.getOrderTotal());
            rowData.add(monthTotal.getOrderCount() + "");
            rowData.add(monthTotal.getOnlineTotal());
            rowData.add(monthTotal.getOnlineCount() + "");
            rowData.add(monthTotal.getCashTotal());
            rowData.add(monthTotal.getCashCount() + "");

            rows.add(rowData);
        }
        return rows;
    }

    /**
     * One four-cell row per item in list order, with only the sum passed through
     * MoneyFormatter.format; the rank comes from the bean, not from the list position.
     */
    private ArrayList<ArrayList<String>> buildRankRows(List<RankFood> foods) {

        ArrayList<ArrayList<String>> rows = new ArrayList<>();

        for (RankFood food : foods) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(String.valueOf(food.getRank()));
            rowData.add(food.getName());
            rowData.add(String.valueOf(food.getCount()));
            rowData.add(MoneyFormatter.format(String.valueOf(food.getSum())));
            rows.add(rowData);
        }

        return rows;
    }

    /**
     * All five lists are read at the same index, so each of the others must be at least as long as
     * periodDatas. The count columns are rounded to ints by DensityUtils.toInt before being written.
     */
    private ArrayList<ArrayList<String>> buildPeriodRows(List<String> periodDatas,
                                                         List<Float> todaySumDatas,
                                                         List<Float> todayCountDatas,
                                                         List<Float> todayOnlineSumDatas,
                                                         List<Float> todayOnlineCountDatas) {

        ArrayList<ArrayList<String>> rows = new ArrayList<>();

        // The row count follows periodDatas; an empty list yields no rows, and sheet 1 keeps only
        // its headers.
        for (int i = 0; i < periodDatas.size(); i++) {
            ArrayList<String> rowData = new ArrayList<>();
            rowData.add(periodDatas.get(i));
            rowData.add(MoneyFormatter.format(todaySumDatas.get(i) + ""));
            rowData.add(DensityUtils.toInt(todayCountDatas.get(i)) + "");
            rowData.add(MoneyFormatter.format(todayOnlineSumDatas.get(i) + ""));
            rowData.add(DensityUtils.toInt(todayOnlineCountDatas.get(i)) + "");

            rows.add(rowData);
        }

        return rows;
    }

    /**
     * 导出月统计数据
     *
     * @param dayBeans
     * @param monthTotal
     * @param excelName
     * @param sheetName
     */
    public String exportMonthStats(List<CountDay> dayBeans, YearBean monthTotal, String excelName, String sheetName, Context context) {

        File dirYearStats = new File(getExportRoot() + "/export/月统计");
        ensureDirectory(dirYearStats);

        createSheetWithHeaders(null, sheetName, dirYearStats.toString() + "/" + excelName + ".xls", dateHeaders, 0);

        String filePath = getExportRoot() + "/export/月统计/" + excelName + ".xls";

        ArrayList<ArrayList<String>> rows = buildMonthRows(dayBeans, monthTotal);

        writeRowsToSheet(rows, filePath, context, 0);

        return filePath;
    }

    /**
     * 导出销量排行数据
     *
     * @param foods
     * @param excelName
     * @param sheetName
     */
    public String exportRankStats(List<RankFood> foods, String excelName, String sheetName, Context context) {

        // java.io.File drops the trailing slash, so the toString below plus "/" gives the same
        // path as filePath.
        File dirYearStats = new File(getExportRoot() + "/export/销量排行/");
        ensureDirectory(dirYearStats);

        createSheetWithHeaders(null, sheetName, dirYearStats.toString() + "/" + excelName + ".xls", rankHeaders, 0);

        String filePath = getExportRoot() + "/export/销量排行/" + excelName + ".xls";

        ArrayList<ArrayList<String>> rows = buildRankRows(foods);

        writeRowsToSheet(rows, filePath, context, 0);

        return filePath;
    }

    /**
     * Adds rows to an existing workbook: it reads the file, copies it into a writable workbook
     * aimed at the same file, fills the chosen sheet and writes the whole workbook back. The file
     * and the sheet at sheetIndex must already exist, and bodyFormat must already have been set by
     * initStyles.
     */
    public static <T> void writeRowsToSheet(List<T> datas,
                                            String filePath,
                                            Context context,
                                            int sheetIndex) {
        // Each element must be an ArrayList<String>; any other type fails the cast below, and that
        // exception is rethrown.
        if (datas == null || datas.size() <= 0) {
            // Null or empty input leaves the file exactly as the header step made it.
            return;
        }

        WritableWorkbook wwb = null;
        FileInputStream fs = null;
        try {
            WorkbookSettings wss = new WorkbookSettings();
            wss.setEncoding("UTF-8");

            fs = new FileInputStream(new File(filePath));
            Workbook wb = Workbook.getWorkbook(fs);
            // Copying wb into a new workbook on the same path is how rows get appended; write
            // replaces the file with the copy plus the new cells.
            wwb = Workbook.createWorkbook(new File(filePath), wb);
            WritableSheet sheet = wwb.getSheet(sheetIndex);

            for (int i = 0; i < datas.size(); i++) {
                ArrayList<String> line = (ArrayList<String>) datas.get(i);
                for (int j = 0; j < line.size(); j++) {
                    // The row index is i + 1 + sheetIndex. On sheet 0 the first row lands on row
                    // 1, below one header row; on sheet 1 it lands on row 2, below two. The offset
                    // therefore assumes each sheet has one more header row than its index.
                    sheet.addCell(new Label(j, i + 1 + sheetIndex, line.get(j), bodyFormat));

                    // Width is set from every cell, so each column ends up sized by its cell in
                    // the last row: a 5-character value gives 5 + 8 = 13, and a 10-character value
                    // gives 10 + 5 = 15.
                    if (line.get(j).length() <= 5) {
                        sheet.setColumnView(j, line.get(j).length() + 8);
                    } else {
                        sheet.setColumnView(j, line.get(j).length() + 5);
                    }
                }
                sheet.setRowView(i + 1 + sheetIndex, (int) (350));
            }

            wwb.write();

        } catch (Exception e) {
            // Wrapped and rethrown; the finally block closes the writable workbook first and then
            // the input stream.
            throw new IllegalStateException(e);
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
