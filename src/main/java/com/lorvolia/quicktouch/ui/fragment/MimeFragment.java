/*
 * Profile screen that fills its header from the cached MyApplication.user, sends row taps to other
 * activities or dialogs, and asks MimePresenter for the unread message count, the partner status
 * and the pay way. Each request clears the shared params map, fills it and calls the presenter.
 * The result comes back through the matching getXxxSuccess or getXxxError callback, which updates
 * the views. Every handler reuses the intent and inputDialog fields. ltStatus caches the partner
 * status, so EventBus status-change messages trigger a refetch only when the status differs.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.MimePresenter;
import com.lorvolia.quicktouch.mvp.view.MimeView;
import com.lorvolia.quicktouch.ui.activity.CashOutActivity;
import com.lorvolia.quicktouch.ui.activity.LeaveMessageActivity;
import com.lorvolia.quicktouch.ui.activity.NoticeMessageActivity;
import com.lorvolia.quicktouch.ui.activity.SettingActivity;
import com.lorvolia.quicktouch.ui.activity.UserCouponActivity;
import com.lorvolia.quicktouch.ui.activity.UserInfoActivity;
import com.lorvolia.quicktouch.ui.activity.laotie.LaotieActivity;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.ActionDialog;
import com.lorvolia.quicktouch.view.CustomInputDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MimeFragment extends BaseFragment<MimeView, MimePresenter> implements MimeView {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.store)
    TextView store;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.role)
    TextView role;
    @BindView(R.id.location)
    SuperTextView location;
    @BindView(R.id.message_count)
    TextView messageCount;
    @BindView(R.id.message)
    RelativeLayout message;
    @BindView(R.id.laotie)
    SuperTextView laotie;
    @BindView(R.id.setting)
    SuperTextView setting;
    @BindView(R.id.check)
    SuperTextView check;
    @BindView(R.id.vip)
    SuperTextView vip;
    @BindView(R.id.cash_out)
    SuperTextView cashOut;
    @BindView(R.id.coupon)
    SuperTextView qy;
    int pageIndex = 0;
    int pageSize = 0;
    /**
     * Each navigation handler overwrites this, so it only holds the Intent of the latest
     * navigation.
     */
    Intent intent = null;
    /**
     * Each dialog method replaces this, so only the dialog shown most recently is referenced.
     */
    CustomInputDialog inputDialog = null;
    private ActionDialog dataDialog;

    /**
     * Cached partner status: initView seeds it from MyApplication.user, getLtInfoSuccess replaces
     * it, and onEventMessage compares incoming event modes against it.
     */
    private int ltStatus = 0;

    public MimeFragment() {
    }

    public static MimeFragment newInstance() {
        return new MimeFragment();
    }

    @Override
    protected MimePresenter createPresenter() {
        return new MimePresenter();
    }

    @Override
    public int getLayoutId() {
        return 2131558545;
    }

    @Override
    public void initData() {

    }

    /**
     * initView also registers this fragment on the EventBus. onDestroy() unregisters it, and only if it is
     * still registered.
     */
    @Subscribe
    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The statistics row is shown only when MoneyFormatter.isActionAllowed passes; otherwise
        // it is hidden and gets no click action.
        if (MoneyFormatter.isActionAllowed(context)) {
            check.setVisibility(View.VISIBLE);
            // The label and colour reflect the static MoneyFormatter.countDataOpened flag as it
            // stands when initView runs.
            if (MoneyFormatter.countDataOpened) {
                check.b("已开启");
                check.c(ContextCompat.getColor(context, 2131099680));
            } else {
                check.c(ContextCompat.getColor(context, 2131099836));
                check.b("已关闭/驳回");
            }
            // The click reads the flag at tap time, not at bind time: when statistics are open it
            // leads to the close confirmation, when closed to the open confirmation.
            check.a((SuperTextView.l) superTextView -> {
                if (MoneyFormatter.countDataOpened) {
                    loadDataIfReady();
                } else {
                    showOpenStatDialog();
                }
            });
        } else {
            check.setVisibility(View.GONE);
        }

        // A non-empty VIP id disables the row, so touch clicks no longer reach onViewClicked.
        if (!TextUtils.isEmpty(MyApplication.user.getVipId())) {
            vip.b("已开通");
            vip.setEnabled(false);
        } else {
            vip.setEnabled(true);
            vip.b("未开通");
        }

        username.setText(MyApplication.user.getUserName());
        role.setText(MyApplication.user.getRole());
        store.setText(MyApplication.user.getBusinessName());

        // The address is shown only when both parts are non-empty, joined with no separator. If
        // one part is empty, or reading them throws any exception, the line is left blank.
        try {
            if (!TextUtils.isEmpty(MyApplication.user.getBusinessAddress()) && !TextUtils.isEmpty(MyApplication.user.getBusinessAddressName())) {
                location.a(String.format("%s%s", MyApplication.user.getBusinessAddress(), MyApplication.user.getBusinessAddressName()));
            } else {
                location.a("");
            }
        } catch (Exception e) {
            location.a("");
        }

        ltStatus = MyApplication.user.getLtStatus();
        updateLaotieStatus(ltStatus);
        loadAvatar();
    }

    /**
     * Maps status codes to labels: 0 not applied, 1 pending review, -1 rejected or closed, 2
     * joined. Any other value, such as 3, gets the invalid-status label.
     */
    private void updateLaotieStatus(int ltStatus) {
        if (ltStatus == 0) {
            laotie.b("未申请");
        } else if (ltStatus == 1) {
            laotie.b("待审核");
        } else if (ltStatus == -1) {
            laotie.b("已驳回/关闭");
        } else if (ltStatus == 2) {
            laotie.b("已加入");
        } else {
            laotie.b("状态无效");
        }
    }

    /**
     * Despite its name, this method only asks for confirmation to close statistics. The actual
     * closing is left to MimeCheckCloseConfirmListener.
     */
    public void loadDataIfReady() {
        inputDialog = new CustomInputDialog(context, new MimeCheckCloseConfirmListener(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", "确定关闭统计数据吗？", "", "", false);
    }


    private void loadAvatar(){
        // With a logo path, the URL is ApiUrls.imageBaseUrl followed by that path. It loads as a
        // bitmap with placeholder and error images, and MimeAvatarLoadListener observes the
        // request. Without a logo path, a bundled drawable is loaded at 150 by 150.
        if (!TextUtils.isEmpty(MyApplication.user.getBusinessLogo())){
            String logoUrl = ApiUrls.imageBaseUrl + MyApplication.user.getBusinessLogo();
            com.bumptech.glide.BitmapTypeRequest<String> builder = com.bumptech.glide.Glide.with(getActivity())
                    .load(logoUrl)
                    .asBitmap();
            builder.placeholder(2131231017);
            builder.error(2131231018);
            builder.listener(new MimeAvatarLoadListener(this));
            builder.into(avatar);
        }else{
            com.bumptech.glide.DrawableTypeRequest<Integer> builder = com.bumptech.glide.Glide.with(getActivity())
                    .load(Integer.valueOf(2131231037));
            builder.override(150,150);
            builder.into(avatar);
        }
    }

    /**
     * onDestroy() is paired with the registration in initView. The isRegistered check keeps a second
     * teardown from unregistering twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 111 comes from toInfo and redraws the
        // location; code 333 comes from toMessage and reloads the unread count. Other codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    location.a(String.format("%s%s", MyApplication.user.getBusinessAddress(), MyApplication.user.getBusinessAddressName()));
                    break;
                case 333:
                    loadMessageCount();
                    break;
            }
        }
    }

    @OnClick({R.id.cash_out})
    public void cashOut() {
        // Cash-out needs the same permission check as the statistics row. The pay way is fetched
        // first, and getPayWaySuccess then opens CashOutActivity.
        if (MoneyFormatter.isActionAllowed(getContext())) {
            loadPayWay();
        }
    }

    @OnClick(R.id.check_notice)
    public void checkNotice() {
        intent = new Intent(getContext(), NoticeMessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void getCountError(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // On failure the badge is cleared and hidden instead of keeping a stale count.
        messageCount.setText("");
        messageCount.setVisibility(View.GONE);
    }

    @Override
    public void getCountSuccess(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        // The NotRead value drives the badge: 0 hides it, while 5 shows the text 5.
        int count = jsonObject.getInteger("NotRead");
        if (count == 0) {
            messageCount.setText("");
            messageCount.setVisibility(View.GONE);
        } else {
            messageCount.setText(String.format("%d", count));
            messageCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLtInfoError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void getLtInfoSuccess(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        // Only the fragment's cached status changes here. MyApplication.user keeps its own value,
        // and that is the value laotie() reads.
        ltStatus = jsonObject.getInteger("ltStatus");
        updateLaotieStatus(ltStatus);
    }

    @Override
    public void getPayWayError(String error) {
        ToastUtils.showToast(getContext(), error);
    }

    @Override
    public void getPayWaySuccess(int isAlipay) {
        intent = new Intent(getContext(), CashOutActivity.class);
        // The pay way value from the server is passed on unchanged as the type extra.
        intent.putExtra("type", isAlipay);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        String msg = message.getMsg();
        // Only the partner status-change message is handled, and it refetches only when its mode
        // differs from the cached status. For example, cached 1 with mode 2 reloads, while cached
        // 2 with mode 2 does nothing.
        switch (msg) {
            case "quicktouch.lt.status.change":
                int mode = message.getMode();
                if (ltStatus != mode) {
                    loadLtApplyInfo();
                }
                break;
        }
    }

    /**
     * 老铁
     */
    @OnClick(R.id.laotie)
    public void laotie() {
        // Both store coordinates must be set before the partner status is even checked.
        if (TextUtils.isEmpty(MyApplication.user.getBusinessLng()) || TextUtils.isEmpty(MyApplication.user.getBusinessLat())) {
            ToastUtils.showToast("请先设置门店位置信息");
            return;
        }
        // Statuses below 2 (0, 1, -1) only show a contact message; 2 or above opens
        // LaotieActivity.
        if (MyApplication.user.getLtStatus() < 2) {
            inputDialog = new CustomInputDialog(context, null);
            inputDialog.showMessageOnly("如需开通老铁功能，请联系销售人员或者平台进行开通");
        } else {
            intent = new Intent(getContext(), LaotieActivity.class);
            startActivity(intent);
        }
    }


    private void loadLtApplyInfo() {
        // params is shared by all requests, so it is cleared first to keep keys from an earlier
        // request out of this one.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        presenter.getLtApplyInfo(null, ApiUrls.PartnerApi.getApplyInfoUrl, params);
    }

    private void loadPayWay() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getPayWay(getContext(), ApiUrls.AccountApi.payWayUrl, params);
    }

    /**
     * 留言
     */
    @OnClick(R.id.message)
    public void toMessage() {
        intent = new Intent(getContext(), LeaveMessageActivity.class);
        startActivityForResult(intent, 333);
    }

    /**
     * onActivityResult also calls this after the message screen returns. The count arrives in
     * getCountSuccess or getCountError.
     */
    public void loadMessageCount() {
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getCount(getContext(), ApiUrls.AccountApi.commentNotReadUrl, params);
    }

    @OnClick(R.id.vip)
    public void onViewClicked() {
        // This dialog has no confirm listener and only shows the contact message.
        inputDialog = new CustomInputDialog(context, null);
        inputDialog.showMessageOnly("如需开通会员支付功能，请联系销售人员");
    }

    /**
     * Asks whether to turn statistics display on. The confirm path goes through
     * MimeConfirmRefreshListener.
     */
    public void showOpenStatDialog() {
        inputDialog = new CustomInputDialog(context, new MimeConfirmRefreshListener(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("提示", "是否开启统计数据展示？", "", "", false);
    }

    /**
     * Shows a dialog whose action turns statistics on. The action updates the row label and
     * colour, sets MoneyFormatter.countDataOpened, saves checkdata as true in UserPrefs, and posts
     * an EventMessage so other subscribers can show the data.
     */
    public void showDataOpenedDialog() {
        dataDialog = new ActionDialog(getContext());
        dataDialog.setActionListener(() -> {
            check.b("已开启");
            check.c(ContextCompat.getColor(context, 2131099754));
            MoneyFormatter.countDataOpened = true;
            UserPrefs.getInstance().putBoolean("checkdata", true);
            EventBus.getDefault().post(new EventMessage("quicktouch.showTongji.data"));
        });
        dataDialog.showDialog();
    }

    /**
     * 优惠券
     */
    @OnClick(R.id.coupon)
    public void qy() {
        intent = new Intent(getContext(), UserCouponActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.username, R.id.avatar, R.id.info})
    public void toInfo() {
        intent = new Intent(getContext(), UserInfoActivity.class);
        // Request code 111 lets onActivityResult redraw the location when the info screen returns
        // OK.
        startActivityForResult(intent, 111);
    }

    @OnClick(R.id.setting)
    public void toAbout() {
        intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.location)
    public void setLocation() {
        // The dialog only informs; its confirm button goes to MimeConfirmListener.
        inputDialog = new CustomInputDialog(context, new MimeConfirmListener(this));
        inputDialog.hideAllViews();
        inputDialog.showWithValues("门店位置", "如需更改门店位置，请联系平台进行处理", "", "", false);
    }

}
