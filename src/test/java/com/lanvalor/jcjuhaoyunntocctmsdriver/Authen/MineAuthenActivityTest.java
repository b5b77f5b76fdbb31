/*
 * Robolectric tests for the photo upload screen, run against a local Backend that TestBackend
 * restarts and signs in to before each test. Each test starts the screen with a CODE extra. pick
 * then taps its button, chooses camera or album in the source dialog, picks the first picture of
 * the picker grid and hands the picker's result back. The tests read the screen's result intent:
 * the uploaded file's URL as bean, the code passed in, and an ocrBean when recognition succeeded.
 * picture, pick and choose are shared with other screens' tests.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Authen;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OcrBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineAuthenActivityTest {

    private Backend backend;
    private ActivityController<MineAuthenActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
        // The picker needs at least one picture on the device to show a first cell.
        picture("zhengjian.png");
    }

    @After
    public void tearDown() {
        // controller is set only in start, so every test must start the screen before this runs.
        controller.pause().stop().destroy();
    }

    private MineAuthenActivity start(String code) {
        controller = Robolectric.buildActivity(MineAuthenActivity.class, new Intent().putExtra("CODE", code)).setup();
        return controller.get();
    }

    /** A picture in the device's pictures folder, where the camera and the gallery keep them. */
    public static void picture(String name) throws IOException {
        // mkdirs creates the folder if the emulated storage lacks it, since the FileOutputStream
        // below fails on a missing folder.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            // A tiny 8 by 8 PNG is written; its content is never checked, only that the picker
            // lists a file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the button, the dialog's row (0 camera, 1 album) and the first picture of the picker. */
    public static void pick(Activity activity, int row) {
        activity.findViewById(R.id.sure).performClick();
        choose(activity, row);
    }

    /** In the shown photo source dialog, taps the row and the first picture of the picker. */
    public static void choose(Activity activity, int row) {
        // The dialog appears through the main looper, so it is idled first; otherwise
        // getLatestDialog could return an older dialog or none.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's content holds its row list as its first child; position and id are both the
        // row.
        ViewGroup dialogContent = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) dialogContent.getChildAt(0)).performItemClick(null, row, row);
        // The tapped row starts the picker for a result; its intent is reused so the grid gets the
        // same extras.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, picker.intent).setup().get();
        // The grid's content is also searched for its first ListView; tapping position 0 selects
        // the first picture and sets the grid's result.
        ViewGroup content = grid.findViewById(android.R.id.content);
        ((ListView) content.getChildAt(0)).performItemClick(null, 0, 0);
        // receiveResult is given the started intent, so the screen's onActivityResult gets its own
        // request code with the grid's result code and data.
        shadowOf(activity).receiveResult(picker.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    @Test
    public void pickedPictureIsUploadedAndReadByOcr() {
        // The ocr row is keyed by upload1.jpg, the name the backend gives the first upload, so
        // reading that file returns this plateNumber.
        JsonObject read = new JsonObject();
        read.addProperty("file", "upload1.jpg");
        read.addProperty("plateNumber", "京A12345");
        backend.table("ocr").add(read);
        MineAuthenActivity activity = start("0");
        pick(activity, 1);
        // Upload and recognition replies come back through the main looper, which waitFor idles
        // until the screen finishes.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(backend.fileUrl("upload1.jpg"), result.getStringExtra("bean"));
        assertNotNull(backend.heldFile(result.getStringExtra("bean")));
        assertEquals("0", result.getStringExtra("code"));
        OcrBean ocr = (OcrBean) result.getSerializableExtra("ocrBean");
        assertEquals("京A12345", ocr.getData().getPlateNumber());
        // owner was not seeded, yet the result carries 无 for it.
        assertEquals("无", ocr.getData().getOwner());
    }

    @Test
    public void ocrErrorStillFinishesWithTheUploadedUrl() throws Exception {
        MineAuthenActivity activity = start("1");
        pick(activity, 1);
        // Once the upload is answered, a fresh stand-in that does not hold the picture answers OCR.
        String url = backend.fileUrl("upload1.jpg");
        // This loop does not idle the main looper, so the upload's reply is not handled, and no
        // recognition request is sent, until waitFor runs after the restart. Waiting for zero
        // running calls makes sure the upload call has ended before the backend is replaced.
        long end = System.currentTimeMillis() + 10000;
        while (backend.heldFile(url) == null || OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        TestBackend.restart();
        waitFor(activity::isFinishing);
        // The restarted backend lacks upload1.jpg, so recognition fails with this toast, yet the
        // screen still returns the URL without an ocrBean.
        assertTrue(ShadowToast.showedToast("图片不存在"));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(url, result.getStringExtra("bean"));
        assertFalse(result.hasExtra("ocrBean"));
    }

    @Test
    public void failedUploadKeepsTheScreenOpen() {
        // A device id other than the signed-in one makes the upload fail; the picture comes
        // through the camera row here.
        MyPreferenceManager.commitString("deviceid", "device-unknown");
        MineAuthenActivity activity = start("2");
        pick(activity, 0);
        // The loading dialog closing marks the end of the failed request; the screen must then
        // still be open with no result set.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
