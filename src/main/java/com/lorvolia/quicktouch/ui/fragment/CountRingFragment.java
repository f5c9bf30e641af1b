/*
 * Shows revenue and order counts over a chosen number of recent days, using a combined sum chart
 * and a stacked bar chart. initView registers for EventBus messages, builds the chart helper,
 * styles the bar chart, and fills the day spinner from a string array. loadDataForDays puts the
 * key and day count into params and asks the presenter for data. The presenter answers through
 * getSuccess or getError. getSuccess caches the lists, feeds both charts and writes the summary
 * text. EventBus messages switch between showing the charts and sums and showing the tip texts.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.CountRingPresenter;
import com.lorvolia.quicktouch.mvp.view.CountRingView;
import com.lorvolia.quicktouch.ui.adapter.SpinnerAdapter;
import com.lorvolia.quicktouch.util.DensityUtils;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.BarChartView;
import com.lorvolia.quicktouch.view.ChartBuilder;
import com.lorvolia.quicktouch.view.CombinedChartView;
import com.lorvolia.quicktouch.view.XYMarkerView;

import d.c.a.a.f.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountRingFragment extends BaseFragment<CountRingView, CountRingPresenter> implements CountRingView, d_2 {

    /**
     * Holds three colours, one for each of the three values stacked in every bar entry and each of
     * the three stack labels given to the data set.
     */
    public static final int[] colors = {
            d.c.a.a.h.a_2.a("#C38F53"), //浅橙色
            d.c.a.a.h.a_2.a("#88A3AA"),
            d.c.a.a.h.a_2.a("#F9CAAC"),// 橘色
    };

    @BindView(R.id.day_spinner)
    Spinner daySpinner;
    @BindView(R.id.sum_chart)
    CombinedChartView sumChart;
    @BindView(R.id.onlineChart)
    BarChartView onlineChart;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.sum1)
    TextView sum1;
    @BindView(R.id.sum2)
    TextView sum2;
    @BindArray(R.array.items)
    String[] arrays;

    /**
     * These lists are cached copies of the last result. getSuccess clears and refills them on
     * every successful load.
     */
    private List<CountDay> days = new ArrayList<>();
    int selectedDays = 3;
    List<String> labels = new ArrayList<>();
    List<Float> firstValues = new ArrayList<>();
    List<Float> secondValues = new ArrayList<>();
    /**
     * Both axes are captured in setupOnlineChart. drawBarChart uses them, so initView must run
     * before any data arrives.
     */
    private YAxis leftAxis;
    private XAxis xAxis;
    private XYMarkerView markerView;
    /**
     * This helper is created in initView and is used by getSuccess.
     */
    private ChartBuilder sumChartHelper = null;


    public static CountRingFragment newInstance() {
        return new CountRingFragment();
    }


    @Override
    protected CountRingPresenter createPresenter() {
        return new CountRingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.count_ring_fragment;
    }

    @Override
    public void initView() {
        // Registers for EventBus messages; the matching unregister is in onDestroy().
        EventBus.getDefault().register(this);
        sumChartHelper = new ChartBuilder(sumChart, getContext(), true);
        setupOnlineChart();
        SpinnerAdapter adapter2 = new SpinnerAdapter(Arrays.asList(arrays));
        daySpinner.setAdapter(adapter2);
        // The 3dp offset is converted to pixels for the current screen density.
        daySpinner.setDropDownVerticalOffset(DensityUtils.dp2px(getContext(), 3.0F));
        daySpinner.setOnItemSelectedListener(new RingDaysSelectListener(this));
    }

    /**
     * 设置营收统计柱状图
     */
    private void setupOnlineChart() {
        //描述
        onlineChart.getDescription().a(false);
        onlineChart.setDrawGridBackground(false);
        onlineChart.setDrawBarShadow(false);
        //无数据的时候的显示内容
        onlineChart.setNoDataText("暂无数据");
        //设置数据显示可见，则数据在条形图顶部绘制。
        onlineChart.setDrawValueAboveBar(false);

        onlineChart.setHighlightFullBarEnabled(false);

        // scaling can now only be done on x- and y-axis separately   无法关联x和y轴同时缩放
        onlineChart.setScaleXEnabled(true);
        onlineChart.setScaleYEnabled(false);

        //左侧y轴属性
        leftAxis = onlineChart.getAxisLeft();
        //右侧不显示y轴
        onlineChart.getAxisRight().a(false);
        //x轴数据
        xAxis = onlineChart.getXAxis();
        xAxis.c(1f);
        xAxis.c(true);
        //设置x轴的Grid网格线颜色
        xAxis.c(Color.parseColor("#2D84C7"));
        //设置x轴标签颜色
        xAxis.a(Color.BLACK);
        //设置x轴标签位置，居底端
        xAxis.a(XAxis.XAxisPosition.BOTTOM);

        xAxis.b(-0.5f);

        //图例说明
        Legend l = onlineChart.getLegend();
        //设置图例在图表底部
        l.a(Legend.LegendVerticalAlignment.BOTTOM);
        //设置图列水平排在中央
        l.a(Legend.LegendHorizontalAlignment.CENTER);
        //水平显示
        l.a(Legend.LegendOrientation.HORIZONTAL);
        //图例不绘制在图表内部
        l.b(false);
        //设置图例文字大小
        l.a(8f);
        //设置两个图例之间的竖直距离
        l.b(4f);
        //图例的方向标识的大小
        l.c(6f);

        // The marker is tied to the bar chart before it is installed, so it draws against that
        // chart.
        markerView = new XYMarkerView(getContext());
        markerView.setChartView(onlineChart);
        onlineChart.setMarker(markerView);
    }

    /**
     * Runs on the main thread because it changes view visibility. A null message string makes the
     * switch on it throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        String key = message.getMsg();
        switch (key) {
            // Shows both charts and both sum lines, and hides the two tips.
            case "quicktouch.showTongji.data":
                sumChart.setVisibility(View.VISIBLE);
                onlineChart.setVisibility(View.VISIBLE);
                tip1.setVisibility(View.GONE);
                tip2.setVisibility(View.GONE);
                sum1.setVisibility(View.VISIBLE);
                sum2.setVisibility(View.VISIBLE);
                break;
            // Does the reverse: hides charts and sums and shows the tips. Any other key changes
            // nothing.
            case "quicktouch.dismiss.data":
                sumChart.setVisibility(View.GONE);
                onlineChart.setVisibility(View.GONE);
                sum1.setVisibility(View.GONE);
                sum2.setVisibility(View.GONE);
                tip1.setVisibility(View.VISIBLE);
                tip2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 加载指定n天数据
     *
     * @param days
     */
    void loadDataForDays(int days) {
        // params is shared across requests. Clearing it first means each request sends only the
        // key and the day count.
        params.clear();
        params.put("key", MyApplication.key);
        // The day count is sent as text, so 7 becomes "7".
        params.put("day", days + "");
        presenter.getDatas(getContext(), ApiUrls.StatisticsApi.rangeDataByDayUrl, params);
    }

    @Override
    public void getSuccess(List<CountDay> days, List<String> labels, List<Float> first, List<Float> second,
                           int total, double max, double revenue, int count1, double onlineSum, double sum3, double sum4) {
        // Each list is cleared and refilled from the result rather than replaced, so the field
        // lists keep the same identity.
        this.days.clear();
        this.labels.clear();
        this.firstValues.clear();
        this.secondValues.clear();
        this.days.addAll(days);
        this.labels.addAll(labels);
        this.firstValues.addAll(first);
        this.secondValues.addAll(second);
        // The first series comes from the parameter and the second from the freshly filled field.
        // Both hold the same values at this point.
        sumChartHelper.setBarAndLineData(getContext(), labels, first, secondValues, total, (float) max, "营收额", "单量");
        drawBarChart(labels, this.days, max);
        // Each double goes through string concatenation before MoneyFormatter, so 1234.5 is passed
        // as "1234.5".
        sum1.setText(Html.fromHtml("营收：" + MoneyFormatter.format(revenue + "") + "     单量：" + count1));
        // The second line reads in the order online, cash, member. Cash comes from sum4 and member
        // from sum3.
        sum2.setText(Html.fromHtml("线上：" + MoneyFormatter.format(onlineSum + "") + "   现金：" + MoneyFormatter.format(sum4 + "") + " 会员：" + MoneyFormatter.format(sum3 + "")));
    }

    @Override
    public void getError(String err) {
        ToastUtils.showToast(getContext(), err);
    }

    @Override
    public void initData() {

    }

    BarData barData;
    BarDataSet barDataSet;

    private void drawBarChart(final List<String> labels, List<CountDay> days, double max) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // Each day becomes one bar at x = i with values stacked as online, cash, member. This
        // order matches the labels given at creation. For example, cash 100, online 50 and member
        // 20 gives {50, 100, 20}.
        for (int i = 0; i < days.size(); i++) {
            //现金 线上 会员
            float val1 = (float) days.get(i).getToday_cash_sum();
            float val2 = (float) days.get(i).getToday_online_sum();
            float val3 = (float) days.get(i).getToday_vip_sum();
            yVals1.add(new BarEntry(i, new float[]{val2, val1, val3}, "ring"));
        }

        // On the first call the data set is built and styled. Later calls only pass the new
        // entries to that same set, so the styling is applied once.
        com.github.mikephil.charting.data.k dataSet = barDataSet;
        if (dataSet == null) {
            barDataSet = new BarDataSet(yVals1, "");
            //true则单独显示每一个柱子的值
            barDataSet.b(false);
            //true鼠标点中显示值
            barDataSet.a(false);
            //设置每个柱子颜色
            barDataSet.a(colors);
            barDataSet.a(new String[]{"线上营收", "现金营收", "会员营收"});
            barDataSet.a(new ChartValueFormatter(this));
        } else {
            dataSet.a(yVals1);
        }

        // A new BarData wraps the same data set on every call.
        barData = new BarData(barDataSet);
        //柱子值的颜色
        barData.b(Color.BLACK);
        barData.a(true);
        //每个柱子的文字大小
        barData.a(9f);
        //柱子宽度
        barData.b(0.9f);
        //x轴的标签，重点设置这个功能
        xAxis.a((value, axis) -> {
            // Only positions from 0 to size-1 get a label. The cast truncates, so with 7 labels
            // the value 6.7 shows label 6, while -0.5 fails the lower check and shows an empty
            // string.
            if (value < labels.size() && value >= 0) {
                return labels.get((int) value);
            }
            return "";
        });

        //设置参数
        onlineChart.setData(barData);
        leftAxis.b(0f);
        // Paired with 0 on the line above, this value is max times 13/10, computed as a double
        // before the float cast. A max of 200 gives 260.
        leftAxis.a((float) (max * 13 / 10));
        xAxis.b(-0.5f);
        // Together with -0.5, this brackets bar indices 0 to n-1 by half a unit on each side.
        // Seven labels give -0.5 and 6.5.
        xAxis.a((float) (labels.size() - 0.5));
        onlineChart.setFitBars(true);
        onlineChart.a(1400);
        onlineChart.invalidate();
    }

    @Override
    public void a(Entry e, d.c.a.a.d.d_2 h) {
        // The entry is cast to BarEntry, and a toast shows the first element of its i() array,
        // prefixed "y:", only when that array is non-null.
        BarEntry entry = (BarEntry) e;
        if (entry.i() != null)
            ToastUtils.showToast(getContext(), "y:" + entry.i()[0]);
    }

    @Override
    public void a() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check means unregister runs only if registration happened, for example not when
        // initView never ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
