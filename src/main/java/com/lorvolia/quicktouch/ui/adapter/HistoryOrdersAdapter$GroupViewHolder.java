package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

/**
 * Holds the views of one group header in the order history: the lsh text, the paytype, ordertype
 * and youhui images, and the total and daytime texts, which the matching binding class fills by
 * id.
 */
class HistoryOrdersAdapter$GroupViewHolder {
    @BindView(R.id.lsh)
    TextView lsh;

    @BindView(R.id.paytype)
    ImageView paytype;

    @BindView(R.id.ordertype)
    ImageView ordertype;

    @BindView(R.id.youhui)
    ImageView youhui;

    @BindView(R.id.total)
    TextView total;

    @BindView(R.id.daytime)
    TextView daytime;
}
