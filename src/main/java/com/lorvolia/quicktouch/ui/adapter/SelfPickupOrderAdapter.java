/*
 * Fills one row per Order in a list adapter whose base takes a layout id, the data and a context.
 * Texts and flags go to the row helper from the order: the total, serial, pay time, customer with
 * sex and phone, delivery number, and status tests against 100 that also pick 待取餐 or 已取餐. A nested
 * list gets a dish adapter from the order's details. The print state line and the reprint button
 * follow isPrinted, printcount and isBdPrint.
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

public class SelfPickupOrderAdapter extends EmptyViewAdapter<Order> {
    public SelfPickupOrderAdapter(int layoutResId, List<Order> data, Context context) {
        super(layoutResId, data, context);
    }

    @Override
    protected void convert(h helper, Order item) {
        helper.a(R.id.sale_total, MoneyFormatter.format("" + item.getPayTotal()))
                .a(R.id.order_code, item.getLsh())
                .a(R.id.pay_time, item.getPayTime())
                .a(R.id.delivery_name, item.getName() + item.getSex() + "（" + item.getTelephone() + "）")
                .a(R.id.deliver_fee, item.getDeliveryNo())
                .b(R.id.delivery_cancel, item.getOrder_status() < 100)
                .b(R.id.deliver_fee, !TextUtils.isEmpty(item.getDeliveryNo()))
                .b(R.id.pickup_btn, item.getOrder_status() != 100)
                .a(R.id.delivery_state_tv, item.getOrder_status() == 100 ? "已取餐" : "待取餐")
                .c(R.id.delivery_name)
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

        TextView printState_tv = helper.d(R.id.printState_tv);
        TextView print_date_btn = helper.d(R.id.print_date_btn);

        // Only isPrinted == 1 counts as printed; any other value, 0 or 2 alike, shows 未打印 and
        // hides the reprint button.
        if (item.getIsPrinted() == 1) {
            // Set back to visible because a reused row may carry the hidden state from an earlier
            // order.
            print_date_btn.setVisibility(View.VISIBLE);
            // A nonzero reprint count is added in a coloured span, so printcount 2 shows 已打印（补2）.
            if(item.getPrintcount() != 0){
                printState_tv.setText(Html.fromHtml("已打印（<font color=\"#C38F53\">" + "补" + item.getPrintcount() + "</font>）"));
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }else {
                printState_tv.setText("已打印");
                printState_tv.setTextColor(ContextCompat.getColor(context, R.color.print_state_true_01));
            }

            // While isBdPrint is true, the button is disabled and grey with 待补打. Otherwise it is
            // enabled again, so a reused row drops an earlier disabled state.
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
