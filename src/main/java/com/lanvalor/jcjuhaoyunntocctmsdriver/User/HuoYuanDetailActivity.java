/*
 * Shows one order and lets the driver take it. onCreate reads the order code from the intent.
 * getDetail fetches the order with that code and fills the six text views, and tapping btn_take
 * posts the same code to OrderTake. Both requests go through OkgoUtils and MyStringCallback, so
 * their success handlers run only for replies whose code is 200. Each handler turns the loading
 * indicator off before doing anything else.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OrderBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货源详情: the order of the "code" extra, fetched from the backend, with a button by which the
 * signed-in driver takes it. Once taken the result is 9988, so the order hall reloads.
 */
public class HuoYuanDetailActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_take)
    Button btnTake;
    /**
     * Read once from the intent in onCreate; both the detail request and the take request send it.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);
        setTitle("货源详情");
        code = getIntent().getStringExtra("code");
        getDetail();
    }

    private void getDetail() {
        loading(true);
        // GET order/{code} with no parameters; OkgoUtils still adds the deviceId header.
        OkgoUtils.get(HttpPath.order + "/" + code, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The order sits under the reply's "data" key and is mapped to the same record
                    // type the order lists use. A reply without that object throws JSONException,
                    // which is caught below, and the views then keep their layout text.
                    OrderBean.DataBean.RecordsBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.getJSONObject("data").toString(), OrderBean.DataBean.RecordsBean.class);
                    tvCode.setText(bean.getCode());
                    // The region name and the address are joined with no separator.
                    tvStart.setText(bean.getShipperSubdivisionName() + bean.getShipperAddress());
                    tvEnd.setText(bean.getConsigneeSubdivisionName() + bean.getConsigneeAddress());
                    // E.g. goods 钢材, weight 30 and unit 吨 give "钢材 30吨".
                    tvGoods.setText(bean.getGoodsName() + " " + bean.getGoodsWeight() + bean.getGoodsUnit());
                    tvFreight.setText(bean.getFreight() + "元");
                    tvTime.setText(bean.getGmtCreated());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    @OnClick(R.id.btn_take)
    public void onClick(View view) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        // Only the order code is sent. On failure the screen stays open with the backend's
        // message, so the driver can tap again.
        OkgoUtils.post(HttpPath.OrderTake, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("接单成功");
                setResult(9988);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }
}
