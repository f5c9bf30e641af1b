/*
 * Launch screen that waits two seconds after resuming, then checks whether the privacy policy was
 * accepted and shows an agreement dialog if not. After that it requests the common permissions and
 * routes the user. A stored login with saved user data is replayed as a login request through
 * SplashLoginCallback; otherwise the login screen opens and the splash closes. navigationStarted
 * and the shared handler make sure this sequence starts only once, even if the screen is resumed
 * again.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends SimpleFragmentActivity {
    private Handler handler = new Handler();
    private boolean navigationStarted = false;
    /**
     * Setting the flag first means any later onResume will not schedule the sequence a second
     * time.
     */
    Runnable navigateRunnable = () -> {
        navigationStarted = true;
        checkPrivacyPolicy();
    };

    //使用保存的账号信息重新请求登录
    private void syncUserInfo() {
        // The new User carries only the login account, password and uid copied from the stored
        // user; no other stored fields are copied into the request body.
        User user = new User();
        user.setLoginAccount(MyApplication.user.getLoginAccount());
        user.setPass(MyApplication.user.getPass());
        user.setUid(MyApplication.user.getUid());
        String json = JSON.toJSONString(user);
        BaseModel baseModel = new BaseModel();
        baseModel.requestPostJson(this, ApiUrls.AccountApi.switchAccountUrl, json, new SplashLoginCallback(this));
    }

    private void navigateNext() {
        loadLoginState();
        // Skipping the login screen needs both the isLogin flag and non-empty saved user JSON;
        // with the flag set but the JSON missing or empty, the user is prompted and sent to log in
        // again.
        if (MyApplication.instance.isLogin == true) {
            String userData = UserPrefs.getInstance().getString("userdata");
            if (!TextUtils.isEmpty(userData)) {
                MyApplication.user = JSON.parseObject(userData, User.class);
                // The global key is taken from the stored user, so it is already set before the
                // login request goes out.
                MyApplication.key = MyApplication.user.getSafeKey();
                syncUserInfo();
            } else {
                ToastUtils.showToast("请重新登录");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    //字体大小固定，不随系统设置缩放
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1.0f;
        res.updateConfiguration(null, null);
        return res;
    }

    @Override
    protected void initViews() {
        // When no print mode is stored, the default gives -1.
        PrintUtils.printMode = UserPrefs.getInstance().getIntOrDefault("printmode", -1);
    }


    CustomInputDialog privacyDialog = null;

    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // The callback ignores the grant result, so navigateNext runs whether or not the
        // permissions were granted.
        new RxPermissions(this).b(PermissionGroups.commonPermissions)
                .a(granted ->
                        navigateNext()
                );
    }

    void loadLoginState() {
        // Copies the stored isLogin flag into the application object, where navigateNext reads it
        // right after this call.
        MyApplication.instance.isLogin = UserPrefs.getInstance().getBoolean("isLogin");
    }

    private void checkPrivacyPolicy() {
        boolean privacyState = UserPrefs.getInstance().getBoolean("privacy_policy");
        // When the stored flag is true the dialog is skipped; otherwise PrivacyPolicyListener
        // handles the user's answer.
        if (privacyState) {
            requestPermissions();
        } else {
            privacyDialog = new CustomInputDialog(this, new PrivacyPolicyListener(this));
            privacyDialog.setConfirmText("同意");
            privacyDialog.setCancelText("不同意");
            privacyDialog.setTitleText("隐私政策概要");
            privacyDialog.hideAllViews();
            privacyDialog.setLink("《易餐通隐私政策》", new PrivacyPolicyClickListener(this));
            privacyDialog.showMessage("感谢您选择易餐通！为保障您的权利，在使用我们的产品服务前，请通过《易餐通隐私政策》了解我们对于个人信息的使用情况与您享有的权利。我们将严格按照以上文件为您提供服务，并以专业的技术为您的信息安全保驾护航。");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps the sequence from firing against a destroyed
        // activity if the screen closes within the delay.
        handler.removeCallbacks(navigateRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on resume only until navigation has started, and never queued more than once.
        handler.removeCallbacks(navigateRunnable);
        if (!navigationStarted) {
            // For example, leaving the screen and returning after one second cancels the first
            // post and starts a full new 2000 ms wait.
            handler.postDelayed(navigateRunnable, 2000);
        }
    }
}
