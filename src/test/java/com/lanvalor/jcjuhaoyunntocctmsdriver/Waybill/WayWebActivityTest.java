/*
 * Robolectric tests of the web page screen, whose behaviour is chosen by the flag extra. start
 * always adds PAGE as the tupian extra and keeps the controller for tearDown, and accept opens
 * flag 4 with an accept code and taps the accept button. The tests cover plain loading, accepting
 * known and unknown agreements, the coordinate check before navigation, links to apps that are not
 * installed, and the fuel page URL built from a location fix, including a new request after the
 * backend was down.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.amap.api.location.AMapLocation;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WayWebActivityTest {

    private static final String PAGE = "http://127.0.0.1:18080/files/oil.html";
    private Backend backend;
    private ActivityController<WayWebActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private WayWebActivity start(Intent intent) {
        controller = Robolectric.buildActivity(WayWebActivity.class, intent.putExtra("tupian", PAGE)).setup();
        return controller.get();
    }

    private WayWebActivity accept(String code) {
        // acceptCode selects the row in the backend's agreements table.
        WayWebActivity activity = start(new Intent().putExtra("flag", 4).putExtra("title", "车辆挂靠协议").putExtra("acceptCode", code));
        activity.findViewById(R.id.ok_tv3).performClick();
        return activity;
    }

    @Test
    public void flag1LoadsTheGivenPage() {
        WayWebActivity activity = start(new Intent().putExtra("flag", 1));
        assertEquals(PAGE, shadowOf(activity.activity_web).getLastLoadedUrl());
    }

    @Test
    public void acceptingASeededAgreementClosesWithSuccess() {
        WayWebActivity activity = accept("XY20261201001");
        waitFor(activity::isFinishing);
        assertEquals("添加协议成功", ShadowToast.getTextOfLatestToast());
        // The backend record itself is marked accepted.
        assertTrue(backend.find("agreements", "acceptCode", "XY20261201001").get("accepted").getAsBoolean());
    }

    @Test
    public void acceptingAnUnknownAgreementShowsTheMessageAndStays() {
        WayWebActivity activity = accept("XY-NONE");
        waitFor(() -> "协议不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The accept button becomes clickable again so that the user can retry.
        assertTrue(activity.okTv3.isClickable());
    }

    @Test
    public void navigationWithAZeroCoordinateIsRefused() {
        // No dlon extra is given, so the destination lacks a longitude.
        WayWebActivity activity = start(new Intent().putExtra("flag", 5).putExtra("title", "运单路线")
                .putExtra("slat", 39.9).putExtra("slon", 116.4).putExtra("dlat", 31.2));
        // Navigation is started from the action bar's custom view.
        activity.getSupportActionBar().getCustomView().performClick();
        assertEquals("地址信息经纬度不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLinkToAnAppThatIsNotInstalledLeavesThePageOpen() {
        WayWebActivity activity = start(new Intent().putExtra("flag", 3).putExtra("title", "运单"));
        // With checkActivities on, Robolectric refuses to start an intent that no installed
        // activity resolves, as a device without the app would.
        shadowOf(activity.getApplication()).checkActivities(true);
        WebViewClient client = shadowOf(activity.activity_web).getWebViewClient();
        // The client claims the link by returning true, and the page stays open instead of
        // failing.
        assertTrue(client.shouldOverrideUrlLoading(activity.activity_web, "weixin://dl/business"));
        assertFalse(activity.isFinishing());
    }

    /** The location client is a device: under Robolectric it gives no fix, so one is handed in. */
    private static AMapLocation fix() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        return fix;
    }

    @Test
    public void fuelPageLoadsTheBackendsAddressWithTheFix() {
        WayWebActivity activity = start(new Intent().putExtra("flag", 2));
        // The fix is handed straight to the listener, since Robolectric gives no location.
        activity.mLocationListener.onLocationChanged(fix());
        waitFor(() -> shadowOf(activity.activity_web).getLastLoadedUrl() != null);
        // The backend's fuel address, here the same page, gets channel=driver and the fix as
        // lng=116.4 and lat=39.9.
        assertEquals(PAGE + "?channel=driver&lng=116.4&lat=39.9", shadowOf(activity.activity_web).getLastLoadedUrl());
    }

    @Test
    public void aFailedFuelAddressIsAskedForAgainOnTheNextFix() throws Exception {
        WayWebActivity activity = start(new Intent().putExtra("flag", 2));
        // With the backend stopped, the fuel-address request for the next fix fails.
        backend.stop();
        activity.mLocationListener.onLocationChanged(fix());
        // The loading dialog closing marks the end of the failed request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The restarted backend replaces the stopped one, and the field is updated to match.
        backend = TestBackend.restart();
        activity.mLocationListener.onLocationChanged(fix());
        // The second fix must trigger a new request, which shows that the earlier failure does not
        // block later fixes.
        waitFor(() -> shadowOf(activity.activity_web).getLastLoadedUrl() != null);
    }
}
