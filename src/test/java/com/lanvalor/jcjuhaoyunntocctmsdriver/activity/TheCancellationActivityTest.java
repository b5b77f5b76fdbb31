/*
 * Tests account cancellation. A checklist screen needs the agreement box ticked and every item
 * done before it opens a confirmation screen, and that screen's result makes the backend delete
 * the driver. setAgreementAccepted flips one seeded agreement's flag in the live backend row to
 * make the checklist complete or not. confirm drives the confirmation screen and returns its
 * result code to the checklist.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TheCancellationActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    private TheCancellationActivity start() {
        final TheCancellationActivity activity = Robolectric.buildActivity(TheCancellationActivity.class).setup().get();
        // The checklist comes from the backend, and a non-empty adapter means it has arrived.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() > 0);
        return activity;
    }

    private void setAgreementAccepted(boolean accepted) {
        // Edits the live agreement row, so the next request sees the new flag. With true the tests
        // expect every item done; with the seeded value, one item is unfinished.
        backend.find("agreements", "acceptCode", "XY20261201001").addProperty("accepted", accepted);
    }

    /** Confirms on DoCancellationActivity, then hands its result back to the checklist screen. */
    private void confirm(TheCancellationActivity activity) {
        activity.checkXieyi.setChecked(true);
        activity.btn.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoCancellationActivity.class.getName(), started.getComponent().getClassName());
        final DoCancellationActivity confirmation = Robolectric.buildActivity(DoCancellationActivity.class, started).setup().get();
        confirmation.findViewById(R.id.btn_sure).performClick();
        waitFor(confirmation::isFinishing);
        // The intent that started the confirmation is handed back so that the request code
        // matches. No result data is passed.
        shadowOf(activity).receiveResult(started, shadowOf(confirmation).getResultCode(), null);
    }

    @Test
    public void needsTheAgreementTickedAndOpensIt() {
        TheCancellationActivity activity = start();
        activity.btn.performClick();
        assertEquals(activity.getString(R.string.zhuxiaoxieyiyes), ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets the next click through; without it the tap on the agreement
        // link would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.xieyi).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), page.getComponent().getClassName());
        // The agreement page is served from the backend's pages folder under the base address.
        assertEquals("http://127.0.0.1:18080/agreement/driverAccountCancellationAgreement.html", page.getStringExtra("tupian"));
    }

    @Test
    public void anUnfinishedItemBlocksCancelling() {
        TheCancellationActivity activity = start();
        activity.checkXieyi.setChecked(true);
        activity.btn.performClick();
        assertEquals("您有未完成操作，无法注销！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withEveryItemDoneConfirmingCancelsTheAccount() {
        setAgreementAccepted(true);
        TheCancellationActivity activity = start();
        confirm(activity);
        assertNull(backend.find("drivers", "code", "D0001"));
        // 6666 is the result code the screen is expected to finish with once the account is gone.
        assertEquals(6666, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whenTheBackendRefusesTheChecklistIsReloaded() {
        setAgreementAccepted(true);
        final TheCancellationActivity activity = start();
        // The flag is switched back after the checklist has loaded as complete. The button
        // therefore proceeds to confirmation, and the backend then refuses the cancellation.
        setAgreementAccepted(false);
        confirm(activity);
        assertEquals("注销失败", activity.txtTop.getText().toString());
        // The measure and layout run on each poll because the reloaded list only gets view holders
        // after a layout. Row 1 is expected to read unfinished again.
        waitFor(() -> {
            activity.recyclerView.measure(1000, 1000);
            activity.recyclerView.layout(0, 0, 1000, 1000);
            return activity.recyclerView.findViewHolderForAdapterPosition(1) != null
                    && ((android.widget.TextView) activity.recyclerView.findViewHolderForAdapterPosition(1)
                    .itemView.findViewById(R.id.tv_result)).getText().toString().equals("未完成");
        });
        assertTrue(backend.find("drivers", "code", "D0001") != null);
    }
}
