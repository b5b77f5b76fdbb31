package com.lanvalor.jcjuhaoyunntocctmsdriver.app;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The application: sets up the preferences and OkGo, and keeps the backend's base address (the
 * string resource http_url) in the "HTTPURL" preference, where the web pages read it.
 */
public class BaseApp extends Application {

    // 活体检测的动作
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth));
    // 活体动作是否随机
    public static boolean isLivenessRandom = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Preferences first: the last line writes to them.
        MyPreferenceManager.init(this);
        OkGo.getInstance().init(this);
        // Written on every start, so the preference always matches this build's http_url resource.
        MyPreferenceManager.commitString("HTTPURL", getString(R.string.http_url));
    }
}
