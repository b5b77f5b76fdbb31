/*
 * Drives an order from the order-detail screen into the waybill list against the local test
 * backend. Taking the order closes the detail screen, the list then shows it, and tapping its row
 * opens the loading screen for the same order code. waitFor covers the wait while the HTTP replies
 * arrive.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.User.HuoYuanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaybillActivityTest {

    @Test
    public void anOrderTakenInTheHallIsAWaybillThatOpensItsLoading() throws Exception {
        TestBackend.restart();
        TestBackend.signIn();
        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class,
                new Intent().putExtra("code", "HY202612001")).setup().get();
        TextView code = detail.findViewById(R.id.tv_code);
        // A filled code field means the detail reply has arrived, so the take button acts on a
        // loaded order.
        waitFor(() -> code.getText().length() > 0);
        detail.findViewById(R.id.btn_take).performClick();
        waitFor(detail::isFinishing);

        WaybillActivity activity = Robolectric.buildActivity(WaybillActivity.class).setup().get();
        // Two rows are expected once the taken order is listed. The checks below on goods and code
        // require that the taken order sits at position 0.
        waitFor(() -> activity.lRrcyclerView.getAdapter().getItemCount() == 2);
        // Without an exact measure and layout the RecyclerView has no child views, and
        // getChildAt(0) would return null.
        activity.lRrcyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        activity.lRrcyclerView.layout(0, 0, 480, 2000);
        TextView goods = activity.lRrcyclerView.getChildAt(0).findViewById(R.id.tv_goods);
        assertEquals("水泥 30吨", goods.getText().toString());
        activity.lRrcyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhuangHuoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HY202612001", intent.getStringExtra("code"));
    }
}
