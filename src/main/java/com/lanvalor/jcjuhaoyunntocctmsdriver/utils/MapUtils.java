/*
 * Three openers build a route URI in each map app's own scheme from a named start and end with
 * latitude and longitude, then pass it to openMap. openMap checks that the app is installed and
 * shows its toast if not; otherwise it starts only that app with the URI.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * Route planning in the map apps (高德, 百度, 腾讯). The map apps are other programs: this only asks
 * the package manager whether one is installed and starts it with a route from its URI scheme.
 * Coordinates are GCJ-02 (what the location client gives).
 */
public class MapUtils {

    private static final String GAODE_MAP = "com.autonavi.minimap";
    private static final String BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String TENXUN_MAP = "com.tencent.map";

    public static boolean checkMapAppsIsExist(Context context, String packagename) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that becomes false.
            context.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openGaoDe(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        // Names are URI-encoded because they may contain Chinese text or "&"; the coordinates are
        // appended as Java prints doubles, so 30.25 stays "30.25".
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0";
        openMap(context, GAODE_MAP, uri, "您没有安装高德地图，请先安装！");
    }

    public static void openBaidu(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        // coord_type=gcj02 tells Baidu which coordinate system the numbers are in; src names the
        // calling app.
        String uri = "baidumap://map/direction?origin=name:" + Uri.encode(sname) + "|latlng:" + slat + "," + slon
                + "&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon
                + "&coord_type=gcj02&mode=driving&src=andr." + context.getPackageName();
        openMap(context, BAIDU_MAP, uri, "您没有安装百度地图，请先安装！");
    }

    public static void openTT(Context context, String sname, double slat, double slon, String dname, double dlat, double dlon) {
        // Tencent takes each end's coordinates as a "lat,lon" pair, and type=drive asks for a
        // driving route.
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon + "&referer=" + context.getPackageName();
        openMap(context, TENXUN_MAP, uri, "您没有安装腾讯地图，请先安装！");
    }

    private static void openMap(Context context, String packagename, String uri, String notInstalled) {
        if (!checkMapAppsIsExist(context, packagename)) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage keeps the URI from going to any other app that handles the same scheme.
        intent.setPackage(packagename);
        // No new-task flag is set, so context should be an activity.
        context.startActivity(intent);
    }
}
