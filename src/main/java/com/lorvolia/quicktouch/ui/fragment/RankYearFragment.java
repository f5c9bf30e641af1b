/*
 * Yearly sales ranking screen built on BaseRankFragment. The chosen year lives only as the text of
 * yearText: showYearPicker, getParams and getRankType read it, and setCurrentYear and
 * YearResetClickListener write it. loadDataIfReady inflates the header, writes the current year
 * into the label and attaches query, picker, reset and title listeners. Each of these listeners
 * calls back into this fragment.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import c.a.a.b.l;
import c.a.a.d.a_2;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;

import java.util.Calendar;
import java.util.Map;

public class RankYearFragment extends BaseRankFragment {
    TextView resetButton;
    TextView queryButton;
    TextView titleButton;
    TextView yearText;
    /**
     * Year read by setCurrentYear; YearResetClickListener restores the label from it, and
     * showYearPicker passes it to the l.
     */
    int currentYear;
    private l yearPicker;

    public static RankYearFragment newInstance()
    {
        return new RankYearFragment();
    }

    @Override
    protected String getPeriod() {
        return "year";
    }

    /**
     * Builds a new l on every call. The label text is parsed back to an int, so yearText must hold
     * digits only. setCurrentYear and the reset listener write plain years such as "2024".
     */
    final void showYearPicker() {
        yearPicker = new l(getActivity());
        yearPicker.a((CharSequence) "选择年");
        yearPicker.c(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.b(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.a(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.e(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.f(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.h(ContextCompat.getColor(context, R.color.assist_select_color));
        yearPicker.b(false);
        yearPicker.b(a_2.a(getActivity(), 5.0F), a_2.a(getActivity(), 5.0F));
        yearPicker.d(a_2.a(getActivity(), 5.0F));
        yearPicker.c(true);
        yearPicker.d(true);
        yearPicker.e(true);
        yearPicker.g(2);

        yearPicker.a(2020, currentYear, 1);
        // Integer.parseInt throws NumberFormatException if yearText ever holds non-digit text.
        int selectedYear = Integer.parseInt(yearText.getText().toString());
        yearPicker.j(selectedYear);

        yearPicker.a("年");
        yearPicker.a(new RankYearCountCallback(this));

        yearPicker.f();
    }

    private void setCurrentYear() {
        Calendar rightNow = Calendar.getInstance();
        // currentYear is only captured when loadDataIfReady runs, so an open screen keeps the year
        // read at that time.
        currentYear = rightNow.get(Calendar.YEAR);
        yearText.setText("" + currentYear);
    }

    @Override
    protected void loadDataIfReady() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_for_rank_year,null);
        resetButton = contentView.findViewById(R.id.year_reset);
        // titleButton uses id month_title_button and queryButton uses btn_month_refresh, the same
        // ids the month header uses.
        titleButton = contentView.findViewById(R.id.month_title_button);
        yearText = contentView.findViewById(R.id.year_text);
        queryButton =  contentView.findViewById(R.id.btn_month_refresh);
        // Writes yearText, so it has to follow the findViewById lookups.
        setCurrentYear();
        queryButton.setOnClickListener(new YearQueryClickListener(this));
        yearText.setOnClickListener(new YearPickerClickListener(this));
        resetButton.setOnClickListener(new YearResetClickListener(this));
        titleButton.setOnClickListener(new YearTitleClickListener(this));

        container.addView(contentView);

        // loaded is set only after the header is wired and added to container.
        loaded=true;
    }

    @Override
    protected String getRankType() {
        String result;
        // "food" selects the goods wording and any other rankType the category wording, e.g.
        // "2024年商品销售排行_" followed by the millisecond time.
        if (rankType.equals("food")) {
            result = yearText.getText().toString() + "年商品销售排行_" + System.currentTimeMillis();
        } else {
            result = yearText.getText().toString() + "年类别销售排行_" + System.currentTimeMillis();
        }
        return result;
    }

    @Override
    protected Map<String, String> getParams() {
        // The inherited params map is reused, so it is cleared before the keys are written and
        // then returned as-is.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        // The year goes out exactly as the label text, so the label's format is what reaches the
        // request.
        params.put("year", yearText.getText().toString());
        return params;
    }

    @Override
    protected String getRankDate() {
        // Yearly endpoint; RankMonthFragment returns dishTypeMonthUrl instead.
        return ApiUrls.StatisticsApi.dishTypeYearUrl;
    }
}
