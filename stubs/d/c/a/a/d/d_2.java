// Stand-in for MPAndroidChart's Highlight (obfuscated as d.c.a.a.d.d_2): handed with the touched value to the marker.
package d.c.a.a.d;

public class d_2 {
}
