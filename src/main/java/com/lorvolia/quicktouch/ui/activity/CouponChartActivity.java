/*
 * Coupon statistics screen. On start it reads the coupon id from the launching intent, configures
 * the two combined charts and requests the day's figures and then the history. renderChart turns a
 * JSON array of records into date labels and two series for the count chart. It is package-private
 * so callbacks in this package can pass it response text. The title bar's right button reloads
 * only the day's figures, and back closes the screen.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.ChartBuilder;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CouponChartActivity extends BaseActivity implements TitleBar.TitleBarListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.today_count)
    TextView todayCount;
    @BindView(R.id.today_user_count)
    TextView todayUserCount;
    @BindView(R.id.today_new_user)
    TextView todayNewUser;
    @BindView(R.id.today_use_count)
    TextView todayUseCount;
    @BindView(R.id.order_total)
    TextView orderTotal;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.user_count)
    TextView userCount;
    @BindView(R.id.all_order_total)
    TextView allOrderTotal;
    @BindView(R.id.use_count)
    TextView useCount;
    @BindView(R.id.use_user)
    TextView useUser;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.use_total)
    TextView useTotal;
    @BindView(R.id.all_total)
    TextView allTotal;
    @BindView(R.id.all_use_total)
    TextView allUseTotal;
    @BindView(R.id.countChart)
    CombinedChartView countChart;
    @BindView(R.id.userChart)
    CombinedChartView userChart;

    /**
     * This is only a default; initView replaces it with the intent's id extra before any request
     * is made.
     */
    private int activityId = 1;
    private ChartBuilder countChartHelper = null;
    ChartBuilder userChartHelper = null;
    /**
     * The same series names are used when the count chart is configured and again when its data is
     * set in renderChart.
     */
    private String[] countLabels = {"销售数","使用数"};
    String[] userLabels = {"购券食客数","新购券食客数"};

    @Override
    @SuppressLint("DefaultLocale")
    protected void initView() {
        titlebar.setTitle("数据分析");
        titlebar.setRightTv("刷新");
        titlebar.setTopBarClickListener(this);
        // getIntExtra returns 0 when no id extra was sent, and both load methods treat 0 as
        // invalid.
        activityId = getIntent().getIntExtra("id",0);
        countChartHelper = new ChartBuilder(countChart,this,false,false);
        countChartHelper.setLabels(countLabels);
        countChartHelper.setTodayLabel("count");

        userChartHelper = new ChartBuilder(userChart,this,false,false);
        userChartHelper.setLabels(userLabels);
        userChartHelper.setTodayLabel("user");
        userChartHelper.setPrimaryColor("#32CD32");

        // Each load checks the id again, so with an id of 0 both of them show the toast and call
        // finish.
        loadUserData();
        loadCountData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_chart;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 获取图表数据
     */
    private void loadCountData(){
        // The shared params map is cleared first so that no key from an earlier request is sent
        // with this one.
        params.clear();
        if (activityId==0){
            ToastUtils.showToast(this,"id无效");
            finish();
            return;
        }
        params.put("id",activityId+"");
        model.requestGetNew(null,ApiUrls.DiscountApi.frCouponHisDataUrl,params,new CouponChartHistoryCallback(this));
    }

    /**
     * 获取最新数据
     */
    private void loadUserData(){
        // Each load both validates the id and fills params itself, so either can run alone, as
        // onRightClick does.
        params.clear();
        if (activityId==0){
            ToastUtils.showToast(this,"id无效");
            finish();
            return;
        }
        params.put("id",activityId+"");
        model.requestGetNew(this,ApiUrls.DiscountApi.frCouponTodayDataUrl,params,new CouponChartTodayCallback(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    final void renderChart(String data,int timeType){
        JSONArray array = JSON.parseArray(data);
        List<String> dates = new ArrayList<>();
        List<Float> count1 = new ArrayList<>();
        List<Float> count2 =  new ArrayList<>();

        // An empty array adds nothing, and the count chart keeps whatever it showed before.
        if (array.size()>0){
            for (int i = 0; i < array.size(); i++) {
                JSONObject object = array.getJSONObject(i);
                String dateStr = object.getString("date");
                // Dates that contain '-' are cut to the text between the first '-' and the first
                // 'T'. A value shaped like YYYY-MM-DDThh:mm:ss becomes MM-DD, and dates without
                // '-' are used as sent.
                if (dateStr.contains("-")){
                    dateStr = dateStr.substring(dateStr.indexOf("-")+1,dateStr.indexOf("T"));
                }
                dates.add(dateStr);
                // getIntValue yields 0 when count or useCount is missing, and each value is
                // widened to float for the chart series.
                count1.add((float) object.getIntValue("count"));
                count2.add((float) object.getIntValue("useCount"));
            }
            // The three lists get one entry per record, in array order, so index i of each list
            // describes the same record.
            countChartHelper.setDoubleLineData(this,dates,count1,count2,timeType,countLabels);
        }
    }

    @Override
    public void onRightClick() {
        loadUserData();
    }
}
