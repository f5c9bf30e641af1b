// Stand-in for MPAndroidChart's OnChartValueSelectedListener (obfuscated as d.c.a.a.f.d_2).
package d.c.a.a.f;

import com.github.mikephil.charting.data.Entry;

public interface d_2 {
    /** A value was selected. */
    void a(Entry e, d.c.a.a.d.d_2 h);

    /** Nothing is selected any more. */
    void a();
}
