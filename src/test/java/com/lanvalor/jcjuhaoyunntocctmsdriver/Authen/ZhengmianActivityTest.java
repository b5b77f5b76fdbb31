/*
 * Robolectric tests for a second photo upload screen, reusing MineAuthenActivityTest's picture and
 * pick helpers. A picked photo is uploaded and returned without recognition. A failed upload
 * leaves the button usable. Tapping the empty picture opens the sample image for the CODE given.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Authen;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailShiliActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZhengmianActivityTest {

    private Backend backend;
    private ActivityController<ZhengmianActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private ZhengmianActivity start(String code) {
        controller = Robolectric.buildActivity(ZhengmianActivity.class, new Intent().putExtra("CODE", code)).setup();
        return controller.get();
    }

    @Test
    public void takenPictureIsUploadedWithoutOcr() throws Exception {
        // Any picture in the pictures folder gives the picker a first cell; this file's name is
        // not checked.
        MineAuthenActivityTest.picture("shou.png");
        ZhengmianActivity activity = start("3");
        MineAuthenActivityTest.pick(activity, 0);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(backend.fileUrl("upload1.jpg"), result.getStringExtra("bean"));
        assertEquals("3", result.getStringExtra("code"));
        // Unlike MineAuthenActivity, this screen returns no ocrBean even though the upload
        // succeeded.
        assertFalse(result.hasExtra("ocrBean"));
    }

    @Test
    public void aFailedUploadCanBeSentAgain() throws Exception {
        MineAuthenActivityTest.picture("shou.png");
        ZhengmianActivity activity = start("3");
        // Stopping the backend before the pick makes the upload request fail.
        backend.stop();
        MineAuthenActivityTest.pick(activity, 0);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failure the button is clickable again, so the same picture can be sent once
        // more.
        assertTrue(activity.sure.isClickable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingThePictureWithNoUploadOpensTheSampleOfThatCode() {
        ZhengmianActivity activity = start("2");
        activity.img.performClick();
        // Idling runs anything the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImgDetailShiliActivity.class.getName(), started.getComponent().getClassName());
        // Code 2 maps to the fan sample image, passed as the imageid extra.
        assertEquals(R.mipmap.fan, started.getIntExtra("imageid", 0));
        // Building the sample screen with the same intent checks that it can show that image id.
        Activity sample = Robolectric.buildActivity(ImgDetailShiliActivity.class, started).setup().get();
        assertNotNull(((ImageView) sample.findViewById(R.id.img_shili)).getDrawable());
    }
}
