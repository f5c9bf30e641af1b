/*
 * Fills a form from the "print" extra, or from a fresh network printer set to one copy. On submit
 * it writes the form back into that same Printer and sends it as JSON, with the session key,
 * through UpdatePrintPresenter. The presenter answers through updateSuccess or updateError.
 * updateSuccess broadcasts a change event and finishes with RESULT_OK, while updateError only
 * shows the message and leaves the form open for another try. The printer field is set in initView
 * and read in submit, so the view must be initialised before a submit.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.PrintModes;
import com.lorvolia.quicktouch.mvp.presenter.UpdatePrintPresenter;
import com.lorvolia.quicktouch.mvp.view.UpdatePrintView;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds or edits a local printer: a network printer (IP address) or a Bluetooth printer (its
 * hardware address), with paper size and number of copies. Extras: "action" ("add" or "edit") and
 * "print", the Printer to edit (absent when adding a network printer).
 */
public class PrintDetailsActivity extends BaseActivity<UpdatePrintView, UpdatePrintPresenter> implements UpdatePrintView, TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.printer_name)
    EditText printerName;
    @BindView(R.id.print_ip)
    EditText printIp;
    @BindView(R.id.count_spinner)
    Spinner countSpinner;
    @BindView(R.id.size_spinner)
    Spinner sizeSpinner;
    /**
     * Copy-count labels; spinner position p stands for p + 1 copies.
     */
    @BindArray(R.array.count_data)
    String[] ls;
    /**
     * Paper-size labels; the stored print size is the spinner position itself, so size 0 selects
     * the first label.
     */
    @BindArray(R.array.size_data)
    String[] zk;

    private Printer printer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print_details;
    }

    @Override
    protected UpdatePrintPresenter createPresenter() {
        return new UpdatePrintPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTopBarClickListener(this);
        countSpinner.setAdapter(new SpinnerAdapter(Arrays.asList(ls), 16));
        sizeSpinner.setAdapter(new SpinnerAdapter(Arrays.asList(zk), 16));
        countSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));
        sizeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));
        printer = (Printer) getIntent().getSerializableExtra("print");
        if (printer == null) {
            // A network printer typed in by hand.
            printer = new Printer();
            printer.setIsWifi(PrintModes.WIFI);
            printer.setPrintcouplet(1);
        }
        // The title follows the pid, not whether an extra came: a passed printer with an empty pid
        // is still titled as new.
        titlebar.setTitle(TextUtils.isEmpty(printer.getPid()) ? "新增打印机" : "编辑打印机");
        printerName.setText(printer.getPrintName());
        printIp.setText(printer.getPrintIP());
        // A Bluetooth printer keeps the address of the paired device.
        printIp.setEnabled(PrintModes.WIFI.equals(printer.getIsWifi()));
        // Stored count starts at one, so a count of 1 selects position 0.
        countSpinner.setSelection(Math.max(printer.getPrintcouplet() - 1, 0));
        sizeSpinner.setSelection(printer.getPrintSize());
    }

    @OnClick(R.id.submit)
    public void submit() {
        String name = printerName.getText().toString().trim();
        String ip = printIp.getText().toString().trim();
        // Both fields were trimmed first, so a name made only of spaces is rejected like an empty
        // one.
        if ("".equals(name)) {
            ToastUtils.showToast(this, "打印机名不能为空");
            return;
        }
        if ("".equals(ip)) {
            ToastUtils.showToast(this, "打印机地址不能为空");
            return;
        }
        printer.setPrintName(name);
        printer.setPrintIP(ip);
        // MyApplication.user has to be set before a submit, since getEnterId is called on it.
        printer.setEnterpriseId(MyApplication.user.getEnterId());
        printer.setPrintSize(sizeSpinner.getSelectedItemPosition());
        // Inverse of the selection made in initView: position 2 stores 3 copies.
        printer.setPrintcouplet(countSpinner.getSelectedItemPosition() + 1);
        // The inherited params map is shared between requests, so earlier fields are dropped
        // before this one is built.
        params.clear();
        params.put("key", MyApplication.key);
        params.put("print", GsonUtil.toJson(printer));
        presenter.update(this, ApiUrls.PrinterApi.updateAndroidPrintUrl, params);
    }

    @Override
    public void updateSuccess(String s) {
        ToastUtils.showToast(this, "操作成功");
        // The printer list screen and the home screen reload their printers.
        EventBus.getDefault().post(new EventMessage("quicktouch.print.change"));
        // A back press finishes without setResult, so the caller gets RESULT_CANCELED and can tell
        // it apart from a save.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void updateError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
