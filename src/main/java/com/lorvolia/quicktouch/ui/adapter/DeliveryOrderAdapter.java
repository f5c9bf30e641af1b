/*
 * Fills one delivery-order row. Chained helper calls pass the order's fields and flags to the
 * row's views, and a TodayOrderFoodAdapter is attached for its dish lines. The cancel and change
 * buttons are then set by order status. Last, the print label and reprint button are set from the
 * print flag, reprint count and pending-reprint flag.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.a.a.h;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Order;
import com.lorvolia.quicktouch.view.NoScrollListView;

import java.util.List;

public class DeliveryOrderAdapter extends EmptyViewAdapter<Order> {
    public DeliveryOrderAdapter(int layoutResId, List<Order> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    protected void convert(h helper, Order item) {
        // The commission gets 元 appended before MoneyFormatter.format, then 配送费： in front, so a
        // commission of 5 passes "5元" to the formatter. Name and sex are joined with no separator,
        // then the phone in full-width parentheses. The deliver_fee flag is true only for a
        // non-empty delivery number, and the deliver_name flag only for a worker id above 0.
        helper.a(R.id.order_code, item.getLsh())
                .a(R.id.deliver_fee_tv,String.format("配送费：%s",MoneyFormatter.format(String.format("%s元",item.getCommission()))))
                .a(R.id.sale_total,MoneyFormatter.format(item.getPayTotal()+"" ))
                .a(R.id.pay_time,item.getPayTime())
                .a(R.id.delivery_name, item.getName()+item.getSex()+"（"+item.getTelephone()+"）")
                .a(R.id.deliver_name, item.getWorkerName()+"（"+item.getWorkerPhone()+"）")
                .a(R.id.send_address, item.getAddress())
                .a(R.id.deliver_fee, item.getDeliveryNo())
                .b(R.id.deliver_fee, !TextUtils.isEmpty(item.getDeliveryNo()))
                .b(R.id.deliver_name, item.getWorkerId() > 0) //配送人员ID
                .c(R.id.cancel)
                .c(R.id.change)
                .c(R.id.delivery_name)
                .c(R.id.deliver_name)
                .c(R.id.print_date_btn);

        // The dish list is only given an adapter when the order has at least one detail line; a
        // null or empty list clears the list view's adapter.
        List<Order.DetailsBean> details = item.getDetails();
        if (details != null && details.size() > 0) {
            TodayOrderFoodAdapter adapter = new TodayOrderFoodAdapter(details);
            NoScrollListView listView = helper.d(R.id.foods_listView);
            listView.setAdapter(adapter);
        } else {
            NoScrollListView listView = helper.d(R.id.foods_listView);
            listView.setAdapter(null);
        }

        TextView cancel = helper.d(R.id.cancel);
        TextView change = helper.d(R.id.change);
        TextView printState_tv = helper.d(R.id.printState_tv);
        TextView print_date_btn = helper.d(R.id.print_date_btn);

        // Only 20, 30, 60 and 100 change the two buttons; any other status leaves their visibility
        // as this method found it.
        int order_status = item.getOrder_status();

        if(order_status == 20 || order_status == 30){  //取餐中，配送中
            change.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        } else if(order_status == 60 ){
            cancel.setVisibility(View.VISIBLE);
            change.setVisibility(View.VISIBLE);
        }else if( order_status == 100){ //已送达
            change.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        }

        // Only isPrinted == 1 counts as printed; any other value shows 未打印 (not printed), hides
        // the reprint button and uses print_state_false_02.
        if (item.getIsPrinted() == 1) {
            print_date_btn.setVisibility(View.VISIBLE);
            // A nonzero print count adds a reprint marker coloured #C38F53, e.g. a count of 2
            // renders 已打印（补2）.
            if(item.getPrintcount() != 0){
                printState_tv.setText(Html.fromHtml("已打印（<font color=\"#C38F53\">" + "补" + item.getPrintcount() + "</font>）"));
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }else {
                printState_tv.setText("已打印");
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }
            // A pending reprint disables and greys the button and labels it 待补打; otherwise it is
            // enabled as 补打. Both branches set state, text and colour, so a recycled row does not
            // keep the previous order's button.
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
            printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_false_02));
        }
    }

}
