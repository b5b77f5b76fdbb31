/*
 * Collects one departure, one destination and an optional waypoint through the area picker, plus a
 * vehicle count, and posts them as a vehicle request. The static apply method holds both the
 * checks and the request, so AddVehicleActivity reuses it with comma-joined code lists. A
 * successful post closes the calling screen; a failed one leaves it open and shows the backend's
 * message.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AreaPicker;

import java.util.HashMap;

/**
 * 新增用车: a request for vehicles with one departure, one destination and one waypoint, each
 * picked with the area picker, and the number of vehicles; tv_apply sends it (a departure, a
 * destination and a count are required) and closes with the backend's message.
 */
public class AddNewVehicleActivity extends BaseActivity {
    /**
     * Waypoint row. apply sends its code even when nothing was picked, so the waypoint is the only
     * place that may go out empty.
     */
    @BindView(R.id.tv_ck_tujing)
    TextView tvCkTujing;
    @BindView(R.id.ll_tujing)
    LinearLayout llTujing;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_yc)
    TextView tvYc;
    @BindView(R.id.tv_ck)
    TextView tvCk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_vehicle);
        ButterKnife.bind(this);
        setTitle("新增用车");
        txtTitle.setText("新增用车");
    }

    /**
     * Each row opens the shared area picker, which writes the chosen place into that row's text
     * view. The codes are read back only when tv_apply is tapped.
     */
    @OnClick({R.id.ll_tujing, R.id.back, R.id.tv_apply, R.id.ll_chufa, R.id.ll_mudi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_chufa:
                AreaPicker.show(this, "选择出发地", tvCk);
                break;
            case R.id.ll_mudi:
                AreaPicker.show(this, "选择目的地", tvYc);
                break;
            case R.id.ll_tujing:
                AreaPicker.show(this, "选择途经地", tvCkTujing);
                break;
            case R.id.tv_apply:
                // The codes are read at the moment of the tap. The count is trimmed here, not
                // inside apply.
                apply(this, AreaPicker.code(tvCk), AreaPicker.code(tvYc), AreaPicker.code(tvCkTujing), edtCount.getText().toString().trim());
                break;
        }
    }

    /**
     * Sends a request for vehicles (area codes comma-separated when several) and closes the screen
     * with the backend's message; a missing departure, destination or count is refused first.
     */
    static void apply(final BaseActivity activity, String chufa, String mudi, String tujing, String count) {
        // The checks run in this order and stop at the first failure, so the user sees one prompt
        // at a time. The count is only tested for emptiness, not parsed as a number.
        if (TextUtils.isEmpty(chufa)) {
            activity.toast("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(mudi)) {
            activity.toast("请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(count)) {
            activity.toast("请输入车辆数量");
            return;
        }
        // The loading state set here is cleared in both callbacks below, before any toast or
        // finish.
        activity.loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("departureCode", chufa);
        map.put("destinationCode", mudi);
        map.put("waypointCode", tujing);
        map.put("vehicleCount", count);
        OkgoUtils.post(HttpPath.vehicleApply, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                activity.loading(false);
                activity.toast(ErrorBean.parse(s).msg);
                // Only success closes the screen. On error the filled-in form stays, so the user
                // can send it again.
                activity.finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                activity.loading(false);
                activity.toast(bean.msg);
            }
        });
    }
}
