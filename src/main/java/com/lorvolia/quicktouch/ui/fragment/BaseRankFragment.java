/*
 * Shows sales rankings in two lists: a main list that switches between per-item and per-category
 * rankings, and a second list fed by a separate ranking set. Subclasses supply the period, date
 * and request parameters, and loadRanks hands them to the presenter, which answers through
 * getRankSuccess or getRankError. Both answers rewrite the three shared lists in place, so the
 * adapters built in initView keep showing current data without being recreated. EventBus messages
 * on the main thread show or hide the content, and export hands the file work to a background task
 * and then shows a result dialog.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.RankFood;
import com.lorvolia.quicktouch.mvp.presenter.RankFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.RankFoodView;
import com.lorvolia.quicktouch.printing.AppExecutor;
import com.lorvolia.quicktouch.ui.adapter.RankFoodAdapter;
import com.lorvolia.quicktouch.ui.adapter.RankPushFoodAdapter;
import com.lorvolia.quicktouch.util.ExcelExporter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseRankFragment extends BaseFragment<RankFoodView, RankFoodPresenter>
        implements RankFoodView{
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gridview)
    ListView gridview;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.no_data)
    View noDataView;

    RankFoodAdapter foodAdapter;

    private RankPushFoodAdapter pushFoodAdapter;
    /**
     * These lists are created once and only cleared and refilled, never replaced, because the
     * adapters hold these exact instances; foodAdapter shows either foodRanks or typeRanks
     * depending on rankType.
     */
    List<RankFood> foodRanks = new ArrayList<>();
    List<RankFood> pushRanks = new ArrayList<>();
    List<RankFood> typeRanks = new ArrayList<>();
    /**
     * Overwritten from getPeriod() in initView; getPeriodTitle maps "day" and "month" to their
     * titles and any other value to the year title.
     */
    String rankPeriod = "day";
    public String rankDate = "";
    /**
     * Holds either "food" or "type"; toggleRankType flips it and showExportDialog reads it to
     * choose its message text.
     */
    String rankType = "food";
    /**
     * Read by onEventMessage so that a show message only calls loadDataIfReady while this is
     * false; nothing in this class sets it.
     */
    public boolean loaded;
    ExcelExporter exporter;
    CustomInputDialog inputDialog;

    @Override
    protected RankFoodPresenter createPresenter() {
        return new RankFoodPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_rank;
    }

    protected abstract Map<String, String> getParams();

    protected abstract String getPeriod();

    protected abstract String getRankType();

    protected abstract void loadDataIfReady();

    protected abstract String getRankDate();

    @Override
    public void initData() {

    }

    /**
     * The dialog's listener receives this fragment and subTitle, and the message names item or
     * category ranking according to rankType at the time of the call.
     */
    void showExportDialog( final String subTitle){
        inputDialog = new CustomInputDialog(getContext(),new BaseRankConfirmListener(this,subTitle));
        inputDialog.hideAllViews();
        inputDialog.setCancelText("取消");
        inputDialog.setConfirmText("打开");
        inputDialog.showWithValues("导出成功",((rankType.equals("food"))? "菜品排行":"类别排行")+"数据导出成功!\n位置:根目录/export/销量排行。\n是否打开查看？",
                "","",false);
    }

    /**
     * For example, rankPeriod "week" falls through both tests and yields the year title.
     */
    String getPeriodTitle() {
        return rankPeriod.equals("day") ? "日排行" : rankPeriod.equals("month") ? "月排行" : "年排行";
    }

    /**
     * getParams() is called only for its side effect; the request uses params, so subclasses must
     * fill params there rather than rely on the return value.
     */
    void loadRanks(String startTime){
        getParams();
        presenter.getRanks(getContext(), startTime, params);
    }

    @OnClick(R.id.export)
    public void exportRank() {
        // Export is gated on MoneyFormatter.isActionAllowed, and an empty foodRanks stops it with
        // a toast before any exporter or task is created, even while the category view is showing.
        if (MoneyFormatter.isActionAllowed(getContext())) {
            if(foodRanks.size()==0){
                ToastUtils.showToast(getContext(), "暂无数据导出");
                return;
            }
            // Created lazily on the first export and reused afterwards.
            if(exporter == null){
                exporter = new ExcelExporter();
            }

            showExportDialog();
            // The task is only submitted while the shared executor is running; once it is shut
            // down, only the dialog appears.
            if (!AppExecutor.getInstance().isShutdown()) {
                AppExecutor.getInstance().getExecutor().execute(new BaseRankFragmentLoadTask(this));
            }

        }
    }

    @Override
    public void getRankError(String string) {
        ToastUtils.showToast(getContext(), string);
        // Only a message containing 暂无 empties the lists and swaps both lists for the no-data
        // view; any other error leaves the last results on screen.
        if(string.contains("暂无")){
            foodRanks.clear();
            typeRanks.clear();
            pushRanks.clear();
            foodAdapter.notifyDataSetChanged();
            pushFoodAdapter.notifyDataSetChanged();
            listview.setVisibility(View.GONE);
            gridview.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getRankSuccess(List<RankFood> foodRanks,
                               List<RankFood> pushFoodRanks,
                               List<RankFood> typeRanks) {
        // Clearing and refilling instead of assigning keeps the instances the adapters hold, so
        // notifyDataSetChanged is enough to redraw.
        this.foodRanks.clear();
        this.typeRanks.clear();
        this.pushRanks.clear();
        this.pushRanks.addAll(pushFoodRanks);
        this.foodRanks.addAll(foodRanks);
        this.typeRanks.addAll(typeRanks);
        foodAdapter.notifyDataSetChanged();
        listview.setVisibility(View.VISIBLE);
        if(pushFoodRanks.size()==0){
            gridview.setVisibility(View.GONE);
        }else{
            gridview.setVisibility(View.VISIBLE);
        }
        gridview.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        pushFoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Adapters are built here before any load, because getRankSuccess and getRankError call
        // notifyDataSetChanged on them and would fail on null.
        EventBus.getDefault().register(this);
        pushFoodAdapter = new RankPushFoodAdapter(pushRanks);
        gridview.setAdapter(pushFoodAdapter);
        // rankPeriod must be set before refresh so later titles match the subclass's period.
        rankPeriod = getPeriod();

        foodAdapter = new RankFoodAdapter(foodRanks);
        listview.setAdapter(foodAdapter);

        // When countDataOpened is false the content stays hidden behind the tip until a show
        // message arrives in onEventMessage.
        if (MoneyFormatter.countDataOpened) {
            loadDataIfReady();
            refresh();
        }else{
            content.setVisibility(View.GONE);
            tip.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Swaps which backing list foodAdapter displays without a new request; both lists were filled
     * by the last getRankSuccess.
     */
    public void toggleRankType() {
        if (rankType.equals("food")) {
            rankType = "type";
            foodAdapter.setItems(typeRanks);
        } else {
            rankType = "food";
            foodAdapter.setItems(foodRanks);
        }
    }

    void reloadRanks() {
        loadRanks(getRankDate());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        int ret = -1;
        // The message text is first mapped to a code: the show message gives 0, the dismiss
        // message gives 1, and anything else keeps -1, which matches no case below and is ignored.
        switch(eventMessage.getMsg()){
            case "quicktouch.showTongji.data":
                ret = 0;
                break;
            case "quicktouch.dismiss.data":
                ret = 1;
                break;
            default:
                break;
        }
        switch (ret) {
            case 0:
                if(!loaded){
                    loadDataIfReady();
                }
                content.setVisibility(View.VISIBLE);
                tip.setVisibility(View.GONE);
                break;
            case 1:
                content.setVisibility(View.GONE);
                tip.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs loadRanks with the subclass's getRankDate().
     */
    public void refresh() {
        reloadRanks();
    }

}
