/*
 * Runs BaseModel's request and requestGetNew against a JDK HttpServer on loopback that answers
 * every request with whatever body the test set last. call sends one request and runs the main
 * looper until the callback has set success or error. The tests then read what BaseModel passed on
 * for each envelope shape. In one case they also check that a session is ended.
 */
package com.lorvolia.quicktouch.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.ui.activity.LoginActivity;
import com.lorvolia.quicktouch.util.UserPrefs;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** The two response envelopes as BaseModel judges them, over real HTTP on loopback. */
@RunWith(RobolectricTestRunner.class)
public class BaseModelTest {
    private HttpServer server;
    /**
     * Written on the test thread and read by the server's handler thread, hence volatile.
     */
    private volatile String body;
    private String url;
    private Activity activity;
    private String success;
    private String error;

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port; the real one is read back when the URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so the /Api/Test path in the URL needs no handler of
        // its own; each answer is status 200 with an exact content length.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Api/Test";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void call(String response, boolean newEnvelope) {
        body = response;
        // Both results are cleared so the wait below cannot end on the previous call's result.
        success = null;
        error = null;
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                success = data;
            }

            @Override
            public void onError(String message) {
                error = message;
            }
        };
        if (newEnvelope) {
            new BaseModel().requestGetNew(activity, url, new HashMap<>(), callback);
        } else {
            new BaseModel().request(activity, url, new HashMap<>(), callback);
        }
        // BaseModel's callbacks reach the main looper from OkHttp's threads, and only idling that
        // looper lets them run.
        Waiter.until(() -> success != null || error != null);
    }

    @Test
    public void oldEnvelopeSucceedsOnCodes1And10000AndUnwrapsObjectData() {
        call("{\"Code\":1,\"Msg\":\"ok\",\"Data\":{\"a\":2}}", false);
        // An object in Data is unwrapped: the callback gets only Data.
        assertEquals("{\"a\":2}", success);

        String arrayBody = "{\"Code\":10000,\"Msg\":\"ok\",\"Data\":[1,2]}";
        call(arrayBody, false);
        // An array in Data is not unwrapped, so the callback gets the whole body.
        assertEquals(arrayBody, success);

        call("{\"Code\":0,\"Msg\":\"密码错误\"}", false);
        assertEquals("密码错误", error);

        call("not json", false);
        // A body that is not JSON is reported as an error whose message begins with "异常：".
        assertTrue(error.startsWith("异常："));
    }

    @Test
    public void oldEnvelopeCodeMinus3EndsTheSession() {
        // The logged-in state is set by hand so the test can see code -3 clear it.
        MyApplication.user = new User();
        MyApplication.key = "k";
        UserPrefs.getInstance().putBoolean("isLogin", true);

        call("{\"Code\":-3,\"Msg\":\"登录过期\"}", false);

        assertEquals("登录过期", error);
        assertNull(MyApplication.user);
        assertTrue(!UserPrefs.getInstance().getBoolean("isLogin"));
        // Code -3 also opens the login screen and finishes the calling activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newEnvelopeHandsOnResponseOrMsg() {
        // In the new envelope, success true passes on the response field, and success false passes
        // on msg as the error.
        call("{\"success\":true,\"response\":{\"n\":1},\"msg\":\"\"}", true);
        assertEquals("{\"n\":1}", success);

        call("{\"success\":false,\"msg\":\"没有数据\"}", true);
        assertEquals("没有数据", error);
    }
}
