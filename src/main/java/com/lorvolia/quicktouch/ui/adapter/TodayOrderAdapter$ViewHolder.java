/*
 * Holds the views of a today-order row, such as the serial number, pay icon, total, dish list,
 * delivery name, phone and address, remarks and buttons. TodayOrderAdapter$ViewHolder_ViewBinding
 * assigns every field from the row view and nulls them again on unbind.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;

class TodayOrderAdapter$ViewHolder extends ButterKnifeViewHolder {
      @BindView(R.id.all)
      LinearLayout all;
      @BindView(R.id.today_order_paytype)
      ImageView paytype;
      @BindView(R.id.today_order_sum)
      TextView total;
      @BindView(R.id.today_order_send)
      TextView sendOrder;
      @BindView(R.id.lsh)
      TextView lsh;
      @BindView(R.id.order_desk)
      TextView table;
      @BindView(R.id.today_order_lv)
      NoScrollListView lv;
      @BindView(R.id.youhui)
      ImageView youhui;
      @BindView(R.id.wmlvname)
      TextView wmnameText;
      /**
       * payTime is bound to the todayorderlv id, and wmnameText, wmtelText and wmadressText to the
       * wmlv ids. Any id change here must also be made in the binding class, which uses the same
       * ids.
       */
      @BindView(R.id.todayorderlv)
      TextView payTime;
      @BindView(R.id.wmlvtel)
      TextView wmtelText;
      @BindView(R.id.wmlvadress)
      TextView wmadressText;
      @BindView(R.id.todayorderbut)
      LinearLayout buttom;
      @BindView(R.id.order_desk1)
      TextView tvDesk;
      @BindView(R.id.today_ordertv_bdbtn)
      TextView tvBdbtnButton;
      @BindView(R.id.remarks_text)
      TextView remarks;
      @BindView(R.id.selfsend)
      TextView selfSend;
      @BindView(R.id.wmstatus)
      TextView wmstatus;

      protected TodayOrderAdapter$ViewHolder() {
         super(null);
      }
   }
