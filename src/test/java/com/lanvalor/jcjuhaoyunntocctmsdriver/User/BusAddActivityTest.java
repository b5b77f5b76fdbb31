/*
 * Robolectric tests for the vehicle form. They cover adding a new vehicle whose fields come from
 * recognised photos and the driver's profile, editing a stored vehicle, saving a trailer plate, a
 * failed profile request, and refused input. start builds the screen and waits until both pickers
 * have their data. choose, date and photo drive the dialogs and the photo upload screen. ocr seeds
 * what recognition returns for each uploaded file, and vehicle reads the stored result back.
 * Uploads are named in order, upload1.jpg, upload2.jpg, upload3.jpg, and the seeded ocr rows rely
 * on that.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.AddBusActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivityTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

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
public class BusAddActivityTest {

    private Backend backend;
    private ActivityController<BusAddActivity> controller;
    private BusAddActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
        // photo needs a picture in the pictures folder to give the picker a first cell.
        MineAuthenActivityTest.picture("zhengjian.png");
    }

    @After
    public void tearDown() {
        // Every test calls start, which sets controller.
        controller.pause().stop().destroy();
    }

    private void start(Intent intent) {
        controller = Robolectric.buildActivity(BusAddActivity.class, intent).setup();
        screen = controller.get();
        // The total weight and energy type pickers are filled from backend replies; tests that tap
        // those rows need both built.
        waitFor(() -> screen.pvOptionsallzhong != null && screen.pvOptionsEnergyType != null);
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper lets the dialog or started screen appear before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row, chooses the position in the picker it shows and confirms. */
    private void choose(int id, int position) {
        // The first ListView found in the dialog holds the options; position and id are both the
        // chosen position.
        tap(id);
        ((ListView) find(ListView.class)).performItemClick(null, position, position);
        find(TextView.class, "确定").performClick();
    }

    private void date(int id, int year, int month, int day) {
        // DatePicker months count from 0, so month - 1 is passed: date(id, 2031, 3, 15) sets index
        // 2, and the field shows 2031-03-15.
        tap(id);
        ((DatePicker) find(DatePicker.class)).updateDate(year, month - 1, day);
        find(TextView.class, "确定").performClick();
    }

    private View find(Class<?> type, String... text) {
        // Searches the latest dialog's whole window.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, text);
    }

    private static View find(View view, Class<?> type, String... text) {
        // With a text given the view is cast to TextView, so type must then be TextView or a
        // subclass; the first match in depth-first order wins.
        if (type.isInstance(view) && (text.length == 0 || ((TextView) view).getText().toString().equals(text[0]))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no match, and the callers would then throw on their next call.
        return null;
    }

    /** Uploads a picture through the photo screen the row opens and hands its result back. */
    private void photo(int id) {
        tap(id);
        // The row starts AddBusActivity for a result, which is built with that same intent.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        AddBusActivity upload = Robolectric.buildActivity(AddBusActivity.class, started.intent).setup().get();
        // Row 1 picks from the album and uploads the next file.
        MineAuthenActivityTest.pick(upload, 1);
        waitFor(upload::isFinishing);
        // The upload screen's result code and data go back with the started intent, so the form
        // gets its own request code.
        shadowOf(screen).receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
    }

    /** What the OCR stand-in reads from the uploaded file: field, value, field, value, ... */
    static void ocr(Backend backend, String file, String... fields) {
        JsonObject read = new JsonObject();
        read.addProperty("file", file);
        // fields are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException when the
        // last value is read.
        for (int i = 0; i < fields.length; i += 2) {
            read.addProperty(fields[i], fields[i + 1]);
        }
        // The row's file key ties it to one upload name.
        backend.table("ocr").add(read);
    }

    private JsonObject vehicle(String code) {
        return backend.find("vehicles", "code", code);
    }

    @Test
    public void newVehicleIsSavedForTheDriver() {
        // upload1.jpg is the photo taken at ll_xingshi; dateOfIssue 20201340 has month 13.
        ocr(backend, "upload1.jpg", "owner", "李师傅", "plateNumber", "冀A54321", "registrationDate", "20200512",
                "dateOfIssue", "20201340");
        ocr(backend, "upload2.jpg", "hao", "130100112233", "classificationCode", "H01", "classificationName", "普通货车",
                "totalWeight", "31", "totalWeightName", "31吨");
        // No CODE extra means a new vehicle.
        start(new Intent());
        // The road permit and its picture come from the driver's profile.
        assertEquals("130100000001", screen.yunshuyunshujingying.getText().toString());
        assertEquals("道路运输经营许可证照片已上传", screen.tv_dao.getText().toString());

        photo(R.id.ll_xingshi);
        assertEquals("冀A54321", screen.chepai.getText().toString());
        // registrationDate 20200512 is shown as 2020-05-12.
        assertEquals("2020-05-12", screen.tvZhuceTime.getText().toString());
        // The invalid 20201340 leaves the issue date empty.
        assertEquals("", screen.tvFazhengTime.getText().toString());
        photo(R.id.ll_photo);
        assertEquals("31吨", screen.tvAllZhong.getText().toString());
        // With 31吨 layBig is hidden, while the 4.5吨 vehicle in the edit test shows it.
        assertEquals(View.GONE, screen.layBig.getVisibility());
        // The third upload, upload3.jpg, becomes the vehicle image and has no ocr row.
        photo(R.id.chetou_photo);
        screen.xingshiCode.setText("130100445566");
        // Position 4 of the load picker is stored as loadWeight 18, and position 1 of the energy
        // picker as B.
        choose(R.id.bus_zaizhong, 4);
        choose(R.id.ll_energy_ype, 1);
        date(R.id.ll_jiashi, 2031, 3, 15);
        assertEquals("2031-03-15", screen.jiashi_time.getText().toString());
        tap(R.id.btn_submit);

        waitFor(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The seeded table holds V0001 and V0002, so the new vehicle gets V0003.
        JsonObject saved = vehicle("V0003");
        assertEquals("D0001", saved.get("driverCode").getAsString());
        assertEquals("冀A54321", saved.get("licenseNumber").getAsString());
        assertEquals("李师傅", saved.get("owner").getAsString());
        assertEquals("130100112233", saved.get("roadTransportCertificateNumber").getAsString());
        assertEquals("31", saved.get("totalWeight").getAsString());
        assertEquals("18", saved.get("loadWeight").getAsString());
        assertEquals("B", saved.get("vehicleEnergyType").getAsString());
        assertEquals("2031-03-15", saved.get("vehicleLicenseDueDate").getAsString());
        // No trailer plate was entered, so isHasTrailer is 0.
        assertEquals(0, saved.get("isHasTrailer").getAsInt());
        assertEquals(backend.fileUrl("upload3.jpg"), saved.get("vehicleImg").getAsString());
        // papers1.png is the road permit picture from the profile, sent unchanged.
        assertEquals(backend.fileUrl("papers1.png"), saved.get("roadPermitNumberImg").getAsString());
    }

    @Test
    public void editingLoadsTheVehicleAndSavesTheChange() {
        // With CODE the screen loads that vehicle, so the test waits for its plate.
        start(new Intent().putExtra("CODE", "V0001"));
        waitFor(() -> screen.chepai.getText().length() > 0);
        assertEquals("冀A12345", screen.chepai.getText().toString());
        assertEquals("厢式货车", screen.tv_style.getText().toString());
        assertEquals("4.5吨", screen.tvAllZhong.getText().toString());
        assertEquals(View.VISIBLE, screen.layBig.getVisibility());
        assertEquals("LGAX2A139H1234567", screen.txtCarVin.getText().toString());
        assertEquals("车辆照片已上传", screen.tv_chetou.getText().toString());
        // The road transport certificate's date has passed.
        assertEquals(screen.getResources().getColor(R.color.red), screen.daolu_time.getCurrentTextColor());

        // A new road transport certificate date replaces the passed one.
        date(R.id.ll_daolu, 2027, 6, 30);
        screen.txtSuoyouren.setText("李师傅");
        tap(R.id.btn_submit);

        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still two vehicles: editing updates V0001 instead of adding one.
        assertEquals(2, backend.table("vehicles").size());
        JsonObject saved = vehicle("V0001");
        assertEquals("2027-06-30", saved.get("roadTransportCertificateDate").getAsString());
        assertEquals("李师傅", saved.get("owner").getAsString());
        assertEquals("冀A12345", saved.get("licenseNumber").getAsString());
    }

    @Test
    public void aTrailerPlateAsWrittenIsSaved() {
        // Setting V0002's driverCode to D0001 before start makes it the signed-in driver's
        // vehicle.
        backend.find("vehicles", "code", "V0002").addProperty("driverCode", "D0001");
        start(new Intent().putExtra("CODE", "V0002"));
        waitFor(() -> screen.chepai.getText().length() > 0);
        // et_chepai holds the trailer plate, stored as written in trailerNum.
        screen.et_chepai.setText("冀B1234挂");
        tap(R.id.btn_submit);

        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("冀B1234挂", vehicle("V0002").get("trailerNum").getAsString());
    }

    @Test
    public void aFailedProfileRequestLeavesTheNewVehicleFormUsable() {
        // A device id other than the signed-in one makes the profile request fail.
        MyPreferenceManager.commitString("deviceid", "device-none");
        start(new Intent());
        // The test passes only if the loading dialog closes; start has already waited for both
        // pickers, so they still load.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongRoadTransportNumberOrPlateIsRefusedUnsent() {
        start(new Intent().putExtra("CODE", "V0001"));
        waitFor(() -> screen.chepai.getText().length() > 0);
        // 11 digits, one short of the 12 the rule asks for.
        screen.yunshu.setText("13010012345");
        tap(R.id.btn_submit);
        assertEquals("车辆道路运输证号格式不正确，请填写12位车辆道路运输证号", ShadowToast.getTextOfLatestToast());

        screen.yunshu.setText("130100123456");
        // A plate whose letter comes after the digits is refused.
        screen.chepai.setText("冀12345A");
        tap(R.id.btn_submit);
        assertEquals("车辆牌照格式输入不正确", ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any request: the button stays clickable, the screen stays
        // open and the stored plate is unchanged.
        assertTrue(screen.btnSubmit.isClickable());
        assertFalse(screen.isFinishing());
        assertEquals("冀A12345", vehicle("V0001").get("licenseNumber").getAsString());
    }
}
