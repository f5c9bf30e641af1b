/*
 * Sends the installed version name to the update-check endpoint with a GET request. The reply goes
 * to an UpdateCallback bound to the given activity and showIfLatest flag.
 */
package com.lorvolia.quicktouch.util;

import android.app.Activity;

import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.http.Http;

import java.util.HashMap;
import java.util.Map;

public class UpdateChecker {
    /**
     * Holder idiom: the single instance is created when getInstance first loads this class, and
     * the JVM makes that first load thread-safe.
     */
    private static class SingletonHolder {
        private static final UpdateChecker instance = new UpdateChecker();
    }

    public static UpdateChecker getInstance() {
        return UpdateChecker.SingletonHolder.instance;
    }

    public void checkUpdate(Activity activity, boolean showIfLatest)
    {
        Map<String, String> params = new HashMap<>();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("version", AppUtils.getVersionName(activity));
        Http.get(
                null,
                ApiUrls.updateCheckUrl,
                params,
                new UpdateCallback(this, activity, showIfLatest)
        );
    }
}
