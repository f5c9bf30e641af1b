/*
 * Binds LaotieActivity's title bar and WebView by id into the activity's fields and nulls them on
 * unbind; the two views are required, so a missing id fails in the constructor.
 */
package com.lorvolia.quicktouch.ui.activity.laotie;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.TitleBar;
import android.webkit.WebView;

public class LaotieActivity_ViewBinding implements Unbinder {
  private LaotieActivity target;

  public LaotieActivity_ViewBinding(LaotieActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    LaotieActivity target = this.target;
    // unbind works only once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
  }
}
