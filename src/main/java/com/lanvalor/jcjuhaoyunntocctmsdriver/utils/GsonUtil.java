package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for turning the backend's replies into beans.
 */
public class GsonUtil {

    private static final GsonUtil INSTANCE = new GsonUtil();
    /**
     * Gson is thread-safe, so one instance serves all callers.
     */
    private final Gson gson = new Gson();

    public static GsonUtil gsonIntance() {
        return INSTANCE;
    }

    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
