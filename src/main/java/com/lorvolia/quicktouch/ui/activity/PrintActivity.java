/*
 * Manages local printing for this device. The on/off state is read from getPrintState and changed
 * through setPrintStateUrl, and the printer list comes from getPrinterUrl. initView registers for
 * EventBus, attaches the list and the listener on the open row, then requests the state and the
 * list. The presenter answers through the PrintView methods at the bottom; getPrint, noMoreData
 * and getError each end a pull refresh. The list reloads on pull, on RESULT_OK from a child screen
 * and on each quicktouch.print.change event, including the one deleteSuccess posts.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.PrintPresenter;
import com.lorvolia.quicktouch.mvp.view.PrintView;
import com.lorvolia.quicktouch.ui.adapter.PrintAdapter;
import com.lorvolia.quicktouch.util.StatusViewHelper;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本地打印: switches local printing on or off for this device and lists the local (network and
 * Bluetooth) printers, which can be added, edited, given their dish categories or deleted.
 */
public class PrintActivity extends BaseActivity<PrintView, PrintPresenter> implements PrintView, RefreshListener, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listView)
    MyRefreshListView listView;
    @BindView(R.id.print_img)
    ImageView printImg;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.open)
    SuperTextView open;

    /**
     * Reassigned by each dialog shown from this screen, so it refers to the most recent one.
     */
    CustomInputDialog inputDialog;
    AlertDialog.Builder connectionDialog = null;
    /**
     * Printer that the delete flow acts on; deleteSuccess removes this position from the list.
     */
    int selectedIndex = 0;
    /**
     * Local copy of the server state, false until getPrintServerSuccess reads it. The confirmation
     * wording and the requested isOpen value are both derived from it.
     */
    boolean printOpen = false;
    private PrintAdapter adapter;
    private List<Printer> printers = new ArrayList<>();
    /**
     * Index 0 is the network printer and 1 the Bluetooth printer. PrintDialogOptionListener
     * receives the tapped index, so reordering these changes which branch runs.
     */
    private String[] connectionItems = new String[]{"网口打印机", "蓝牙打印机"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    protected PrintPresenter createPresenter() {
        return new PrintPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        titlebar.setTitle("本地打印");
        titlebar.setRightTv("新增设备");
        titlebar.setTopBarClickListener(this);
        adapter = new PrintAdapter(this, printers);
        listView.setListener(this);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setAdapter(adapter);
        open.a(new PrintPrinterSelectListener(this));
        // The state and the list are requested separately, and their replies may arrive in either
        // order.
        fetchStatus();
        loadPrinters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A printer added, edited or deleted here or on the detail screen reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        switch (message.getMsg()) {
            case "quicktouch.print.change":
                loadPrinters();
                break;
        }
    }

    private void fetchStatus() {
        params.clear();
        // key and deviceId identify this device to the print-state API; showSwitchPopup sends the
        // same pair.
        params.put("key", MyApplication.key);
        params.put("deviceId", MyApplication.deviceId);
        presenter.getPrintServer(this, ApiUrls.PrintApi.getPrintState, params);
    }

    void loadPrinters() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        // type "1" limits the query to the local printers shown on this screen.
        params.put("type", "1");
        presenter.getList(this, ApiUrls.PrinterApi.getPrinterUrl, params);
    }

    private void applyStatus() {
        // The application-wide flag is updated together with the screen.
        MyApplication.localPrintOpen = printOpen;
        StatusViewHelper.applyStatus(tip, printImg, printOpen ? "本地打印已开启" : "本地打印已关闭", printOpen);
        open.b(printOpen ? R.mipmap.btn_delete : R.mipmap.btn_add);
    }

    public void showCloseOpenDialog() {
        // The message below asks for the opposite of the current state, and PrintRefreshCallback
        // receives the user's answer.
        inputDialog = new CustomInputDialog(this, new PrintRefreshCallback(this));
        inputDialog.hideAllViews();
        inputDialog.showMessage(printOpen ? "确定关闭本地打印？" : "确定开启本地打印？");
    }

    /**
     * Asks the server to switch local printing on this device to the opposite state.
     */
    final void showSwitchPopup() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("deviceId", MyApplication.deviceId);
        // "" + !printOpen sends the string "true" or "false" for the requested state; with
        // printing off, it sends "true".
        params.put("isOpen", "" + !printOpen);
        presenter.updatePrintServer(this, ApiUrls.PrintApi.setPrintStateUrl, params);
    }

    @OnClick(R.id.print_error)
    public void checkError() {
        startActivity(new Intent(this, PrintErrorActivity.class));
    }

    @OnClick(R.id.print_setting)
    public void setting() {
        if (MoneyFormatter.isActionAllowed(this)) {
            startActivity(new Intent(this, PrinterSettingActivity.class));
        }
    }

    public void editPrint(int position) {
        if (MoneyFormatter.isActionAllowed(this)) {
            Intent intent = new Intent(this, PrintDetailsActivity.class);
            intent.putExtra("action", "edit");
            intent.putExtra("print", printers.get(position));
            // Request code 111 is not checked on return; onActivityResult reloads the list on any
            // RESULT_OK.
            startActivityForResult(intent, 111);
        }
    }

    public void setPrintType(int position) {
        if (MoneyFormatter.isActionAllowed(this)) {
            Intent intent = new Intent(this, SetPrintTypeActivity.class);
            // Only the printer's pid is passed, and the screen is started without a result, so its
            // return does not reload the list.
            intent.putExtra("pid", printers.get(position).getPid());
            startActivity(intent);
        }
    }

    public void showDeleteDialog(int position) {
        if (MoneyFormatter.isActionAllowed(this)) {
            // The position is kept by the callback until the user confirms.
            inputDialog = new CustomInputDialog(this, new PrintConfirmCallback(this, position));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "删除后，如需使用，需重新添加。确定删除？", "", "", false);
        }
    }

    final void showPasswordDialog() {
        inputDialog = new CustomInputDialog(this, new PrintPasswordCallback(this));
        inputDialog.showFirstInput();
        // 129 is TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, so the typed characters are masked.
        inputDialog.setInputType(129);
        inputDialog.setHints("请输入密码", "");
        inputDialog.showWithValues("密码验证", "请输入密码进行验证", "", "", false);
    }

    final void deletePrint() {
        // The whole printer at selectedIndex is sent as JSON, and deleteSuccess removes that same
        // index. selectedIndex must therefore stay unchanged between the request and the reply.
        presenter.delete(this, ApiUrls.PrinterApi.deletePrinterUrl, JSON.toJSONString(printers.get(selectedIndex)));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 新增设备: a network printer is entered by hand, a Bluetooth one is picked from the paired
     * devices.
     */
    @Override
    public void onRightClick() {
        if (MoneyFormatter.isActionAllowed(this)) {
            connectionDialog = new AlertDialog.Builder(this);
            connectionDialog.setTitle("选择连接方式");
            connectionDialog.setItems(connectionItems, new PrintDialogOptionListener(this));
            connectionDialog.setCancelable(true);
            connectionDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadPrinters();
        }
    }

    @Override
    public void refresh() {
        loadPrinters();
    }

    @Override
    public void getPrint(String msg) {
        // All three list callbacks end the pull animation first, so the indicator stops on
        // success, on an empty result and on error.
        listView.onRefreshComplete();
        // The list is replaced, not appended to; the adapter was built over this same list object.
        printers.clear();
        printers.addAll(JSON.parseArray(msg, Printer.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        listView.onRefreshComplete();
        // An empty result clears the rows rather than keeping the old ones.
        printers.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getError(String msg) {
        listView.onRefreshComplete();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void deleteSuccess(String msg) {
        ToastUtils.showToast(this, "删除成功");
        // The row is removed locally at once. The posted event also reaches this activity's own
        // subscriber, which then reloads the list from the server.
        printers.remove(selectedIndex);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventMessage("quicktouch.print.change"));
    }

    @Override
    public void deleteError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateSuccess(String msg) {
        // Update results from the presenter are only shown as a toast; the list is not reloaded
        // here.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getTypesSuccess(String msg) {

    }

    @Override
    public void getPrintServerSuccess(String s) {
        // The state comes from the PrintIsopen field of the reply.
        printOpen = JSON.parseObject(s).getBoolean("PrintIsopen");
        applyStatus();
    }

    @Override
    public void getPrintServerError(String msg) {
        // On error only the status text and image change; printOpen and the application flag keep
        // their values.
        StatusViewHelper.applyStatus(tip, printImg, msg, false);
    }

    /**
     * The server reply is not read; the flag is flipped because showSwitchPopup asked for the
     * opposite state. The home screen hears of it through "quicktouch.print.open".
     */
    @Override
    public void updatePrintServerSuccess(String msg) {
        printOpen = !printOpen;
        applyStatus();
        EventBus.getDefault().post(new EventMessage("quicktouch.print.open"));
    }

    @Override
    public void updatePrintServerError(String msg) {
        ToastUtils.showToast(this, msg);
    }
}
