// Stand-in for MPAndroidChart's ColorTemplate (obfuscated as d.c.a.a.h.a_2): colour helpers.
package d.c.a.a.h;

public class a_2 {
    /** Opaque colour from a hex string such as "#C38F53" (ColorTemplate.rgb). */
    public static int a(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return 0xFF000000 | (color & 0xFFFFFF);
    }
}
