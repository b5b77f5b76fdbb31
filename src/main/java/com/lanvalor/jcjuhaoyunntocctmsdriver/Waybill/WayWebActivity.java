/*
 * Shows a web page in a WebView, with the "flag" intent extra choosing the mode: the title,
 * whether the accept bar is shown, and whether the page loads at once. Mode 2 waits for a location
 * fix. The listener stores the coordinates, and on the first good fix it calls intdataUrl, which
 * fetches an address from the server, appends lng/lat, and then hands it to intdataWebview. Mode 5
 * adds a navigation action that opens a picker of three map apps, using the start and destination
 * from the extras. Mode 4 shows a bar whose buttons either close the screen or submit acceptCode.
 * The location client is started in onCreate for every mode and stopped in onDestroy.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WayWebActivity extends BaseActivity {
    @BindView(R.id.activity_txt)
    WebView activity_web;
    /**
     * title is shown as the screen title in modes 3 to 5; acceptCode is only used as the last path
     * segment of the accept request.
     */
    String title, acceptCode;
    /**
     * Start and destination coordinates from the extras; a missing extra reads as 0, and mode 5
     * treats any zero value as "no coordinates".
     */
    double slat, slon, dlat, dlon;
    String sname, dname;
    @BindView(R.id.ok_tv2)
    TextView okTv2;
    @BindView(R.id.ok_tv3)
    TextView okTv3;
    @BindView(R.id.lay_true1)
    LinearLayout layTrue1;
    /**
     * Starts as the "tupian" extra; in mode 2 it is replaced by the server address. intdataWebview
     * always loads whatever this field holds when it runs.
     */
    String url;
    /**
     * Modes 1 to 5 have their own branches in onCreate; a missing extra gives 0, which takes the
     * default branch.
     */
    int flag = 0;
    /**
     * Package names that checkMapAppsIsExist tests before a matching map URL scheme is opened.
     */
    public static String GAODE_MAP = "com.autonavi.minimap";
    public static String BAIDU_MAP = "com.baidu.BaiduMap";
    public static String TENXUN_MAP = "com.tencent.map";
    /**
     * Set once the first good fix in mode 2 has started the URL request, so later fixes do not
     * fetch and reload the page again; a failed request clears it.
     */
    boolean dingwei = false;
    /**
     * Last good fix; stays 0.0 until the first successful location, and a later failed fix does
     * not reset it.
     */
    private double latitude = 0.0, longitude = 0.0;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Registered for every mode, but only mode 2 does more than record the coordinates.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location or an error code is ignored, so the last good coordinates are kept.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // Example: in mode 2 the first good fix sets dingwei and starts the request; a
                // second fix a moment later only updates latitude/longitude.
                if (flag == 2 && !dingwei) {
                    dingwei = true;
                    intdataUrl();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        flag = getIntent().getIntExtra("flag", 0);
        url = getIntent().getStringExtra("tupian");
        title = getIntent().getStringExtra("title");
        acceptCode = getIntent().getStringExtra("acceptCode");
        slat = getIntent().getDoubleExtra("slat", 0);
        slon = getIntent().getDoubleExtra("slon", 0);
        dlat = getIntent().getDoubleExtra("dlat", 0);
        dlon = getIntent().getDoubleExtra("dlon", 0);
        sname = getIntent().getStringExtra("sname");
        dname = getIntent().getStringExtra("dname");
        // Modes 1, 4 and the default set the bar's visibility explicitly, mode 3 leaves it as the
        // layout declares, and only mode 2 skips the immediate page load.
        if (flag == 1) {
            setTitle("协议详情");
            layTrue1.setVisibility(View.GONE);
            intdataWebview();
        } else if (flag == 2) {
            // No page is loaded here; the page appears only after a location fix and a successful
            // server reply.
            setTitle("在线油气");
            layTrue1.setVisibility(View.GONE);
        } else if (flag == 3) {
            setTitle(title);
            intdataWebview();
        } else if (flag == 4) {
            setTitle(title);
            layTrue1.setVisibility(View.VISIBLE);
            intdataWebview();
        } else if (flag == 5) {
            //导航的H5
            setTitleWithRightText(title, "导航", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any coordinate that is exactly 0 blocks navigation and shows a message
                    // instead of the picker.
                    if (slat != 0 && slon != 0 && dlat != 0 && dlon != 0) {
                        Dialog();
                    } else {
                        toast("地址信息经纬度不正确");
                    }
                }
            });
            intdataWebview();
        } else {
            setTitle("网站地址");
            layTrue1.setVisibility(View.GONE);
            intdataWebview();
        }
        // Created regardless of mode, so location updates also run while a plain page is shown.
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping before onDestroy ends the updates, so the listener no longer fires for a
        // closing activity.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing; the dialog is returned either
     * way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The order of names must match the case numbers in onItemClick, because the position picks
     * the map app.
     */
    public void Dialog() {
        List<String> names = new ArrayList<>();
        names.add("高德地图");
        names.add("百度地图");
        names.add("腾讯地图");
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions 0, 1 and 2 open the matching map app with the same start and
                // destination; any other position does nothing.
                switch (position) {
                    case 0:
                        MapUtils.openGaoDe(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 1:
                        MapUtils.openBaidu(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                    case 2:
                        MapUtils.openTT(WayWebActivity.this, sname, slat, slon, dname, dlat, dlon);
                        break;
                }
            }
        }, names);
    }

    /**
     * May run more than once (mode 2 after the fetch); each run reapplies the settings, replaces
     * the download and page listeners, and then loads the current url.
     */
    private void intdataWebview() {
        WebSettings settings = activity_web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With no cache, every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 本地存储
        settings.setDomStorageEnabled(true);
        //设置是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        settings.setBuiltInZoomControls(true);
        //支持JS功能
        settings.setJavaScriptEnabled(true);
        //设置此属性，可任意比例缩放
        settings.setSupportZoom(true);
        //设置是否可以访问本地文件
        settings.setAllowFileAccess(true);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        //支持下载链接
        activity_web.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        //去网页中寻找链接
        activity_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page with a certificate error is not loaded; the handler is always cancelled.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Dial links open the dialer; if no app can handle them, the exception is
                    // caught and the link does nothing.
                    if (url.startsWith("tel:")) {
                        Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivity(dialIntent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else if (url.startsWith("alipays://platformapi/startapp")) {
                        //跳转支付宝
                        if (AppUtils.isAliPayInstalled(WayWebActivity.this)) {
                            Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(startIntent);
                        } else {
                            toast("您没有安装支付宝，请先安装！");
                        }
                        return true;
                    } else if (url.startsWith("amapuri://")) {
                        if (MapUtils.checkMapAppsIsExist(WayWebActivity.this, GAODE_MAP)) {
                            Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(startIntent);
                        } else {
                            toast("您没有安装高德地图，请先安装！");
                        }
                        return true;
                    } else if (url.startsWith("baidumap://")) {
                        if (MapUtils.checkMapAppsIsExist(WayWebActivity.this, BAIDU_MAP)) {
                            Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(startIntent);
                        } else {
                            toast("您没有安装百度地图，请先安装！");
                        }
                        return true;
                    } else if (url.startsWith("aqqmap://")) {
                        if (MapUtils.checkMapAppsIsExist(WayWebActivity.this, TENXUN_MAP)) {
                            Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(startIntent);
                        } else {
                            toast("您没有安装腾讯地图，请先安装！");
                        }
                        return true;
                    }
                    // Any other scheme is opened with ACTION_VIEW without an installed-app check;
                    // when no app takes it, the link does nothing.
                    Intent startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(startIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                //加载的url是http/https协议地址
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The indicator is shown when each page starts and hidden when it finishes,
                // including pages reached through links.
                loading(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading(false);
            }
        });
        activity_web.loadUrl(url);
    }

    /**
     * Fetches the mode 2 page address with a GET and no parameters; it is reached only from the
     * location listener.
     */
    private void intdataUrl() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.ZhaoYouH5, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                // Loading the page shows the indicator again.
                loading(false);
                try {
                    // The address is read from data.res.reqestH5Address. If any level is missing,
                    // nothing loads and the indicator has already been hidden.
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("data")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject.has("res")) {
                            JSONObject res = dataObject.getJSONObject("res");
                            if (res.has("reqestH5Address")) {
                                // Example: an address A with longitude 116.4 and latitude 39.9
                                // becomes "A&lng=116.4&lat=39.9". Because '&' is appended, the
                                // address must already carry a query string.
                                WayWebActivity.this.url = res.getString("reqestH5Address") + "&lng=" + longitude + "&lat=" + latitude;
                                // Skips touching the WebView when the reply arrives after the
                                // activity has begun closing.
                                if (!isFinishing()) {
                                    intdataWebview();
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
                // The next good fix asks for the address again.
                dingwei = false;
            }
        });
    }

    /**
     * Both buttons share this handler, and the view id picks the action.
     */
    @OnClick({R.id.ok_tv2, R.id.ok_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_tv2:
                finish();
                break;
            case R.id.ok_tv3:
                // The button is disabled until the request answers, so repeated taps cannot send
                // the request twice; both callbacks turn it back on.
                okTv3.setClickable(false);
                intdataAcceptVehicleAccept();
                break;
        }
    }

    private void intdataAcceptVehicleAccept() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        // acceptCode is joined into the path as-is; a null extra becomes the text "null" through
        // string concatenation.
        OkgoUtils.get(HttpPath.AcceptVehicleAccept + "/" + acceptCode, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                okTv3.setClickable(true);
                loading(false);
                toast("添加协议成功");
                // After success the screen closes, so the button is re-enabled only for
                // consistency with the error path.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
                okTv3.setClickable(true);
            }
        });
    }

}
