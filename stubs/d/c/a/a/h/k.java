// Stand-in for MPAndroidChart's ViewPortHandler (obfuscated as d.c.a.a.h.k): handed to value formatters.
package d.c.a.a.h;

public class k {
}
