/*
 * Butter Knife binding for WifiConfigActivity: the constructor looks up every bound view in
 * source, stores each in the activity's field and attaches a click listener to the five clickable
 * views, keeping those views in its own fields. unbind reverses this, clearing the activity's
 * fields and removing the listeners, and may be called only once.
 */
package com.lorvolia.quicktouch.ui.activity.cloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.view.NoScrollListView;
import com.lorvolia.quicktouch.view.TitleBar;

public class WifiConfigActivity_ViewBinding implements Unbinder {
    private WifiConfigActivity target;

    private View searchingClickView;
    private View refreshClickView;
    private View skipClickView;
    private View checkNetworkClickView;
    private View retryClickView;

    /**
     * Wi‑Fi配置界面视图绑定类。WifiConfigActivity
     *
     * 核心功能是管理和操作 Wi‑Fi 配置界面上的各个控件，包括：
     * - 标题栏（TitleBar）
     * - 顶部提示文本（tvTop）
     * - Wi‑Fi列表（rvRouter）
     * - 加载进度条（pbLoading）
     * - 搜索提示文本（tvSearching）
     * - 加载动画容器（rlLoading）
     * - 刷新按钮（btnRefresh）
     * - 可滚动容器（nsvRouter）
     * - 跳过按钮（tvSkip）
     * - 无网络提示（tvNoWifi）
     * - 检查网络按钮（tvCheckNetwork）
     * - 重试按钮（btnRetry）
     * - 无设备提示容器（rlNoDevice）
     * - 顶部容器（llTop）
     */
    public WifiConfigActivity_ViewBinding(WifiConfigActivity target, View source) {
        // Kept so unbind can reach the activity; null afterwards marks the binding as cleared.
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.rvRouter = Utils.findRequiredViewAsType(source, R.id.rv_router, "field 'rvRouter'", NoScrollListView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        // Clickable views use findRequiredView and then castView, so the same View can be stored,
        // cast and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_searching, "field 'tvSearching' and method 'onViewClicked'");
        target.tvSearching = Utils.castView(view, R.id.tv_searching, "field 'tvSearching'", TextView.class);
        // Saved so unbind can remove this listener later.
        searchingClickView = view;
        view.setOnClickListener(new WifiConfigSearchingClickListener(this, target));
        // rlLoading is a plain View field, so no cast is needed.
        target.rlLoading = Utils.findRequiredView(source, R.id.rl_loading, "field 'rlLoading'");
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
        refreshClickView = view;
        view.setOnClickListener(new WifiConfigRefreshClickListener(this, target));
        target.nsvRouter = Utils.findRequiredViewAsType(source, R.id.nsv_router, "field 'nsvRouter'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        skipClickView = view;
        view.setOnClickListener(new WifiConfigSkipClickListener(this, target));
        target.tvNoWifi = Utils.findRequiredViewAsType(source, R.id.tv_no_wifi, "field 'tvNoWifi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_network, "field 'tvCheckNetwork' and method 'onViewClicked'");
        target.tvCheckNetwork = Utils.castView(view, R.id.tv_check_network, "field 'tvCheckNetwork'", TextView.class);
        checkNetworkClickView = view;
        view.setOnClickListener(new WifiConfigCheckNetworkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
        retryClickView = view;
        // btn_retry gets its own listener class, separate from the one on btn_refresh.
        view.setOnClickListener(new WifiConfigAltClickListener(this, target));
        target.rlNoDevice = Utils.findRequiredViewAsType(source, R.id.rl_no_device, "field 'rlNoDevice'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WifiConfigActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the other work, so any later call fails the check above.
        this.target = null;

        target.titleBar = null;
        target.tvTop = null;
        target.rvRouter = null;
        target.pbLoading = null;
        target.tvSearching = null;
        target.rlLoading = null;
        target.btnRefresh = null;
        target.nsvRouter = null;
        target.tvSkip = null;
        target.tvNoWifi = null;
        target.tvCheckNetwork = null;
        target.btnRetry = null;
        target.rlNoDevice = null;
        target.llTop = null;

        // Listeners are removed before the view references are dropped, since these fields are the
        // only way to reach the views.
        searchingClickView.setOnClickListener(null);
        searchingClickView = null;
        refreshClickView.setOnClickListener(null);
        refreshClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
        checkNetworkClickView.setOnClickListener(null);
        checkNetworkClickView = null;
        retryClickView.setOnClickListener(null);
        retryClickView = null;
    }
}
