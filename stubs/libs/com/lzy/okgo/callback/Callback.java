/*
 * Stand-in for OkGo's callback (com.lzy.okgo.callback.Callback), written for this project.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /**
     * Turns the HTTP reply into the result; runs off the main thread.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
