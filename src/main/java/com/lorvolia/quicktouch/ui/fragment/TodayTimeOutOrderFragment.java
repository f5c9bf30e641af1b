/*
 * Abstract fragment holding a refresh list and the lsh text field, with two click targets:
 * print_none for lsh() and btn_month_refresh for reGet(). TodayTimeOutOrderFragment_ViewBinding
 * assigns the views and attaches both handlers. It works with TimeOutOrderView and
 * TimeOutOrderPresenter through BaseFragment and implements RefreshListener.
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

public abstract class TodayTimeOutOrderFragment extends BaseFragment<TimeOutOrderView, TimeOutOrderPresenter> implements TimeOutOrderView, RefreshListener {
    /**
     * Package-private so the binding class in this package can assign it.
     */
    @BindView(R.id.listview)
    MyRefreshListView listview;
    @BindView(R.id.lsh)
    EditText lsh;

    @OnClick(R.id.print_none)
    public void lsh() {
        throw null;
    }
    /**
     * Attached to btn_month_refresh by the binding class through
     * TodayTimeOutOrderReGetClickListener.
     */
    @OnClick(R.id.btn_month_refresh)
    public void reGet() {
        throw null;
    }
    @Override
    protected TimeOutOrderPresenter createPresenter() {
        throw new AbstractMethodError();
    }
}
