/*
 * Base for every presenter here: holds the view softly and gives each presenter its own BaseModel.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import com.lorvolia.quicktouch.mvp.model.BaseModel;

import java.lang.ref.SoftReference;

public class BasePresenter<T> {
    public SoftReference<T> mViewRef;
    public BaseModel mModel;

    {
        // Instance initializer, so each presenter gets its own model before any subclass
        // constructor runs.
        this.mModel = new BaseModel();
    }

    public void attachView(T view) {
        mViewRef = new SoftReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    /**
     * attachView must have been called first, because mViewRef starts null; after detachView this
     * returns null.
     */
    public T getView() {
        return mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
