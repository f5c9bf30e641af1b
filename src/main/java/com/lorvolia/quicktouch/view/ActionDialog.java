package com.lorvolia.quicktouch.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Second confirmation before an action runs: the action listener is called only when the user
 * presses confirm; cancel just closes the dialog.
 */
public class ActionDialog {

	AlertDialog dialog;

	ActionListener actionListener;

	public ActionDialog(Context context) {
		dialog = new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage("确定执行该操作？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						dialogInterface.dismiss();
						// With no listener set, confirm only closes the dialog.
						if (actionListener != null) {
							actionListener.onAction();
						}
					}
				})
				.setNegativeButton("取消", null)
				.create();
	}

	/**
	 * The listener is read only when confirm is pressed, so it may be set or replaced after
	 * construction.
	 */
	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public void showDialog() {
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public interface ActionListener {
		void onAction();
	}
}
