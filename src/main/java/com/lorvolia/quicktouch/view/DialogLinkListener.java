/*
 * Click handler that dismisses its dialog, then asks the builder's Context to open builder.url
 * with an ACTION_VIEW intent.
 */
package com.lorvolia.quicktouch.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DialogLinkListener implements View.OnClickListener {
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;
    DialogLinkListener(ConfirmDialog.Builder builder,ConfirmDialog dialog){
        this.builder=builder;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // url is read from the builder at click time, so whatever setUrl last stored is what gets
        // parsed here.
        Uri uri = Uri.parse(builder.url);
        Intent intent =new Intent(Intent.ACTION_VIEW,uri);
        builder.context.startActivity(intent);
    }
}
