/*
 * Shows the signed-in user's profile from MyApplication.user and lets the user change the service
 * phone number. Tapping the service phone row opens an input dialog handled by
 * ServicePhoneSaveListener, and updateServicePhone posts the new number as JSON with a
 * UserInfoSaveCallback. Tapping the address row opens a message-only dialog with
 * StorePositionListener. When a started activity returns RESULT_OK, the address row is given the
 * stored address again and that result is passed on to this activity's caller.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends SimpleActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.store)
    SuperTextView store;
    @BindView(R.id.name)
    SuperTextView name;
    @BindView(R.id.phone)
    SuperTextView phone;
    @BindView(R.id.servicePhone)
    SuperTextView servicePhone;
    @BindView(R.id.role)
    SuperTextView role;
    @BindView(R.id.address)
    SuperTextView address;
    /**
     * Holds whichever dialog was opened last, since both click handlers replace it with a new one.
     */
    CustomInputDialog dialog = null;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("个人中心");

        // When no user is stored, none of the rows is given a value.
        if(MyApplication.user!=null){
            store.b(MyApplication.user.getBusinessName());
            name.b(MyApplication.user.getUserName());
            role.b(MyApplication.user.getRole());
            phone.b(MyApplication.user.getPhone());
            servicePhone.b(MyApplication.user.getServicePhone());
            // The address and the address name are joined with no separator before they are passed
            // to the row.
            address.a(MyApplication.user.getBusinessAddress() + MyApplication.user.getBusinessAddressName());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 服务号码
     */
    @OnClick(R.id.servicePhone)
    public void modifyServicePhone() {
        // The phone dialog opens only when MoneyFormatter.isActionAllowed allows it for this activity.
        if (MoneyFormatter.isActionAllowed(this)) {
            dialog = new CustomInputDialog(this, new ServicePhoneSaveListener(this));
            dialog.setHints("联系号码", "");
            dialog.showFirstInput();
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog.showWithValues("修改其他联系号码", "请输入联系号码", "", "", false);
        }
    }

    final void updateServicePhone(String phone) {
        // JSONObject escapes quotes and backslashes in the values
        JSONObject body = new JSONObject();
        try {
            // The enterprise id is sent as a string. String.valueOf turns a null phone into the
            // text "null".
            body.put("EnterpriseId", String.valueOf(MyApplication.user.getEnterId()));
            body.put("servicePhone", String.valueOf(phone));
        } catch (JSONException e) {
            // If building the body fails, no request is sent and nothing is shown to the user.
            return;
        }
        String json = body.toString();
        Log.i("json", "json:" + json);
        BaseModel baseModel = new BaseModel();
        // The callback receives this activity and the number that was submitted.
        baseModel.requestPostJson(this,
                ApiUrls.AccountApi.modifyServicePhoneUrl, json, new UserInfoSaveCallback(this, phone));
    }

    @OnClick({R.id.address})
    public void onViewClicked() {
        dialog = new CustomInputDialog(this, new StorePositionListener(this));
        dialog.hideAllViews();
        dialog.showWithValues("门店位置", "如需更改门店位置，请联系平台进行处理", "", "", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Only the result code decides whether the address is re-read
        // and the OK result is passed on.
        if (resultCode == RESULT_OK) {
            address.a(MyApplication.user.getBusinessAddress() + MyApplication.user.getBusinessAddressName());
            setResult(Activity.RESULT_OK);
        }
    }
}
