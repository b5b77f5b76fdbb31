package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AreaPicker;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.NotScrollListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 用车申请: a request for vehicles that can take several departures, destinations and waypoints.
 * Each row's place is picked with the area picker; the row's add button (tv_add, tv_adds,
 * tv_adds_tujing) appends it to the row's list and shows that list. tv_apply sends the listed
 * places and the ones picked but not added (a departure, a destination and a count are required)
 * and closes with the backend's message.
 */
public class AddVehicleActivity extends BaseActivity {
    @BindView(R.id.tv_yc)
    TextView tv_yc;
    @BindView(R.id.tv_ck)
    TextView tv_ck;
    @BindView(R.id.wareList)
    NotScrollListview wareList;
    @BindView(R.id.lv)
    NotScrollListview lv;
    @BindView(R.id.LL_yincang)
    LinearLayout LL_yincang;
    @BindView(R.id.LL_yinc)
    LinearLayout LL_yinc;
    @BindView(R.id.tv_ck_tujing)
    TextView tvCkTujing;
    @BindView(R.id.ll_tujing)
    LinearLayout llTujing;
    @BindView(R.id.lv_tujing)
    NotScrollListview lvTujing;
    @BindView(R.id.tv_adds_tujing)
    TextView tvAddsTujing;
    @BindView(R.id.LL_yinc_tujing)
    LinearLayout LLYincTujing;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Each row's added places: the names shown in its list and their codes.
     */
    ArrayAdapter<String> chufaAdapter;
    ArrayAdapter<String> mudiAdapter;
    ArrayAdapter<String> tujingAdapter;
    /**
     * These lists are kept in step with the adapters: item i of chufaCodes is the code of item i
     * in chufaAdapter, and the same holds for the other two pairs. add() appends to both at once.
     */
    List<String> chufaCodes = new ArrayList<>();
    List<String> mudiCodes = new ArrayList<>();
    List<String> tujingCodes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.bind(this);
        setTitle("用车申请");
        txtTitle.setText("用车申请");
        chufaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mudiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        tujingAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        wareList.setAdapter(chufaAdapter);
        lv.setAdapter(mudiAdapter);
        lvTujing.setAdapter(tujingAdapter);
    }

    /**
     * back is also bound to onViewClicked, which closes the screen.
     */
    @OnClick({R.id.ll_tujing, R.id.tv_adds_tujing, R.id.back, R.id.tv_apply, R.id.ll_chufa, R.id.ll_mudi, R.id.tv_add, R.id.tv_adds})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_chufa:
                AreaPicker.show(this, "选择出发地", tv_ck);
                break;
            case R.id.ll_mudi:
                AreaPicker.show(this, "选择目的地", tv_yc);
                break;
            case R.id.ll_tujing:
                AreaPicker.show(this, "选择途经地", tvCkTujing);
                break;
            case R.id.tv_add:
                add(tv_ck, chufaAdapter, chufaCodes, LL_yincang);
                break;
            case R.id.tv_adds:
                add(tv_yc, mudiAdapter, mudiCodes, LL_yinc);
                break;
            case R.id.tv_adds_tujing:
                add(tvCkTujing, tujingAdapter, tujingCodes, LLYincTujing);
                break;
            case R.id.tv_apply:
                // Each argument joins the row's added codes with its current pick, so a place that
                // was picked but never added is still sent.
                AddNewVehicleActivity.apply(this, places(chufaCodes, tv_ck), places(mudiCodes, tv_yc),
                        places(tujingCodes, tvCkTujing), edtCount.getText().toString().trim());
                break;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Appends the row's picked place to its list, shows the list and clears the row for the next
     * pick. Nothing picked: asks for a pick first.
     */
    private void add(TextView row, ArrayAdapter<String> adapter, List<String> codes, LinearLayout section) {
        // The check is on the picked code, not on the text shown in the row.
        if (TextUtils.isEmpty(AreaPicker.code(row))) {
            toast("请先选择地点");
            return;
        }
        adapter.add(row.getText().toString());
        codes.add(AreaPicker.code(row));
        // Once shown, the list section stays visible, because nothing here removes items.
        section.setVisibility(View.VISIBLE);
        row.setText("");
        row.setTag(null);
    }

    /**
     * The row's added places' codes and its picked one, comma-separated.
     */
    private String places(List<String> codes, TextView row) {
        // The list is copied so the pick is never stored in it, and a second tap after a failed
        // send builds the same string again. For example, added codes A and B plus picked C give
        // "A,B,C". With nothing added and nothing picked the result is "", which apply refuses for
        // the departure and the destination.
        List<String> all = new ArrayList<>(codes);
        if (!TextUtils.isEmpty(AreaPicker.code(row))) {
            all.add(AreaPicker.code(row));
        }
        return TextUtils.join(",", all);
    }
}
