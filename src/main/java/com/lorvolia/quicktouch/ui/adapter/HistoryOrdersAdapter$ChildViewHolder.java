/*
 * Holds the views of one child row in the order history: the foodname, ordertime, count and
 * ordermoney texts and the chuxiao image, which the matching binding class looks up by id.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

class HistoryOrdersAdapter$ChildViewHolder {
    @BindView(R.id.foodname)
    TextView foodname;

    @BindView(R.id.ordertime)
    TextView ordertime;

    @BindView(R.id.count)
    TextView count;

    @BindView(R.id.ordermoney)
    TextView ordermoney;

    @BindView(R.id.chuxiao)
    ImageView chuxiao;
}
