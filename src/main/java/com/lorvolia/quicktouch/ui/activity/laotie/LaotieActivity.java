/*
 * Hosts the partner platform web page for the current merchant inside a WebView under a title bar.
 * initView turns on JavaScript and loads the page with the merchant's entid. Back navigation moves
 * through the page's history before closing the activity, and onDestroy destroys the WebView.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.util.Log;

import butterknife.BindView;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.view.TitleBar;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LaotieActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_laotie;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle("老铁带饭平台");
        titleBar.setTopBarClickListener(this);
        initWebView();
        Log.i("entid", "商户id：" + MyApplication.user.getEnterId());
        // The entid sits after "#/", inside the URL fragment, so the page's script reads it rather
        // than the server; this relies on JavaScript being enabled first.
        mWebView.loadUrl("http://merchant.example/#/?entid=" + MyApplication.user.getEnterId());
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // Enabled before loadUrl so the hash-routed page can run.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackPressed() {
        // The system back key walks the web history first; only on the first page does it close
        // the activity. The title bar back always closes.
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mWebView may already be null; nulling after destroy keeps the destroyed
        // instance from being used again.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }
}
