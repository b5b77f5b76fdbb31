/*
 * Tests the rating screen of a waybill. It loads a rating and its pictures from the backend and
 * switches between the rating given and the one received. The extras bar, driver and shipment pick
 * the order and what is shown; the tests pass "1" or "0" for the last two. Every test must build
 * the activity through start, because tearDown drives the stored controller to destroy.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PingJiaOrderActivityTest {

    private Backend backend;
    /**
     * Set by start and used by tearDown. A test that never calls start leaves it null, and
     * tearDown then throws a NullPointerException.
     */
    private ActivityController<PingJiaOrderActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy after each test, so its lifecycle
        // ends before the next test.
        controller.pause().stop().destroy();
    }

    private PingJiaOrderActivity start(String order, String driver, String shipment) {
        Intent intent = new Intent().putExtra("bar", order).putExtra("driver", driver).putExtra("shipment", shipment);
        controller = Robolectric.buildActivity(PingJiaOrderActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void showsGivenRatingThenReceivedOneOnTheOtherTab() {
        final PingJiaOrderActivity activity = start("YD20261201001", "1", "1");
        // The content text filling in shows that the first tab's reply arrived; its two pictures
        // go to rvOffice.
        waitFor(() -> activity.tvCont.getText().length() > 0);
        assertEquals("货物与描述一致，运费结算及时", activity.tvCont.getText().toString());
        assertEquals(5f, activity.ratingBarHots.getRating(), 0f);
        assertEquals(4f, activity.ratingBarTimes.getRating(), 0f);
        assertEquals(2, activity.rvOffice.getAdapter().getItemCount());

        activity.findViewById(R.id.txt_tousu_other).performClick();
        // The other tab loads anew, so the test waits for that tab's own text. It then checks that
        // the shipment block has replaced the driver block.
        waitFor(() -> activity.tvCont.getText().toString().equals("司机准时到达，服务态度好"));
        assertEquals(View.VISIBLE, activity.layShipment.getVisibility());
        assertEquals(View.GONE, activity.layDriver.getVisibility());
        assertEquals(3f, activity.ratingBarXiaolv.getRating(), 0f);
        assertEquals(1, activity.rvOffice.getAdapter().getItemCount());
    }

    @Test
    public void tappingAPictureOpensTheViewerAtThatPicture() {
        final PingJiaOrderActivity activity = start("YD20261201001", "1", "0");
        waitFor(() -> activity.rvOffice.getAdapter() != null);
        // A plain 1000 passed as a measure spec has zero mode bits, meaning UNSPECIFIED with size
        // 1000. The layout that follows binds the holders that findViewHolderForAdapterPosition
        // needs.
        activity.rvOffice.measure(1000, 1000);
        activity.rvOffice.layout(0, 0, 1000, 1000);
        activity.rvOffice.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgDetailActivity.class.getName(), started.getComponent().getClassName());
        // The viewer gets every picture of the rating, here 2, with currentPos 1 for the tapped
        // second picture.
        ArrayList<String> pictures = started.getStringArrayListExtra("PicList");
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(1).endsWith("/files/rating2.png"));
        assertEquals(1, started.getIntExtra("currentPos", -1));
    }

    @Test
    public void withoutRatingsShowsNoData() {
        PingJiaOrderActivity activity = start("YD20261201001", "0", "0");
        // With "0" for both driver and shipment, the empty state is expected right after setup,
        // without waiting for a reply.
        assertEquals(View.VISIBLE, activity.layNoData.getVisibility());
        assertEquals("暂无数据", activity.txtTishi.getText().toString());
        activity.findViewById(R.id.txt_tousu_other).performClick();
        // Lets ButterKnife take clicks again (it waits a main-looper turn), also for later tests.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.layNoData.getVisibility());
    }

    @Test
    public void unknownOrderShowsTheBackendsMessage() {
        start("YD-NONE", "1", "0");
        // An unknown order code gets the backend's refusal message as a toast.
        waitFor(() -> "运单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
