/*
 * Full-screen zoomable viewer for a drawable resource passed as the int extra "img". A tap on the
 * image closes the screen. No presenter is used.
 */
package com.lorvolia.quicktouch.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;

/**
 * 加载大图页面
 */
public class BigImageActivity extends BaseActivity {

    @BindView(R.id.image)
    PhotoView img;

    private int imageRes;

    @OnClick(R.id.image)
    public void click() {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        imageRes = this.getIntent().getIntExtra("img", 0);
        // 0 is the default when the extra is missing, so no image is set in that case.
        if (imageRes != 0) {
            img.setImageResource(imageRes);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
