/*
 * Wraps an Android Dialog that holds a title, subtitle, message, two text inputs, a checkbox, a
 * string list and a link, with the views bound to fields by ButterKnife. Callers choose which
 * parts are visible through the show and hide methods, then show the dialog. A click on confirm
 * reads both inputs and the checkbox and hands them to the ConfirmDialogListener, which decides
 * whether to dismiss. After dismissDialog closes the dialog, the Dialog reference is cleared and
 * the show methods do nothing more.
 */
package com.lorvolia.quicktouch.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义输入对话框
 */
public class CustomInputDialog {

	@BindView(R.id.subTitle)
	TextView subTitle;
	/**
	 * message字段
	 */
	@BindView(R.id.message)
	TextView message;
	/**
	 * dismissDialog sets this to null, which is why the show and dismiss paths check it before
	 * use.
	 */
	Dialog dialog = null;

	View rootView;
	// 输入字段2
	@BindView(R.id.secondInput)
	EditText secondInput;
	// 标题
	@BindView(R.id.title)
	TextView title;
	// 输入字段1
	@BindView(R.id.firstInput)
	EditText firstInput;
	// 取消
	@BindView(R.id.cancel)
	TextView cancel;
	// 确认
	@BindView(R.id.confirm)
	TextView confirm;
	// 选项框
	@BindView(R.id.cb)
	CheckBox cb;
	// 输入框字段1
	private String firstValue = "";
	// 输入框字段2
	private String secondValue = "";
	// 选项框 默认值
	private boolean checked = false;
	// 确认取消按钮回调
	ConfirmDialogListener listener;

	/**
	 * Window attributes, adjusted once in the constructor to fix the dialog width.
	 */
	private WindowManager.LayoutParams layoutParams;

	@BindView(R.id.lv)
	ListView lv;

	/**
	 * Backing list shared with the adapter. setItems changes this same list instead of replacing
	 * it, so the adapter sees the new contents.
	 */
	List<String> items = new ArrayList<>();
	private ArrayAdapter<String> adapter;
	@BindView(R.id.link)
	TextView link;

	/**
	 * 构造方法
	 *
	 * @param context  上下文环境
	 * @param listener 对话框点击处理 回调
	 */
	public CustomInputDialog(Context context, ConfirmDialogListener listener) {

		// The theme is given as a raw resource id. The no-title feature must be requested before
		// setContentView.
		dialog = new Dialog(context, 2131820745);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		rootView = LayoutInflater.from(context).inflate(2131558664, null);
		dialog.setContentView(rootView);
		// Binding has to follow inflation and come before any use of lv or the other views;
		// otherwise those fields are still null.
		ButterKnife.bind(this, rootView);
		layoutParams = dialog.getWindow().getAttributes();
		// Integer math divides before multiplying, so a screen width of 1085 gives 1085/10*8 = 864
		// pixels.
		layoutParams.width = MyApplication.screenWidth / 10 * 8;
		dialog.getWindow().setAttributes(layoutParams);
		this.listener = listener;
		this.adapter = new ArrayAdapter<>(context, 2131558665, items);
		this.lv.setAdapter(adapter);
		// Registers a dismiss listener built around this wrapper.
		dialog.setOnDismissListener(new DismissCancelListener(this));
	}

	/**
	 * 判断对话框是否显示
	 *
	 * @return true 对话框正在显示
	 */
	public boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void setSubTitle(String subTitle) {

		this.subTitle.setVisibility(View.VISIBLE);
		this.subTitle.setText(subTitle);

	}

	/**
	 * 设置仅显示列表
	 */
	public void showListOnly() {
		secondInput.setVisibility(View.GONE);
		cb.setVisibility(View.GONE);
		firstInput.setVisibility(View.GONE);
		lv.setVisibility(View.VISIBLE);
	}

