/*
 * Lists the driver's waybills with pull-to-refresh and load-more. The listeners and getData share
 * page and pagesize: refresh sets page to 1 and load-more increments it. getData sends both and,
 * on success, replaces the list for page 1 or appends to it for later pages. Tapping a row passes
 * that waybill's code to ZhuangHuoActivity.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OrderBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.HomeForumAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.HashMap;

/**
 * 我的运单: the signed-in driver's waybills (the orders taken in the order hall), newest first and
 * a page at a time like the hall, default_img when there are none. Tapping one opens its loading
 * record (ZhuangHuoActivity).
 */
public class WaybillActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    private HomeForumAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based number of the page the next request asks for.
     */
    int page = 1;
    int pagesize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waybill);
        ButterKnife.bind(this);
        setTitle("我的运单");
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(WaybillActivity.this, ZhuangHuoActivity.class);
                // The position indexes the adapter's current data, so the code sent is the tapped
                // row's.
                intent.putExtra("code", mAdapter.getDataList().get(position).getCode());
                startActivity(intent);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more flag that a short page sets, so load-more works again after a
                // refresh.
                lRrcyclerView.setNoMore(false);
                page = 1;
                getData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.waybill, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                // The list is cleared only here, after the reply arrives, so the old rows stay on
                // screen during a refresh; page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    mAdapter.clear();
                }
                OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(s, OrderBean.class);
                mAdapter.addAll(orderBean.getData().getRecords());
                // A page shorter than pagesize is the last one.
                if (orderBean.getData().getRecords().size() < pagesize) {
                    // E.g. with 23 waybills, pages 1 and 2 bring 10 each and page 3 brings 3,
                    // which ends paging. With exactly 20, page 3 comes back empty and ends it.
                    lRrcyclerView.setNoMore(true);
                }
                // Ends the refresh or load-more indicator; the error path calls it too.
                lRrcyclerView.refreshComplete(pagesize);
                // Checked on the whole list after the update, so an empty later page does not show
                // the placeholder while rows remain.
                if (mAdapter.getDataList().size() == 0) {
                    default_img.setVisibility(View.VISIBLE);
                } else {
                    default_img.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // Ends the indicator on failure as well; the rows already shown stay.
                lRrcyclerView.refreshComplete(pagesize);
                toast(errorBean.msg);
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
