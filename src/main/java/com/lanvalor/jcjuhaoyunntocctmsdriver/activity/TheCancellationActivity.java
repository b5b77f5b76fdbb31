/*
 * Shows an account cancellation checklist loaded from the server and lets the user continue to
 * DoCancellationActivity. Continuing requires the agreement box to be ticked and no checklist item
 * to have the result "NO". Data fills dataList in place, and that same list backs the adapter.
 * onActivityResult reacts to the cancellation screen's result code: it either closes with a result
 * for its own caller or shows a failure header and reloads the checklist.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ZhuXiaoBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.ZhuXiaoLiatAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TheCancellationActivity extends BaseActivity {


    @BindView(R.id.txt_top)
    TextView txtTop;
    @BindView(R.id.txt_top_two)
    TextView txtTopTwo;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;

    ZhuXiaoLiatAdapter zhuXiaoLiatAdapter;


    /**
     * The adapter receives this exact instance, so the list must be changed in place, as Data
     * does, rather than replaced.
     */
    private List<ZhuXiaoBean.DataBean> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_cancellation);
        ButterKnife.bind(this);
        setTitle("注销账号");

        // The phone number comes from preferences; if it is unset the sentence shows without a
        // number.
        txtTop.setText("注销" + MyPreferenceManager.getString("phone", "") + "所绑定的账号");
        txtTopTwo.setText("注销账号后信息将被清空无法找回！注销前请确认以下操作已经完成。");
        zhuXiaoLiatAdapter = new ZhuXiaoLiatAdapter(TheCancellationActivity.this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TheCancellationActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(zhuXiaoLiatAdapter);
        // The checklist is empty until this request answers.
        Data();
    }

    @OnClick({R.id.btn, R.id.xieyi})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn:
                //点击提交注销
                if (checkXieyi.isChecked()) {
                    // Starts true, so an empty list, for example before Data's response arrives,
                    // passes the check.
                    boolean flag = true;
                    //遍历data判断是否已完成
                    for (int i = 0; i < dataList.size(); i++) {
                        // Only an exact "NO" blocks cancellation; any other value counts as done.
                        if (dataList.get(i).getResult().equals("NO")) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        Intent intent = new Intent(TheCancellationActivity.this, DoCancellationActivity.class);
                        // Only the result code is checked in onActivityResult; this request code
                        // is not.
                        startActivityForResult(intent, 8888);
                    } else {
                        toast("您有未完成操作，无法注销！");
                    }
                } else {
                    toast(getResources().getString(R.string.zhuxiaoxieyiyes));
                }

                break;
            case R.id.xieyi:
                //点击了解详情
                Intent intent = new Intent(TheCancellationActivity.this, WayWebActivity.class);
                intent.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") + "/agreement/driverAccountCancellationAgreement.html");
                intent.putExtra("flag", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 7777 passes 6666 back to this screen's caller and closes it. Result 7778 switches
        // to the failure header and reloads the checklist with the reasons. Any other code, such
        // as a plain back press, changes nothing.
        if (resultCode == 7777) {
            setResult(6666);
            finish();
        } else if (resultCode == 7778) {
            txtTop.setText("注销失败");
            txtTopTwo.setText("由于以下原因，账号无法注销");
            Data();
        }
    }


    /**
     * Requests PartyBye with no parameters. On success it replaces the list contents and refreshes
     * the adapter. If the body is not valid JSON, the previous list stays.
     */
    private void Data() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.PartyBye, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    ZhuXiaoBean zhuXiaoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), ZhuXiaoBean.class);

                    dataList.clear();
                    dataList.addAll(zhuXiaoBean.getData());
                    zhuXiaoLiatAdapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorInfo) {

            }
        });
    }


}
