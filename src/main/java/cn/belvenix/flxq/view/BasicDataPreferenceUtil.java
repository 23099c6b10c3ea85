/*
 * Wraps the SharedPreferences file "basic_data" behind one shared instance that keeps no state of
 * its own. Every call fetches the file again through XiangxueApplication.mApplication, so a call
 * made before Application.onCreate has run fails with a NullPointerException.
 */
package cn.belvenix.flxq.view;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belvenix.flxq.application.XiangxueApplication;

/**
 * The app's stored values: coins, activity, the ad status and the logged-in user.
 */
public class BasicDataPreferenceUtil {
    private static final BasicDataPreferenceUtil instance = new BasicDataPreferenceUtil();

    public static BasicDataPreferenceUtil getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return XiangxueApplication.mApplication.getSharedPreferences("basic_data", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply changes the in-memory values at once and writes to disk later, so a get right
        // after a put already sees the new value.
        preferences().edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
