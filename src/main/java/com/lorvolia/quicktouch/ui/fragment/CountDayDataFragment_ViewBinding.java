/*
 * Wires the count-by-day screen's views into fields of a CountDayDataFragment and attaches click
 * listeners, then undoes all of it in unbind. The constructor looks up each view by resource id in
 * the fragment's root view and assigns it to the matching fragment field. Six views also get a
 * click listener that is built with both this binding and the fragment. Those six views are
 * remembered here so unbind can detach their listeners. unbind nulls the fragment fields, and it
 * may run only once per binding.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lorvolia.quicktouch.R;

public class CountDayDataFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. It is reset to null in unbind, which is how a
     * second unbind call is detected.
     */
    private CountDayDataFragment target;
    /**
     * The six views below carry click listeners. They are kept so unbind can remove those
     * listeners later. Export and today have no field on the fragment, so this binding is the only
     * place they are held.
     */
    private View timeView;
    private View chartStyleView;
    private View listStyleView;
    private View printView;
    private View exportView;
    private View todayView;

    public CountDayDataFragment_ViewBinding(CountDayDataFragment fragment, View view) {
        this.target = fragment;
        // In ButterKnife, findRequiredView throws if the id is absent from the layout. The
        // description string names the field and method, and it appears in that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.time, "field 'time' and method 'setChooseTime'");
        // castView checks that the found view really is a TextView before the same instance is
        // stored both on the fragment and in timeView.
        fragment.time = Utils.castView(findRequiredView, R.id.time, "field 'time'", TextView.class);
        this.timeView = findRequiredView;
        // The listener gets the binding and the fragment rather than the view, so the fragment
        // method it calls can read any bound field.
        findRequiredView.setOnClickListener(new CountDayChooseTimeClick(this, fragment));
        // Each findRequiredViewAsType both finds and type-checks a view, so a missing or
        // mismatched view fails here at bind time rather than later in fragment code.
        fragment.chart1 = Utils.findRequiredViewAsType(view, R.id.chart1, "field 'chart1'", CombinedChart.class);
        fragment.tip = Utils.findRequiredViewAsType(view, R.id.tip, "field 'tip'", TextView.class);
        fragment.todayCashSum = Utils.findRequiredViewAsType(view, R.id.today_cash_sum, "field 'todayCashSum'", TextView.class);
        fragment.todaySum = Utils.findRequiredViewAsType(view, R.id.today_sum, "field 'todaySum'", TextView.class);
        fragment.beforeSum = Utils.findRequiredViewAsType(view, R.id.before_sum, "field 'beforeSum'", TextView.class);
        fragment.todayCount = Utils.findRequiredViewAsType(view, R.id.today_count, "field 'todayCount'", TextView.class);
        fragment.beforeCount = Utils.findRequiredViewAsType(view, R.id.before_count, "field 'beforeCount'", TextView.class);
        fragment.todayOnlineSum = Utils.findRequiredViewAsType(view, R.id.today_online_sum, "field 'todayOnlineSum'", TextView.class);
        fragment.beforeOnlineSum = Utils.findRequiredViewAsType(view, 2131361896, "field 'beforeOnlineSum'", TextView.class);
        fragment.todayVipSum = Utils.findRequiredViewAsType(view, R.id.today_vip_sum, "field 'todayVipSum'", TextView.class);
        fragment.beforeVipSum = Utils.findRequiredViewAsType(view, 2131361899, "field 'beforeVipSum'", TextView.class);
        fragment.beforeCashSum = Utils.findRequiredViewAsType(view, R.id.before_cash_sum, "field 'beforeCashSum'", TextView.class);
        fragment.todayVipRecharge = Utils.findRequiredViewAsType(view, R.id.today_vip_recharge, "field 'todayVipRecharge'", TextView.class);
        fragment.beforeVipRecharge = Utils.findRequiredViewAsType(view, R.id.before_vip_recharge, "field 'beforeVipRecharge'", TextView.class);
        fragment.todayOnlineCount = Utils.findRequiredViewAsType(view, R.id.today_online_count, "field 'todayOnlineCount'", TextView.class);
        fragment.beforeOnlineCount = Utils.findRequiredViewAsType(view, 2131361895, "field 'beforeOnlineCount'", TextView.class);
        fragment.todayCashCount = Utils.findRequiredViewAsType(view, R.id.today_cash_count, "field 'todayCashCount'", TextView.class);
        fragment.beforeCashCount = Utils.findRequiredViewAsType(view, R.id.befor_cash_count, "field 'beforeCashCount'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.chartStyle, "field 'chartStyle' and method 'onViewCheckedChanged'");
        fragment.chartStyle = Utils.castView(findRequiredView2, R.id.chartStyle, "field 'chartStyle'", RadioButton.class);
        this.chartStyleView = findRequiredView2;
        // The two style radio buttons get separate listener objects, one for each button.
        findRequiredView2.setOnClickListener(new CountDayRadioCheckedClick(this, fragment));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.listStyle, "field 'listStyle' and method 'onViewCheckedChanged'");
        fragment.listStyle = Utils.castView(findRequiredView3, R.id.listStyle, "field 'listStyle'", RadioButton.class);
        this.listStyleView = findRequiredView3;
        findRequiredView3.setOnClickListener(new CountDayClickListener(this, fragment));
        fragment.rg = Utils.findRequiredViewAsType(view, R.id.rg, "field 'rg'", RadioGroup.class);
        fragment.todayDate = Utils.findRequiredViewAsType(view, 2131362579, "field 'todayDate'", TextView.class);
        fragment.yesterdayDate = Utils.findRequiredViewAsType(view, R.id.yesterday_date, "field 'yesterdayDate'", TextView.class);
        fragment.listview = Utils.findRequiredViewAsType(view, R.id.listview, "field 'listview'", ListView.class);
        fragment.countTv = Utils.findRequiredViewAsType(view, R.id.count_tv, "field 'countTv'", TextView.class);
        fragment.sumTv = Utils.findRequiredViewAsType(view, R.id.sum_tv, "field 'sumTv'", TextView.class);
        fragment.lvLl = Utils.findRequiredViewAsType(view, R.id.lv_ll, "field 'lvLl'", LinearLayout.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.print, "field 'print' and method 'print'");
        fragment.print = Utils.castView(findRequiredView4, R.id.print, "field 'print'", TextView.class);
        this.printView = findRequiredView4;
        findRequiredView4.setOnClickListener(new CountDayPrintListener(this, fragment));
        // The export view is bound only for its click listener, and no fragment field receives it.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.export, "method 'exportData'");
        this.exportView = findRequiredView5;
        findRequiredView5.setOnClickListener(new CountDayExportListener(this, fragment));
        // The same applies to this view: its listener is the only binding it gets.
        View findRequiredView6 = Utils.findRequiredView(view, 2131361960, "method 'setToday'");
        this.todayView = findRequiredView6;
        findRequiredView6.setOnClickListener(new SetTodayClickListener(this, fragment));
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the null check and the clearing below both
        // work on one reference.
        CountDayDataFragment countDayDataFragment = this.target;
        if (countDayDataFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before the fields are cleared, so a repeated unbind throws even if
        // this one were cut short.
        this.target = null;
        countDayDataFragment.time = null;
        countDayDataFragment.chart1 = null;
        countDayDataFragment.tip = null;
        countDayDataFragment.todayCashSum = null;
        countDayDataFragment.todaySum = null;
        countDayDataFragment.beforeSum = null;
        countDayDataFragment.todayCount = null;
        countDayDataFragment.beforeCount = null;
        countDayDataFragment.todayOnlineSum = null;
        countDayDataFragment.beforeOnlineSum = null;
        countDayDataFragment.todayVipSum = null;
        countDayDataFragment.beforeVipSum = null;
        countDayDataFragment.beforeCashSum = null;
        countDayDataFragment.todayVipRecharge = null;
        countDayDataFragment.beforeVipRecharge = null;
        countDayDataFragment.todayOnlineCount = null;
        countDayDataFragment.beforeOnlineCount = null;
        countDayDataFragment.todayCashCount = null;
        countDayDataFragment.beforeCashCount = null;
        countDayDataFragment.chartStyle = null;
        countDayDataFragment.listStyle = null;
        countDayDataFragment.rg = null;
        countDayDataFragment.todayDate = null;
        countDayDataFragment.yesterdayDate = null;
        countDayDataFragment.listview = null;
        countDayDataFragment.countTv = null;
        countDayDataFragment.sumTv = null;
        countDayDataFragment.lvLl = null;
        countDayDataFragment.print = null;
        // Each listener is removed before its view is dropped, so the view no longer holds a
        // listener that refers to this binding and the fragment.
        this.timeView.setOnClickListener(null);
        this.timeView = null;
        this.chartStyleView.setOnClickListener(null);
        this.chartStyleView = null;
        this.listStyleView.setOnClickListener(null);
        this.listStyleView = null;
        this.printView.setOnClickListener(null);
        this.printView = null;
        this.exportView.setOnClickListener(null);
        this.exportView = null;
        this.todayView.setOnClickListener(null);
        this.todayView = null;
    }
}
