package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.PingJiaBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Interface.OnItemClickListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.WayPhotoAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PingJiaOrderActivity extends BaseActivity {

    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;
    @BindView(R.id.ratingBar_hots)
    RatingBar ratingBarHots;
    @BindView(R.id.lay_yes)
    LinearLayout layYes;
    @BindView(R.id.tv_cont)
    TextView tvCont;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.txt_tishi)
    TextView txtTishi;
    @BindView(R.id.lay_driver)
    LinearLayout layDriver;
    @BindView(R.id.ratingBar_xiaolv)
    RatingBar ratingBarXiaolv;
    @BindView(R.id.ratingBar_anquan)
    RatingBar ratingBarAnquan;
    @BindView(R.id.ratingBar_zhiliang)
    RatingBar ratingBarZhiliang;
    @BindView(R.id.ratingBar_manyi)
    RatingBar ratingBarManyi;
    @BindView(R.id.lay_shipment)
    LinearLayout layShipment;
    @BindView(R.id.ratingBar_times)
    RatingBar ratingBarTimes;
    /**
     * Comment type sent to the server: 1 for "my ratings", 0 for "ratings of me"
     */
    private int abnormalFrom = 1;
    /**
     * Sent to the server as orderDetailCode.
     */
    String orderCode;
    WayPhotoAdapter mAdapter;
    /**
     * Picture URLs of the tab on screen. getData's callback appends to it and setAdapter reads it,
     * and a tab switch clears it before fetching.
     */
    List<String> data = new ArrayList<>();
    /**
     * The "0" defaults are replaced in onCreate by the intent extras, which are null when absent,
     * so equals() below would throw.
     */
    String driver = "0";
    String shipment = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_order);
        ButterKnife.bind(this);
        orderCode = getIntent().getStringExtra("bar");
        driver = getIntent().getStringExtra("driver");
        shipment = getIntent().getStringExtra("shipment");
        inintview();
    }

    private void inintview() {
        txtTousuMy.setText("我评价的");
        txtTousuOther.setText("评价我的");
        // Only a driver flag of exactly "1" fetches on open; the first tab matches the default
        // abnormalFrom of 1.
        if (driver.equals("1")) {
            layShipment.setVisibility(View.GONE);
            layDriver.setVisibility(View.VISIBLE);
            getData();
        } else {
            layYes.setVisibility(View.GONE);
            layNoData.setVisibility(View.VISIBLE);
            txtTishi.setText("暂无数据");
        }
    }

    private void setAdapter() {
        // Builds a new adapter on each call, replacing the one before. With 4 columns, 6 pictures
        // fill one row of 4 and a second row of 2.
        mAdapter = new WayPhotoAdapter(PingJiaOrderActivity.this, data);
        rvOffice.setLayoutManager(new GridLayoutManager(PingJiaOrderActivity.this, 4, GridLayoutManager.VERTICAL, false));
        rvOffice.setAdapter(mAdapter);
        // A copy taken now, so a tap passes the pictures as they were when this adapter was built,
        // and the position indexes into that copy.
        final ArrayList<String> IMAGEdata = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            IMAGEdata.add(data.get(i));
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(PingJiaOrderActivity.this, ImgDetailActivity.class);
                intent.putStringArrayListExtra("PicList", IMAGEdata);
                intent.putExtra("currentPos", position);
                intent.putExtra("xiazai", false);
                startActivity(intent);
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderDetailCode", orderCode);
        // The int becomes the string "1" or "0".
        map.put("commentType", abnormalFrom + "");
        // Records the tab at request time, for the check in the callback.
        final int from = abnormalFrom;
        OkgoUtils.get(HttpPath.yundan_lookping, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // A reply that comes after a switch to the other tab is dropped.
                if (from != abnormalFrom) {
                    return;
                }
                try {
                    // Text that is not a JSON object throws here and ends in the catch, before
                    // Gson sees it.
                    JSONObject object = new JSONObject(s);
                    PingJiaBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), PingJiaBean.class);
                    // When data is null the text and pictures of the previous tab are cleared.
                    if (bean.getData()!=null){
                        // The earlier check makes this equal to the tab that asked. Tab 1 fills
                        // two rating bars, and tab 0 fills the other four.
                        if (abnormalFrom == 1) {
                            ratingBarHots.setRating(bean.getData().getTruthGrade());
                            ratingBarTimes.setRating(bean.getData().getTimeGrade());
                        }else {
                            ratingBarAnquan.setRating(bean.getData().getSafetyGrade());
                            ratingBarManyi.setRating(bean.getData().getSatisfactionGrade());
                            ratingBarXiaolv.setRating(bean.getData().getSpeedGrade());
                            ratingBarZhiliang.setRating(bean.getData().getServiceGrade());
                        }
                        tvCont.setText(bean.getData().getCommentContent());
                        // The URLs are appended, not replacing data, so only the clear before each
                        // tab fetch keeps the previous tab's pictures out.
                        if (bean.getData().getImageUrlList().size() != 0) {
                            for (String url : bean.getData().getImageUrlList()) {
                                data.add(url);
                            }
                        }
                        setAdapter();
                    } else {
                        tvCont.setText("");
                        setAdapter();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean response) {
                // Shows the server's message; the views keep what they showed before.
                toast(response.msg);
            }
        });
    }



    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                // Set even when no fetch follows, so a reply still pending for the other tab is
                // dropped by the check in getData.
                abnormalFrom = 1;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other_no);
                txtTousuMy.setTextColor(getResources().getColor(R.color.white));
                txtTousuOther.setTextColor(getResources().getColor(R.color.colorred));
                // This tab is shown only when the driver flag is "1"; the other tab uses the
                // shipment flag.
                if (driver.equals("1")) {
                    layYes.setVisibility(View.VISIBLE);
                    layNoData.setVisibility(View.GONE);
                    layShipment.setVisibility(View.GONE);
                    layDriver.setVisibility(View.VISIBLE);
                    // Empties the picture list before the new reply appends to it.
                    data.clear();
                    getData();
                } else {
                    layYes.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                    txtTishi.setText("暂无数据");
                }
                break;
            case R.id.txt_tousu_other:
                abnormalFrom = 0;
                txtTousuMy.setBackgroundResource(R.drawable.bg_tousu_my_no);
                txtTousuOther.setBackgroundResource(R.drawable.bg_tousu_other);
                txtTousuMy.setTextColor(getResources().getColor(R.color.colorred));
                txtTousuOther.setTextColor(getResources().getColor(R.color.white));
                // Fetches only when the shipment flag is exactly "1"; any other value shows the
                // empty message.
                if (shipment.equals("1")) {
                    layYes.setVisibility(View.VISIBLE);
                    layNoData.setVisibility(View.GONE);
                    layShipment.setVisibility(View.VISIBLE);
                    layDriver.setVisibility(View.GONE);
                    data.clear();
                    getData();
                } else {
                    layYes.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                    txtTishi.setText("暂无数据");
                }
                break;
            default:
                break;
        }
    }
}
