package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: what sign-in leaves (code, phone, type, deviceid, ...), the backend
 * address "HTTPURL" and cached data such as "AllAddressBean".
 */
public class MyPreferenceManager {

    private static SharedPreferences preferences;

    /**
     * Must run before getString or commitString, since until then preferences is null and both
     * throw NullPointerException.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("jcjuhaoyun", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        // commit() blocks until the value is written, so a read straight after it sees the new
        // value.
        preferences.edit().putString(key, value).commit();
    }
}
