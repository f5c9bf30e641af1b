/*
 * Edit form for a printer passed in the "printer" intent extra, offering name, copy count,
 * one-dish and size choices, while SN and address are display-only. initView copies the record
 * into the form. setSubmit writes the choices back into that same object, sets isWifi to the fixed
 * value "3", and sends the record as Gson JSON together with MyApplication.key to
 * updateAndroidPrintUrl.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

public class UpdateFeiECloudPrinterActivity extends BaseActivity implements TitleBar.TitleBarListener {

  @BindView(R.id.titlebar)
  TitleBar titlebar;
  @BindView(R.id.printer_name)
  EditText printerName;
  @BindView(R.id.count_spinner)
  Spinner countSpinner;
  @BindView(R.id.submit)
  Button submit;
  @BindView(R.id.printer_sn)
  TextView printerSn;
  @BindView(R.id.printer_add)
  TextView printerAdd;
  @BindView(R.id.one_spinner)
  Spinner oneSpinner;
  @BindView(R.id.size_spinner)
  Spinner sizeSpinner;
  private Printer printer;
  private BaseModel model4;

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cloud_printer_info_feie;
  }

  @Override
  protected void initView() {
    titlebar.setTitle("编辑");
    titlebar.setTopBarClickListener(this);
    printer = (Printer) getIntent().getSerializableExtra("printer");
    if (printer != null) {
      printerName.setText(printer.getPrintName());
      printerAdd.setText(printer.getAddress());
      // The count is stored from 1 and spinner positions start at 0, so a stored 2 selects
      // position 1; setSubmit adds the 1 back.
      countSpinner.setSelection(printer.getPrintcouplet() - 1);
      printerSn.setText(printer.getPrintIP());
      // Position 0 stands for oneDish true and position 1 for false; setSubmit maps them back the
      // same way.
      oneSpinner.setSelection(printer.isOneDish() ? 0 : 1);
      sizeSpinner.setSelection(printer.getPrintSize());
    }
    // Attached only after the stored selections have been applied.
    countSpinner.setOnItemSelectedListener(new UpdateFeiECloudSpinnerListener(this));
  }

  @OnClick(R.id.submit)
  public void setSubmit() {
    // params comes from the base class; clearing it drops fields left from a prior submit.
    params.clear();
    String printername = printerName.getText().toString().trim();
    if ("".equals(printername)) {
      ToastUtils.showToast(this, "打印机名不能为空");
      return;
    }
    printer.setPrintName(printername);
    // Whatever type the received record had, every saved record carries this fixed value.
    printer.setIsWifi("3");
    printer.setEnterpriseId(MyApplication.user.getEnterId());
    printer.setPrintSize(sizeSpinner.getSelectedItemPosition());
    printer.setOneDish(oneSpinner.getSelectedItemPosition() == 0 ? true : false);
    printer.setPrintcouplet(countSpinner.getSelectedItemPosition() + 1);
    String json = GsonUtil.toJson(printer);
    params.clear();
    params.put("key", MyApplication.key);
    params.put("print", json);
    // Built on the first submit that passes the name check and reused by later clicks.
    if (model4 == null) {
      model4 = new BaseModel();
    }
    model4.request(this, ApiUrls.PrinterApi.updateAndroidPrintUrl, params, new UpdateFeiECloudCallback(this));
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onRightClick() {

  }

  @Override
  protected void initData() {

  }
}
