/*
 * A message wall that pages comments from the server into a pull-to-refresh list and deletes a
 * message after confirmation. initView wires the adapter to the shared messages list and loads the
 * first page. refresh and loadMore both go through loadMessages, which anchors on the first or
 * last cached message with type 1 or 2. The presenter reports back through getListSuccess or
 * getListError and deleteSuccess or deleteError. selectedPosition names the row that
 * deleteSelectedMessage removes on the server and deleteSuccess then removes locally.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.app.Activity;

import butterknife.BindView;

import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.listener.RefreshListener;
import com.lorvolia.quicktouch.mvp.presenter.LeaveMessagePresenter;
import com.lorvolia.quicktouch.mvp.view.LeaveMessageView;
import com.lorvolia.quicktouch.ui.adapter.LeaveMessageAdapter;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.MyRefreshListView;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LeaveMessageActivity extends BaseActivity<LeaveMessageView, LeaveMessagePresenter>
        implements TitleBar.TitleBarListener, RefreshListener, LeaveMessageView {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.listview)
    MyRefreshListView listView;

    List<LeaveMessage> messages = new ArrayList<>();
    LeaveMessageAdapter adapter;
    CustomInputDialog inputDialog;

    int selectedPosition = 0;

    @Override
    public void onRightClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_message;
    }

    @Override
    protected LeaveMessagePresenter createPresenter() {
        return new LeaveMessagePresenter();
    }

    @Override
    public void onItemClick(int fragId) {

    }

    @Override
    public void onItemLongClick(int fragId) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titlebar.setTitle("留言墙");
        // A tap on the title bar itself goes to LeaveMessageToTopClickListener, separately from
        // its back and right-button callbacks.
        titlebar.setOnClickListener(new LeaveMessageToTopClickListener(this));
        titlebar.setTopBarClickListener(this);
        adapter = new LeaveMessageAdapter(this, messages);
        listView.setAdapter(adapter);
        listView.setListener(this);
        // RESULT_OK is set up front, so the caller receives it however this screen finishes.
        setResult(Activity.RESULT_OK);
        loadMessages(0, 1);
    }

    /**
     * commentId is an index into messages, not an id; the message at that index supplies the real
     * id. With an empty cache it always requests id 0 with type 1, so a loadMore on an empty list
     * becomes a first load.
     */
    public void loadMessages(int commentId, int type) {
        if (messages.size() > 0) {
            requestMessages(messages.get(commentId).getId(), type);
        } else {
            requestMessages(0, 1);
        }
    }

    /**
     * Sends key, the anchor comment id, the type and a fixed page size of 20, which getListSuccess
     * compares page lengths against.
     */
    public void requestMessages(int commentId, int type) {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("commentid", "" + commentId);
        params.put("type", "" + type);
        params.put("pagesize", "20");
        presenter.getLists(this, ApiUrls.AccountApi.getCommentUrl, params);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void refresh() {
        // The mode is set before the request so that getListSuccess knows to prepend the rows.
        listView.setRefreshMode();
        loadMessages(0, 1);
    }

    @Override
    public void loadMore() {
        listView.setLoadMoreMode();
        // Anchors on the last cached row: with 40 messages it sends the id of messages.get(39)
        // with type 2.
        loadMessages(messages.size() - 1, 2);
    }

    @Override
    public void getListError(String error) {
        listView.onRefreshComplete();
        // In refresh mode an error only ends the spinner; in load-more mode an error whose text
        // contains 暂无 shows the footer.
        if (!listView.isRefreshMode()) {
            if (error.contains("暂无")) {
                listView.showFooter();
            }
        }
    }

    @Override
    public void getListSuccess(List<LeaveMessage> list) {
        listView.onRefreshComplete();
        // Refresh results are inserted at the front, load-more results are appended at the end.
        if (listView.isRefreshMode()) {
            messages.addAll(0, list);
        } else {
            messages.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (!listView.isRefreshMode()) {
            // A load-more page shorter than 20 rows shows the footer: 13 rows shows it, 20 hides
            // it and leaves room for another loadMore.
            if (list.size() < 20) {
                listView.showFooter();
            } else {
                listView.hideFooter();
            }
        } else {
            listView.hideFooter();
        }
    }

    public void confirmDelete(int commendId) {
        // The dialog is built only when MoneyFormatter.isValidContext accepts this activity. Its
        // confirm handler receives commendId.
        if (MoneyFormatter.isValidContext(this)) {
            inputDialog = new CustomInputDialog(this,
                    new LeaveMessagePageConfirmListener(this, commendId));
            inputDialog.hideAllViews();
            inputDialog.showWithValues("提示", "确定删除该留言？", "", "", false);
        }
    }

    /**
     * Uses the id at selectedPosition, so that index must point at the row to delete and must not
     * change until deleteSuccess removes the same index.
     */
    final void deleteSelectedMessage() {
        params.clear();
        params.put("key", MyApplication.key);
        params.put("commentid", "" + messages.get(selectedPosition).getId());
        presenter.deleteMessage(this, ApiUrls.AccountApi.deleteCommentUrl, params);
    }

    @Override
    public void deleteSuccess(String msg) {
        ToastUtils.showToast(this, "删除成功");
        messages.remove(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteError(String msg) {
        ToastUtils.showToast(this, msg);
    }
}
