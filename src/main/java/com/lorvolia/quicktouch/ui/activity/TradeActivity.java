/*
 * Lists wallet transactions for the user's enterprise as an expandable list with every group
 * opened. Checking month or year picks the endpoint and reloads the list. A success replaces the
 * whole list and hides the empty view, while an error clears it and shows the empty view. Loading
 * starts in initView with the month bill.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.Trade;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.RecordPresenter;
import com.lorvolia.quicktouch.mvp.view.RecordView;
import com.lorvolia.quicktouch.ui.adapter.TradesAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TradeActivity extends BaseActivity<RecordView, RecordPresenter> implements RecordView, TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    ExpandableListView listview;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.year)
    TextView year;

    View emptyView;

    String date = "";
    List<Trade> trades = new ArrayList<>();
    TradesAdapter adapter = null;
    /**
     * Despite its name, this holds the endpoint URL of the last request.
     */
    String dateType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    void loadTrades(String type) {
        // Only "month" selects the month bill URL; "year" and any other value use the day bill
        // URL.
        if (type.equals("month")) {
            dateType = ApiUrls.WalletApi.monthBillUrl;
        } else {
            dateType = ApiUrls.WalletApi.dayBillUrl;
        }
        params.clear();
        // The enterprise id of the logged-in user is the only parameter sent, so the global user
        // must be set before this screen loads.
        params.put("Entid", MyApplication.user.getEnterId());
        presenter.getTradeList(this, dateType, params);
    }

    @Override
    protected void initView() {
        adapter = new TradesAdapter(trades);
        emptyView = findViewById(R.id.trade_empty);
        listview.setAdapter(adapter);

        titlebar.setTitle("交易明细");
        titlebar.setTopBarClickListener(this);
        titlebar.setOnClickListener(new TradeScrollToTopClick(this));

        listview.setOnGroupClickListener(new TradeGroupClickBlocker(this));
        loadTrades("month");
    }

    @Override
    protected void initData() {

    }


    @Override
    public void tradeListSuccess(List<Trade> result) {
        // The list is replaced rather than appended to, so switching between month and year never
        // mixes the two lists.
        trades.clear();
        trades.addAll(result);
        adapter.notifyDataSetChanged();
        int l = trades.size();
        // Every group is expanded after each load; with three groups, groups 0 to 2 are opened.
        for (int i = 0; i < l; i++) {
            listview.expandGroup(i);
        }
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void tradeListsError(String error) {
        ToastUtils.showToast(this, error);
        trades.clear();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
    }


    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    public void onBackClick() {
        finish();
    }


    @OnCheckedChanged({R.id.month, R.id.year})
    public void onCheckedChangeListener(CompoundButton v, boolean isChecked) {
        switch (v.getId()) {
            case R.id.month:
                // Uncheck events are ignored, so only the button that has just been checked
                // triggers a request.
                if (isChecked) {
                    loadTrades("month");
                }
                break;
            case R.id.year:
                if (isChecked) {
                    loadTrades("year");
                }
                break;
        }
    }

    @Override
    public void onRightClick() {
        //do nothing
    }
}
