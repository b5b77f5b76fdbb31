/*
 * A Robolectric test for the form variant that lists several departures. tv_add moves the picked
 * departure into wareList, and the sent request joins the listed and the picked departure codes
 * with commas.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static com.lanvalor.jcjuhaoyunntocctmsdriver.User.AddNewVehicleActivityTest.place;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddVehicleActivityTest {

    @Test
    public void addedPlacesAreListedAndSentWithThePickedOne() throws Exception {
        // There is no setUp here, so the test restarts the backend and signs in itself.
        Backend backend = TestBackend.restart();
        TestBackend.signIn();
        AddVehicleActivity activity = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        place(activity.findViewById(R.id.ll_chufa), 1, 0, 0);
        activity.findViewById(R.id.tv_add).performClick();
        waitFor(() -> true);
        // Adding shows the hidden list, puts the place in it and clears the departure field for
        // the next pick.
        assertEquals(View.VISIBLE, activity.LL_yincang.getVisibility());
        assertEquals("河北省石家庄市长安区", activity.wareList.getAdapter().getItem(0));
        assertEquals("", activity.tv_ck.getText().toString());

        place(activity.findViewById(R.id.ll_chufa), 2, 0, 0);
        place(activity.findViewById(R.id.ll_mudi), 3, 1, 0);
        activity.edtCount.setText("3");
        activity.tvApply.performClick();
        waitFor(activity::isFinishing);
        JsonObject apply = backend.table("vehicleapplies").get(0).getAsJsonObject();
        // The listed 130102 comes first, then the currently picked 320102.
        assertEquals("130102,320102", apply.get("departureCode").getAsString());
        assertEquals("370202", apply.get("destinationCode").getAsString());
        // With no waypoint picked, the code is sent as an empty string.
        assertEquals("", apply.get("waypointCode").getAsString());
    }
}
