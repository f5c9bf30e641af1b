/*
 * Builds a simple message dialog from a fixed layout and theme. MessageDialogBuilder collects the
 * message text and the flags for showing the message, cancelability and dismissal on outside touch
 * through chained setters. create then inflates the layout, fills or hides its info text view, and
 * applies the flags to a new MessageDialog. create does not show the dialog; callers call show on
 * the returned instance.
 */
package com.lorvolia.quicktouch.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;

public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class MessageDialogBuilder {
        private String message;

        /**
         * Defaults: the message is visible, and the dialog can be cancelled neither by back nor by
         * an outside touch unless the setters change this.
         */
        private boolean showMessage = true;

        private boolean cancelable = false;

        private boolean canceledOnTouchOutside = false;

        private Context context;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
            return this;
        }

        public MessageDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MessageDialog create() {
            View layout = LayoutInflater.from(context).inflate(2131558525, null);
            MessageDialog dialog = new MessageDialog(context, 2131821052);
            TextView messageView = (TextView) layout.findViewById(R.id.info);

            // When hidden, the view is set to GONE so it takes no space, and any message set is
            // ignored.
            if (showMessage) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            return dialog;
        }
    }

}
