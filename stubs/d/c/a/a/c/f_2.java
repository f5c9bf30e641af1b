// Stand-in for MPAndroidChart's value formatter (IValueFormatter, obfuscated as d.c.a.a.c.f_2): turns a drawn value into its label.
package d.c.a.a.c;

import com.github.mikephil.charting.data.Entry;

public interface f_2 {
    String a(float value, Entry entry, int dataSetIndex, d.c.a.a.h.k viewPortHandler);
}
