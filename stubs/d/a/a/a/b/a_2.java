// Stand-in for NewbieGuide's GuidePage (obfuscated as d.a.a.a.b.a_2): one page of a guide, its highlighted views and its layout.
package d.a.a.a.b;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId = 0;

    /** newInstance */
    public static a_2 j() {
        return new a_2();
    }

    /** addHighLight: the view is left undimmed. */
    public a_2 a(View view) {
        highLights.add(view);
        return this;
    }

    /** setLayoutRes: the layout shown over the dimmed screen. */
    public a_2 a(int resId) {
        layoutResId = resId;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
