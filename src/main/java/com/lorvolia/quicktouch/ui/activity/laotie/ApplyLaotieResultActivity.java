/*
 * Shows the state of the join application. initView sends a GET for the application info, and
 * ResultCallback passes the reply to showStatus, unless the status is 0, which opens the form
 * instead. showStatus broadcasts the status and then picks the display: 1 pending, -1 rejected
 * with the server remark, 2 approved, which opens LaotieActivity and closes this screen, and any
 * other value is shown as an illegal status.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.ui.activity.BaseActivity;
import com.lorvolia.quicktouch.view.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class ApplyLaotieResultActivity extends BaseActivity implements TitleBar.TitleBarListener {
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setTitle("申请入驻状态");
        titleBar.setTopBarClickListener(this);
        requestStatus();
    }

    /**
     * Cleared so no parameter from an earlier request is sent with this one.
     */
    private void requestStatus() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        model.requestGetNew(this, ApiUrls.PartnerApi.getApplyInfoUrl, params, new ResultCallback(this));
    }

    final void showStatus(JSONObject jsonObject) {
        // getInteger yields an Integer that is unboxed here, so a reply without ltStatus throws a
        // NullPointerException.
        final int ltStatus = jsonObject.getInteger("ltStatus");
        final String ltRemark = jsonObject.getString("ltRemark");
        // Posted before the branch, so listeners get every status, including 2 just before this
        // screen closes.
        EventBus.getDefault().post(new EventMessage("quicktouch.lt.status.change", ltStatus));
        if (ltStatus == 1) {
            img.setImageResource(R.drawable.join_success);
            tip.setTextColor(Color.BLACK);
            tip.setText("您已提交申请，等待管理员审核");
        } else if (ltStatus == -1) {
            img.setImageResource(R.drawable.join_fail);
            tip.setText(ltRemark);
            tip.setTextColor(Color.RED);
        } else if (ltStatus == 2) {
            startActivity(new Intent(this, LaotieActivity.class));
            finish();
        } else {
            img.setImageResource(R.drawable.join_fail);
            tip.setText("非法状态：" + ltStatus);
            tip.setTextColor(Color.RED);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
