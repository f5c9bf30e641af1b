/*
 * Click handler that opens an SDK list entry's link with a view intent, started from the adapter's
 * context.
 */
package com.lorvolia.quicktouch.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvolia.quicktouch.bean.SdkList;

class SdkLinkClickListener implements View.OnClickListener {
    final SdkListAdapter adapter;
    private final SdkList sdkList;

    @Override
    public void onClick(View view) {
        // Uri.parse does not check the string; if no installed app can handle the link,
        // startActivity throws ActivityNotFoundException.
        Uri link = Uri.parse(sdkList.getLink());
        Intent it = new Intent();
        it.setAction("android.intent.action.VIEW");
        it.setData(link);
        adapter.context.startActivity(it);
    }

    SdkLinkClickListener(final SdkListAdapter adapter, final SdkList sdkList) {
        this.adapter = adapter;
        this.sdkList = sdkList;
    }
}
