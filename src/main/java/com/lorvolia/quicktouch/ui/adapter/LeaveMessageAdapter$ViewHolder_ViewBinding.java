/*
 * Assigns the six message-row views to the holder by id and nulls them on unbind. The adapter's
 * ViewHolder constructor calls delete.setOnClickListener right after super(view), so these
 * assignments must be done by the time super(view) returns, or that call hits a null field.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;

public class LeaveMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveMessageAdapter.ViewHolder target;

  public LeaveMessageAdapter$ViewHolder_ViewBinding(LeaveMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avater = Utils.findRequiredViewAsType(source, R.id.avater, "field 'avater'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveMessageAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avater = null;
    target.nickname = null;
    target.content = null;
    target.time = null;
    target.delete = null;
    target.dianzan = null;
  }
}
