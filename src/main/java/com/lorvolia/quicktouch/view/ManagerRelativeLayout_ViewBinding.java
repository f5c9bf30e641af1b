/*
 * Field binder that ButterKnife.bind uses for ManagerRelativeLayout. The constructor looks up the
 * icon, title and subtitle views under the given view and assigns them to the target's fields,
 * failing if any view is absent or of the wrong type. unbind nulls those fields and the target,
 * and a second call throws IllegalStateException.
 */
package com.lorvolia.quicktouch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ManagerRelativeLayout_ViewBinding implements Unbinder {
	private ManagerRelativeLayout target;
	
	public ManagerRelativeLayout_ViewBinding(ManagerRelativeLayout managerRelativeLayout, View view) {
		this.target = managerRelativeLayout;
		managerRelativeLayout.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
		managerRelativeLayout.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
		managerRelativeLayout.subTitle = Utils.findRequiredViewAsType(view, 2131362515, "field 'subTitle'", TextView.class);
	}
	
	public void unbind() {
		ManagerRelativeLayout managerRelativeLayout = this.target;
		if (managerRelativeLayout != null) {
			this.target = null;
			managerRelativeLayout.icon = null;
			managerRelativeLayout.title = null;
			managerRelativeLayout.subTitle = null;
			return;
		}
		throw new IllegalStateException("Bindings already cleared.");
	}
}
