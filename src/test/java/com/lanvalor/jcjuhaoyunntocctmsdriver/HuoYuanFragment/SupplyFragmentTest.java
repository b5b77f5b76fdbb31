/*
 * Robolectric tests for the supply hall that MainActivity shows. Its order list loads ten rows per
 * page and asks for the next page when scrolled to the end, stopping after a short page. The list
 * can be filtered by a start area picked in a dialog, and failed requests are retried. After an
 * order is taken the list reloads. Replies are awaited through waitFor or settle, and the
 * RecyclerView is laid out by hand through layout so rows have view holders to read. Unlike the
 * other test classes, setUp does not sign in.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.MainActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.User.HuoYuanDetailActivity;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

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
import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class SupplyFragmentTest {

    private Backend backend;
    private ActivityController<MainActivity> controller;
    private SupplyFragment hall;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Every test calls open, directly or through start, so controller is set here.
        controller.pause().stop().destroy();
    }

    /** Starts the app and waits for the hall's first page. */
    private void start() {
        open();
        // A full first page holds 10 rows.
        waitFor(() -> rows() == 10);
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity puts the hall straight into android.R.id.content.
        hall = (SupplyFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Waits until no request is on its way and its reply has reached the main thread. */
    private static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Both running and queued calls must be zero, since a queued call has not reached the
        // backend yet.
        waitFor(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        // Replies are handed to the main thread, so idling it afterwards runs their callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int rows() {
        return hall.lRrcyclerView.getAdapter().getItemCount();
    }

    /** Lays the list out at the given height. */
    private void layout(int height) {
        // The list gets no real window size here, so it is measured 480 pixels wide at the given
        // height; without layout it binds no rows.
        hall.lRrcyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        hall.lRrcyclerView.layout(0, 0, 480, height);
    }

    private View row(int position) {
        // At 2000 pixels the asked row is laid out; a row outside the layout has no view holder,
        // and this line would throw.
        layout(2000);
        return hall.lRrcyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void scrollToEnd() {
        // A 300-pixel-high list scrolled by 10000 pixels reaches its last row in these tests,
        // which makes the hall ask for the next page.
        layout(300);
        hall.lRrcyclerView.scrollBy(0, 10000);
    }

    /** Chooses a position in each list of the shown picker, then 确定. */
    public static void pick(int... positions) {
        List<View> views = new ArrayList<>();
        // Views are collected depth first, so the dialog's lists come in tree order, which here is
        // province, city, district.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        // level counts the lists seen, so positions needs one entry per list, and fewer entries
        // throw ArrayIndexOutOfBoundsException. For pick(2, 0, 0) the first list gets 2 and the
        // other two get 0.
        int level = 0;
        for (View view : views) {
            if (view instanceof ListView) {
                ((ListView) view).performItemClick(null, positions[level], positions[level++]);
            }
        }
        for (View view : views) {
            // Every view showing 确定 is clicked, which confirms the picker.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals("确定")) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void showsNewestOrdersFirstAndPagesUntilAShortPage() {
        // Page one holds ten rows and page two three more, 13 in all; since three is fewer than
        // ten, paging ends there.
        start();
        assertEquals("河北省石家庄市长安区", text(0, R.id.tv_start));
        assertEquals("山东省青岛市市南区", text(0, R.id.tv_end));
        assertEquals("水泥 30吨", text(0, R.id.tv_goods));
        // Row 0 is the newest order by time, and row 1 comes before it.
        assertEquals("2026-12-10 09:30:00", text(0, R.id.tv_time));
        assertEquals("2026-12-10 08:15:00", text(1, R.id.tv_time));

        scrollToEnd();
        waitFor(() -> rows() == 13);
        // Row 10 is the first row of page two.
        assertEquals("2026-12-07 13:25:00", text(10, R.id.tv_time));
        // The third page is not asked for: no loading dialog comes up.
        scrollToEnd();
        // The dialog shown for page two stays closed, so no third request was started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStartAreaListsOnlyItsOrdersAndQuanGuoClearsIt() {
        start();
        // addressok turns true once the area list has been downloaded, which the picker needs.
        waitFor(() -> hall.addressok);
        hall.startime.performClick();
        // Position 2 of the first list is 河北省; with city and district at 0 the field shows only
        // 河北省, and the list shrinks to that province's 4 orders.
        pick(2, 0, 0);
        waitFor(() -> rows() == 4);
        assertEquals("河北省", hall.startime.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertTrue(text(i, R.id.tv_start).startsWith("河北省"));
        }

        hall.startime.performClick();
        // Position 0 is 全国, which drops the filter and brings back the full first page.
        pick(0, 0, 0);
        waitFor(() -> rows() == 10);
        assertEquals("全国", hall.startime.getText().toString());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        start();
        backend.stop();
        scrollToEnd();
        // The failed next page shows this toast.
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        backend = TestBackend.restart();
        // Scrolling up first moves the list off its end, so scrolling down again reaches the end
        // anew and asks for the page again.
        hall.lRrcyclerView.scrollBy(0, -100);
        scrollToEnd();
        waitFor(() -> rows() == 13);
    }

    @Test
    public void aFilteredPageThatComesAfterTheHallIsGoneIsDropped() {
        start();
        waitFor(() -> hall.addressok);
        hall.startime.performClick();
        pick(2, 0, 0);
        // The hall is removed while the filtered page is still on its way.
        controller.get().getSupportFragmentManager().beginTransaction().remove(hall).commitNow();
        settle();
        // settle lets the late reply run; the removed hall has cleared its list field, and the
        // test passes only if that reply does not use it.
        assertNull(hall.lRrcyclerView);
    }

    @Test
    public void aFailedAreaDownloadIsTriedAgainOnTheNextTap() throws Exception {
        backend.stop();
        // The backend is stopped before the hall opens, so its first area download fails.
        open();
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        backend = TestBackend.restart();
        hall.startime.performClick();
        // Without areas, a tap shows this toast and starts the download again, which now succeeds.
        assertEquals("地址解析中请稍后重试", ShadowToast.getTextOfLatestToast());
        waitFor(() -> hall.addressok);
    }

    @Test
    public void tappingAnOrderWhenNotSignedInAsksToSignIn() {
        start();
        row(0).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without a sign-in there is no driver code, so no detail screen starts.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void takingTheOrderClosesWith9988AndTheHallReloadsWithoutIt() {
        // This test signs in; the others leave the preferences empty.
        TestBackend.signIn();
        start();
        String second = text(1, R.id.tv_time);
        row(0).performClick();
        // Tapping row 0 opens the order detail for a result, with the order's code as an extra.
        Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals("HY202612001", intent.getStringExtra("code"));

        HuoYuanDetailActivity detail = Robolectric.buildActivity(HuoYuanDetailActivity.class, intent).setup().get();
        TextView start = detail.findViewById(R.id.tv_start);
        // The detail loads the order from the backend, so its start field stays empty until the
        // reply comes.
        waitFor(() -> start.getText().length() > 0);
        assertEquals("河北省石家庄市长安区工业园区6号库", start.getText().toString());
        detail.findViewById(R.id.btn_take).performClick();
        waitFor(detail::isFinishing);
        // Taking the order finishes the detail with result code 9988 and stores the driver on the
        // order.
        assertEquals(9988, shadowOf(detail).getResultCode());
        assertEquals("D0001", backend.find("orders", "code", "HY202612001").get("driverCode").getAsString());

        // Handing 9988 back makes the hall reload; the taken order is left out, so the old second
        // row becomes row 0.
        shadowOf(controller.get()).receiveResult(intent, 9988, null);
        waitFor(() -> text(0, R.id.tv_time).equals(second));
    }
}
