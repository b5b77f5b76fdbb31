/*
 * A Robolectric test that opens the order detail screen for a seeded order that is already taken,
 * waits for its code to load, taps take, and checks that the backend's message appears while the
 * screen stays open.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HuoYuanDetailActivityTest {

    @Test
    public void anOrderAlreadyTakenStaysWithTheBackendsMessage() throws Exception {
        TestBackend.restart();
        TestBackend.signIn();
        HuoYuanDetailActivity activity = Robolectric.buildActivity(HuoYuanDetailActivity.class,
                new Intent().putExtra("code", "HY202612014")).setup().get();
        waitFor(() -> activity.tvCode.getText().length() > 0);
        activity.btnTake.performClick();
        // The refusal arrives with the response, so the test waits for the toast instead of
        // checking it at once.
        waitFor(() -> "该订单已被接单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
