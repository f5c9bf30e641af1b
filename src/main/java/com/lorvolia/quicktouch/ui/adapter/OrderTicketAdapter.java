/*
 * Fills one row of a ticket-order list. Chained helper calls pass amount, order code, desk and pay
 * time to the row's views. A pay icon is then picked from the pay type and a TodayOrderFoodAdapter
 * is attached for the dish lines. The print label and reprint button follow the print fields.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.a.a.h;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.view.NoScrollListView;

import java.util.List;

public class OrderTicketAdapter extends EmptyViewAdapter<Order> {

    public OrderTicketAdapter(int layoutResId, List<Order> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    protected void convert(h helper, Order item) {
        // The ic_printTick call is given true only when the ticket id is above 0.
        helper.a(R.id.sale_total, MoneyFormatter.format(item.getPayTotal() + ""))
                .a(R.id.order_code, item.getLsh())
                .a(R.id.sale_desk, item.getDesk())
                .a(R.id.pay_time, item.getPayTime())
                .c(R.id.ic_printTick,item.getTicketsId() > 0)
                .c(R.id.print_date_btn);
        ImageView imageView = helper.d(R.id.pay_icon);
        // Pay types 7 and 8 have their own icons; any other value, unknown ones included, falls
        // back to ic_zhifubao.
        if (item.getPayType() == 7){
            imageView.setImageResource(R.drawable.ic_ylc);
        }else if (item.getPayType() == 8){
            imageView.setImageResource(R.drawable.ic_wechat);
        }else {
            imageView.setImageResource(R.drawable.ic_zhifubao);
        }

        // The dish list is only given an adapter when the order has at least one detail line; a
        // null or empty list clears the list view's adapter.
        List<Order.DetailsBean> details = item.getDetails();
        // Looked up once and used by both branches.
        NoScrollListView listView = helper.d(R.id.foods_listView);
        if (details != null && details.size() > 0) {
            TodayOrderFoodAdapter adapter = new TodayOrderFoodAdapter(details);
            listView.setAdapter(adapter);
        } else {
            listView.setAdapter(null);
        }
        TextView printState_tv = helper.d(R.id.printState_tv);
        TextView print_date_btn = helper.d(R.id.print_date_btn);
        // Only isPrinted == 1 is printed; otherwise the label reads 未打印 in print_state_false, not
        // the _02 colour the other order rows use, and the reprint button is hidden.
        if (item.getIsPrinted() == 1) {
            print_date_btn.setVisibility(View.VISIBLE);
            // A print count of 2 renders 已打印（补2） with the marker in #C38F53; 0 shows plain 已打印.
            if(item.getPrintcount() != 0){
                printState_tv.setText(Html.fromHtml("已打印（<font color=\"#C38F53\">" + "补" + item.getPrintcount() + "</font>）"));
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }else {
                printState_tv.setText("已打印");
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }
            // A pending reprint disables and greys the button as 待补打; otherwise it is enabled as
            // 补打. Each branch resets enabled state, text and colour for recycled rows.
            if(item.isBdPrint()){
                print_date_btn.setEnabled(false);
                print_date_btn.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
                print_date_btn.setText("待补打");
            }else{
                print_date_btn.setEnabled(true);
                print_date_btn.setText("补打");
                print_date_btn.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_03));
            }
        } else {
            printState_tv.setText("未打印");
            print_date_btn.setVisibility(View.GONE);
            printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_false));
        }
    }
}
