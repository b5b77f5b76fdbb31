/*
 * Lists orders from the order hall endpoint page by page and lets the user narrow them by a
 * shipper region and a consignee region picked from two three-level pickers. onCreateView binds
 * the list, starts parsing the region tree on a background thread and loads the first unfiltered
 * page. The region tree comes from a preferences cache or a download, is turned into lisdata plus
 * three parallel name lists, and enables the pickers through a handler message. Picks set
 * shipperCode and consigneeCode; refresh, load-more, visibility, resume and a detail result then
 * reload through getItemsss when a code is set, otherwise through initDate, all sharing the page
 * counter.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.AllAddressBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.CityModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.DistrictModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OrderBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ProvinceModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.User.HuoYuanDetailActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.HomeForumAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseFragment;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * page and pagesize come from BaseFragment, as do loading, toast and isLogin; every load reads
 * page when it builds its request, so page must be set before the call.
 */
public class SupplyFragment extends BaseFragment {
    /**
     * Set when the parsing thread is started, so MSG_LOAD_DATA starts at most one thread while it
     * is set; getAddress clears it when the download fails.
     */
    private Thread mThread;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    private HomeForumAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private List<OrderBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    @BindView(R.id.gdlist_linenodata)
    LinearLayout gdlistLinenodata;
    Unbinder unbinder;
    Intent intent;
    @BindView(R.id.startime)
    TextView startime;
    @BindView(R.id.entime)
    TextView entime;
    private String startText;
    /**
     * The three picker columns, kept parallel to lisdata: options2Items.get(i) holds the city
     * names of lisdata.get(i) and options3Items.get(i).get(j) the district names of its city j, so
     * picked indices index straight back into lisdata.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String entimeText = null;
    int index = 0;
    /**
     * An empty string means no filter on that side; getItemsss sends no field for an empty code,
     * and when both are empty the reloads fall back to initDate.
     */
    String consigneeCode = "";
    String shipperCode = "";
    /**
     * Set only by MSG_LOAD_SUCCESS, after the region tree and the picker lists are built; until
     * then a tap on either label shows a wait message instead of a picker.
     */
    boolean addressok = false;
    /**
     * Copied from setUserVisibleHint so onResume reloads only while the user is looking at this
     * page; it starts false.
     */
    private boolean isVisibleToUser;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_huoyuan, null);
        unbinder = ButterKnife.bind(this, view);
        setAdapter();
        // Parsing of the region tree starts here in the background while the first page is fetched
        // at once, so the list can appear before the pickers are ready.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        initDate();
        return view;
    }

    /**
     * HomeForumAdapter holds the rows and is wrapped by LRecyclerViewAdapter, which the
     * LRecyclerView needs for its refresh and load-more handling; clicks come from the wrapper and
     * the position is used directly on mAdapter's data list.
     */
    public void setAdapter() {
        mAdapter = new HomeForumAdapter(getActivity());
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    String code = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                    intent.putExtra("code", code);
                    // Request code 8899 pairs with onActivityResult, which reloads the first page
                    // when the detail screen answers 9988.
                    startActivityForResult(intent, 8899);
                } else {
                    toast("请先登录");
                }
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the no-more flag lets load-more run again after a short page had ended
                // the list; page 1 makes the load replace the rows instead of appending.
                lRrcyclerView.setNoMore(false);
                page = 1;
                // The branches pass on whichever codes are set; only with both empty is the
                // unfiltered initDate used, and that path alone also shows the loading indicator.
                if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss(shipperCode, consigneeCode);
                } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                    getItemsss(shipperCode, "");
                } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss("", consigneeCode);
                } else {
                    initDate();
                }
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed request steps it back in
                // onTransformError so the same page is asked for next time. Example: with page 2
                // shown, load-more asks for 3; if that fails page returns to 2.
                page++;
                if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss(shipperCode, consigneeCode);
                } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                    getItemsss(shipperCode, "");
                } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss("", consigneeCode);
                } else {
                    initDate();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the view is attached, so mAdapter exists once this branch
        // runs; it loads only when the list is still empty, so returning to a filled page keeps
        // its rows.
        if (isVisibleToUser && isVisible()) {
            if (mAdapter.getDataList()==null || mAdapter.getDataList().size()==0){
                page=1;
                if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss(shipperCode, consigneeCode);
                } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                    getItemsss(shipperCode, "");
                } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss("", consigneeCode);
                } else {
                    initDate();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser) {
            if (mAdapter.getDataList()==null || mAdapter.getDataList().size()==0){
                // The empty placeholder is hidden before the reload so it does not show while the
                // request runs; the callbacks show it again if the result is empty.
                gdlistLinenodata.setVisibility(View.GONE);
                lRrcyclerView.setVisibility(View.VISIBLE);
                page=1;
                if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss(shipperCode, consigneeCode);
                } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                    getItemsss(shipperCode, "");
                } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                    getItemsss("", consigneeCode);
                } else {
                    initDate();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 9988 answer from the detail screen opened with 8899 restarts from the first page under
        // the current filters.
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                getItemsss(shipperCode, consigneeCode);
            } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                getItemsss(shipperCode, "");
            } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                getItemsss("", consigneeCode);
            } else {
                initDate();
            }
        }
    }

    private void initDate() {
        // The loading indicator shown here is hidden by either callback.
        loading(true);
        HashMap<String, String> m = new HashMap<>();
        m.put("pageNum", page + "");
        m.put("pageSize", pagesize + "");
        m.put("sortField","gmt_created");
        m.put("sortType","desc");
        // The unfiltered request: the same paging and sorting fields as getItemsss, but no region
        // codes.
        m.put("isFromOrderHall","1");
        OkgoUtils.get(HttpPath.order, m, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // lRrcyclerView is null once onDestroyView has unbound the views, so a
                    // response arriving afterwards changes nothing.
                    if (lRrcyclerView!=null){
                        // On page 1 the rows are replaced; on later pages the new records are
                        // appended.
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        JSONObject jsonObject = new JSONObject(s);
                        OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                        if (orderBean != null) {
                            mAdapter.addAll(orderBean.getData().getRecords());
                            // A page shorter than pagesize is taken as the last one, so load-more
                            // is switched off until a refresh clears the flag. Example: with
                            // pagesize 10, a page of 7 records ends the list.
                            if (orderBean.getData().getRecords().size() < pagesize) {
                                lRrcyclerView.setNoMore(true);
                            }
                        }
                        // Ends the refresh or load-more state whether or not records came back.
                        lRrcyclerView.refreshComplete(pagesize);
                        if (mAdapter.getDataList().size() == 0) {
                            gdlistLinenodata.setVisibility(View.VISIBLE);
                        } else {
                            gdlistLinenodata.setVisibility(View.GONE);
                        }
                        lRrcyclerView.setVisibility(View.VISIBLE);
                        loading(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                // A failed next page is asked for again by the next load-more, and the list's
                // refresh or load-more is finished.
                if (page > 1) {
                    page--;
                }
                if (lRrcyclerView != null) {
                    lRrcyclerView.refreshComplete(pagesize);
                }
            }
        });
    }

    @OnClick({R.id.startime, R.id.entime})
    public void onClick(View view) {
        // Until addressok is set the picker lists may be partly filled, so a tap only shows a wait
        // message and asks for parsing again; the handler ignores that request while a parsing
        // thread is recorded.
        switch (view.getId()) {
            case R.id.startime:
                if (addressok) {
                    showPickerView();
                } else {
                    toast("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.entime:
                if (addressok) {
                    showPicker();
                } else {
                    toast("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
        }
    }

    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // The indices come from the lists built parallel to lisdata, so the same three
                // numbers address lisdata directly.
                entimeText = options3Items.get(options1)
                        .get(options2).get(option3);
                // The picked district's zipcode is the default filter; the synthetic entries carry
                // 99999 and are replaced below.
                consigneeCode = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(option3).getZipcode();
                page = 1;
                // The 全国 entry sits at index 0 with one city and one district, so picking 0,0,0
                // clears the consignee code and, with no shipper code either, reloads unfiltered.
                if (entimeText.equals("全国") && shipperCode.equals("")){
                    consigneeCode="";
                    initDate();
                }else {
                    if (entimeText.equals("全国")) {
                        consigneeCode="";
                    }else if (entimeText.equals("全部")){
                        // City code 99999 marks the synthetic 全部 city at index 0 of every
                        // province, so its 全部 district means the whole province; a 全部 district
                        // under a real city means that whole city, using the city's name and code.
                        if (lisdata.get(options1).getCityList().get(options2).getCode().equals("99999")){
                            entimeText=lisdata.get(options1).getName();
                            consigneeCode=lisdata.get(options1).getCode();
                        }else {
                            entimeText=lisdata.get(options1).getCityList().get(options2).getName();
                            consigneeCode=lisdata.get(options1).getCityList().get(options2).getCode();
                        }
                    }
                    // The shipper side keeps its current filter; page was reset above, so the rows
                    // are replaced.
                    getItemsss(shipperCode, consigneeCode);
                }
                // The label shows the resolved name, for example the province name rather than 全部.
                entime.setText(entimeText);
            }
        }).setTitleText("选择地区").setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Mirrors showPicker for the shipper side, writing startText and shipperCode and keeping
     * consigneeCode as it is.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                startText = options3Items.get(options1)
                        .get(options2).get(option3);
                shipperCode = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(option3).getZipcode();
                page = 1;

                // Picking 全国 clears the shipper code; with no consignee code either, the
                // unfiltered initDate is used.
                if (startText.equals("全国") && consigneeCode.equals("")){
                    shipperCode="";
                    initDate();
                }else {
                    if (startText.equals("全国")) {
                        shipperCode = "";
                    }else if (startText.equals("全部")){
                        if (lisdata.get(options1).getCityList().get(options2).getCode().equals("99999")){
                            startText=lisdata.get(options1).getName();
                            shipperCode=lisdata.get(options1).getCode();
                        }else {
                            startText=lisdata.get(options1).getCityList().get(options2).getName();
                            shipperCode=lisdata.get(options1).getCityList().get(options2).getCode();
                        }
                    }
                    getItemsss(shipperCode, consigneeCode);
                }
                startime.setText(startText);
            }
        }).setTitleText("选择地区").setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Unlike initDate it does not show the loading indicator; each region code is sent only when
     * non-empty, so one side can be filtered while the other is not.
     */
    private void getItemsss(String shipperCode, String consigneeCode) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(shipperCode)) {
            map.put("shipperSubdivisionCode", shipperCode);
        }
        if (!TextUtils.isEmpty(consigneeCode)) {
            map.put("consigneeSubdivisionCode", consigneeCode);
        }
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField","gmt_created");
        map.put("sortType","desc");
        map.put("isFromOrderHall","1");
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // The loading indicator is hidden before parsing. As in initDate, the UI work is
                // skipped when the response arrives after the view is gone.
                loading(false);
                if (lRrcyclerView == null) {
                    return;
                }
                try {
                    if (page==1) {
                        mAdapter.clear();
                        // Notifying after the clear makes the emptied list show at once, before
                        // the new rows are added.
                        mAdapter.notifyDataSetChanged();
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    OrderBean orderBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), OrderBean.class);
                    if (orderBean != null) {
                        mAdapter.addAll(orderBean.getData().getRecords());
                        if (orderBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    if (mAdapter.getDataList().size() == 0) {
                        gdlistLinenodata.setVisibility(View.VISIBLE);
                    } else {
                        gdlistLinenodata.setVisibility(View.GONE);
                    }
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                // Steps the page back as initDate does, so the next load-more asks for the failed
                // page again.
                if (page > 1) {
                    page--;
                }
                if (lRrcyclerView != null) {
                    lRrcyclerView.refreshComplete(pagesize);
                }
            }
        });
    }
    /**
     * Region tree with the synthetic 全国 and 全部 entries added; filled on the parsing thread and
     * read by the picker callbacks.
     */
    private List<ProvinceModel> lisdata = new ArrayList<>();
    /**
     * Fetches the region tree when the preferences cache is empty; the raw response is cached
     * under AllAddressBean and parsed right away.
     */
    private void getAddress() {

        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                // Caching before parsing means later calls find the cache and skip the download.
                MyPreferenceManager.commitString("AllAddressBean", s);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed download lets the next tap on a picker start the parsing thread again.
                mThread = null;
            }
        });
    }
    /**
     * Messages are handled on the thread that created the fragment. MSG_LOAD_DATA starts the
     * parsing thread only while mThread is unset, which it stays until a failed area download.
     * Repeated taps before parsing finishes do not start more threads. MSG_LOAD_FAILED has no
     * case and falls to default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA: {
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                }break;
                case MSG_LOAD_SUCCESS:
                    // Sent by initProvinceDatas once all three picker lists are filled.
                    addressok = true;
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Builds lisdata and the picker lists from the cached region JSON. With no cache it hands off
     * to getAddress and returns, and the download callback calls it again. An exception is printed
     * and MSG_LOAD_SUCCESS is not sent, so addressok stays false.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(MyPreferenceManager.getString("AllAddressBean", ""))) {
                getAddress();
                return;
            }
            lisdata.clear();
            AllAddressBean allAddressBean = GsonUtil.gsonIntance().gsonToBean(MyPreferenceManager.getString("AllAddressBean", ""), AllAddressBean.class);
            for (int i = 0; i < allAddressBean.getData().getRecords().size(); i++) {
                ProvinceModel model = allAddressBean.getData().getRecords().get(i);
                // Each real city gets a 全部 district at index 0 before the synthetic city is
                // inserted, so that city keeps its single 全部 district and is not prefixed twice.
                if (model.getCityList() != null) {
                    for (int j = 0; j < model.getCityList().size(); j++) {
                        DistrictModel districtModel = new DistrictModel();
                        districtModel.setName("全部");
                        districtModel.setZipcode("99999");
                        if (model.getCityList().get(j).getDistrictList() != null) {
                            model.getCityList().get(j).getDistrictList().add(0, districtModel);
                        } else {
                            List<DistrictModel> districtModels = new ArrayList<>();
                            districtModels.add(districtModel);
                            model.getCityList().get(j).setDistrictList(districtModels);
                        }
                    }
                }

                // Example: a province with cities A (a1, a2) and B (no districts) ends as 全部 (全部),
                // A (全部, a1, a2), B (全部).
                List<DistrictModel> districtModels = new ArrayList<>();
                DistrictModel districtModel = new DistrictModel();
                districtModel.setName("全部");
                districtModel.setZipcode("99999");
                districtModels.add(districtModel);

                CityModel cityModel = new CityModel();
                cityModel.setName("全部");
                cityModel.setCode("99999");
                cityModel.setDistrictList(districtModels);
                if (model.getCityList() != null) {
                    model.getCityList().add(0, cityModel);
                } else {
                    List<CityModel> cityModels = new ArrayList<>();
                    cityModels.add(cityModel);
                    model.setCityList(cityModels);
                }
                lisdata.add(model);
            }

            // The 全国 entry goes to index 0 of lisdata with one city and one district, which the
            // picker callbacks read as clearing that side's filter.
            List<DistrictModel> districtModels = new ArrayList<>();
            DistrictModel districtModel = new DistrictModel();
            districtModel.setName("全国");
            districtModel.setZipcode("99999");
            districtModels.add(districtModel);

            List<CityModel> cityModels = new ArrayList<>();
            CityModel cityModel = new CityModel();
            cityModel.setName("全国");
            cityModel.setCode("99999");
            cityModel.setDistrictList(districtModels);

            cityModels.add(cityModel);

            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setName("全国");
            provinceModel.setCode("99999");
            provinceModel.setCityList(cityModels);

            lisdata.add(0, provinceModel);
            //解析出来的结果加进去
            for (int i = 0; i < lisdata.size(); i++) {
                // 添加省份
                options1Items.add(lisdata.get(i).getName());
                // Names are appended in lisdata order, giving the index parallelism the picker
                // callbacks rely on.
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> districts = new ArrayList<>();
                for (int k = 0; k < lisdata.get(i).getCityList().size(); k++) {
                    cities.add(lisdata.get(i).getCityList().get(k).getName());
                    ArrayList<String> names = new ArrayList<>();

                    if (lisdata.get(i).getCityList().get(k).getDistrictList() == null || lisdata.get(i).getCityList().get(k).getDistrictList().size() == 0) {
                        names.add("");
                    } else {
                        for (int m = 0; m < lisdata.get(i).getCityList().get(k).getDistrictList().size(); m++) {
                            names.add(lisdata.get(i).getCityList().get(k).getDistrictList().get(m).getName());
                        }
                    }
                    districts.add(names);
                }
                options2Items.add(cities);
                options3Items.add(districts);
            }
            // Posted after all three lists are filled, so addressok opens the pickers only on
            // finished lists.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads an asset file into one string, joining lines without separators; an IOException is
     * printed and the text read so far is returned.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    /**
     * Turns a JSON array of provinces into ProvinceModel objects with Gson and puts a 全国 entry at
     * index 0. On an exception it posts MSG_LOAD_FAILED and returns what was parsed so far,
     * without the 全国 entry.
     */
    public ArrayList<ProvinceModel> parseData(String result) {

        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class));

            }
            List<DistrictModel> districtModels = new ArrayList<>();
            DistrictModel districtModel = new DistrictModel();
            districtModel.setName("全国");
            districtModel.setZipcode("99999");
            districtModels.add(districtModel);

            List<CityModel> cityModels = new ArrayList<>();
            CityModel cityModel = new CityModel();
            cityModel.setName("全国");
            cityModel.setCode("99999");
            cityModel.setDistrictList(districtModels);

            cityModels.add(cityModel);

            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setName("全国");
            provinceModel.setCode("99999");
            provinceModel.setCityList(cityModels);

            detail.add(0, provinceModel);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null; the network callbacks check lRrcyclerView for null
        // because of this.
        unbinder.unbind();
    }

}
