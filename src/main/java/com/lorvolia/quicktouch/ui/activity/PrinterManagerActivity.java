/*
 * Printer management screen. The title bar's back action closes it, and the two entries open
 * either the network printer page (PrintActivity) or the cloud printer page. The titlebar and
 * netPrinter fields and both click handlers are wired by the generated view binding.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.ui.activity.cloud.CloudPrinterActivity;
import com.lorvolia.quicktouch.view.ManagerRelativeLayout;
import com.lorvolia.quicktouch.view.TitleBar;

public class PrinterManagerActivity extends SimpleActivity implements TitleBar.TitleBarListener {
    /**
     * Shared by both click handlers; each click overwrites it with a new Intent before starting
     * the activity.
     */
    Intent intent = null;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.netPrinter)
    ManagerRelativeLayout netPrinter;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @OnClick(R.id.cloudPrinter)
    public void cloudPrinter() {
        intent=new Intent(this,CloudPrinterActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("打印机管理");
    }

    @OnClick(R.id.netPrinter)
    public void netPrinter() {
        intent=new Intent(this,PrintActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_manager;
    }
}
