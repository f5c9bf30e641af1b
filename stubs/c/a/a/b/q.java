// Stand-in for AndroidPicker's TimePicker (obfuscated as c.a.a.b.q): 24-hour hour and minute wheels within a range; the picked time goes to the listeners.
package c.a.a.b;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class q extends WheelPicker {
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private a numberListener;
    private a_2 textListener;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private final List<Integer> hours = new ArrayList<>();
    private final List<Integer> minutes = new ArrayList<>();

    /** Time listener taking the hour and minute as numbers. */
    public interface a {
        void a(int hour, int minute);
    }

    /** OnTimePickListener: the hour and minute as two-digit texts. */
    public interface a_2 {
        void a(String hour, String minute);
    }

    /** The wheels are 24-hour whatever the mode (3 is HOUR_24). */
    public q(Activity activity, int mode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    /** setRangeEnd(hour, minute): the latest time offered; the start picker passes the range's end. */
    public void h(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    /** setSelectedItem(hour, minute): where the wheels open, kept within the range. */
    public void g(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    /** setRangeStart(hour, minute): the earliest time offered; the end picker passes the start's next minute. */
    public void i(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    /** setOnTimePickListener */
    public void a(a listener) {
        numberListener = listener;
    }

    /** setOnTimePickListener */
    public void a(a_2 listener) {
        textListener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        hourWheel = addWheel(row, "时");
        minuteWheel = addWheel(row, "分");
        hours.clear();
        for (int hour = startHour; hour <= endHour; hour++) {
            hours.add(hour);
        }
        setWheelItems(hourWheel, texts(hours), indexOf(hours, selectedHour));
        fillMinutes(selectedMinute);
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillMinutes(pickedMinute()));
    }

    private int pickedHour() {
        return hours.isEmpty() ? selectedHour : hours.get(hourWheel.getValue());
    }

    private int pickedMinute() {
        return minutes.isEmpty() ? selectedMinute : minutes.get(minuteWheel.getValue());
    }

    private void fillMinutes(int wantedMinute) {
        int hour = pickedHour();
        minutes.clear();
        int first = hour == startHour ? startMinute : 0;
        int last = hour == endHour ? endMinute : 59;
        for (int minute = first; minute <= last; minute++) {
            minutes.add(minute);
        }
        setWheelItems(minuteWheel, texts(minutes), indexOf(minutes, wantedMinute));
    }

    private static int indexOf(List<Integer> items, int value) {
        int index = items.indexOf(value);
        if (index >= 0 || items.isEmpty()) {
            return Math.max(index, 0);
        }
        return value < items.get(0) ? 0 : items.size() - 1;
    }

    private static List<String> texts(List<Integer> items) {
        List<String> texts = new ArrayList<>();
        for (int item : items) {
            texts.add(fillZero(item));
        }
        return texts;
    }

    @Override
    protected void onSubmit() {
        selectedHour = pickedHour();
        selectedMinute = pickedMinute();
        if (numberListener != null) {
            numberListener.a(selectedHour, selectedMinute);
        }
        if (textListener != null) {
            textListener.a(fillZero(selectedHour), fillZero(selectedMinute));
        }
    }
}
