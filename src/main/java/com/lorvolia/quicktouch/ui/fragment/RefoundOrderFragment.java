/*
 * Abstract fragment holding a refresh list and the lsh text field, plus a click target on
 * print_none. RefoundOrderFragment_ViewBinding assigns these through ButterKnife. It works with
 * TimeOutOrderView and TimeOutOrderPresenter through BaseFragment and also implements
 * RefreshListener.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.mvp.presenter.TimeOutOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.TimeOutOrderView;
import com.lorvolia.quicktouch.view.MyRefreshListView;

public abstract class RefoundOrderFragment extends BaseFragment<TimeOutOrderView, TimeOutOrderPresenter> implements TimeOutOrderView, RefreshListener {
    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.lsh)
    EditText lsh;

    @Override
    protected TimeOutOrderPresenter createPresenter() {
        throw new AbstractMethodError();
    }

    /**
     * Bound to the print_none view by the binding class through RefoundOrderLshClickListener.
     */
    @OnClick(R.id.print_none)
    public void lsh() {
        throw null;
    }
}
