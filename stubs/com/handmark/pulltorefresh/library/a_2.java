// Stand-in for Android-PullToRefresh's ILoadingLayout (obfuscated as a_2): the texts and image of the pull header/footer.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface a_2 {
    void setLastUpdatedLabel(CharSequence label);

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
