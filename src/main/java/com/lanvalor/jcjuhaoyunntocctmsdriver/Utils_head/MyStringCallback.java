package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Hands the whole reply to onTransformSuccess when its code says success, else its code and msg
 * to onTransformError; a network failure also ends in onTransformError.
 */
public abstract class MyStringCallback extends StringCallback {

    public abstract void onTransformSuccess(String s);

    public abstract void onTransformError(ErrorBean bean);

    @Override
    public void onSuccess(Response<String> response) {
        // The body is parsed here only for its code. The success side gets the raw text and parses
        // it again for "data".
        ErrorBean bean = ErrorBean.parse(response.body());
        if (bean.code == ErrorBean.SUCCESS) {
            onTransformSuccess(response.body());
        } else {
            onTransformError(bean);
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Any transport or HTTP failure becomes code -1 with 网络连接失败, and the response itself is
        // not passed on.
        onTransformError(new ErrorBean(-1, "网络连接失败"));
    }
}
