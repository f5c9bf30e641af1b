/*
 * Shows send and redemption statistics for one voucher campaign, whose id and total count arrive
 * as intent extras. initView configures two ChartBuilder helpers and starts loadChartData, which
 * sends the request through a fresh BaseModel with VoucherChartLoadCallback. The render methods
 * turn a JSON array of daily rows into labels and two value series for a bar-and-line chart. A
 * back press returns a timed ClickHandle to the caller as result data.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.ClickHandle;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.ChartBuilder;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoucherChartActivity extends BaseActivity implements TitleBar.TitleBarListener {

    @BindView(R.id.titleBar)
    TitleBar titlebar;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.used)
    TextView used;
    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.send_per)
    TextView sendPer;
    @BindView(R.id.used_per)
    TextView usedPer;
    @BindView(R.id.send_money)
    TextView sendMoney;
    @BindView(R.id.used_money)
    TextView usedMoney;
    @BindView(R.id.send_chart)
    CombinedChartView sendChart;
    @BindView(R.id.used_chart)
    CombinedChartView usedChart;

    /**
     * Read from the "id" extra, where 0 means the extra is absent.
     */
    private int id;
    int sumCount;
    private ChartBuilder sendChartHelper = null;
    private ChartBuilder usedChartHelper = null;
    private ClickHandle clickHandle = new ClickHandle();

    private void loadChartData() {
        params.clear();
        // An id of 0 shows a toast and closes the screen instead of sending a request.
        if (id == 0) {
            ToastUtils.showToast(this, "id无效");
            finish();
            return;
        }
        params.put("id", id + "");
        // No presenter exists here (createPresenter returns null), so the request goes through a
        // new BaseModel.
        BaseModel model = new BaseModel();
        model.requestGetNew(this, ApiUrls.DiscountApi.ticketChartUrl, params, new VoucherChartLoadCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucherchart;
    }

    @Override
    protected void initData() {

    }

    /**
     * String.format is called without a Locale, which is what the lint suppression covers.
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void initView() {
        clickHandle.setAction("数据");
        clickHandle.setEnterTime(DateFormatter.formatDateTime(new Date()));
        titlebar.setTitle("数据分析");
        titlebar.setRightTv("刷新");
        titlebar.setTopBarClickListener(this);
        id = getIntent().getIntExtra("id", 0);
        sumCount = getIntent().getIntExtra("sum", 0);
        sum.setText(String.format("%d", sumCount));

        // Each helper gets its own labels and a today label, and is filled later by its render
        // method.
        sendChartHelper = new ChartBuilder(sendChart, this, true);
        sendChartHelper.setLabels(new String[]{"发放数", "发放额"});
        sendChartHelper.setTodayLabel("send");
        usedChartHelper = new ChartBuilder(usedChart, this, true);
        usedChartHelper.setLabels(new String[]{"核销数", "营收额"});
        usedChartHelper.setTodayLabel("used");
        loadChartData();
    }

    @Override
    public void onBackPressed() {
        clickHandle.setLeaveTime(DateFormatter.formatDateTime(new Date()));
        clickHandle.setStayTime(DateUtils.secondsBetween(clickHandle.getEnterTime(), clickHandle.getLeaveTime()));
        Intent intent = new Intent();
        intent.putExtra("data", clickHandle);
        // 0 is Activity.RESULT_CANCELED, so the voucher list does not reload, but it still reads
        // the "data" extra.
        setResult(0, intent);
        finish();
    }

    /**
     * Parses rows carrying date, sumMoney and used; each label is the text after the first hyphen
     * of date, so "a-b-c" becomes "b-c". An empty array leaves the chart unchanged.
     */
    final void renderUsedChart(String result, int resId1, int resId2) {
        JSONArray array = JSON.parseArray(result);
        List<String> labels = new ArrayList<>();
        List<Float> vals1 = new ArrayList<>();
        List<Float> vals2 = new ArrayList<>();
        if (array.size() > 0) {
            for (int i=0;i<array.size();i++) {
                JSONObject obj = array.getJSONObject(i);
                String s = obj.getString("date");
                if (s.contains("-")) {
                    s = s.substring(s.indexOf("-")+1);
                }
                labels.add(s);
                // sumMoney is parsed from its string form, and used is converted from int to
                // float.
                vals1.add(Float.valueOf(obj.getString("sumMoney")));
                vals2.add(Float.valueOf(obj.getIntValue("used")));
            }
            usedChartHelper.setBarAndLineData(this, labels, vals1, vals2, resId1, resId2, "核销总额", "核销数");
        }
    }

    /**
     * Same as renderUsedChart, but it reads sendMoney and send and fills the send chart.
     */
    final void renderSendChart(String result, int resId1, int resId2) {
        JSONArray array = JSON.parseArray(result);
        List<String> labels = new ArrayList<>();
        List<Float> vals1 = new ArrayList<>();
        List<Float> vals2 = new ArrayList<>();
        if (array.size() > 0) {
            for (int i=0;i<array.size();i++) {
                JSONObject obj = array.getJSONObject(i);
                String s = obj.getString("date");
                if (s.contains("-")) {
                    s = s.substring(s.indexOf("-")+1);
                }
                labels.add(s);
                vals1.add(Float.valueOf(obj.getString("sendMoney")));
                vals2.add(Float.valueOf(obj.getIntValue("send")));
            }
            sendChartHelper.setBarAndLineData(this, labels, vals1, vals2, resId1, resId2, "券总额", "发券数");
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        loadChartData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
