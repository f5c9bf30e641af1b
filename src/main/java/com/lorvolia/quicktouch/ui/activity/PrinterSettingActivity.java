/*
 * Print settings screen. It shows the current print mode stored under "printmode" in UserPrefs and
 * lets the user pick another through a single-choice dialog. It also shows toggles for the
 * "eachprint" and "selforder" preferences. The dialog's select, confirm and cancel handlers, the
 * toggle handlers and the restart prompt are separate listener classes, and each receives this
 * activity. Mode changes are refused while MyApplication.isPrinting is set. exitApp stops the five
 * printer services before ending the process.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothBasePrinterServer;
import com.lorvolia.quicktouch.printer.mix.MixBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetPrinterManager;
import com.lorvolia.quicktouch.printer.summi.SummiBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagBasePrinterServer;
import com.lorvolia.quicktouch.util.DeviceModelUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * 打印设置页面
 */
public class PrinterSettingActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindArray(R.array.printModes)
    String[] printModes;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    /**
     * Holds a position in printModes, not the raw stored value: a stored 5 is mapped to the last
     * array index.
     */
    int printModeIndex;
    @BindView(R.id.printMode)
    SuperTextView printMode;
    @BindView(R.id.oneprint)
    SuperTextView oneprint;
    @BindView(R.id.selfPrint)
    SuperTextView selfPrint;


    private AlertDialog.Builder dialogBuilder;
    /**
     * Loaded from the "printmode_switchtime" preference when the view is set up.
     */
    private String switchTime = "";
    CustomInputDialog inputDialog = null;

    /**
     * Stops the print services first so that none keep running after the application instance is
     * told to exit.
     */
    final void exitApp() {
        stopPrintServers();
        MyApplication.instance.exitApp();
        System.exit(0);
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);   //结束当前进程
        finish();
        System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
    }

    private void showModeDialog() {
        // While a print is in progress, shows a toast and returns before any dialog is built.
        if (MyApplication.isPrinting) {
            ToastUtils.showToast("程序正在执行打印，无法切换，请稍后再试");
            return;
        }
        this.printModeIndex = UserPrefs.getInstance().getInt("printmode");
        // Same mapping as in initView: if printModes had 4 entries, a stored 5 would preselect
        // index 3.
        this.printModeIndex = printModeIndex == 5 ? printModes.length - 1 : printModeIndex;
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("选择打印模式");
        dialogBuilder.setSingleChoiceItems(printModes, this.printModeIndex,
                new PrintModeSelectListener(this));
        dialogBuilder.setPositiveButton("切换", new PrintModeConfirmListener(this));
        dialogBuilder.setNegativeButton("取消", new PrintModeCancelListener(this));
        dialogBuilder.show();
    }


    /**
     * Clears the network printer manager's errors, then stops each of the five printer service
     * types; stopService on a service that is not running does nothing.
     */
    private void stopPrintServers() {
        NetPrinterManager.getInstance().clearErrors();
        stopService(new Intent(this, NetBasePrinterServer.class));
        stopService(new Intent(this, BluetoothBasePrinterServer.class));
        stopService(new Intent(this, SummiBasePrinterServer.class));
        stopService(new Intent(this, TagBasePrinterServer.class));
        stopService(new Intent(this, MixBasePrinterServer.class));
    }

    @Override
    protected void initView() {
        titlebar.setTitle("打印设置");
        titlebar.setTopBarClickListener(this);
        printModeIndex = UserPrefs.getInstance().getIntOrDefault("printmode", 0);
        switchTime = UserPrefs.getInstance().getString("printmode_switchtime");
        // If printModes has five or fewer entries, a stored 5 would otherwise index past its end.
        printModeIndex = printModeIndex == 5 ? printModes.length - 1 : printModeIndex;
        printMode.b(printModes[printModeIndex]);
        // The each-print toggle is shown only for mode indices 0 and 3.
        if (printModeIndex == 0 || printModeIndex == 3) {
            oneprint.setVisibility(View.VISIBLE);
        } else {
            oneprint.setVisibility(View.GONE);
        }
        oneprint.b(UserPrefs.getInstance().getBoolean("eachprint"));
        oneprint.a(new PrinterSettingCheckListener(this));

        selfPrint.b(UserPrefs.getInstance().getBoolean("selforder"));
        selfPrint.a(new SelfOrderSwitchListener(this));

        // This check runs after the mode test, so device type 3 hides the toggle whatever the
        // mode.
        if (DeviceModelUtils.getDeviceType() == 3) {
            oneprint.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.printMode)
    public void printMode() {
        showModeDialog();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_setting;
    }

    /**
     * Asks to restart so the new print mode takes effect; only shown when MoneyFormatter.isActionAllowed
     * passes.
     */
    public void restart() {
        if (MoneyFormatter.isActionAllowed(this)) {
            // The dialog hides all its inputs and acts as a yes/no prompt;
            // PrintModeRestartListener handles the answer.
            inputDialog = new CustomInputDialog(this, new PrintModeRestartListener(this));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "是否立即重启应用使打印模式生效？", "", "", false);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
