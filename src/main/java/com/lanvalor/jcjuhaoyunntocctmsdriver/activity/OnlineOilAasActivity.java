/*
 * Fuel-card screen. On create it asks the backend for the account, keeping the loading dialog up
 * until the reply arrives, then writes the balance into money and keeps the records address in
 * jiluUrl. Both rows start WayWebActivity with a flag that tells it which page to show: flag 2 for
 * fuelling, or flag 3 with jiluUrl and a title for the records. The records row therefore relies
 * on the account reply having arrived first.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线加油: shows the driver's fuel-card balance from the backend; one row opens the online fuel
 * page (WayWebActivity mode 2), the other the fuel records at the address the backend gives.
 */
public class OnlineOilAasActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lay_do_jiayou)
    LinearLayout laydojiayou;
    @BindView(R.id.lay_jilu)
    LinearLayout layjilu;
    @BindView(R.id.money)
    TextView money;
    /**
     * The fuel records page, from the account reply; empty until it arrives.
     */
    String jiluUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_oil);
        // bind must come after setContentView so that the annotated views exist when they are
        // looked up.
        ButterKnife.bind(this);
        setTitle("在线加油");
        getData();
    }

    private void getData() {
        // Both reply paths below close this dialog, on success and on error.
        loading(true);
        OkgoUtils.get(HttpPath.ZhaoYouAccount, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    // Expects {"data":{"money":...,"recordsAddress":...}}. The keys are read in
                    // order, so if "money" is present but "recordsAddress" is not, the balance
                    // shows while jiluUrl keeps its earlier value, and the JSONException is only
                    // printed.
                    JSONObject data = new JSONObject(s).getJSONObject("data");
                    money.setText(data.getString("money"));
                    jiluUrl = data.getString("recordsAddress");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // The backend's error message is shown to the user unchanged.
                toast(bean.msg);
            }
        });
    }

    @OnClick({R.id.back, R.id.lay_do_jiayou, R.id.lay_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_do_jiayou:
                Intent intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("flag", 2);
                startActivity(intent);
                break;
            case R.id.lay_jilu:
                Intent intentjilu = new Intent(this, WayWebActivity.class);
                // A tap before the account reply arrives passes the initial empty jiluUrl.
                intentjilu.putExtra("tupian", jiluUrl);
                intentjilu.putExtra("flag", 3);
                intentjilu.putExtra("title", "加油记录");
                startActivity(intentjilu);
                break;
        }
    }
}
