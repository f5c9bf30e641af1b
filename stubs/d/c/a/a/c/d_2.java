// Stand-in for MPAndroidChart's axis value formatter (IAxisValueFormatter, obfuscated as d.c.a.a.c.d_2): turns an axis position into its label.
package d.c.a.a.c;

import com.github.mikephil.charting.components.AxisBase;

public interface d_2 {
    String a(float value, AxisBase axis);
}
