/*
 * Tests the loading record screen of a waybill. A full entry with pieces, tons and a photo is sent
 * and stored on the order. An empty piece count is stopped on the device, and an order that is
 * already loaded gets the backend's error. Each test restarts the backend and signs in, and start
 * makes the order the driver's waybill by editing the backend row directly.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivityTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZhuangHuoActivityTest {

    /**
     * The backend returned by restart. Its find returns the live row in its table, so an edit made
     * through it is seen by the next request.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    /** Opens the loading record of the order, first made the signed-in driver's waybill. */
    private ZhuangHuoActivity start(String code) {
        // Sets the owner straight in the backend row and skips the take flow. A code with no row
        // makes find return null, and this line then throws.
        backend.find("orders", "code", code).addProperty("driverCode", "D0001");
        ZhuangHuoActivity activity = Robolectric.buildActivity(ZhuangHuoActivity.class,
                new Intent().putExtra("code", code)).setup().get();
        // A filled piece-count field shows that the waybill reply has been applied to the screen.
        waitFor(() -> activity.tv_num.getText().length() > 0);
        return activity;
    }

    @Test
    public void recordsThePiecesTonsAndAnUploadedPhoto() throws Exception {
        MineAuthenActivityTest.picture("zhuanghuo.png");
        ZhuangHuoActivity activity = start("HY202612001");
        assertEquals("水泥", activity.tv_name.getText().toString());
        assertEquals(View.VISIBLE, activity.ll_dun.getVisibility());
        activity.recyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        // Cell 0 of the photo list opens the picker, and choose answers it. The list growing to
        // two cells shows that the picture was taken in.
        activity.recyclerView.getChildAt(0).performClick();
        MineAuthenActivityTest.choose(activity, 1);
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 2);

        activity.et_num.setText("20");
        activity.et_dun.setText("30");
        activity.tv_nick.performClick();
        waitFor(activity::isFinishing);
        assertEquals("装货成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = backend.find("orders", "code", "HY202612001");
        assertEquals("20", order.get("loadingCount").getAsString());
        assertEquals("30", order.get("loadingWeight").getAsString());
        // heldFile is non-null only for an address under the backend's files/ path that names a
        // file it holds. This proves the photo was uploaded.
        assertNotNull(backend.heldFile(order.getAsJsonArray("loadingImages").get(0).getAsString()));
    }

    @Test
    public void anEmptyCountIsRefused() {
        ZhuangHuoActivity activity = start("HY202612003");
        assertEquals(View.GONE, activity.ll_dun.getVisibility());
        activity.tv_nick.performClick();
        // The toast is checked without waiting, so the empty count must be refused on the device
        // before any request. The missing loadingTime confirms that the order was left untouched.
        assertEquals("请输入装货件数", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(backend.find("orders", "code", "HY202612003").has("loadingTime"));
    }

    @Test
    public void aWaybillAlreadyLoadedShowsItsTimeAndAnswersAnError() {
        ZhuangHuoActivity activity = start("HY202612015");
        assertEquals("2026-12-04 11:00:00", activity.ttTime.getText().toString());
        activity.et_num.setText("5");
        activity.tv_nick.performClick();
        // Here the refusal comes back in the backend reply, so the test waits for its message, and
        // the screen stays open.
        waitFor(() -> "该运单已装货".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
