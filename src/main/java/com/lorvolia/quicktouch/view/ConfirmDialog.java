/*
 * Builds a non-cancelable dialog from an inflated layout that shows the Builder's title and
 * message. Its close view only dismisses it, while its confirm view dismisses it and then opens
 * the Builder's url. Both click listeners keep a reference to the Builder and read url only when
 * clicked, so a setUrl call made after build still changes the link that opens.
 */
package com.lorvolia.quicktouch.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvolia.quicktouch.R;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{

        private TextView titleView;
        private TextView messageView;
        private TextView confirmView;
        private ImageView closeView;
        String url;
        Context context;

        private String title;
        private String message;
        public Builder(Context context){
            this.context = context;
        }
        public Builder setUrl(String url){
            this.url =url;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setTitle(String title){
            this.title =title;
            return this;
        }

        /**
         * Each call inflates a fresh layout and a new dialog and overwrites the four view fields,
         * so those fields always point at the views of the most recent build.
         */
        public ConfirmDialog build(){
            View layout = LayoutInflater.from(context).inflate(2131558687, null);
            ConfirmDialog dialog = new ConfirmDialog(context, 2131821052);

            titleView = (TextView) layout.findViewById(R.id.title);
            messageView = (TextView) layout.findViewById(R.id.message);
            confirmView = (TextView) layout.findViewById(R.id.confirm);
            closeView = (ImageView) layout.findViewById(R.id.close);

            titleView.setText(title);
            messageView.setText(message);

            // With both flags off, back presses and outside touches leave the dialog open, so the
            // close and confirm views are the only ways shown here to dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            closeView.setOnClickListener(new DialogCancelListener(this,dialog));
            confirmView.setOnClickListener(new DialogLinkListener(this,dialog));

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
