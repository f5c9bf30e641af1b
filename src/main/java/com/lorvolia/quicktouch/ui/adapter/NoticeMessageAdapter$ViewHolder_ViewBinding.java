/*
 * Connects a NoticeMessageAdapter.ViewHolder to its three text views and later disconnects it. The
 * constructor fills the holder's title, date and content fields from the source view, and unbind
 * clears them; unbind can succeed only once per binding.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class NoticeMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeMessageAdapter.ViewHolder target;

  public NoticeMessageAdapter$ViewHolder_ViewBinding(NoticeMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // found there is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.content = null;
  }
}
