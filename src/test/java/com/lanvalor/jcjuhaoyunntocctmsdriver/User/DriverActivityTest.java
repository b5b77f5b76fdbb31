/*
 * Robolectric tests of the driver profile screen, each run against a restarted backend with a
 * signed-in user. start builds the screen and waits until the status text is filled from the
 * stored profile; tearDown destroys that controller, so every test must call start. Photo and
 * liveness sub-screens are built from the intent the form started and their results are fed back
 * through receiveResult. The tests check the displayed profile, saving edited fields to the
 * backend record, the face check that a backend setting turns on, rejection of a bad ID number,
 * and the read-only form for a company driver.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivityTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.FaceLivenessExpActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

import java.io.IOException;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DriverActivityTest {

    private Backend backend;
    /**
     * Assigned by start and destroyed in tearDown; a second start replaces it, so only the latest
     * screen is torn down there.
     */
    private ActivityController<DriverActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** The screen, once the stored profile has filled it. */
    private DriverActivity start() {
        controller = Robolectric.buildActivity(DriverActivity.class).setup();
        DriverActivity activity = controller.get();
        // The status text stays empty until the profile response has filled the form.
        waitFor(() -> activity.tv_syatus.getText().length() > 0);
        return activity;
    }

    private JsonObject driver() {
        // The seeded driver record, read to see what a submission actually saved.
        return backend.find("drivers", "code", "D0001");
    }

    /** Submits and runs the liveness screen the submission starts; its result goes back to the form. */
    private void submitWithLiveness(DriverActivity activity) {
        activity.but.performClick();
        // The liveness screen is started after the click has been handled, so the test waits until
        // a started-for-result intent is queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3335, face.requestCode);
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, face.intent).setup().get();
        // receiveResult matches the result to the same intent, so the form handles it under the
        // request code it used; with no prepared picture, this result leads to the retry toast.
        shadowOf(activity).receiveResult(face.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
    }

    @Test
    public void showsTheStoredProfileAndOpensTheConsentPage() throws IOException {
        DriverActivity activity = start();
        assertEquals("审核通过", activity.tv_syatus.getText().toString());
        assertEquals("张师傅", activity.nick.getText().toString());
        assertEquals("河北省石家庄市长安区", activity.address.getText().toString());
        assertEquals("冀A12345", activity.chepai_num.getText().toString());
        assertEquals("司机身份证正面照已上传", activity.tv_fan.getText().toString());
        // A total mass of 4.5 t opens the small-vehicle block.
        assertEquals(View.VISIBLE, activity.layBig.getVisibility());

        // The consent link opens the web page with the signed-in driver's party code D0001 in its
        // query.
        activity.xieyi.performClick();
        String page = shadowOf(activity).getNextStartedActivity().getStringExtra("tupian");
        assertEquals("http://127.0.0.1:18080/admin/#/PrintingMobile?partyCode=D0001", page);
    }

    @Test
    public void completeFormIsSavedAndTheProfileAnswersItsNewValues() throws IOException {
        // The ID card's front is taken again; its OCR reads another name.
        MineAuthenActivityTest.picture("idcard.png");
        // The backend answers an OCR request for upload1.jpg with this name; uploads are numbered
        // in order, and this test makes only one.
        JsonObject read = new JsonObject();
        read.addProperty("file", "upload1.jpg");
        read.addProperty("name", "王师傅");
        backend.table("ocr").add(read);
        DriverActivity activity = start();
        activity.llFan.performClick();
        ShadowActivity.IntentForResult photo = shadowOf(activity).getNextStartedActivityForResult();
        // The ID-front row opens the photo screen with CODE "2".
        assertEquals("2", photo.intent.getStringExtra("CODE"));
        MineAuthenActivity authen = Robolectric.buildActivity(MineAuthenActivity.class, photo.intent).setup().get();
        MineAuthenActivityTest.pick(authen, 1);
        waitFor(authen::isFinishing);
        shadowOf(activity).receiveResult(photo.intent, shadowOf(authen).getResultCode(), shadowOf(authen).getResultIntent());
        // The OCR name replaces the nick field as soon as the photo result returns.
        assertEquals("王师傅", activity.nick.getText().toString());

        // Runs pending main-thread work from the returned result before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.but.performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // The first screen is destroyed and a fresh one started, so the values checked next must
        // come from the backend rather than from the old form.
        controller.pause().stop().destroy();

        DriverActivity again = start();
        // After a successful submit, the stored status reads as under review.
        assertEquals("审核中", again.tv_syatus.getText().toString());
        assertEquals("王师傅", again.nick.getText().toString());
        assertEquals(backend.fileUrl("upload1.jpg"), driver().get("identificationImg").getAsString());
    }

    @Test
    public void withFaceVerificationTheLivenessPictureIsUploadedComparedAndTheFormSaved() throws IOException {
        // With toVerifyIdentity set to "1", submitting goes through the liveness screen before
        // saving.
        backend.settings.addProperty("toVerifyIdentity", "1");
        // Prepares the picture that the liveness screen hands back.
        MineAuthenActivityTest.picture("face.png");
        DriverActivity activity = start();
        submitWithLiveness(activity);
        waitFor(activity::isFinishing);
        // The liveness picture is stored as the first upload.
        assertNotNull(backend.heldFile(backend.fileUrl("upload1.jpg")));
        // A successful save moves authStatus from the seeded 3 to 1.
        assertEquals(1, driver().get("authStatus").getAsInt());
    }

    @Test
    public void failedLivenessCheckAsksToRetry() {
        // No picture is prepared here, so the liveness result fails and the submit button must
        // become clickable again.
        backend.settings.addProperty("toVerifyIdentity", "1");
        DriverActivity activity = start();
        submitWithLiveness(activity);
        assertEquals("检测失败请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.but.isClickable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongIdNumberIsRefused() {
        DriverActivity activity = start();
        // The seeded number with a wrong check character.
        activity.idcard_num.setText("130102198003154318");
        activity.but.performClick();
        assertEquals("身份证输入格式不正确", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request: the record keeps its seeded authStatus 3 and no
        // screen is started.
        assertEquals(3, driver().get("authStatus").getAsInt());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void companyDriverSeesTheFormReadOnly() {
        // Set before start so the screen already sees the company-driver type when it is created.
        MyPreferenceManager.commitString("type", "2");
        DriverActivity activity = start();
        assertEquals(View.GONE, activity.but.getVisibility());
        assertFalse(activity.nick.isFocusable());
        activity.llJiatime.performClick();
        assertEquals("您是运输公司司机，没有编辑权限", ShadowToast.getTextOfLatestToast());
    }
}
