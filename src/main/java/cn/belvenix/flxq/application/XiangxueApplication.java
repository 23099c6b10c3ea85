package cn.belvenix.flxq.application;

import android.app.Application;

/**
 * The app's Application; others reach it through mApplication.
 */
public class XiangxueApplication extends Application {
    public static XiangxueApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
    }
}
