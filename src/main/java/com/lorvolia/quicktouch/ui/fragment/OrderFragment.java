/*
 * Runs the order home screen. It hosts the dine-in and takeout order pages in two tabs, shows
 * pushed items as an image banner or scrolling text, and reports print status. initView starts
 * three independent chains. The first checks print state: cloud state in mode 4, otherwise local
 * state, which leads to the printer list, today's cached unprinted orders and one background print
 * service. The second requests the latest notice and always ends in a repeating pending-order
 * poll; the third requests the banner. Presenter callbacks and main-thread EventBus messages
 * update the shared flags localPrintOpen, cloudPrintOpen and printMode, mirrored in MyApplication,
 * and start or stop the print services.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.EventMessage;
import com.lorvolia.quicktouch.bean.HotPush;
import com.lorvolia.quicktouch.bean.OrderRecord;
import com.lorvolia.quicktouch.bean.OrderRecordByOne;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.mvp.presenter.OrderMainPresenter;
import com.lorvolia.quicktouch.mvp.view.OrderMainView;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothBasePrinterServer;
import com.lorvolia.quicktouch.printer.bluetooch.BluetoothPrinter;
import com.lorvolia.quicktouch.printer.mix.MixBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetBasePrinterServer;
import com.lorvolia.quicktouch.printer.net.NetPrinterManager;
import com.lorvolia.quicktouch.printer.summi.SummiBasePrinterServer;
import com.lorvolia.quicktouch.printer.tag.TagBasePrinterServer;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.ui.activity.HotPushDetailsActivity;
import com.lorvolia.quicktouch.ui.activity.OtherOrderActivity;
import com.lorvolia.quicktouch.ui.activity.PrintActivity;
import com.lorvolia.quicktouch.ui.activity.cloud.CloudPrinterActivity;
import com.lorvolia.quicktouch.ui.adapter.FragmentListPagerAdapter;
import com.lorvolia.quicktouch.ui.adapter.PrinterErrorAdapter;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.StatusViewHelper;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.NoScrollGridView;
import com.stx.xhb.xbanner.XBanner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class OrderFragment extends BaseFragment<OrderMainView, OrderMainPresenter> implements OrderMainView {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.xbanner)
    XBanner xbanner;

    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.print_img)
    ImageView printImg;
    @BindView(R.id.error_print_ll)
    LinearLayout errorPrintLl;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;

    @BindView(R.id.show)
    TextView show;

    /**
     * Text-only alternative to xbanner: getBannerData adds one title view per pushed item, and
     * bannerShowMode decides which of the two is visible.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    Intent intent;
    /**
     * initView gives it a fixed GMT+8 zone, so todayDate rolls over at midnight in that zone
     * whatever the device's own time zone is.
     */
    SimpleDateFormat dateFormat;
    Intent serviceIntent;
    /**
     * yyyy-MM-dd day key used to query today's cached print records; getPrintListSuccess refreshes
     * it before each query.
     */
    String todayDate;
    private PrinterErrorAdapter errorAdapter;
    /**
     * Holds the items from the last getBannerData call; the banner and flipper click handlers
     * index into it by position.
     */
    List<HotPush> hotPushList = new ArrayList<>();

    boolean bannerLoaded = false;
    String currentDate = "";
    String placeholderText = "";
    /**
     * banner文字提示
     */
    private boolean bannerTipShown = false;
    /**
     * banner展示模式
     */
    private int bannerShowMode = 0;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected OrderMainPresenter createPresenter() {
        return new OrderMainPresenter();
    }

    /**
     * Only the count is used: a positive value shows a dot on tab 1, the takeout tab, and zero or
     * less hides its message.
     */
    public void updateRedDot(int i, int red) {
        Log.i("hot", "首页更新红点:" + red);
        //刷新主页红点
        if (red > 0) {
            tabLayout.showDot(1);
        } else {
            tabLayout.hideMsg(1);
        }
    }

    @Override
    public void initData() {
    }

    /**
     * In dark theme both banner views are hidden and no request is sent, so getBannerData never
     * runs.
     */
    final void loadBanner() {
        if (darkTheme) {
            xbanner.setVisibility(View.GONE);
            viewFlipper.setVisibility(View.GONE);
            return;
        }
        //轮播图查询
        presenter.getBanner(null, ApiUrls.HomeApi.getHotPushedUrl, null);
    }

    /**
     * 查询公告
     */
    final void loadNotice() {
        // params is a map shared by every request method here, so it is emptied before being
        // filled for this call.
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        presenter.getNotice(null, ApiUrls.HomeApi.getTodayLatestNoticeUrl, params);
    }

    List<OrderRecord> deskOrderRecords = new ArrayList<>();
    List<OrderRecordByOne> oneDishRecords = new ArrayList<>();
    /**
     * Read from prefs in initView and changed by events. Value 4 is cloud printing (see
     * loadPrintData and tipClick); 0, 5, 1, 2 and 3 each select one local print service in
     * startPrintService.
     */
    private int printMode;

    Handler handler = new Handler();

    /**
     * When run, drops every callback and message queued on handler, delayedTask included.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacksAndMessages(null);
        }
    };

    /**
     * Posted by OrderFragmentPollCallback five minutes after each answer, to ask again for the
     * unpushed-order count.
     */
    Runnable delayedTask = new Runnable() {
        @Override
        public void run() {
            loadLatestNotice();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all queued work cancels a pending delayedTask, so the poll stops with the
        // fragment; the EventBus registration made in initView is undone below.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-play is paused while the fragment is not resumed, and onResume restarts it.
        xbanner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();

        xbanner.startAutoPlay();
    }

    @Override
    public void getBannerData(List<HotPush> hotPushes) {
        // Marked loaded even for an empty list, the same as getBannerDataError does.
        bannerLoaded = true;
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The list is replaced rather than appended, so positions line up with the images and
        // titles built below.
        hotPushList.clear();
        hotPushList.addAll(hotPushes);

        if (hotPushList.size() > 0) {
            for (int i = 0; i < hotPushList.size(); i++) {
                images.add(hotPushList.get(i).getCover());
                titles.add(hotPushList.get(i).getTitle());

                View flipView = LayoutInflater.from(context).inflate(R.layout.item_flipper_view, null);
                TextView text = flipView.findViewById(R.id.text);
                text.setText(hotPushList.get(i).getTitle());
                // A per-iteration copy of i lets the click lambda capture this item's index.
                int index = i;
                flipView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, HotPushDetailsActivity.class);
                    intent.putExtra("hotPush", hotPushList.get(index));
                    startActivity(intent);
                });

                viewFlipper.addView(flipView);
            }
            xbanner.setBannerData(hotPushList);
            // The loader looks up the cover by position in images, so that list must stay aligned
            // with hotPushList.
            xbanner.loadImage((xBanner, model, view, position) -> {
                com.bumptech.glide.Glide.with(context).load(images.get(position)).into((ImageView) view);
            });

            // Runs while the pref read in setupTabs was false, then stores true, so a later
            // fragment instance reads true and skips this block.
            if (!bannerTipShown) {
                com.app.hubert.guide.core.a_2 guideBuilder = d.a.a.a.a_2.a(this);
                guideBuilder.a("banner");
                d.a.a.a.b.a_2 guidePage = d.a.a.a.b.a_2.j();
                guidePage.a(xbanner);
                guidePage.a(R.layout.view_img_text_tip);
                guideBuilder.a(guidePage);
                guideBuilder.a();
                UserPrefs.getInstance().putBoolean("main_banner_show_text_tip", true);
            }

            // Mode 0 shows the image banner; any other value shows the text flipper. The
            // banner.show.change event applies the same rule later.
            if (bannerShowMode == 0) {
                viewFlipper.setVisibility(View.GONE);
                viewFlipper.stopFlipping();
                xbanner.setVisibility(View.VISIBLE);
                xbanner.startAutoPlay();
            } else {
                viewFlipper.startFlipping();
                viewFlipper.setVisibility(View.VISIBLE);
                xbanner.setVisibility(View.GONE);
                xbanner.stopAutoPlay();
            }
        } else {
            // With no items only the image banner is hidden; the flipper keeps its current
            // visibility.
            xbanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBannerDataError(String error) {
        bannerLoaded = true;
        xbanner.setVisibility(View.GONE);
    }

    @Override
    public void getCloudPrintServerError(String error) {
        StatusViewHelper.applyStatus(tip, printImg, error, false);
    }

    @Override
    public void getCloudPrintServerSuccess(String result) {
        // Boolean.parseBoolean gives true only for the text true in any letter case, so any other
        // answer counts as closed; the value is mirrored into MyApplication.
        cloudPrintOpen = MyApplication.cloudPrintOpen = Boolean.parseBoolean(result);
        StatusViewHelper.applyStatus(tip, printImg, cloudPrintOpen ? "云打印已开启" : "云打印未开启", cloudPrintOpen);
    }

    @OnClick(R.id.more_order)
    public void getMoreOrder() {
        intent = new Intent(context, OtherOrderActivity.class);
        startActivity(intent);
    }

    int noticeId = 0;

    CustomInputDialog inputDialog = null;

    @Override
    public void getNoticeData(String json) {
        // On success the response must carry a response object with noticeId, addDate, title and
        // message. The stored notice_lastest_id is compared so the same notice does not open a
        // second dialog. Every path, including failure, calls loadLatestNotice exactly once.
        JSONObject noticeLatest = JSON.parseObject(json);
        boolean success = noticeLatest.getBoolean("success");
        if (success) {
            JSONObject result = noticeLatest.getJSONObject("response");
            //已广播过相同的id
            noticeId = UserPrefs.getInstance().getInt("notice_lastest_id");
            if (noticeId == result.getInteger("noticeId")) {
                // The no-push order count is still requested before returning, so polling starts
                // whether or not the notice is new.
                loadLatestNotice();
                return;
            }
            // Kept only in the field; this method does not write it back to the pref.
            noticeId = result.getInteger("noticeId");
            showNoticeDialog(result);
        }
        loadLatestNotice();
    }

    /**
     * Asks for the count of unpushed orders. OrderFragmentPollCallback receives the answer and
     * posts delayedTask, which calls this again, so one call starts a repeating poll.
     */
    private void loadLatestNotice() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        model.requestGetNew(null, ApiUrls.OrderApi.getNoPushOrderCountUrl, params, new OrderFragmentPollCallback(this));
    }

    @Override
    public void getNoticeDataError(String error) {
        // A failed notice request still starts the pending-order poll.
        loadLatestNotice();
    }

    @Override
    public void getPrintListError(String error) {
        // Cleared so the next print.open event requests the list again instead of starting a
        // service directly.
        printListLoaded = false;
    }

    /**
     * The print.open and cloud.print.open events detect a change by comparing these copies with
     * the ones in MyApplication.
     */
    boolean printServerConnected = false;
    boolean localPrintOpen = false;
    boolean cloudPrintOpen = false;
    boolean printListLoaded = false;//网络打印机检测是否加载
    boolean printersLoaded = false;//其他本地打印机检测是否加载

    @Override
    public void getPrintListSuccess(String result) {
        // Refreshed here so cached records are queried for the current day even after midnight.
        todayDate = dateFormat.format(new Date());
        printListLoaded = true;
        //保存打印机信息，
        MyApplication.printerJson = result;
        // Cached orders are loaded only for the first non-empty list; later lists only restart the
        // print service. A null or empty list leaves printersLoaded false, so the next list tries
        // again.
        if (!printersLoaded) {
            List<Printer> allPrinters = JSON.parseArray(result, Printer.class);
            if (allPrinters != null && allPrinters.size() > 0) {
                for (int i = 0; i < allPrinters.size(); i++) {
                    String printName = allPrinters.get(i).getPrintName();
                    loadPrinterOrders(printName);
                }
                // Mode 3 mixes label and network printing, so the label printer name Xprinter is
                // loaded alongside the listed network printers.
                if (printMode == 3) {
                    loadPrinterOrders("Xprinter");
                }
                printersLoaded = true;
            }
        }
        startPrintService();
    }

    /**
     * 获取缓存中的未打印
     */
    private void loadPrinterOrders(String printerName) {
        // Clearing empties the previous result before the new query result replaces the field.
        deskOrderRecords.clear();
        deskOrderRecords = OrderDbManager.getInstance().queryOrderRecords(printerName, todayDate);
        List<Integer> ids = new ArrayList<>();

        if (deskOrderRecords.size() > 0) {
            for (OrderRecord record : deskOrderRecords) {
                ids.add(record.getOrderID());
            }
        }
        // This printer's entry is overwritten with today's cached order IDs, or an empty list when
        // none are cached.
        PrintUtils.printerOrders.put(printerName, ids);

        //单菜更新
        if (MoneyFormatter.eachPrint) {
            loadOneDishOrders(printerName);
        }
    }

    /**
     * 加载单菜记录
     */
    private void loadOneDishOrders(String printerName) {
        oneDishRecords.clear();
        oneDishRecords = OrderDbManager.getInstance().queryOrderRecordByOne(printerName, todayDate);
        List<Integer> ids = new ArrayList<>();

        // Builds printerDishes as printer name, then order ID, then dish IDs. For a printer with
        // no entry yet, a record for order 7 and dish 3 creates {7:[3]}. Later records for that
        // printer go through containsDishKey, which decides between starting a new list for the
        // order and appending the dish to the existing one.
        if (oneDishRecords.size() > 0) {
            for (OrderRecordByOne record : oneDishRecords) {
                if (PrintUtils.printerDishes.containsKey(printerName)) {
                    if (!PrintUtils.containsDishKey(printerName, record.getOrderID())) {
                        List<Integer> newDish = new ArrayList<>();
                        newDish.add(record.getDid());
                        PrintUtils.printerDishes.get(printerName).put(record.getOrderID(), newDish);
                    } else {
                        PrintUtils.printerDishes.get(printerName).get(record.getOrderID()).add(record.getDid());
                    }
                } else {
                    List<Integer> newDish = new ArrayList<>();
                    newDish.add(record.getDid());
                    HashMap<Integer, List<Integer>> newMap = new HashMap<>();
                    newMap.put(record.getOrderID(), newDish);
                    PrintUtils.printerDishes.put(printerName, newMap);
                }
            }
        }
    }

    @Override
    public void getPrintServerError(String error) {
        // A failed connection leaves localPrintOpen unchanged; only the status row shows the
        // error.
        printServerConnected = false;
        StatusViewHelper.applyStatus(tip, printImg, error, false);
    }

    @Override
    public void getPrintServerSuccess(String result) {
        printServerConnected = true;
        JSONObject jsonObject = JSON.parseObject(result);
        // PrintIsopen is read from the answer, and the same value is written to the field and to
        // MyApplication.
        boolean state = jsonObject.getBoolean("PrintIsopen");
        boolean localOpen = MyApplication.localPrintOpen = localPrintOpen = state;
        StatusViewHelper.applyStatus(tip, printImg, localPrintOpen ? "本地打印已开启" : "本地打印已关闭", localOpen);
        // Mode-specific setup runs only when the server reports local printing open; a closed
        // state starts nothing.
        if (localPrintOpen) {
            updatePrintTip();
        }
    }

    private void updatePrintTip() {
        // Reads printmode from prefs, not the printMode field. Modes 0, 5 and 3 fetch the printer
        // list, whose success loads cached orders and starts the service. Mode 1 loads the
        // summi-self cache first, then fetches the list. Mode 2 needs no list and starts its
        // service at once.
        int mode = UserPrefs.getInstance().getInt("printmode");
        if (mode == 0) {
            if (MoneyFormatter.eachPrint) {
                tip.setText("网口打印已开启（一菜一单）");
            } else {
                tip.setText("网口打印已开启");
            }
            requestPrintList();
        } else if (mode == 5) {
            tip.setText("蓝牙打印已开启");
            requestPrintList();
        } else if (mode == 1) {
            tip.setText("商米内置已开启");
            loadPrinterOrders("summi-self");
            requestPrintList();
        } else if (mode == 2) {
            tip.setText("标签打印已开启");
            loadPrinterOrders("Xprinter");
            startPrintService();
        } else if (mode == 3) {
            tip.setText("标签/网口打印已开启");
            requestPrintList();
        }
    }

    @Override
    public void initView() {
        // Registration comes first so events can reach onEventMessage; onDestroy removes it.
        EventBus.getDefault().register(this);

        setupTabs();
        setupErrorGrid();

        xbanner.setOnItemClickListener((xBanner, model, view, position) -> {
            intent = new Intent(context, HotPushDetailsActivity.class);
            intent.putExtra("hotPush", hotPushList.get(position));
            startActivity(intent);
        });

        // printMode and todayDate must be set before loadPrintData, which branches on the mode and
        // whose callbacks query by date.
        printMode = UserPrefs.getInstance().getInt("printmode");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        todayDate = dateFormat.format(new Date());
        currentDate = todayDate;

        // The three requests are independent; each answer arrives through its own OrderMainView
        // callback.
        loadPrintData();
        loadNotice();
        loadBanner();
    }

    private void setupTabs() {
        // Read here because getBannerData and the banner.show.change event depend on these two
        // values.
        bannerTipShown = UserPrefs.getInstance().getBoolean("main_banner_show_text_tip");
        bannerShowMode = UserPrefs.getInstance().getInt("main_banner_show_text");

        fragments = new ArrayList<>();
        deskFragment = DeskOrderFragment.newInstance();
        outFragment = OutOrderFragment.newInstance();

        fragments.add(deskFragment);
        fragments.add(outFragment);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);

        // tabTitles has two entries for the two pages, the count that updateTabTextSize assumes.
        tabLayout.setViewPager(vp, tabTitles);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The position given is the leftmost page on screen during a scroll, and that tab
                // gets the enlarged title.
                updateTabTextSize(i);
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the initial sizes, since no scroll event has fired yet.
        updateTabTextSize(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void setupErrorGrid() {
        // The adapter gets the manager's error-printer list once; later changes reach the grid
        // only through notifyDataSetChanged.
        errorAdapter = new PrinterErrorAdapter(NetPrinterManager.getInstance().getErrorPrinters());
        gridview.setAdapter(errorAdapter);
        if (darkTheme) {
            gridview.setColumnWidth(3);
        } else {
            gridview.setColumnWidth(1);
        }
    }

    private void loadPrintData() {
        //云打印模式查询云打印状态，其他模式检测本地打印
        if (printMode == 4) {
            loadDataIfReady();
        } else {
            requestPrintOpen();
        }
    }

    /**
     * 开启网络打印
     */
    private void startPrintService() {
        // All services are stopped and error state cleared first, so only the service for the
        // current mode is left running.
        stopPrintServices();
        int mode = printMode;
        // The mode is published to MyApplication before the service starts.
        MyApplication.printMode = printMode;
        if (mode == 0) {
            serviceIntent = new Intent(getContext(), NetBasePrinterServer.class);
        } else if (mode == 5) {
            serviceIntent = new Intent(getContext(), BluetoothBasePrinterServer.class);
        } else if (mode == 1) {
            serviceIntent = new Intent(getContext(), SummiBasePrinterServer.class);
        } else if (mode == 2) {
            serviceIntent = new Intent(getContext(), TagBasePrinterServer.class);
        } else if (mode == 3) {
            serviceIntent = new Intent(getContext(), MixBasePrinterServer.class);
        }

        // From Android O on, an app in the background must use startForegroundService, and the
        // started service must then promptly call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("bluetooth", "通知startForegroundService时间：" + DateFormatter.formatDateTime(new Date()));
            getContext().startForegroundService(serviceIntent);
        } else {
            getContext().startService(serviceIntent);
        }
    }

    private void stopPrintServices() {
        // Failure records from the network and Bluetooth printers are cleared and the error row
        // hidden, so stale errors do not outlive the services.
        NetPrinterManager.getInstance().clearErrors();
        BluetoothPrinter.getInstance().clearFailures();
        errorAdapter.notifyDataSetChanged();
        errorPrintLl.setVisibility(View.GONE);

        // All five are stopped whatever the mode; stopping a service that is not running has no
        // effect.
        getContext().stopService(new Intent(getContext(), NetBasePrinterServer.class));
        getContext().stopService(new Intent(getContext(), BluetoothBasePrinterServer.class));
        getContext().stopService(new Intent(getContext(), SummiBasePrinterServer.class));
        getContext().stopService(new Intent(getContext(), TagBasePrinterServer.class));
        getContext().stopService(new Intent(getContext(), MixBasePrinterServer.class));
    }

    /**
     * 查询云打印是否开启
     */
    public void loadDataIfReady() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        presenter.getCloudPrintOpen(null, ApiUrls.CloudPrintApi.cloudPrintStateUrl, params);
    }

    /**
     * 本地打印获取详细打印信息
     */
    public void requestPrintList() {
        params.clear();
        params.put("entid", MyApplication.user.getEnterId());
        params.put("type", "1");
        presenter.getPrintList(context, ApiUrls.PrintApi.getPrinterList, params);
    }

    /**
     * 检测本地打印是否开启
     */
    public void requestPrintOpen() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("deviceId", MyApplication.deviceId);
        presenter.getPrintOpen(getContext(), ApiUrls.PrintApi.getPrintState, params);
    }

    /**
     * 本地打印机状态改变，刷新首页状态栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        // Runs on the main thread, so views can be updated directly; messages not listed here are
        // ignored.
        switch (eventMessage.getMsg()) {
            case "quicktouch.print.connect.error":
                //网络打印机
                errorAdapter.notifyDataSetChanged();
                // The error row is shown only while the network manager lists at least one failed
                // printer.
                if (NetPrinterManager.getInstance().getErrorPrinters().size() == 0) {
                    errorPrintLl.setVisibility(View.GONE);
                } else {
                    errorPrintLl.setVisibility(View.VISIBLE);
                }
                break;
            case "quicktouch.print.change":
                // The list is requested in mode 0 or mode 5, and only while local printing is open.
                if (localPrintOpen && (printMode == 0 || printMode == 5)) {
                    requestPrintList();
                }
                break;
            case "quicktouch.tag.printer.connect":
                //标签打印机
                boolean succ = eventMessage.isTag();
                String msg = succ ? "标签打印机已连接" : "标签打印机断开连接";
                StatusViewHelper.applyStatus(tip, printImg, msg, succ);
                break;
            case "quicktouch.one.print.mode":
                // The field takes the mode from the event, but updatePrintTip reads the stored
                // pref, so the two are expected to agree.
                printMode = eventMessage.getMode();
                if (localPrintOpen) {
                    updatePrintTip();
                }
                break;
            case "quicktouch.one.food.print":
                // Only the tip text changes; the running service is not restarted.
                if (localPrintOpen && printMode == 0) {
                    boolean oneDish = eventMessage.isTag();
                    if (oneDish) {
                        tip.setText("网口打印已开启（一菜一单）");
                    } else {
                        tip.setText("网口打印已开启");
                    }
                }
                break;
            case "quicktouch.print.device":
                // Another device has taken over network printing: local flags are cleared and
                // services stopped. deviceDialogShown limits the explanation dialog to one showing
                // per fragment instance.
                localPrintOpen = false;
                MyApplication.localPrintOpen = false;
                StatusViewHelper.applyStatus(tip, printImg, "网口打印已在其他设备开启", false);
                stopPrintServices();
                if (!deviceDialogShown) {
                    inputDialog = new CustomInputDialog(getContext(), null);
                    inputDialog.showMessageOnly("当前账号已在其他设备开起网口打印。");
                    deviceDialogShown = true;
                }
                return;
            case "quicktouch.print.open":
                //本地打印服务状态改变
                printServerConnected = true;
                // Acts only when MyApplication's flag differs from the local copy, so a repeated
                // message with the same state only marks the server connected.
                if (localPrintOpen != MyApplication.localPrintOpen) {
                    localPrintOpen = MyApplication.localPrintOpen;
                    StatusViewHelper.applyStatus(tip, printImg, localPrintOpen ? "网口打印已开启" : "网口打印未开启", localPrintOpen);
                    if (localPrintOpen) {
                        printMode = UserPrefs.getInstance().getInt("printmode");
                        // Local and cloud printing exclude each other: turning local printing on
                        // clears both cloud flags.
                        cloudPrintOpen = false;
                        MyApplication.cloudPrintOpen = false;
                        if (printMode == 0) {
                            if (MoneyFormatter.eachPrint) {
                                tip.setText("网口打印已开启（一菜一单）");
                            } else {
                                tip.setText("网口打印已开启");
                            }
                        } else if (printMode == 1) {
                            tip.setText("商米内置打印已开启");
                        } else if (printMode == 2) {
                            tip.setText("");
                        } else if (printMode == 3) {
                            tip.setText("");
                        }

                        if (!printListLoaded) {//第一次开启，获取本地打印机
                            requestPrintList();
                        } else {
                            // The printer list is already known, so the mode's service starts
                            // without another request.
                            startPrintService();
                        }
                    } else {
                        //本地关闭，停止本地网口打印服务
                        stopPrintServices();
                    }
                }
                break;
            case "quicktouch.cloud.print.open":
                // Mirrors the local case: enabling cloud printing clears the local flags and stops
                // every local service, while disabling it only updates the status row.
                if (cloudPrintOpen != MyApplication.cloudPrintOpen) {
                    cloudPrintOpen = MyApplication.cloudPrintOpen;
                    StatusViewHelper.applyStatus(tip, printImg, cloudPrintOpen ? "云打印已开启" : "云打印已关闭", cloudPrintOpen);
                    if (cloudPrintOpen) {
                        printMode = UserPrefs.getInstance().getInt("printmode");
                        MyApplication.localPrintOpen = false;
                        localPrintOpen = false;

                        stopPrintServices();//停止本地打印服务
                    }
                }
                break;
            case "quicktouch.banner.show.change":
                int showMode = eventMessage.getMode();
                Log.i("banner", "收到banner展示切换：" + showMode);
                Log.i("banner", "原值：" + bannerShowMode);
                // When no items are loaded only the mode is stored; getBannerData applies it once
                // data arrives.
                if (bannerShowMode != showMode) {
                    bannerShowMode = showMode;
                    Log.i("banner", "开始处理");
                    if (hotPushList.size() > 0) {
                        if (showMode == 0) {
                            Log.i("banner", "展示图文");
                            xbanner.setVisibility(View.VISIBLE);
                            xbanner.startAutoPlay();

                            viewFlipper.setVisibility(View.GONE);
                            viewFlipper.stopFlipping();
                        } else {
                            Log.i("banner", "展示纯文本");
                            xbanner.setVisibility(View.GONE);
                            xbanner.stopAutoPlay();

                            viewFlipper.setVisibility(View.VISIBLE);
                            viewFlipper.startFlipping();
                        }
                    }
                }
                break;
        }
    }

    @OnClick(R.id.tip_ll)
    public void tipClick() {
        // Mode 4 opens the cloud printer screen; every other mode opens the local print screen.
        if (printMode == 4) {
            Intent intent = new Intent(getContext(), CloudPrinterActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), PrintActivity.class);
            startActivity(intent);
        }
    }

    private List<Fragment> fragments;
    private DeskOrderFragment deskFragment;
    private OutOrderFragment outFragment;

    private String[] tabTitles = {"堂食", "外卖"};

    void updateTabTextSize(int select) {
        // Fixed to two tabs: the selected title is set to 17 and the other to 15, in setTextSize's
        // default scaled-pixel unit.
        for (int i = 0; i < 2; i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (i == select) {
                textView.setTextSize(17f);
            } else {
                textView.setTextSize(15f);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void showNoticeDialog(JSONObject data) {
        // OrderNoticeCallback receives the dialog's result; the inputs and the cancel button are
        // hidden.
        inputDialog = new CustomInputDialog(context, new OrderNoticeCallback(this));
        inputDialog.hideInputs();
        inputDialog.setCancelVisible(false);
        // The T in the addDate text becomes a space, and everything from the first dot, such as
        // fractional seconds, is cut off; text without a dot is kept whole.
        String time = data.getString("addDate").replace("T", " ");
        int dot = time.indexOf(".");
        if (dot >= 0) {
            time = time.substring(0, dot);
        }
        inputDialog.setSubTitle(time);
        inputDialog.setConfirmText("我已知晓");
        inputDialog.showWithValues(data.getString("title"), data.getString("message"), "", "", false);
    }

    /**
     * Set once the other-device dialog has been shown and never reset here, so that dialog appears
     * at most once per fragment instance.
     */
    boolean deviceDialogShown = false;
}
