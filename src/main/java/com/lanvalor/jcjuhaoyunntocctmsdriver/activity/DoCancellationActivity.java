/*
 * Confirms and performs account cancellation. btn_sure posts PartyBye and closes with a result on
 * either outcome. btn_cancel closes without setting one, so the caller gets RESULT_CANCELED.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;

import java.util.HashMap;

/**
 * Asks the user to confirm, then asks the backend to cancel the account: result 7777 when it did,
 * 7778 when it refused, as TheCancellationActivity expects.
 */
public class DoCancellationActivity extends BaseActivity {

    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_cancellation);
        ButterKnife.bind(this);
        setTitle("确认注销");
    }

    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Disabled before the request so a second tap cannot send another. It is never
                // re-enabled, because the screen closes on either outcome.
                btnSure.setClickable(false);
                loading(true);
                // The request carries no parameters; OkgoUtils adds only the deviceId header.
                OkgoUtils.post(HttpPath.PartyBye, new HashMap<String, String>(), new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String s) {
                        loading(false);
                        toast("注销成功");
                        setResult(7777);
                        finish();
                    }

                    // Network failures also land here through MyStringCallback, so they too close
                    // with 7778 after showing their message.
                    @Override
                    public void onTransformError(ErrorBean bean) {
                        loading(false);
                        toast(bean.msg);
                        setResult(7778);
                        finish();
                    }
                });
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
}
