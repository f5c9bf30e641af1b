/*
 * Add and edit form for a printer record passed in the "printer" intent extra. initView fills the
 * two spinners from the bound string arrays and copies the record into the form. For the key cloud
 * type it shows the key and phone rows and hides the address row. setSubmit writes the form back
 * into that same Printer and sends it in one of two ways, chosen by getIsWifi: a form request with
 * key and Gson JSON for the Android type, or a fastjson body for the key and SN cloud types.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.constants.PrintModes;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.Arrays;

public class UpdateCloudPrinterActivity extends BaseActivity implements TitleBar.TitleBarListener {

  @BindView(R.id.titlebar)
  TitleBar titlebar;
  @BindView(R.id.printer_name)
  EditText printerName;
  @BindView(R.id.count_spinner)
  Spinner countSpinner;
  @BindView(R.id.printer_sn)
  EditText printerSn;
  @BindView(R.id.printer_add)
  TextView printerAdd;
  @BindView(R.id.size_spinner)
  Spinner sizeSpinner;
  @BindView(R.id.print_key)
  EditText printKey;
  @BindView(R.id.key_ll)
  LinearLayout keyLl;
  @BindView(R.id.phonenum)
  EditText phonenum;
  @BindView(R.id.phone_ll)
  LinearLayout phoneLl;
  @BindView(R.id.add_ll)
  LinearLayout addLl;
  @BindArray(R.array.count_data)
  String[] ls;
  @BindArray(R.array.size_data)
  String[] zk;
  /**
   * Instance read from the intent in initView; setSubmit edits it in place, so fields the form
   * does not show keep their received values.
   */
  private Printer printer;
  /**
   * Created on the first submit that passes the name check, then reused for later ones.
   */
  private BaseModel model3;

  @OnClick(R.id.submit)
  public void setSubmit() {
    // params comes from the base class and is cleared first, so keys from an earlier submit are
    // not sent again.
    params.clear();
    String printername = printerName.getText().toString().trim();
    if ("".equals(printername)) {
      ToastUtils.showToast(this, "打印机名不能为空");
      return;
    }
    if (model3 == null) {
      model3 = new BaseModel();
    }
    // Branch on the printer type; any type other than the three checked falls through to the
    // unsupported toast at the end.
    if (printer.getIsWifi().equals(PrintModes.ANDROID_PRINTER)) {
      printer.setPrintName(printername);
      printer.setEnterpriseId(MyApplication.user.getEnterId());
      // Size is stored as the raw spinner position, so position 2 saves 2 and initView selects it
      // back unchanged.
      printer.setPrintSize(sizeSpinner.getSelectedItemPosition());
      // Spinner positions start at 0 while the stored count starts at 1: position 0 saves 1, and
      // initView reverses this by selecting the count minus 1.
      printer.setPrintcouplet(countSpinner.getSelectedItemPosition() + 1);
      String json = GsonUtil.toJson(printer);
      params.clear();
      params.put("key", MyApplication.key);
      params.put("print", json);

      Log.i("data", json);
      model3.request(this, ApiUrls.PrinterApi.updateAndroidPrintUrl, params, new UpdateCloudPrinterCallback(this));
    } else if (printer.getIsWifi().equals(PrintModes.KEY_CLOUD_PRINTER)
            || printer.getIsWifi().equals(PrintModes.SN_CLOUD_PRINTER)) {

      String printsn = printerSn.getText().toString().trim();
      String printkey = printKey.getText().toString().trim();
      String phonenum = this.phonenum.getText().toString().trim();
      // The SN is required for both cloud types but the key only for the key type, so an SN
      // printer may submit an empty key.
      if (printsn.equals("")) {
        ToastUtils.showToast(this, "sn号不能为空");
        return;
      }
      if (printer.getIsWifi().equals(PrintModes.KEY_CLOUD_PRINTER) && printkey.equals("")) {
        ToastUtils.showToast(this, "key不能为空");
        return;
      }
      printer.setPid(printer.getPid());
      printer.setPrintName(printername);
      // The Bluetooth address shown (the one the device search found) is kept: 配网 connects to it.
      printer.setAddress(printerAdd.getText().toString());
      printer.setPrintIP(printsn);
      printer.setPhoneNum(phonenum);
      printer.setPrinterKey(printkey);
      printer.setEnterpriseId(MyApplication.user.getEnterId());
      printer.setPrintSize(sizeSpinner.getSelectedItemPosition());
      printer.setPrintcouplet(countSpinner.getSelectedItemPosition() + 1);
      // This branch serializes with fastjson and posts the JSON as the body, unlike the Android
      // branch, which sends Gson output as a form field.
      String printjson = JSON.toJSONString(printer);
      Log.i("data", printjson);
      model3.requestPostJson(this, ApiUrls.PrinterApi.updatePrinterUrl, printjson, new UpdateCloudPrinterCallbackSecond(this));
    } else {
      ToastUtils.showToast("打印机品牌暂不支持");
    }
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onRightClick() {

  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cloud_printer_info;
  }

  @Override
  protected void initView() {

    titlebar.setTopBarClickListener(this);
    SpinnerAdapter countadapter = new SpinnerAdapter(Arrays.asList(ls),
            16);
    SpinnerAdapter sizeadapter = new SpinnerAdapter(Arrays.asList(zk),
            16);
    countSpinner.setAdapter(countadapter);
    sizeSpinner.setAdapter(sizeadapter);
    countSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));//设置Spinner下拉框的垂直偏移
    sizeSpinner.setDropDownVerticalOffset(DensityUtils.dp2px(this, 3.0F));//设置Spinner下拉框的垂直偏移
    // Without this extra, printer stays null and the form keeps its layout defaults.
    printer = (Printer) getIntent().getSerializableExtra("printer");
    if (printer != null) {
      Log.i("data", "打印机初始数据：" + JSON.toJSONString(printer));
      if (printer.getIsWifi().equals(PrintModes.KEY_CLOUD_PRINTER)) {
        keyLl.setVisibility(View.VISIBLE);
        phoneLl.setVisibility(View.VISIBLE);
        addLl.setVisibility(View.GONE);
      }
      // An empty pid marks a new record. An existing record gets the edit title, and its SN and
      // key fields are locked, so those two values cannot be changed from this screen.
      if (TextUtils.isEmpty(printer.getPid())) {
        titlebar.setTitle("新增");
      } else {
        titlebar.setTitle("编辑");
        printerSn.setEnabled(false);
        printKey.setEnabled(false);
      }
      printKey.setText(printer.getPrinterKey());
      printerName.setText(printer.getPrintName());
      printerAdd.setText(printer.getAddress());
      countSpinner.setSelection(printer.getPrintcouplet() - 1);
      printerSn.setText(printer.getPrintIP());
      sizeSpinner.setSelection(printer.getPrintSize());
    }

  }

  @Override
  protected void initData() {

  }
}
