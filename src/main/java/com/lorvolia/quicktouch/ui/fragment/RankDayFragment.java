/*
 * Daily sales-ranking page built on BaseRankFragment. It adds a header whose text view shows the
 * chosen date, and it gives the base class the request URL, the params and a title string for the
 * day period. loadDataIfReady inflates the header and calls initDate, which must run before
 * getParams or getRankType, since both read timeView's text. Header clicks go to separate listener
 * classes that each receive this fragment.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import c.a.a.b.d_2;
import c.a.a.d.a_2;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RankDayFragment extends BaseRankFragment {
    TextView weekView;
    TextView monthView;
    TextView dayView;
    TextView timeView;
    /**
     * Holds the last chosen date with a 1-based month; initDate sets it to today.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    /**
     * Holds today's date as captured by initDate; unlike the selected fields, it is not changed by
     * a pick.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * A three-element date from DateUtils.getDateThirtyDaysAgo, set in initView and read by index
     * 0 to 2 when the picker is built.
     */
    private Integer[] defaultDate;
    SimpleDateFormat dateFormat;
    private d_2 datePicker = null;

    public static RankDayFragment newInstance() {
        return new RankDayFragment();
    }

    /**
     * A new picker is built on each call and replaces the field, so no earlier picker state
     * carries over.
     */
    final void showDatePicker() {
        datePicker = new d_2(getActivity());
        datePicker.b(false);
        datePicker.a("选择日期");
        datePicker.c(true);
        datePicker.c(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.b(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.a(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.e(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.f(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.h(ContextCompat.getColor(context, R.color.littleGreen));
        datePicker.f(true);
        datePicker.b(a_2.a(getActivity(), 5.0f), a_2.a(getActivity(), 5.0f));
        datePicker.d(a_2.a(getActivity(), 5.0f));
        datePicker.c(selectedYear, selectedMonth, selectedDay);
        // defaultDate must already be set by initView; a null array would throw here.
        datePicker.d(defaultDate[0], defaultDate[1], defaultDate[2]);
        datePicker.a(new RankDateSetListener(this));
        // The last picked date (today at first) is shown selected; today, set above, ends the
        // selectable range.
        datePicker.e(currentYear, currentMonth, currentDay);
        datePicker.f();
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0, so March
     * reads as 2 and is stored as 3. Both the selected and the current date become today, and
     * timeView shows today as yyyy-MM-dd.
     */
    private void initDate() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        selectedYear = instance.get(1);
        currentYear = selectedYear;
        selectedMonth = instance.get(2) + 1;
        currentMonth = selectedMonth;
        selectedDay = instance.get(5);
        currentDay = selectedDay;
        timeView.setText(dateFormat.format(new Date()));
    }

    @Override
    public void initView() {
        super.initView();
        defaultDate = DateUtils.getDateThirtyDaysAgo();
    }

    /**
     * Each call inflates a new header and appends it to container before setting loaded. initDate
     * must follow the view lookups, because it writes to timeView.
     */
    @Override
    protected void loadDataIfReady() {
        Log.i("view", "添加视图");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_year_month_week, null);
        timeView = (TextView) inflate.findViewById(R.id.time);
        dayView = (TextView) inflate.findViewById(R.id.day);
        weekView = (TextView) inflate.findViewById(R.id.week);
        monthView = (TextView) inflate.findViewById(R.id.month);
        initDate();
        weekView.setOnClickListener(new RankDayReloadClick(this));
        timeView.setOnClickListener(new RankDayPickerClick(this));
        dayView.setOnClickListener(new RankDayTodayClick(this));
        monthView.setOnClickListener(new FoodSortClickListener(this));
        container.addView(inflate);
        loaded = true;
    }

    @Override
    protected String getRankType() {
        // The title is the shown date, then a food or category label, then the current millis; any
        // rankType other than "food" gets the category label.
        if (this.rankType.equals("food")) {
            StringBuilder sb = new StringBuilder();
            sb.append(timeView.getText().toString());
            sb.append("商品销售排行_");
            sb.append(System.currentTimeMillis());
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(timeView.getText().toString());
        sb2.append("类别销售排行_");
        sb2.append(System.currentTimeMillis());
        return sb2.toString();
    }

    @Override
    protected Map<String, String> getParams() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("date", timeView.getText().toString());
        return params;
    }

    @Override
    protected String getRankDate() {
        // The same URL is returned whatever rankType is.
        return ApiUrls.StatisticsApi.dishTypeDayUrl;
    }

    @Override
    protected String getPeriod() {
        return "day";
    }
}
