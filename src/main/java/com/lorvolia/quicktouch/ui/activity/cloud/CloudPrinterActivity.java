/*
 * Shows whether cloud printing is switched on for the signed-in enterprise, lets the user switch
 * it, and lists the enterprise's printers while it is on. initView registers for EventBus and asks
 * the presenter for the status. getStatusSuccess then sets printOpen, updates the status views
 * and, only when open, calls loadPrinters, whose result lands in getListSuccess. Every request
 * shares the params2 map, which each sender clears and refills, and the printers list is refilled
 * in place. Per-printer actions (edit, WiFi setup, print type, unbind) take a position into
 * printers and run only when MoneyFormatter.isActionAllowed returns true.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.PrintModes;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.CloudPrinterPresenter;
import com.lorvolia.quicktouch.mvp.view.CloudPrinterView;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.ui.activity.SetPrintTypeActivity;
import com.lorvolia.quicktouch.ui.adapter.CloudPrinterAdapter;
import com.lorvolia.quicktouch.util.StatusViewHelper;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.ActionDialog;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudPrinterActivity extends BaseActivity<CloudPrinterView, CloudPrinterPresenter> implements CloudPrinterView, RefreshListener, TitleBar.TitleBarListener{
    @BindView(R.id.listView)
    MyRefreshListView listView;
    @BindView(R.id.title_bar)
    TitleBar titlebar;

    @BindView(R.id.print_img)
    ImageView printImg;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.open)
    SuperTextView open;
    private ActionDialog menuDialog;
    private CloudPrinterAdapter adapter;
    /**
     * Request parameters shared by fetchStatus, loadPrinters, bindOrUnbindPrinter and
     * toggleCloudPrint. Each of them clears the map first, so keys from an earlier request never
     * reach the next one; TreeMap keeps the keys sorted.
     */
    private SortedMap<String, String> params2 = new TreeMap<>();
    private List<Printer> printers = new ArrayList<>();
    /**
     * Index into printers of the printer to unbind. bindOrUnbindPrinter and unBindSuccess both
     * read it, so it must still point at the same entry when the unbind result arrives.
     */
    int selectedIndex = 0;
    String modeTag = "cloud";
    /**
     * Local copy of the server's on/off state, set by getStatusSuccess and flipped by
     * updateStatusSuccess; both also copy it to MyApplication.cloudPrintOpen.
     */
    boolean printOpen = false;
    private String[] menuItems = new String[]{"重命名", "配网", "分单设置", "解绑"};
    AlertDialog.Builder brandDialog = null;
    /**
     * Order matters: showBrandDialog maps index 0 to StartConfigPrinterActivity, 1 to a new
     * FEIE_CLOUD printer and every other index to a new WECHAT_PAY printer.
     */
    private String[] brandItems = new String[]{"商米云", "飞鹅云", "微信支付"};

    /**
     * Builds a fresh dialog on each call. Both printer choices open UpdateCloudPrinterActivity
     * with a new Printer of the chosen mode and are started without a request code, so
     * onActivityResult does not reload the list when they return.
     */
    private void showBrandDialog() {
        brandDialog = new AlertDialog.Builder(CloudPrinterActivity.this);
        brandDialog.setTitle("选择品牌");
        brandDialog.setItems(brandItems, (dialog, which) -> {
            if (which == 0) {
                startActivity(new Intent(CloudPrinterActivity.this, StartConfigPrinterActivity.class));
            } else if (which == 1) {
                Printer printer = new Printer(PrintModes.FEIE_CLOUD);
                startActivity(new Intent(CloudPrinterActivity.this, UpdateCloudPrinterActivity.class).putExtra("printer", printer));
            } else {
                Printer printer = new Printer(PrintModes.WECHAT_PAY);
                startActivity(new Intent(CloudPrinterActivity.this, UpdateCloudPrinterActivity.class).putExtra("printer", printer));
            }
            brandDialog = null;
        });
        brandDialog.setCancelable(true);
        brandDialog.show();
    }

    /**
     * Asks for the on/off state of the current enterprise; the answer arrives in getStatusSuccess
     * or getStatusError.
     */
    private void fetchStatus() {
        params2.clear();
        params2.put("entid", MyApplication.user.getEnterId());
        presenter.getStatus(this, ApiUrls.CloudPrinterApi.cloudPrintStateUrl, params2);
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; onEventMessage only receives events between the
        // two.
        EventBus.getDefault().register(this);
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("云打印");
        titlebar.setRightTv("新增设备");
        titlebar.setTopBarClickListener(this);
        adapter = new CloudPrinterAdapter(printers);
        listView.setListener(this);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        open.a(new CloudPrinterIconClickListener(this));
        // Called last, after the adapter is attached, because getStatusSuccess may show listView
        // and load printers into it.
        fetchStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloudprinter;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CloudPrinterPresenter createPresenter() {
        return new CloudPrinterPresenter();
    }

    CustomInputDialog inputDialog;

    /**
     * Any request code counts. An edit started with code 1 by openPrinterEdit that ends with
     * RESULT_OK reloads the list, while a cancelled edit leaves it as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadPrinters();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Reloads only while cloud printing is on, so a change notice that arrives while it is off
        // leaves the hidden list alone. Every other message is ignored.
        switch (message.getMsg()) {
            case "quicktouch.cloud.print.change":
                if (printOpen)
                    loadPrinters();
                break;
        }
    }

    /**
     * Requests the printers of type "2" for the enterprise. The result comes back in
     * getListSuccess or getListError, and each of them also ends the pull-to-refresh.
     */
    void loadPrinters() {
        params2.clear();
        params2.put("entid", MyApplication.user.getEnterId());
        params2.put("type", "2");
        presenter.getPrinters(this, ApiUrls.PrinterApi.getPrinterUrl, params2);
    }

    /**
     * The wording follows printOpen: with printOpen true, for example, the user is asked to
     * confirm switching off. What a confirm then does is up to RestartConfigCallback.
     */
    public void showOpenCloseDialog() {
        inputDialog = new CustomInputDialog(CloudPrinterActivity.this, new RestartConfigCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showMessage(printOpen ? "确定关闭云打印？" : "确定开启云打印？");
    }

    public void showMenu() {
        menuDialog = new ActionDialog(CloudPrinterActivity.this);
        menuDialog.setActionListener(new ActionCallback(this));
        menuDialog.showDialog();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        showBrandDialog();
    }

    @Override
    public void refresh() {
        loadPrinters();
    }

    @Override
    public void getListError(String msg) {
        listView.onRefreshComplete();
        ToastUtils.showToast(this, msg);
    }

    /**
     * Refills the existing list object instead of replacing it, then notifies the adapter; an
     * empty result clears the list.
     */
    @Override
    public void getListSuccess(List<Printer> list) {
        listView.onRefreshComplete();
        printers.clear();
        printers.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getStatusError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getStatusSuccess(String msg) {
        // parseBoolean yields true only for "true" in any letter case, so "1", an empty string or
        // null all read as off.
        printOpen = Boolean.parseBoolean(msg);
        MyApplication.cloudPrintOpen = printOpen;
        StatusViewHelper.applyStatus(tip, printImg, printOpen ? "云打印已开启" : "云打印已关闭", printOpen);
        if (printOpen) {
            listView.setVisibility(View.VISIBLE);
            // Turning on stores printmode 4 in UserPrefs; turning off leaves the stored mode
            // unchanged.
            UserPrefs.getInstance().putInt("printmode", 4);
            open.b(R.mipmap.btn_delete);
            loadPrinters();
        } else {
            listView.setVisibility(View.GONE);
            open.b(R.mipmap.btn_add);
        }

        // The open event is posted whichever branch ran.
        EventBus.getDefault().post(new EventMessage("quicktouch.cloud.print.open"));
    }

    /**
     * Started for a result with request code 1, so returning with RESULT_OK reloads the list
     * through onActivityResult.
     */
    public void openPrinterEdit(int pos) {
        if (MoneyFormatter.isActionAllowed(this)) {
            Printer item = printers.get(pos);
            Intent intent = new Intent(this, UpdateCloudPrinterActivity.class);
            intent.putExtra("printer", item);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(int pos) {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void unBindError(String e) {
        ToastUtils.showToast(this, e);
    }

    /**
     * Removes the entry by selectedIndex, not by printer identity, then posts the general
     * print-change event rather than the cloud one.
     */
    @Override
    public void unBindSuccess(String msg) {
        printers.remove(selectedIndex);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventMessage("quicktouch.print.change"));
    }

    @Override
    public void updateStatusError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateStatusSuccess(String msg) {
        // Flips the local flag instead of fetching the state again, relying on toggleCloudPrint
        // having sent the inverse. Example: printOpen false, the request carries isOpen=true, and
        // on success printOpen becomes true, the list is shown and loaded.
        printOpen = !printOpen;
        MyApplication.cloudPrintOpen = printOpen;
        StatusViewHelper.applyStatus(tip, printImg, printOpen ? "云打印已开启" : "云打印已关闭", printOpen);
        if (!printOpen) {
            listView.setVisibility(View.GONE);
            // When turning off, the list is cleared here and the adapter is notified; the list
            // view is hidden at the same time.
            printers.clear();
            adapter.notifyDataSetChanged();
            open.b(R.mipmap.btn_add);
        } else {
            listView.setVisibility(View.VISIBLE);
            loadPrinters();
            UserPrefs.getInstance().putInt("printmode", 4);
            open.b(R.mipmap.btn_delete);
        }

        EventBus.getDefault().post(new EventMessage("quicktouch.cloud.print.open"));
    }

    /**
     * Passes only the printer's pid and starts without a result, so the list is not reloaded on
     * return.
     */
    public void openPrintTypeSettings(int pos) {
        if (MoneyFormatter.isActionAllowed(this)) {
            Intent intentUpdate = new Intent(this, SetPrintTypeActivity.class);
            intentUpdate.putExtra("pid", printers.get(pos).getPid());
            startActivity(intentUpdate);
        }
    }

    /**
     * Passes the printer's address to WifiConfigActivity.
     */
    public void openWifiConfig(int pos) {
        if (MoneyFormatter.isActionAllowed(this)) {
            Printer item = printers.get(pos);
            Intent number_set = new Intent(CloudPrinterActivity.this, WifiConfigActivity.class);
            number_set.putExtra("address", item.getAddress());
            startActivity(number_set);
        }
    }

    /**
     * Takes a printer index. For example, pos 2 becomes 3 here and onItemLongClick hands 3 - 1 = 2
     * to the callback, so both entry points reach the same printer.
     */
    public void confirmUnbind(int pos) {
        if (MoneyFormatter.isActionAllowed(this)) {
            // A long press reports the list position, which counts the list's header row.
            onItemLongClick(pos + 1);
        }
    }

    /**
     * Password entry dialog; PasswordCheckCallback checks the typed value, not this method.
     */
    final void showPasswordDialog() {
        inputDialog = new CustomInputDialog(CloudPrinterActivity.this, new PasswordCheckCallback(this));
        inputDialog.showFirstInput();
        inputDialog.setInputType(129);
        inputDialog.setHints("请输入密码", "");
        inputDialog.showWithValues("密码验证", "请输入密码进行验证", "", "", false);
    }

    /**
     * Two unbind paths. A printer whose isWifi equals PrintModes.WIFI is removed through the
     * presenter by key and pid, reporting to unBindSuccess or unBindError. Any other printer is
     * serialised whole to JSON with fastjson and posted, and UnbindCallback handles the reply.
     */
    final void bindOrUnbindPrinter() {
        if (printers.get(selectedIndex).getIsWifi().equals(PrintModes.WIFI)) {
            params2.clear();
            params2.put("key", MyApplication.key);
            params2.put("pid", printers.get(selectedIndex).getPid());
            presenter.unBind(this, ApiUrls.PrinterApi.deletePrintUrl, params2);
        } else {
            String jsonStringFromObject = JSON.toJSONString(printers.get(selectedIndex));
            model.requestPostJson(CloudPrinterActivity.this, ApiUrls.PrinterApi.deletePrinterUrl, jsonStringFromObject, new UnbindCallback(this));
        }
    }

    /**
     * Sends the enterprise key and the inverse of printOpen as text, for example "true" while
     * printing is off. updateStatusSuccess flips printOpen once the call succeeds.
     */
    final void toggleCloudPrint() {
        params2.clear();
        params2.put("key", MyApplication.key);
        // request the opposite of the current state
        params2.put("isOpen", "" + !printOpen);
        presenter.updateStatus(this, ApiUrls.CloudPrinterApi.setCloudPrintOpenUrl, params2);
    }

    /**
     * Does nothing unless MoneyFormatter.isActionAllowed returns true.
     */
    @Override
    public void onItemLongClick(int positon) {
        if (MoneyFormatter.isActionAllowed(this)) {
            // The printer's index (the list position less the header row) is kept by the callback
            // until the user confirms; the unbind itself runs only after that.
            inputDialog = new CustomInputDialog(CloudPrinterActivity.this, new DeviceSelectCallback(CloudPrinterActivity.this, positon - 1));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "解绑后，如需使用，需重新绑定。确定解绑？", "", "", false);
        }
    }
}
