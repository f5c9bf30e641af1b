/*
 * Shows a connection status on a text and image view pair. The text is always set to the given
 * string, and the flag picks either green with the yes icon or the ff6600 colour with the no icon.
 */
package com.lorvolia.quicktouch.util;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvolia.quicktouch.R;

public class StatusViewHelper {

    public static void applyStatus(TextView tv_status, ImageView iv_status, String status, boolean isConnected){
        tv_status.setText(status);
        if(isConnected){
            tv_status.setTextColor(ContextCompat.getColor(tv_status.getContext(), R.color.green));
            iv_status.setImageResource(R.drawable.ic_yes);
        }else{
            tv_status.setTextColor(ContextCompat.getColor(tv_status.getContext(), R.color.ff6600));
            iv_status.setImageResource(R.drawable.ic_no);
        }
    }
}
