/*
 * Binds BigImageActivity's PhotoView and its click handler. A single view serves as both the img
 * field and the click target, and unbind clears both once.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvolia.quicktouch.R;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    private View imageView;

    public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
        this.target = target;

        // Looked up once as a plain view and then cast to PhotoView. The same reference can then
        // carry the listener and be released in unbind.
        imageView = Utils.findRequiredView(source, R.id.image, "field 'img' and method 'click'");
        target.img = Utils.castView(imageView, R.id.image, "field 'img'", PhotoView.class);
        imageView.setOnClickListener(new BigImageClickListener(this, target));
    }

    @Override
    public void unbind() {
        BigImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
