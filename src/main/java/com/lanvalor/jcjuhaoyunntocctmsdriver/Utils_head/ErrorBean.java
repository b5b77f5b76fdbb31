package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The envelope of a backend reply ({"code":…, "msg":…}), or a network failure with its message.
 */
public class ErrorBean {

    /**
     * The code of a reply that succeeded.
     */
    public static final int SUCCESS = 200;

    public int code;
    public String msg;

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Any body yields a bean: a missing code becomes -1, a missing msg becomes "", and a null or
     * non-JSON body gives -1 with 数据解析失败. A code of -1 never equals SUCCESS.
     */
    public static ErrorBean parse(String body) {
        try {
            JSONObject object = new JSONObject(body);
            return new ErrorBean(object.optInt("code", -1), object.optString("msg"));
        } catch (JSONException | NullPointerException e) {
            return new ErrorBean(-1, "数据解析失败");
        }
    }
}
