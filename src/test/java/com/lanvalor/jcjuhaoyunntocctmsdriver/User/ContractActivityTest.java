/*
 * Robolectric tests of the agreement list screen, run against a restarted local test backend with
 * a signed-in user; setUp waits until the list holds its two seeded rows. The row helper measures
 * and lays out the RecyclerView at a fixed size so view holders exist, state reads a row's status
 * text, and search types a keyword, taps the search icon and waits for the expected row count. The
 * tests cover keyword filtering, the empty view, and the intents a row starts, including accepting
 * through the web page and seeing the row change once the list returns to the foreground.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    private ActivityController<ContractActivity> controller;
    private ContractActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        TestBackend.signIn();
        controller = Robolectric.buildActivity(ContractActivity.class).setup();
        activity = controller.get();
        // The adapter is filled from the backend after setup, so an immediate check could see an
        // empty list; two is the number of seeded agreements.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
    }

    private View row(int position) {
        // Under Robolectric the list has no real window, so it is measured at 480x1000 and laid
        // out by hand; without this, rows that were never bound have no view holder to return.
        activity.recyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 1000);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String state(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_state)).getText().toString();
    }

    private void search(String keyword, int rows) {
        activity.searchCount.setText(keyword);
        activity.imageSearch.performClick();
        // The filtered result arrives later, so the test waits for the expected count instead of
        // asserting at once.
        waitFor(() -> activity.recyclerView.getAdapter().getItemCount() == rows);
    }

    @Test
    public void searchKeepsTheAgreementsWhoseNameHoldsIt() {
        search("运输", 1);
        assertEquals("运输服务协议", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已同意", state(0));
        // When some rows match, the empty-state layout stays hidden.
        assertEquals(View.GONE, activity.layNoData.getVisibility());
    }

    @Test
    public void noMatchShowsNoData() {
        search("租赁", 0);
        assertEquals(View.VISIBLE, activity.layNoData.getVisibility());
        // With zero rows the empty view shows and the list itself is hidden.
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void acceptedThroughItsPageShowsAcceptedOnReturn() {
        assertEquals("待同意", state(0));
        row(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(4, started.getIntExtra("flag", 0));
        assertEquals("车辆挂靠协议", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18080/agreement/vehicleAttachAgreement.html", started.getStringExtra("tupian"));
        // The web screen is built from the captured intent, so its accept button works against the
        // same backend and agreement.
        WayWebActivity page = Robolectric.buildActivity(WayWebActivity.class, started).setup().get();
        page.findViewById(R.id.ok_tv3).performClick();
        waitFor(page::isFinishing);
        // The row only changes after the list screen goes through this lifecycle round trip back
        // to the foreground.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> "已同意".equals(state(0)));
    }

    @Test
    public void anAcceptedAgreementOpensWithoutTheAcceptBar() {
        row(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Row 1 is the agreement already shown as accepted in the search test, and it is started
        // with flag 3 instead of 4.
        assertEquals(3, started.getIntExtra("flag", 0));
        assertEquals("运输服务协议", started.getStringExtra("title"));
    }
}
