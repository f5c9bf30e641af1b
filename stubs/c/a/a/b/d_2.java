// Stand-in for AndroidPicker's DatePicker (obfuscated as c.a.a.b.d_2): year/month(/day) wheels within a range; the picked date goes to the listener.
package c.a.a.b;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class d_2 extends WheelPicker {
    private static final int YEAR_MONTH = 1;
    private final int mode;
    private int startYear = 2010;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2030;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private c_2 yearMonthDayListener;
    private d_3 yearMonthListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();

    /** OnYearMonthDayPickListener */
    public interface c_2 {
        void a(String year, String month, String day);
    }

    /** OnYearMonthPickListener */
    public interface d_3 {
        void a(String year, String month);
    }

    public d_2(Activity activity) {
        this(activity, 0);
    }

    /** mode 1 is YEAR_MONTH (no day wheel); otherwise year, month and day. */
    public d_2(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /** setRangeStart(year, month, day) */
    public void d(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /** setRangeEnd(year, month, day) */
    public void c(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** setSelectedItem(year, month, day) */
    public void e(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** setRangeStart(year, month) */
    public void h(int year, int month) {
        d(year, month, 1);
    }

    /** setRangeEnd(year, month) */
    public void g(int year, int month) {
        c(year, month, 31);
    }

    /** setSelectedItem(year, month) */
    public void i(int year, int month) {
        e(year, month, 1);
    }

    /** setOnDatePickListener */
    public void a(c_2 listener) {
        yearMonthDayListener = listener;
    }

    /** setOnDatePickListener */
    public void a(d_3 listener) {
        yearMonthListener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        yearWheel = addWheel(row, "年");
        monthWheel = addWheel(row, "月");
        if (mode != YEAR_MONTH) {
            dayWheel = addWheel(row, "日");
        }
        years.clear();
        for (int year = startYear; year <= endYear; year++) {
            years.add(year);
        }
        setWheelItems(yearWheel, texts(years, false), indexOf(years, selectedYear));
        fillMonths(selectedMonth, selectedDay);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillMonths(pickedMonth(), pickedDay()));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(pickedDay()));
    }

    private int pickedYear() {
        return years.isEmpty() ? selectedYear : years.get(yearWheel.getValue());
    }

    private int pickedMonth() {
        return months.isEmpty() ? selectedMonth : months.get(monthWheel.getValue());
    }

    private int pickedDay() {
        return dayWheel == null || days.isEmpty() ? selectedDay : days.get(dayWheel.getValue());
    }

    private void fillMonths(int wantedMonth, int wantedDay) {
        int year = pickedYear();
        months.clear();
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        for (int month = first; month <= last; month++) {
            months.add(month);
        }
        setWheelItems(monthWheel, texts(months, true), indexOf(months, wantedMonth));
        fillDays(wantedDay);
    }

    private void fillDays(int wantedDay) {
        if (dayWheel == null) {
            return;
        }
        int year = pickedYear();
        int month = pickedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = year == endYear && month == endMonth ? Math.min(endDay, monthDays) : monthDays;
        for (int day = first; day <= last; day++) {
            days.add(day);
        }
        setWheelItems(dayWheel, texts(days, true), indexOf(days, wantedDay));
    }

    /** Index of the value in the items, or the nearest end when it is out of range. */
    private static int indexOf(List<Integer> items, int value) {
        int index = items.indexOf(value);
        if (index >= 0 || items.isEmpty()) {
            return Math.max(index, 0);
        }
        return value < items.get(0) ? 0 : items.size() - 1;
    }

    private static List<String> texts(List<Integer> items, boolean twoDigits) {
        List<String> texts = new ArrayList<>();
        for (int item : items) {
            texts.add(twoDigits ? fillZero(item) : String.valueOf(item));
        }
        return texts;
    }

    @Override
    protected void onSubmit() {
        selectedYear = pickedYear();
        selectedMonth = pickedMonth();
        selectedDay = pickedDay();
        if (mode == YEAR_MONTH) {
            if (yearMonthListener != null) {
                yearMonthListener.a(String.valueOf(selectedYear), fillZero(selectedMonth));
            }
        } else if (yearMonthDayListener != null) {
            yearMonthDayListener.a(String.valueOf(selectedYear), fillZero(selectedMonth), fillZero(selectedDay));
        }
    }
}
