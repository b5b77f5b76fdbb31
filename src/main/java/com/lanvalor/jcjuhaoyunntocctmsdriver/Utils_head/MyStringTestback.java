/*
 * Splits a reply into success or error by its envelope code and passes the parsed envelope to
 * either handler.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * As MyStringCallback, but the success side gets the parsed envelope too.
 */
public abstract class MyStringTestback extends StringCallback {

    public abstract void onTransformSuccess(ErrorBean bean);

    public abstract void onTransformError(ErrorBean bean);

    @Override
    public void onSuccess(Response<String> response) {
        ErrorBean bean = ErrorBean.parse(response.body());
        if (bean.code == ErrorBean.SUCCESS) {
            // The handler gets only code and msg; the rest of the body is not passed on.
            onTransformSuccess(bean);
        } else {
            onTransformError(bean);
        }
    }

    @Override
    public void onError(Response<String> response) {
        onTransformError(new ErrorBean(-1, "网络连接失败"));
    }
}
