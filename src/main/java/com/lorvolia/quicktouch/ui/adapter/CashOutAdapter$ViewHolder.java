/*
 * Row holder with a time view and a money view bound by id; its constructor passes null to the
 * superclass.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import com.lorvolia.quicktouch.R;

class CashOutAdapter$ViewHolder extends ButterKnifeViewHolder {
  @BindView(R.id.time)
  TextView time;
  @BindView(2131362211)
  TextView money;

  protected CashOutAdapter$ViewHolder() {
    super(null);
  }
}
