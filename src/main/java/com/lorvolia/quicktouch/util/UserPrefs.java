/*
 * Process-wide singleton over the private "userinfo" SharedPreferences of MyApplication.instance,
 * which must be set before the first getInstance call. Every write commits synchronously through
 * one shared editor. Getters fall back to "", 0 or false unless a default is passed.
 */
package com.lorvolia.quicktouch.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvolia.quicktouch.MyApplication;

public class UserPrefs {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private static class SingletonHolder {
        private static final UserPrefs instance = new UserPrefs();
    }

    public static UserPrefs getInstance() {
        return SingletonHolder.instance;
    }

    public void putString(String key, String value)
    {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key)
    {
        return prefs.getString(key, "");
    }

    private UserPrefs()
    {
        prefs = MyApplication.instance.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void putInt(String key, int value)
    {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A null Boolean throws on unboxing when it is handed to the editor.
     */
    public void putBoolean(String key, Boolean value){
        editor.putBoolean(key, value);
        editor.commit();
    }

    public int getInt(String key)
    {
        return prefs.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int defaultValue){
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key)
    {
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
    
    /**
     * Clears the stored login flag and user data, updates the in-memory flag on MyApplication,
     * then commits both edits in one write.
     */
    public void logout() {
        editor.putBoolean("isLogin", false);
        editor.putString("userdata", "");
        MyApplication.instance.isLogin = false;
        editor.commit();
    }
}
