/*
 * Base for the app's tab fragments. It inflates the layout from getLayoutId once and keeps that
 * view across view recreation, binds ButterKnife fields and attaches an optional presenter. It
 * then runs initData followed by initView a single time, once the view exists and the fragment has
 * been reported visible. The same view-creation path stores the context and night-mode flag for
 * subclasses. It also offers a non-cancelable export progress dialog and opens an exported
 * spreadsheet file through a view intent.
 */
package com.lorvolia.quicktouch.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.mvp.model.BaseModel;
import com.lorvolia.quicktouch.mvp.presenter.BasePresenter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.MessageDialog;

import java.io.File;
import java.util.HashMap;

/**
 * 选项卡基类
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {

    /**
     * Null when createPresenter returns null; attach and detach are skipped in that case.
     */
    protected T presenter;
    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated tree.
     */
    protected View rootView; //缓存Fragment view
    private Unbinder unbinder;
    public Context context;
    public BaseModel model = new BaseModel();
    /**
     * Shared by requests: callers clear it before filling it, as BaseLtOrderFragment does, and
     * onDestroyView empties it.
     */
    public HashMap<String, String> params = new HashMap<>();
    protected abstract T createPresenter();

    /**
     * 是否可以看到
     */
    private boolean visibleToUser;

    /**
     * Reset from the system night mode on every onCreateView.
     */
    boolean darkTheme = false;
    //防止多次加载
    private boolean dataLoaded = false;
    /**
     * Holds only the most recent export dialog, which is the one dismissProgressDialog closes.
     */
    private MessageDialog progressDialog = null;
    private MessageDialog.MessageDialogBuilder progressDialogBuilder = null;
    //初始化数据
    public abstract void initData();

    //加载页面数据(在拿到view的时候，只调用一次)
    public abstract void initView();

    public abstract int getLayoutId();

    /**
     * Called from both onCreateView and setUserVisibleHint, so whichever happens second does the
     * loading. For example, a ViewPager page built off-screen returns here at first and loads once
     * it becomes visible. dataLoaded is set before initData, so it stays true even if
     * initialisation throws.
     */
    private void loadDataIfReady() {
        if (!visibleToUser || dataLoaded || rootView == null) {
            return;
        }
        Log.i("fragment", getClass().getSimpleName() + "加载");
        dataLoaded = true;
        initData();
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Reusing the cached view keeps the first inflation; a View cannot be added to a second
        // parent, so it is detached from its old container first.
        if (rootView == null) {
            // With a null parent, the layout root's own layout parameters are not applied.
            rootView = inflater.inflate(getLayoutId(), null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        context = getContext();

        darkTheme = MoneyFormatter.isNightMode(context);

        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (null != presenter) {
            // The cast is unchecked, so a subclass that has a presenter must itself implement V.
            presenter.attachView((V) this);
        }
        // Failures in a subclass's initData or initView are caught here and shown as a toast
        // instead of breaking view creation.
        try {
            Log.i("fragment", getClass().getSimpleName() + "创建");
            loadDataIfReady();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "初始化失败:" + e.toString());
        }
        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the host activity's screen on; nothing in this class clears the flag.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears shared request state and unbinds views; dataLoaded stays true, so a recreated
        // view does not load data again.
        params.clear();
        unbinder.unbind();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only a change to visible before the first load is acted on; visibleToUser is never set
        // back to false, so a later hide leaves it true.
        super.setUserVisibleHint(isVisibleToUser);
        //VP中从第一页切换到第二页时回调该方法
        if (isVisibleToUser && !dataLoaded) {
            Log.i("fragment", getClass().getSimpleName() + "可见");
            visibleToUser = isVisibleToUser;
            loadDataIfReady();
        }
    }
    public void showExportDialog() {
        // Each call builds a new dialog and replaces the stored reference; back press and outside
        // touches cannot close it.
        progressDialogBuilder = new MessageDialog.MessageDialogBuilder(getContext());
        progressDialogBuilder.setMessage("正在导出");
        progressDialogBuilder.setCancelable(false);
        progressDialogBuilder.setCanceledOnTouchOutside(false);

        progressDialog = progressDialogBuilder.create();
        progressDialog.show();

    }


    public void openFile(String path) {
        // TextUtils.isEmpty rejects both null and empty paths before any file access.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(getContext(), "文件路径无效");
            return;
        }

        try {
            File file = new File(path);
            if (file.exists()) {
                // 创建打开文件的Intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 针对不同Android版本设置不同的flags
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // 使用FileProvider URI替代文件路径
                    Uri contentUri = FileProvider.getUriForFile(context, "com.lorvolia.quicktouch", file);
                    // The authority given to getUriForFile must match a FileProvider declared in
                    // the manifest, otherwise it throws and control reaches the catch below.
                    intent.setDataAndType(contentUri, "application/vnd.ms-excel");
                } else {
                    // 对于较旧的Android版本，使用常规方式
                    Uri fileUri = Uri.fromFile(file);
                    intent.setDataAndType(fileUri, "application/vnd.ms-excel");
                }

                // Any exception, including no app for the spreadsheet MIME type, lands in the
                // catch and ends in a toast.
                startActivity(intent);
            } else {
                ToastUtils.showToast(getContext(), "文件不存在");
            }
        } catch (Exception e) {
            // 添加异常处理，当找不到能打开该类型文件的应用时提示用户
            Log.i("open",e.toString());
            ToastUtils.showToast(getContext(), "没有找到打开该文件的应用程序");
        }
    }
}
