/*
 * Settings screen that shows the app version, the home banner display mode, the notification
 * switch and the device model, and sends each row tap to its action. SimpleFragmentActivity's
 * onCreate binds the views and then calls initViews, which sets up the title bar and runs
 * loadSettings to fill the rows from stored preferences. Row taps can open other screens or show
 * the display-mode dialog. Other taps request storage permissions before the update check or ask
 * for logout confirmation through a dialog whose listener receives this activity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.printer.mix.MixBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.printer.summi.SummiBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagBasePrinterServer;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 设置
 */
public class SettingActivity extends SimpleFragmentActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.notice)
    SuperTextView notice;
    @BindView(R.id.about)
    SuperTextView about;
    @BindView(R.id.update)
    SuperTextView update;
    @BindView(R.id.check)
    SuperTextView check;
    @BindView(R.id.device)
    SuperTextView device;
    @BindView(R.id.banner)
    SuperTextView banner;
    /**
     * loadSettings fills versionName, and about() later passes it to the about screen as the
     * "version" extra.
     */
    PackageInfo packageInfo;
    String versionName;
    boolean noticeEnabled = false;
    AlertDialog.Builder dialogBuilder = null;
    Intent intent;
    RxPermissions rxPermissions;

    private String[] displayModes = {"图文模式", "纯文字模式"};
    CustomInputDialog inputDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }

    private void loadSettings() {
        //获取当前版本号
        try {
            // If this lookup fails, versionName stays null and the version row is not set; the
            // exception is only logged, so the rest of the settings still load.
            packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
            update.b("v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //获取首页展示模式
        int textMode = UserPrefs.getInstance().getInt("main_banner_show_text");
        // Only the stored value 0 selects the image-and-text label; any other value, for example
        // 1, shows the text-only label.
        if (textMode == 0) {
            banner.b("图文模式");
        } else {
            banner.b("纯文字模式");
        }
        //是否开启了通知
        noticeEnabled = UserPrefs.getInstance().getBoolean("notice");
        if (noticeEnabled) {
            notice.b(R.drawable.switch_on);
        } else {
            notice.b(R.drawable.switch_off);
        }
        // A new listener that receives this activity is attached on every loadSettings call.
        notice.a(new SettingNoticeSwitchListener(this));
        device.b(Build.BRAND + " " + Build.MODEL);
    }

    private void showDisplayModeDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("展示方式");
        dialogBuilder.setItems(displayModes, new SettingBannerDialogListener(this));
        dialogBuilder.setCancelable(true);
        dialogBuilder.show();
    }

    @Override
    protected void initViews() {
        titlebar.setTitle("设置");
        titlebar.setTopBarClickListener(new SettingTitleBarListener(this));
        loadSettings();
    }

    /**
     * Stops each of the four printer service classes; on Android, stopping a service that is not
     * running has no effect.
     */
    void stopPrintServers() {
        stopService(new Intent(this, NetBasePrinterServer.class));
        stopService(new Intent(this, SummiBasePrinterServer.class));
        stopService(new Intent(this, TagBasePrinterServer.class));
        stopService(new Intent(this, MixBasePrinterServer.class));
    }

    @OnClick(R.id.changeAccount)
    public void changeAccount() {
        intent = new Intent(this, SwitchLoginAccountActivity.class);
        startActivity(intent);
        // Finishing here removes the settings screen from the back stack, so backing out of
        // account switching does not return to it.
        finish();
    }

    @OnClick(R.id.banner)
    public void changeBannerShow() {
        showDisplayModeDialog();
    }

    @OnClick(R.id.update)
    @SuppressLint("CheckResult")
    public void check() {
        // The RxPermissions instance is created on the first tap and reused on later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // Passes the storage permission group and hands the outcome to SettingPermissionConsumer,
        // which receives this activity.
        rxPermissions.b(PermissionGroups.storagePermissions).a(new SettingPermissionConsumer(this));
    }

    @OnClick(R.id.about)
    public void about() {
        intent = new Intent(this, AboutActivity.class).putExtra("version", versionName);
        startActivity(intent);
    }

    @OnClick(R.id.updateRecord)
    public void updateRecord() {
        intent  = new Intent(this,UpdateRecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sign)
    public void sign(){
        intent = new Intent(this, AlipaySignProductActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.sdk)
    public void sdk(){
        intent = new Intent(this, SdkListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.logout)
    public void logout() {
        inputDialog = new CustomInputDialog(this,new LogoutConfirmListener(this));
        // The dialog's input views are hidden, so it works as a plain yes-or-no prompt for logging
        // out.
        inputDialog.hideAllViews();
        inputDialog.showWithValues("退出登录","确定退出该账户",
                "","",false);
    }
}
