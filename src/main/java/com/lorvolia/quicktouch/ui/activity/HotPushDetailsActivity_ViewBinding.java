/*
 * Binds the four views of HotPushDetailsActivity by id into its fields and clears them again on
 * unbind. findRequiredViewAsType reports the quoted field name when a view is missing or has the
 * wrong type.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;

public class HotPushDetailsActivity_ViewBinding implements Unbinder {
    private HotPushDetailsActivity target;

    public HotPushDetailsActivity_ViewBinding(HotPushDetailsActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.describtion = Utils.findRequiredViewAsType(source, R.id.describtion, "field 'describtion'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        HotPushDetailsActivity hotPushDetailsActivity = this.target;
        // unbind works only once. The first call nulls target and every bound field; a second call
        // finds target null and throws IllegalStateException.
        if (hotPushDetailsActivity != null) {
            target = null;
            hotPushDetailsActivity.titleBar = null;
            hotPushDetailsActivity.describtion = null;
            hotPushDetailsActivity.content = null;
            hotPushDetailsActivity.webview = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
