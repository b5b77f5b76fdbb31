/*
 * Wraps OkGo's GET, POST and PUT. Each builds its request and hands it to send, which adds the
 * device header and the parameters and starts it with the caller's callback.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls the backend with the signed-in device's "deviceId" header and the given parameters.
 */
public class OkgoUtils {

    public static void get(String url, HashMap<String, String> map, Callback<String> callback) {
        send(OkGo.<String>get(url), map, callback);
    }

    public static void post(String url, HashMap<String, String> map, Callback<String> callback) {
        send(OkGo.<String>post(url), map, callback);
    }

    public static void put(String url, HashMap<String, String> map, Callback<String> callback) {
        send(OkGo.<String>put(url), map, callback);
    }

    private static void send(Request<String, ?> request, HashMap<String, String> map, Callback<String> callback) {
        // Read from preferences on each call, so a newly stored device id applies to the next
        // request.
        request.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        // One request parameter per map entry; an empty map sends only the header.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        request.execute(callback);
    }
}
