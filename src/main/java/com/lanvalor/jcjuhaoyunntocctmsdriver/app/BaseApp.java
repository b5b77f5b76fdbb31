package com.lanvalor.jcjuhaoyunntocctmsdriver.app;

import android.app.Application;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;

/**
 * The application: sets up the preferences and OkGo, and keeps the backend's base address (the
 * string resource http_url) in the "HTTPURL" preference, where the web pages read it.
 */
public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MyPreferenceManager.init(this);
        OkGo.getInstance().init(this);
        MyPreferenceManager.commitString("HTTPURL", getString(R.string.http_url));
    }
}
