/*
 * Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request), written for this project:
 * headers, string and file parameters, and execute, on OkHttp.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, File> files = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        files.put(key, file);
        return (R) this;
    }

    /**
     * The OkHttp request this one stands for.
     */
    protected abstract okhttp3.Request build();

    /**
     * Unlike OkGo's execute, this stub has no cache modes, progress reports or onStart and
     * onFinish callbacks; it only enqueues the call and posts onSuccess or onError to the main
     * thread.
     */
    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = build();
        } catch (IllegalArgumentException e) {
            MAIN.post(() -> callback.onError(Response.<T>error(e)));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                final Response<T> done = result;
                MAIN.post(() -> {
                    if (done.isSuccessful()) {
                        callback.onSuccess(done);
                    } else {
                        callback.onError(done);
                    }
                });
            }
        });
    }
}
