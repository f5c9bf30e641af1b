// Stand-in for AndroidPicker's NumberPicker (obfuscated as c.a.a.b.l): one wheel of numbers in steps, with a label; the picked index and number go to the listener.
package c.a.a.b;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class l extends WheelPicker {
    private final List<Integer> numbers = new ArrayList<>();
    private int selectedNumber;
    private String label = "";
    private a_2 listener;
    private NumberPicker wheel;

    /** OnNumberPickListener */
    public static abstract class a_2 {
        public abstract void b(int index, Number item);
    }

    public l(Activity activity) {
        super(activity);
    }

    /** setTextSizeAutoFit: the platform's NumberPicker sizes its own text. */
    public void e(boolean autoFit) {
    }

    /** setOffset: the platform's NumberPicker shows its own number of rows. */
    public void g(int offset) {
    }

    /** setRange(start, end, step) */
    public void a(int start, int end, int step) {
        numbers.clear();
        for (int number = start; number <= end; number += Math.max(step, 1)) {
            numbers.add(number);
        }
    }

    /** setSelectedItem */
    public void j(int number) {
        selectedNumber = number;
    }

    /** setLabel */
    public void a(String label) {
        this.label = label;
    }

    /** setOnNumberPickListener */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        wheel = addWheel(row, label);
        List<String> texts = new ArrayList<>();
        for (int number : numbers) {
            texts.add(String.valueOf(number));
        }
        setWheelItems(wheel, texts, Math.max(numbers.indexOf(selectedNumber), 0));
    }

    @Override
    protected void onSubmit() {
        if (numbers.isEmpty()) {
            return;
        }
        int index = wheel.getValue();
        if (listener != null) {
            listener.b(index, numbers.get(index));
        }
    }
}
