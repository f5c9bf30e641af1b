/*
 * Login screen that collects an account and password, posts them as JSON to the boss-login
 * endpoint, and offers a dropdown of accounts saved locally. onCreate binds the views and then
 * calls loadLocalData, which prefills the fields from preferences, loads the saved accounts and
 * builds the adapter that the popup later reuses. login stores the trimmed input in phoneNumber
 * and password, which saveAccount then reads. Deleting an account updates the database, the shared
 * list and the popup together.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.ui.adapter.LoginAccountAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.StatusBarUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends Activity implements TextView.OnEditorActionListener {

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.pass)
    EditText pass;

    @BindView(R.id.iv_see)
    ImageView ivSee;

    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.down)
    ImageView down;

    @BindView(R.id.phonell)
    LinearLayout phonell;

    /**
     * Created on the first login and reused for later requests.
     */
    private BaseModel model;

    /**
     * Backs the popup adapter, so any change must be followed by notifyDataSetChanged.
     */
    List<LoginAccount> accounts = new ArrayList<>();
    LoginAccountAdapter accountAdapter = null;

    String cachedPhone;

    String phoneNumber = "";
    String password = "";

    Map<String, String> cache = new HashMap<>();

    PopupWindow popupWindow = null;

    boolean passVisible = false;

    ListView popupList;

    View popupView;

    @OnClick(R.id.img_clear)
    public void clearPhone() {
        phone.setText("");
    }

    @OnClick(R.id.login)
    public void login() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        this.phoneNumber = phone.getText().toString().trim();
        this.password = pass.getText().toString().trim();

        if (phoneNumber.equals("") || password.equals("")) {
            ToastUtils.showToast(this, "账号和密码不能为空");
            return;
        }
        User user = new User();
        user.setLoginAccount(phoneNumber);
        user.setPass(password);
        // The request JSON is built from a User that holds only the trimmed login name and
        // password. The reply goes to a LoginResponseCallback that holds this activity.
        String reqMessage = JSON.toJSONString(user);
        if (model == null)
            model = new BaseModel();
        model.requestPostJson(this, ApiUrls.AccountApi.bossLoginUrl, reqMessage, new LoginResponseCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open account popup. Only when no popup is showing does it exit the
        // application, ask the system to kill this package's background processes and finish.
        if (popupWindow == null || !popupWindow.isShowing()) {
            ((MyApplication) getApplication()).exitApp();
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.killBackgroundProcesses(getPackageName());
            finish();
        } else {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // From Lollipop on, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_login_);
        StatusBarUtils.setColor(this, Color.TRANSPARENT);
        // Binding must happen before loadLocalData, which writes to phone, pass and down; running
        // it earlier would hit null views.
        ButterKnife.bind(this);
        MoneyFormatter.setNightMode(this, MoneyFormatter.isNightMode(this));
        loadLocalData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only real Enter key events are handled. login runs on key-up, while key-down is also
        // consumed so it does not reach other handlers. IME actions that arrive with no key event
        // return false.
        if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                login();
            }
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.iv_see)
    public void setPassDis() {
        // Toggles between masked and plain password display and swaps the eye icon to match.
        if (passVisible) {
            this.passVisible = false;
            ivSee.setImageResource(2131231028);
            //隐藏
            pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.passVisible = true;
            ivSee.setImageResource(2131231021);
            //显示
            pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.down)
    public void showPop() {
        // The popup is built once and then reused. Its width is taken from phonell at the first
        // opening, and it is focusable so it takes touches and key presses while shown.
        if(popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_menu,null,false);
            popupWindow = new PopupWindow(popupView,phonell.getWidth(),ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupList = (ListView) popupView.findViewById(2131362184);
            popupList.setAdapter(accountAdapter);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // The item listener is reattached on every opening. The adapter comes from loadLocalData,
        // so showPop must not run before it.
        popupList.setOnItemClickListener(new LoginAccountSelectListener(this));
        // Drops down 3 dp below phonell, converted to pixels for the screen density.
        popupWindow.showAsDropDown(phonell,0, DensityUtils.dp2px(this,3.0F));

    }

    /**
     * position indexes accounts, which backs the adapter. The database row is deleted by its id
     * before the list entry is removed, because removing first would shift the index onto another
     * account.
     */
    public void deleteAccount(int position){
        OrderDbManager.getInstance().deleteAccount(accounts.get(position).getId());
        accounts.remove(position);
        accountAdapter.notifyDataSetChanged();
        // When the last account goes, for example deleting position 0 from a list of one, the
        // arrow is hidden and the popup is dismissed and dropped, so a later showPop builds a new
        // one.
        if(accounts.size() == 0){
            down.setVisibility(View.GONE);
            if(popupWindow!=null && popupWindow.isShowing()){
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * 获取本地的登录信息
     */
    protected void loadLocalData() {
        // Prefills from the preference keys "phone" and "loginPass". The password field is
        // overwritten again by login before saveAccount reads it.
        cachedPhone = UserPrefs.getInstance().getString("phone");
        password = UserPrefs.getInstance().getString("loginPass");

        phone.setText(cachedPhone);
        // Puts the cursor after the prefilled text.
        phone.setSelection(phone.length());

          pass.setText(password);

        accounts.addAll(OrderDbManager.getInstance().queryAllAccounts());
        // Saved accounts contain passwords, so only their count is logged
        Log.i("login","登录信息--"+accounts.size());

        // The dropdown arrow appears only when at least one saved account exists.
        if(accounts.size()>0){
            down.setVisibility(View.VISIBLE);
        }else {
            down.setVisibility(View.GONE);
        }
        accountAdapter = new LoginAccountAdapter(this,accounts);

        // With DONE set on both fields and this activity as their listener, an Enter press in
        // either field reaches onEditorAction.
        phone.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pass.setImeOptions(EditorInfo.IME_ACTION_DONE);
        phone.setOnEditorActionListener(this);
        pass.setOnEditorActionListener(this);
    }

    /**
     * Saves the values from the most recent login call, together with the name and uid given by
     * the caller, as a new account.
     */
    final void saveAccount(String name,String uid){
        LoginAccount account = new LoginAccount();
        account.setUid(uid);
        account.setTel(phoneNumber);
        account.setPass(password);
        account.setName(name);
        OrderDbManager.getInstance().insertAccount(account);
    }
}
