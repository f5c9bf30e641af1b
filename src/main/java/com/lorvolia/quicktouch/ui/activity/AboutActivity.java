package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.AppConstants;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.view.TitleBar;

public class AboutActivity extends BaseActivity implements TitleBar.TitleBarListener {


    @BindView(R.id.appname)
    TextView appname;
    @BindView(R.id.line)
    SuperTextView line;
    @BindView(R.id.company_name)
    SuperTextView companyName;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.site)
    SuperTextView site;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen has no presenter; all of its work is local view setup
        // and intents.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The right-hand title bar action does nothing on this screen.
     */
    @Override
    public void onRightClick() {

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is needed.
     */
    @OnClick(R.id.line)
    public void call() {
        //打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + AppConstants.supportPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Registering here routes title bar taps to onBackClick and onRightClick.
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("关于我们");
        // The phone row gets the same AppConstants.supportPhone value that call() dials.
        line.b(AppConstants.supportPhone);
        copy.setText("Copyright © 2018-现在\nAll rights reserved");
        site.b(com.lorvolia.quicktouch.constants.AppConstants.introductionUrl);
        site.c(ContextCompat.getColor(this, R.color.blue_039BE5));
        // This reads the "version" extra from the launching intent, so an extra of "1.2" shows "v
        // 1.2"; if the extra is absent, getStringExtra returns null and the text becomes "v null".
        version.setText(String.format("v %s", getIntent().getStringExtra("version")));


    }

    @OnClick(R.id.site)
    public void openSite() {
        Intent intent = new Intent();
        // With ACTION_VIEW and an http URL, the system picks an app that can open the introduction
        // page.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(com.lorvolia.quicktouch.constants.AppConstants.introductionUrl);
        intent.setData(content_url);
        startActivity(intent);
    }

    @OnClick(R.id.privacy_policy)
    public void privacy_policy() {
        // The page opens inside the app, and the extras are keyed "title" and "url".
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("title", "隐私政策")
                .putExtra("url", "http://app.example/#/pages/file/privacyPolicy")
        );
    }

}
