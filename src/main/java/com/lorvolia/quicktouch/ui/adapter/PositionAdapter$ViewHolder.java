/*
 * Holder for one row's name and address text views; PositionAdapter$ViewHolder_ViewBinding fills
 * and clears them, and this constructor hands the base holder null as its view.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;

class PositionAdapter$ViewHolder extends ButterKnifeViewHolder {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    protected PositionAdapter$ViewHolder(){
        super(null);
    }

}