	/**
	 * 设置显示在message字段上面的字
	 *
	 * @param title
	 */
	public void showMessage(String title) {
		// The title is overwritten with a fixed string. The argument goes into the message field,
		// not the title, despite the parameter's name.
		this.title.setText("提示");
		message.setText(title);
		// 判断对话框初始化完成
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public void showDialog() {
		// 判断对话框初始化完成
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	/**
	 * 仅显示一个输入框
	 */
	public void showFirstInput() {
		secondInput.setVisibility(View.GONE);
		firstInput.setVisibility(View.VISIBLE);
		cb.setVisibility(View.GONE);
		lv.setVisibility(View.GONE);
	}

	public void hideInputs() {
		secondInput.setVisibility(View.GONE);
		cb.setVisibility(View.GONE);
		firstInput.setVisibility(View.GONE);
		lv.setVisibility(View.GONE);
	}

	/**
	 * 显示第二个输入框
	 */
	public void showDoubleInput() {
		secondInput.setVisibility(View.VISIBLE);
		cb.setVisibility(View.VISIBLE);
		// This also hides the message, and only setMessageVisibility makes it visible again.
		message.setVisibility(View.GONE);
		firstInput.setVisibility(View.VISIBLE);
		lv.setVisibility(View.GONE);
	}

	/**
	 * 取消
	 */
	@OnClick(R.id.cancel)
	public void setCancel() {
		dismissDialog();
	}

	/**
	 * 确认
	 */
	@OnClick(R.id.confirm)
	public void setConfirm() {
		// Values are read at click time and stored in fields. When no listener is set, the dialog
		// simply dismisses itself.
		this.firstValue = firstInput.getText().toString();
		this.secondValue = secondInput.getText().toString();
		this.checked = cb.isChecked();
		if (listener == null) {
			dismissDialog();
			return;
		}
		// The dialog stays open after this call unless the listener calls dismissDialog, as the
		// fragment confirm listeners do.
		listener.onConfirm(this.firstValue, secondValue, checked);
	}

	/**
	 * 退出对话框
	 */
	public void dismissDialog() {
		// 判断对话框初始化完成
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			// Clearing the reference makes later show calls do nothing and makes isDialogShowing
			// return false. setCancelable uses dialog without a check, so it must be called before
			// this point.
			dialog = null;
		}
	}

	// visibility
	public void setMessageVisibility(int visibility) {
		message.setVisibility(visibility);
	}

	public void setPasswordMode() {
		this.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	public void showMessageOnly(String msg) {
		title.setText("提示");
		message.setText(msg);
		secondInput.setVisibility(View.GONE);
		cb.setVisibility(View.GONE);
		firstInput.setVisibility(View.GONE);
		// Unlike the other modes, this also hides cancel, leaving only the confirm button.
		cancel.setVisibility(View.GONE);
		lv.setVisibility(View.GONE);
		showDialog();
	}

	public void setConfirmText(String confirmText) {
		confirm.setText(confirmText);
	}

	public void setCancelable(boolean cancelable) {
		// Back-key cancelling and outside-touch cancelling are always switched together.
		dialog.setCancelable(cancelable);
		dialog.setCanceledOnTouchOutside(cancelable);
	}

	public void setTitleText(String s) {
		title.setText(s);
	}

	public void hideAllViews() {
		// Hides the same four views as hideInputs; the title, message and buttons are left as they
		// are.
		secondInput.setVisibility(View.GONE);
		cb.setVisibility(View.GONE);
		firstInput.setVisibility(View.GONE);
		lv.setVisibility(View.GONE);
	}

	public void setItems(List<String> items) {
		// Copies the given items into the list the adapter already holds, then notifies the
		// adapter so the ListView redraws.
		this.items.clear();
		this.items.addAll(items);
		adapter.notifyDataSetChanged();
	}

	public void setInputType(int t) {
		firstInput.setInputType(t);
	}

	public void setHints(String hint1, String hint2) {
		firstInput.setHint(hint1);
		secondInput.setHint(hint2);
	}

	public void showWithValues(String title, String message, final String firstInputValue, final String secondInputValue, final boolean cbChecked) {
		this.title.setText(title);
		this.message.setText(message);
		this.firstInput.setText(firstInputValue);
		this.secondInput.setText(secondInputValue);
		// Puts the cursor after the prefilled text. firstInputValue must not be null, since
		// length() is called on it.
		this.firstInput.setSelection(firstInputValue.length());
		this.cb.setChecked(cbChecked);
		// 判断对话框初始化完成
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public void setCancelText(String cancelText) {
		cancel.setText(cancelText);
	}

	public void setCancelVisible(boolean visible) {
		cancel.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setLink(String content, View.OnClickListener listener) {
		// Makes the link visible and replaces its click handler on every call.
		this.link.setText(content);
		this.link.setVisibility(View.VISIBLE);
		this.link.setOnClickListener(listener);
	}
}
