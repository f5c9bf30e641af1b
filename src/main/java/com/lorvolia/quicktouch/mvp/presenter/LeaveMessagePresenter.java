/*
 * Loads a list of messages and deletes one, both through the inherited mModel, and reports back to
 * a LeaveMessageView. The list reply is parsed with fastjson. Each entry of its commentlist array
 * becomes a LeaveMessage whose text has HTML spacing removed and line breaks turned into newlines,
 * and whose date string becomes a formatted time. Delete results pass through as raw strings.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.bean.LeaveMessage;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.util.DateUtils;
import com.lorvolia.quicktouch.mvp.view.LeaveMessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LeaveMessagePresenter extends BasePresenter<LeaveMessageView> {

    public void getLists(Context context, String url, Map<String,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                JSONObject object=JSON.parseObject(json);

                JSONArray array=object.getJSONArray("commentlist");
                List<LeaveMessage> leaveMessages=new ArrayList<>();
                // With an empty commentlist the loop is skipped, and the view still receives an
                // empty list.
                if (array.size()>0){
                    for (int i=0;i<array.size();i++){
                        JSONObject object1=array.getJSONObject(i);
                        LeaveMessage leaveMessage=new LeaveMessage();
                        leaveMessage.setId(object1.getInteger("ID"));
                        leaveMessage.setAvatar(object1.getString("UserImage"));
                        leaveMessage.setNickname(object1.getString("NickName"));
                        leaveMessage.setLike(object1.getInteger("Upvote"));
                        String str=object1.getString("Commenttext");
                        // Both replacements apply to the whole text, so "a&nbsp;b<br>c" becomes
                        // ab, a newline, then c.
                        str=str.replaceAll("&nbsp;","");
                        str=str.replaceAll("<br>","\n");
                        leaveMessage.setContent(str);
                        String time=object1.getString("AddDate");
                        // The date arrives wrapped as /Date(n)/, and stripping the wrapper leaves
                        // n; for example "/Date(123)/" gives 123, which is then formatted as
                        // yyyy-MM-dd HH:mm:ss. Any other text left after stripping makes parseLong
                        // throw NumberFormatException.
                        long timel= Long.parseLong(time.replace("/Date(","").
                                replace(")/", ""));
                        leaveMessage.setTime(DateUtils.formatTimestamp(timel,"yyyy-MM-dd HH:mm:ss"));
                        leaveMessages.add(leaveMessage);
                    }
                }
                getView().getListSuccess(leaveMessages);
            }

            @Override
            public void onError(String json) {
                getView().getListError(json);
            }
        });
    }

    public void deleteMessage(Context context, String url, Map<String,String> map) {
        mModel.request(context, url, map, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                getView().deleteSuccess(json);
            }

            @Override
            public void onError(String json) {
                getView().deleteError(json);
            }
        });
    }
}
