/*
 * Popup that lists PreCreateOrderWaybills entries in a RecyclerView under a title. It spans the
 * full screen width and two thirds of the screen height, slides up from the bottom when shown and
 * back down when dismissed. onViewCreated binds the title and lv fields with ButterKnife, and lv
 * must already be bound when the constructor uses it after setContentView. The constructor then
 * attaches a PreCreateWaybillAdapter over items, a vertical LinearLayoutManager and 5 dp item
 * spacing.
 */
package com.lorvolia.quicktouch.view.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.lorvolia.quicktouch.R;

import com.lorvolia.quicktouch.util.DensityUtils;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.PreCreateOrderWaybills;
import com.lorvolia.quicktouch.ui.adapter.PreCreateWaybillAdapter;
import com.lorvolia.quicktouch.view.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class OrderLogisticsChoosePop extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.lv)
    RecyclerView lv;

    private PreCreateWaybillAdapter adapter;

    public OrderLogisticsChoosePop(Context context) {
        super(context);
        this.setContentView(2131558646);
        // The adapter is given the items list itself, which starts empty.
        adapter = new PreCreateWaybillAdapter(2131558588, items, context);
        lv.setAdapter(adapter);

        // The division happens first and is integer division. For example, 1920 gives 640 * 2 =
        // 1280, while 2000 gives 666 * 2 = 1332 rather than 1333.
        this.setHeight(MyApplication.screenHeight / 3 * 2);
        this.setWidth(MyApplication.screenWidth);

        lv.setLayoutManager(new LinearLayoutManager(context));
        // DensityUtils converts the 5 dp spacing to pixels for the current screen density.
        lv.addItemDecoration(new SpacingItemDecoration(0, DensityUtils.dp2px(context, 5.0F)));
    }


    /**
     * Although it is declared below the constructor, this initializer runs right after
     * super(context) returns, so the adapter receives this list rather than null.
     */
    private List<PreCreateOrderWaybills> items = new ArrayList<>();


    @Override
    protected Animation onCreateDismissAnimation() {
        // Moves the content from its resting place down by one full parent height while x stays
        // fixed, slowing toward the end over 350 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(350);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Mirror of the dismiss motion: the content starts one parent height below and decelerates
        // into place.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setDuration(350);
        return translateAnimation;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Fills the @BindView fields title and lv from the inflated content view; both stay null
        // until this runs.
        ButterKnife.bind(this, contentView);
    }
}
