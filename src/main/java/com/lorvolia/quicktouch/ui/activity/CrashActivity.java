/*
 * Screen shown after a crash. It hides the title bar's back button, sends any stored crash text to
 * the server, and offers one button to relaunch the app and one to quit. Both buttons go through
 * exitApp, which stops the printer services, clears the application's activity list and ends the
 * process.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothBasePrinterServer;
import com.lorvolia.quicktouch.printer.mix.MixBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetPrinterManager;
import com.lorvolia.quicktouch.printer.summi.SummiBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagBasePrinterServer;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.TitleBar;

public class CrashActivity extends BaseActivity {

	@BindView(2131362577)
	TitleBar titlebar;
	@BindView(R.id.restart)
	TextView restart;
	@BindView(R.id.out)
	TextView out;

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	/**
	 * 重写该方法,返回要加载的布局文件
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.activity_crash;
	}

	/**
	 * 重写该方法,初始化View
	 */
	@Override
	protected void initView() {
		titlebar.setBackVisible(false);
		titlebar.setTitle("崩溃提示");
		uploadCrashLog();
	}

	/**
	 * 重写该方法,初始化数据
	 */
	@Override
	protected void initData() {

	}

	@OnClick(R.id.out)
	public void out(){
		exitApp();
	}

	@OnClick(R.id.restart)
	public void restart(){
		// The package's launch intent is started with NEW_TASK and CLEAR_TOP before exitApp runs,
		// so the relaunch is requested while the process is still alive.
		Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		exitApp();
	}

	/**
	 * Left empty so the back key cannot close this screen; the user has to choose restart or out.
	 */
	@Override
	public void onBackPressed() {

	}

	private void exitApp(){
		stopPrintServers();
		MyApplication.instance.clearActivities();
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());
		finish();
		System.exit(0);
	}

	private void stopPrintServers() {
		// Each printer service class is stopped by name, so none of them keeps running past the
		// exit.
		NetPrinterManager.getInstance().clearErrors();
		stopService(new Intent(this, NetBasePrinterServer.class));
		stopService(new Intent(this, BluetoothBasePrinterServer.class));
		stopService(new Intent(this, SummiBasePrinterServer.class));
		stopService(new Intent(this, TagBasePrinterServer.class));
		stopService(new Intent(this, MixBasePrinterServer.class));
	}

	private void uploadCrashLog(){
		String crash = UserPrefs.getInstance().getString("crash");
		// Nothing is sent when no crash text is stored.
		if (TextUtils.isEmpty(crash)) {
			return;
		}
		params.clear();
		params.put("data",crash);
		// No callback is passed, so the upload's outcome is not checked and the stored text is
		// left in place.
		Http.post(null, ApiUrls.AccountApi.uploadBugInfoUrl,params,null);
	}
}
