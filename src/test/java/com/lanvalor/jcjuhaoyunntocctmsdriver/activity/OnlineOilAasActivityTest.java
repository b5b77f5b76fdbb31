/*
 * Checks the fuel account screen. It shows the balance the backend was seeded with and starts the
 * shared web activity: flag 2 for the fuel page, and flag 3 with a title and an address for the
 * records page.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineOilAasActivityTest {

    private OnlineOilAasActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        TestBackend.signIn();
        activity = Robolectric.buildActivity(OnlineOilAasActivity.class).setup().get();
        // Setup waits for the balance text, so each test starts once the account reply is on
        // screen.
        waitFor(() -> activity.money.getText().length() > 0);
    }

    @Test
    public void showsTheSeededBalanceAndOpensTheFuelPage() {
        assertEquals("1280.50", activity.money.getText().toString());
        activity.findViewById(R.id.lay_do_jiayou).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WayWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("flag", 0));
    }

    @Test
    public void recordsOpenAtTheBackendsAddress() {
        activity.findViewById(R.id.lay_jilu).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, started.getIntExtra("flag", 0));
        assertEquals("加油记录", started.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18080/files/oil_records.html?channel=driver", started.getStringExtra("tupian"));
    }
}
