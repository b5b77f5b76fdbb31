/*
 * Robolectric tests for the vehicle request form. place picks a departure, destination or waypoint
 * through the area picker. One test checks that a full request lands in the vehicleapplies table
 * with the district codes of the picked places. The other checks that a missing destination is
 * refused before any request is sent.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment.SupplyFragmentTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddNewVehicleActivityTest {

    private Backend backend;
    private AddNewVehicleActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
        activity = Robolectric.buildActivity(AddNewVehicleActivity.class).setup().get();
    }

    /** Taps a place row and picks the province, city and district at these positions. */
    static void place(View row, int... positions) {
        row.performClick();
        // Tapping the row may first show a loading dialog while areas arrive, so the wait is for
        // the first dialog that is not a ProgressDialog, the area picker itself.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        SupplyFragmentTest.pick(positions);
        // A condition that is already true just idles the main looper once, so the pick's
        // callbacks run.
        waitFor(() -> true);
    }

    @Test
    public void aRequestWithEveryPlaceAndACountIsStored() {
        // Here position 1 of the first list is 河北省, stored as district code 130102, while the
        // hall's picker holds it at position 2.
        place(activity.findViewById(R.id.ll_chufa), 1, 0, 0);
        assertEquals("河北省石家庄市长安区", activity.tvCk.getText().toString());
        place(activity.findViewById(R.id.ll_mudi), 3, 1, 0);
        place(activity.llTujing, 0, 0, 1);
        activity.edtCount.setText("2");
        activity.tvApply.performClick();
        waitFor(activity::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject apply = backend.table("vehicleapplies").get(0).getAsJsonObject();
        assertEquals("D0001", apply.get("driverCode").getAsString());
        assertEquals("130102", apply.get("departureCode").getAsString());
        assertEquals("370202", apply.get("destinationCode").getAsString());
        assertEquals("110105", apply.get("waypointCode").getAsString());
        assertEquals("2", apply.get("vehicleCount").getAsString());
    }

    @Test
    public void aRequestWithoutADestinationIsRefused() {
        place(activity.findViewById(R.id.ll_chufa), 1, 0, 0);
        activity.edtCount.setText("2");
        activity.tvApply.performClick();
        // The refusal happens on the tap itself, so the toast is read without waiting, and nothing
        // reaches the table.
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, backend.table("vehicleapplies").size());
    }
}
