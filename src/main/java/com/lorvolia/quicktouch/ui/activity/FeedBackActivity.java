/*
 * Feedback screen where the user types a suggestion and sends it through HttpHelper. The submit
 * button and hint change live as the text crosses ten characters, and submitContent enforces the
 * same minimum on the trimmed text at tap time. A successful send shows a thank-you toast and
 * closes the screen. No presenter is used.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.http.HttpHelper;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

public class FeedBackActivity extends BaseActivity implements TitleBar.TitleBarListener{//意见反馈

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Holds the trimmed text from the last submit attempt and stays empty until the first tap.
     */
    String contentText = "";
    @BindView(R.id.tip)
    TextView tip;
    @Override
    protected BasePresenter createPresenter() {
        // No presenter here, because the request goes straight through HttpHelper.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("意见反馈");
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence charSequence,int i,int i1,int i2){

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, spaces included, while submitContent trims first. So the
                // active button colour alone does not promise that a tap will send.
                if (charSequence.toString().length()>=10){
                    submit.setBackgroundResource(R.drawable.background2);
                    tip.setVisibility(View.GONE);
                }else{
                    submit.setBackgroundResource(R.drawable.backgroundgrey);
                    tip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * On success it toasts thanks and finishes the activity. On error it toasts the message it
     * receives, and a login timeout leaves the screen unchanged.
     */
    public void submitFeedback() {
        HttpHelper.request(this, "https://www.baidu.com", params, new HttpHelper.ResponseCallback() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showToast(FeedBackActivity.this, errorMsg);
            }

            @Override
            protected void onSuccess(String msg) {
                ToastUtils.showToast(FeedBackActivity.this, "提交成功，谢谢");
                FeedBackActivity.this.finish();
            }

            @Override
            protected void onLoginTimeOut() {

            }
        });
    }

    @OnClick(R.id.submit)
    public void submitContent(){
        // Leading and trailing spaces do not count toward the minimum. For example, "  ok  " trims
        // to 2 characters and gets the minimum-length toast instead of a request.
        contentText = content.getText().toString().trim();
        if (contentText.length()>=10){
            submitFeedback();
        }else{
            ToastUtils.showToast(this,"请输入不少于10字的建议");
        }
    }
}
