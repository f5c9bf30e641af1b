// Stand-in for MPAndroidChart's MPPointF (obfuscated as d.c.a.a.h.f_2): a point, e.g. a marker's offset.
package d.c.a.a.h;

public class f_2 {
    public float x;
    public float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
