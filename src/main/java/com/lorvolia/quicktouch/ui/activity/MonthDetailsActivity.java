/*
 * Shows and exports one month of daily statistics. initView reads the year and month extras,
 * builds MonthCountAdapter over countDays and requests the month from getYearTotalUrl.
 * MonthDetailsResponseCallback receives the reply with access to this activity's fields. Export
 * needs countDays filled and yearBean set, and runs MonthDetailsExportRunnable on the shared
 * AppExecutor behind a blocking progress dialog. dismissExportDialog closes that dialog, and
 * showExportSuccessDialog hands the file path to MonthDetailsConfirmListener.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.YearBean;
import com.lorvolia.quicktouch.bean.YearCount;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.ui.adapter.MonthCountAdapter;
import com.lorvolia.quicktouch.util.ExcelExporter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MessageDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily figures of one month, opened from the yearly statistics with the extras "year" and
 * "month" (for example "3月"). The title bar action exports them to an Excel file.
 */
public class MonthDetailsActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.cash)
    TextView cash;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.onlineCount)
    TextView onlineCount;
    @BindView(R.id.cashCount)
    TextView cashCount;

    /**
     * Filled from the "year" extra in initView and sent unchanged as the year parameter.
     */
    String year = "";
    /**
     * Month number without "月", for example "3".
     */
    String month = "";
    YearCount yearCount;
    /**
     * The "合计" row of the export, built by the response callback.
     */
    YearBean yearBean;
    List<CountDay> countDays = new ArrayList<>();
    MonthCountAdapter adapter;
    ExcelExporter excelExporter;
    CustomInputDialog inputDialog;
    private MessageDialog exportDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        year = getIntent().getStringExtra("year");
        // Stripping 月 turns "3月" into "3", the form sent as the month parameter; the title adds 月
        // back.
        month = getIntent().getStringExtra("month").replace("月", "");
        titlebar.setTitle(year + "年" + month + "月");
        titlebar.setRightTv("导出");
        titlebar.setTopBarClickListener(this);
        adapter = new MonthCountAdapter(countDays);
        listview.setAdapter(adapter);
        loadMonthData();
    }

    private void loadMonthData() {
        params.clear();
        // entid comes from the logged-in user, so MyApplication.user must be set before this
        // screen opens.
        params.put("entid", MyApplication.user.getEnterId());
        params.put("year", year);
        params.put("month", month);
        model.requestGetNew(this, ApiUrls.StatisticsApi.getYearTotalUrl, params, new MonthDetailsResponseCallback(this));
    }

    private void exportData() {
        // When MoneyFormatter.isActionAllowed refuses, the export stops here without the data
        // check.
        if (!MoneyFormatter.isActionAllowed(this)) {
            return;
        }
        // Both the day rows and the 合计 row are needed, so either one missing means there is
        // nothing to export.
        if (countDays.size() == 0 || yearBean == null) {
            ToastUtils.showToast(this, "暂无数据导出");
            return;
        }
        // Created on the first export and reused by later ones.
        if (excelExporter == null) {
            excelExporter = new ExcelExporter();
        }
        // The dialog is shown before the task is queued, so even a fast export finds it there to
        // dismiss.
        showExportDialog();
        if (!AppExecutor.getInstance().isShutdown()) {
            AppExecutor.getInstance().getExecutor().execute(new MonthDetailsExportRunnable(this));
        }
    }

    private void showExportDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage("正在导出");
        // Neither back nor a tap outside closes it, so it stays until dismissExportDialog runs.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        exportDialog = builder.create();
        exportDialog.show();
    }

    /**
     * Called from the export thread; Dialog.dismiss hands itself over to the UI thread.
     */
    final void dismissExportDialog() {
        if (exportDialog != null) {
            exportDialog.dismiss();
        }
    }

    final void showExportSuccessDialog(String filePath) {
        // The listener is built with this export's path, so its confirm action knows which file
        // was written.
        inputDialog = new CustomInputDialog(this, new MonthDetailsConfirmListener(this, filePath));
        inputDialog.hideAllViews();
        inputDialog.setCancelText("取消");
        inputDialog.setConfirmText("打开");
        inputDialog.showWithValues("导出成功", "数据导出成功!\n位置:根目录/export/月统计。\n是否打开查看？", "", "", false);
    }

    /**
     * Opens the exported file with an app that handles the Excel MIME type; an empty path, a
     * missing file or no matching app each end in a toast.
     */
    final void openExportedFile(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(this, "文件路径无效");
            return;
        }
        try {
            File file = new File(path);
            // A path that names no file ends in the 文件不存在 toast without starting anything.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(this, "com.lorvolia.quicktouch", file);
                    intent.setDataAndType(contentUri, "application/vnd.ms-excel");
                } else {
                    // Earlier versions accept a plain file URI.
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
                }
                startActivity(intent);
            } else {
                ToastUtils.showToast(this, "文件不存在");
            }
        } catch (Exception e) {
            Log.i("open", e.toString());
            ToastUtils.showToast(this, "没有找到打开该文件的应用程序");
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        exportData();
    }
}
