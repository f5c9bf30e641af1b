/*
 * Shows one hot-push item received in the "hotPush" intent extra and requests its details from the
 * server when the view is set up. On destroy it reports a view event carrying the enter and leave
 * timestamps and the time between them. initView records enterTime and loads hotPush, so it must
 * run before onDestroy can build the report. The WebView is released only after that upload has
 * been sent.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.BannerClick;
import com.lorvolia.quicktouch.bean.HotPush;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.Date;

public class HotPushDetailsActivity extends BaseActivity implements TitleBar.TitleBarListener {
    HotPush hotPush;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.describtion)
    TextView describtion;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.webview)
    WebView webview;

    private String enterTime = "";
    private String leaveTime = "";
    private int count = 0;

    @Override
    public void onRightClick() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; requests go through the inherited params map and model instead.
        return null;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_push_details;
    }

    @Override
    protected void initView() {
        enterTime= DateFormatter.formatDateTime(new Date());
        hotPush = (HotPush) getIntent().getSerializableExtra("hotPush");
        titleBar.setTopBarClickListener(this);
        requestDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaveTime is taken before the upload, so the reported span runs from initView to
        // destruction.
        leaveTime=DateFormatter.formatDateTime(new Date());
        uploadBannerClick();
        // The WebView is cleared, destroyed and then nulled, so later code that checks for null
        // cannot reach a destroyed view.
        if (webview != null) {
            webview.clearCache(true);
            webview.destroy();
            webview=null;
        }
    }

    @Override
    protected void initData() {

    }

    private void requestDetails() {
        // params is shared by every request of the activity, so it is cleared first to drop keys
        // left over from an earlier call.
        params.clear();
        params.put("id", "" + hotPush.getId());
        model.requestGetNew(this, ApiUrls.AccountApi.getHotPushedDetailsUrl, params, new HotPushLoadCallback(this));
    }

    private void uploadBannerClick() {
        BannerClick bannerClick =new BannerClick();
        bannerClick.setEntid(MyApplication.user.getEnterId());
        bannerClick.setEnterTime(enterTime);
        bannerClick.setLeaveTime(leaveTime);
        bannerClick.setBid(hotPush.getId());
        // The stay time is whatever DateUtils.secondsBetween derives from the two formatted
        // timestamps.
        bannerClick.setStaryTime(DateUtils.secondsBetween(enterTime,leaveTime));
        String json= JSON.toJSONString(bannerClick);
        // No callback is passed, so the result of this post is not handled here.
        model.requestPJson(
                null,
                ApiUrls.PromotionEventApi.addBannerEventUrl,
                json, null);
    }
}
