/*
 * Plain AppCompat screen that only inflates activity_alipay_sign_product in onCreate; it has no
 * presenter, bindings or handlers of its own.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvolia.quicktouch.R;

public class AlipaySignProductActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_sign_product);
    }
}
