// Stand-in for NewbieGuide's entry point (com.app.hubert.guide.NewbieGuide, obfuscated as d.a.a.a.a_2).
package d.a.a.a;

import androidx.fragment.app.Fragment;

public class a_2 {
    /** with(fragment): a guide shown over the fragment's activity. */
    public static com.app.hubert.guide.core.a_2 a(Fragment fragment) {
        return new com.app.hubert.guide.core.a_2(fragment);
    }
}
