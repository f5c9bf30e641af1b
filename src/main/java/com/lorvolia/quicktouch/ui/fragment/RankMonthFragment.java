/*
 * Monthly sales ranking screen built on BaseRankFragment. loadDataIfReady inflates the month
 * header, fills the date fields with today's year and month and attaches the click handlers.
 * getParams, getRankType and getRankDate then give the base class the request parameters, a
 * timestamped title and the monthly endpoint. selectedYear and selectedMonth are the state shared
 * with the listener classes: MonthPickedListener writes them and calls refresh, and getParams
 * reads them back.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import c.a.a.b.d_2;
import c.a.a.d.a_2;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;

import java.util.Calendar;
import java.util.Map;

public class RankMonthFragment extends BaseRankFragment {
    /**
     * Package-private so MonthTitleClickListener can change its text.
     */
    TextView titleButton;
    TextView pickerButton;
    /**
     * Shows the chosen month; initDate writes it zero-padded and MonthPickedListener writes it
     * unpadded.
     */
    TextView monthText;
    TextView resetButton;
    private d_2 monthPicker;
    /**
     * Today's year and month as read by the last initDate call; showMonthPicker passes them to the
     * d_2.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * Package-private so MonthPickedListener can write them; getParams sends them unchanged.
     */
    int selectedYear;
    int selectedMonth;

    public static RankMonthFragment newInstance()
    {
        return new RankMonthFragment();
    }

    @Override
    protected String getPeriod() {
        return "month";
    }

    /**
     * Builds a new d_2 on every call, replacing any earlier one. It receives
     * currentYear/currentMonth, the fixed pair 2019 and 1, and selectedYear/selectedMonth, with a
     * MonthPickedListener bound to this fragment as callback. The f() call comes last, after all
     * settings.
     */
    final void showMonthPicker() {
        monthPicker = new d_2(getActivity(), 1);
        monthPicker.b(false);
        monthPicker.a("选择月份");
        monthPicker.c(true);
        monthPicker.c(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.b(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.a(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.e(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.f(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.h(ContextCompat.getColor(context, R.color.assist_select_color));
        monthPicker.f(true);
        monthPicker.b(a_2.a(getActivity(), 5.0F), a_2.a(getActivity(), 5.0F));
        monthPicker.d(a_2.a(getActivity(), 5.0F));
        monthPicker.g(currentYear, currentMonth);
        monthPicker.h(2019, 1);
        monthPicker.a(new MonthPickedListener(this));
        monthPicker.i(selectedYear, selectedMonth);
        monthPicker.f();
    }

    final void initDate() {
        Calendar rightNow = Calendar.getInstance();
        currentYear = selectedYear = rightNow.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and is stored as 1, giving the range 1
        // to 12.
        currentMonth = selectedMonth = rightNow.get(Calendar.MONTH) + 1;
        // Pads single-digit months for display: year 2024 with month 3 shows "2024-03", and month
        // 11 shows "2024-11".
        monthText.setText("" + currentYear + "-" + (currentMonth < 10 ? "0" + currentMonth : currentMonth));
    }

    /**
     * Builds the month header instead of loading data directly: inflate the layout, look up its
     * views, set the date, attach handlers, then add the view to container.
     */
    @Override
    protected void loadDataIfReady() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_for_rank_month,null);
        pickerButton = contentView.findViewById(R.id.month_picker);
        monthText = contentView.findViewById(R.id.tv_month);
        resetButton = contentView.findViewById(R.id.btn_month_refresh);
        titleButton = contentView.findViewById(R.id.month_title_button);

        // initDate writes monthText, so it has to come after the findViewById lookups.
        initDate();
        resetButton.setOnClickListener(new RankMonthRefreshListener(this));
        monthText.setOnClickListener(new RankMonthClickListener(this));
        pickerButton.setOnClickListener(new RankMonthCurrentMonthClickListener(this));
        titleButton.setOnClickListener(new MonthTitleClickListener(this));

        container.addView(contentView);

        // loaded is set only after every view has been found, wired and added.
        loaded=true;
    }

    @Override
    protected String getRankType() {
        String result;
        // "food" selects the goods wording and any other rankType the category wording; the
        // trailing millis make each returned string distinct.
        if (rankType.equals("food")) {
            result = selectedYear + "年" + monthText.getText().toString() + "月商品销售排行_" + System.currentTimeMillis();
        } else {
            result = selectedYear + "年" + monthText.getText().toString() + "月类别销售排行_" + System.currentTimeMillis();
        }
        return result;
    }

    @Override
    protected Map<String, String> getParams() {
        // params comes from the base class and is reused, so it is cleared to drop keys from an
        // earlier call; the same map is returned.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        // Month and year are sent unpadded, e.g. March 2024 sends month "3" and year "2024".
        params.put("month", ""+ selectedMonth);
        params.put("year", ""+ selectedYear);
        return params;
    }

    @Override
    protected String getRankDate() {
        // Monthly endpoint; RankYearFragment returns dishTypeYearUrl instead.
        return ApiUrls.StatisticsApi.dishTypeMonthUrl;
    }
}
