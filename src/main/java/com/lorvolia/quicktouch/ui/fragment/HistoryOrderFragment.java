/*
 * Abstract base for history-order screens. It declares the spinner, list, top bar and string array
 * that HistoryOrderFragment_ViewBinding fills, and the two click handlers it wires. top and toTop
 * throw NullPointerException, and createPresenter throws AbstractMethodError, so they work only
 * where a subclass overrides them.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.mvp.presenter.HistoryOrderPresenter;
import com.lorvolia.quicktouch.mvp.view.HistoryOrderView;
import com.lorvolia.quicktouch.view.MyRefreshExpandableListView;

public abstract class HistoryOrderFragment extends BaseFragment<HistoryOrderView, HistoryOrderPresenter> implements HistoryOrderView,
        RefreshListener {
    @BindView(2131362482)
    Spinner spinner;

    @BindView(2131362596)
    LinearLayout topLl;
    /**
     * Filled from a string-array resource by the binding, not by a view lookup.
     */
    @BindArray(2130903060)
    String[] str;

    @OnClick(2131362594)
    public void top() {
        throw null;
    }

    @OnClick(2131362596)
    public void toTop() {
        throw null;
    }

    @Override
    protected HistoryOrderPresenter createPresenter() {
        throw new AbstractMethodError();
    }

    /**
     * Bound as a required view, so a layout without this id fails at bind time.
     */
    @BindView(2131362157)
    MyRefreshExpandableListView listView;

}
