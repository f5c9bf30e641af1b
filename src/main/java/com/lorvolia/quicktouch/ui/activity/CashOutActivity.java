/*
 * Help screen that shows three steps and two example images, with the int extra "type" choosing
 * between two sets. type 0 uses the step_texts array and one pair of images. Any other value uses
 * step_texts_alt and a second pair. Tapping an image opens that same drawable in BigImageActivity.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.view.TitleBar;

/**
 * 提现说明
 */
public class CashOutActivity extends BaseActivity implements TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Alternative step texts, used when type is not 0.
     */
    @BindArray(R.array.step_texts_alt)
    String[] fy;

    /**
     * Default step texts for type 0. Both arrays need at least three entries, because indices 0 to
     * 2 are read.
     */
    @BindArray(R.array.step_texts)
    String[] tl;

    @BindView(R.id.step1)
    TextView step1;

    @BindView(R.id.step2)
    TextView step2;

    @BindView(R.id.step3)
    TextView step3;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.img3)
    ImageView img3;

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTitle("提现查询说明");
        titlebar.setTopBarClickListener(this);
        // A missing extra yields 0, so the default set is shown.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            step1.setText(tl[0]);
            step2.setText(tl[1]);
            step3.setText(tl[2]);
            img2.setImageResource(R.drawable.bg_class_search2);
            img3.setImageResource(R.drawable.bg_cashout_search3);
        } else {
            step1.setText(fy[0]);
            step2.setText(fy[1]);
            step3.setText(fy[2]);
            img2.setImageResource(R.drawable.bg_cashout_search2);
            img3.setImageResource(R.drawable.bg_cashout_search5);
        }

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Each click handler repeats initView's type check so the enlarged image matches the one
     * shown, e.g. type 1 opens bg_cashout_search5.
     */
    @OnClick(R.id.img3)
    public void img3Click() {
        if (type == 0) {
            openBigImage(R.drawable.bg_cashout_search3);
        } else {
            openBigImage(R.drawable.bg_cashout_search5);
        }
    }

    @OnClick(R.id.img2)
    public void imgClick() {
        if (type == 0) {
            openBigImage(R.drawable.bg_class_search2);
        } else {
            openBigImage(R.drawable.bg_cashout_search2);
        }
    }

    /**
     * Passes the drawable id as the "img" extra that BigImageActivity reads.
     */
    private void openBigImage(int img) {
        Intent intent = new Intent(this, BigImageActivity.class);
        intent.putExtra("img", img);
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
