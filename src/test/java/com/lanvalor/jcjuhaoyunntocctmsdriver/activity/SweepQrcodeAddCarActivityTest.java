/*
 * Tests adding a vehicle by scanning a QR code picked from the gallery. The helper draws a real QR
 * code into a PNG in the pictures folder, lets the image picker pick it, and hands the picker's
 * result back, so the activity decodes the picture as a chosen image. A vehicle code asks for
 * confirmation and then binds the vehicle to the signed-in driver. Any other kind of code is shown
 * as text and the screen stays open. An unknown vehicle gets the backend's message.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.View.MyDialogtwo;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SweepQrcodeAddCarActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    /** Puts a picture of a QR code holding the text in the gallery, then picks it from the screen. */
    private SweepQrcodeAddCarActivity scanFromGallery(String text) throws Exception {
        // Paints one pixel per matrix cell, 240 by 240: set cells black and all others white, so
        // the decoder sees a plain two-tone code.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The folder is created before writing, because FileOutputStream does not create parent
        // folders.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "qrcode.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SweepQrcodeAddCarActivity activity = Robolectric.buildActivity(SweepQrcodeAddCarActivity.class).setup().get();
        activity.findViewById(R.id.choose_qrcde_from_gallery).performClick();
        // The gallery button starts the picker for a result. The request intent is kept so it can
        // build the picker and later answer the request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Item 0 of the picker's list is taken to be qrcode.png, the only picture this helper
        // writes. receiveResult then passes the picker's result code and intent back as if the
        // picker had finished.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, picker.intent).setup().get();
        ((ListView) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(picker.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        return activity;
    }

    @Test
    public void vehicleQrCodeAsksThenBindsTheVehicle() throws Exception {
        final SweepQrcodeAddCarActivity activity = scanFromGallery("{\"type\":\"vehicleQrCode\",\"code\":\"V0002\"}");
        // The confirmation message names the vehicle's plate from the backend reply, so the test
        // waits for the dialog before reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyDialogtwo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要绑定冀B67890车辆吗?", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Confirming writes D0001, the signed-in driver, into the vehicle row's driverCode.
        assertEquals("D0001", backend.find("vehicles", "code", "V0002").get("driverCode").getAsString());
    }

    @Test
    public void qrCodeOfAnotherKindIsShownAndScanningGoesOn() throws Exception {
        final SweepQrcodeAddCarActivity activity = scanFromGallery("{\"type\":\"orderQrCode\",\"code\":\"HY1\"}");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the whole decoded text after a fixed prefix.
        assertEquals("扫描结果为：{\"type\":\"orderQrCode\",\"code\":\"HY1\"}", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownVehicleShowsTheBackendsMessage() throws Exception {
        final SweepQrcodeAddCarActivity activity = scanFromGallery("{\"type\":\"vehicleQrCode\",\"code\":\"V9999\"}");
        waitFor(() -> "车辆不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Running the main looper's queued tasks first means that any finish posted after the
        // toast would have happened before this check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
