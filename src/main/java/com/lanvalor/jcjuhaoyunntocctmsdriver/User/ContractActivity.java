/*
 * Loads the driver's vehicle agreements from the backend into a RecyclerView, filtered by the
 * trimmed search text, and swaps in a no-data panel when the result is empty. getData is the
 * single loader: it runs on creation, on pull-to-refresh, on the search icon and whenever the
 * screen restarts. It refills the shared data list that both the adapter and the click handler
 * read. Tapping a row opens WayWebActivity with the agreement's URL and name, and a flag chosen by
 * whether it is accepted.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ContractBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Interface.OnItemClickListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.ContractAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆协议: lists the driver's vehicle agreements, those whose name holds the search text. A
 * waiting agreement opens its page with the accept bar (WayWebActivity mode 4), an accepted one
 * just its page (mode 3); the list reloads when pulled down and on coming back.
 */
public class ContractActivity extends BaseActivity {
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ContractAdapter mAdapter;
    /**
     * One list object lasts the screen's lifetime: getData clears and refills it instead of
     * assigning a new one, and item clicks index into it by adapter position.
     */
    List<ContractBean.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        setTitle("车辆协议");
        mAdapter = new ContractAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ContractBean.DataBean bean = data.get(position);
                Intent intent = new Intent(ContractActivity.this, WayWebActivity.class);
                intent.putExtra("tupian", bean.getUrl());
                intent.putExtra("title", bean.getName());
                // Only a waiting agreement carries its acceptCode; an accepted one is opened with
                // flag 3 and no code.
                if (bean.isAccepted()) {
                    intent.putExtra("flag", 3);
                } else {
                    intent.putExtra("flag", 4);
                    intent.putExtra("acceptCode", bean.getAcceptCode());
                }
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        getData();
    }

    /**
     * Reloads on every return from another screen, such as the agreement page, so the list shows
     * the backend's current state without a manual pull.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The search box is read again on each load, so a pull-to-refresh or a restart keeps the
        // current filter. An empty box sends an empty name.
        map.put("name", searchCount.getText().toString().trim());
        OkgoUtils.get(HttpPath.AcceptVehicle, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // finishRefresh runs on both paths, so the pull-down indicator stops whether the
                // load succeeds or fails.
                refreshLayout.finishRefresh();
                ContractBean bean = GsonUtil.gsonIntance().gsonToBean(s, ContractBean.class);
                data.clear();
                data.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
                // After each successful load, exactly one of the empty panel and the list is
                // visible.
                if (data.size() == 0) {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    layNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                refreshLayout.finishRefresh();
                // On failure the previous rows stay on screen and only the message is shown.
                toast(errorBean.msg);
            }
        });
    }

    @OnClick(R.id.image_search)
    public void onViewClicked() {
        getData();
    }
}
