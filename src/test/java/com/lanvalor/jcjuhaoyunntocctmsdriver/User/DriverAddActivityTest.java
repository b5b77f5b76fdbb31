/*
 * Robolectric tests of adding a driver under the signed-in party. setUp restarts the backend,
 * prepares a picture and waits until the licence-class picker exists. tap clicks a view and idles
 * the main looper so that dialogs and pickers are showing; date sets the DatePicker in the latest
 * dialog and presses its confirm button; photo runs an upload screen and returns its result to the
 * form; fill enters every field. The tests check a full save in which OCR answers override typed
 * values and a duplicate phone is refused first, and a password mismatch that saves nothing.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.google.gson.JsonObject;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.AddDriverActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivityTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment.SupplyFragmentTest;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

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
public class DriverAddActivityTest {

    private Backend backend;
    private ActivityController<DriverAddActivity> controller;
    private DriverAddActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.restart();
        TestBackend.signIn();
        MineAuthenActivityTest.picture("zhengjian.png");
        controller = Robolectric.buildActivity(DriverAddActivity.class).setup();
        screen = controller.get();
        // The picker is created after setup; fill needs it to choose the licence class.
        waitFor(() -> screen.pvOptionsTypeAllow != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        // The click posts work such as showing a dialog, so the looper is drained before the next
        // step looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void date(int id, int year, int month, int day) {
        tap(id);
        // Depends on the dialog layout: the content's first child holds the button row at index 0
        // and the DatePicker at index 1, and the confirm button is child 2 of that row.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((DatePicker) root.getChildAt(1)).updateDate(year, month - 1, day);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();// 确定
    }

    /** Uploads a picture through the photo screen the row opens and hands its result back. */
    private void photo(int id, Class<? extends Activity> screenClass) {
        tap(id);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity upload = Robolectric.buildActivity(screenClass, started.intent).setup().get();
        // Picks the picture prepared in setUp; the upload is numbered by its order among all
        // uploads.
        MineAuthenActivityTest.pick(upload, 1);
        waitFor(upload::isFinishing);
        shadowOf(screen).receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
    }

    private void fill() {
        screen.siji_name.setText("李四");
        screen.siji_idcard.setText("130102198506122034");
        screen.siji_tel.setText("13800000001");
        screen.jiashi_num.setText("130102198506122034");
        screen.zige.setText("130102198506122034");
        screen.txtJiashizhengFazhengjiguan.setText("石家庄市公安局交通警察支队");
        screen.etAddress.setText("中山路8号");
        screen.etGongzuodanwei.setText("石家庄顺达物流有限公司");
        screen.et_pwd.setText("abc123");
        screen.sure_pwd.setText("abc123");
        // The class chosen here is saved as vehicleClass A2.
        tap(R.id.lay_zhunjia);
        SupplyFragmentTest.pick(1);
        date(R.id.ll_jia_start_time, 2019, 5, 6);
        date(R.id.ll_jiashi, 2029, 5, 6);
        date(R.id.ll_zige, 2030, 1, 31);
        // The region picked here is later replaced by the province, city and county that OCR reads
        // from the ID card.
        AddNewVehicleActivityTest.place(screen.llXuanze, 1, 0, 0);
    }

    @Test
    public void aDriverWithCompleteFieldsIsSavedUnderTheParty() {
        // What OCR reads from the ID card and the qualification certificate replaces what was typed.
        BusAddActivityTest.ocr(backend, "upload2.jpg", "name", "赵志刚", "identity", "370302198805061230",
                "address", "香港中路10号", "provinceName", "山东省", "cityName", "青岛市", "countyName", "市南区",
                "countyCode", "370202");
        BusAddActivityTest.ocr(backend, "upload5.jpg", "zhenghao", "370302198805061230",
                "youxiaoqixian", "2031年01月31日");
        fill();
        photo(R.id.ll_zhengzhao, AddDriverActivity.class);
        photo(R.id.ll_zheng, AddDriverActivity.class);
        photo(R.id.ll_fan, AddDriverActivity.class);
        photo(R.id.ll_siji, AddDriverActivity.class);
        photo(R.id.ll_congye, AddDriverActivity.class);
        // The sixth upload goes through MineAuthenActivity instead of AddDriverActivity.
        photo(R.id.lay_xingshizheng_img, MineAuthenActivity.class);
        assertEquals("机动车驾驶证图片已上传", screen.tv_jiashi.getText().toString());
        assertEquals("车辆行驶证照片已上传", screen.txtXingshizhengImg.getText().toString());
        assertEquals("山东省青岛市市南区", screen.address.getText().toString());

        // The seeded driver's phone number is already known.
        tap(R.id.btn_submit);
        // The first submit uses the seeded driver's phone; the test waits until the button is
        // clickable again, which means the refusal has arrived.
        waitFor(screen.btnSubmit::isClickable);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        screen.siji_tel.setText("13900000002");
        tap(R.id.btn_submit);

        waitFor(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.find("drivers", "phone", "13900000002");
        // The new driver is tied to the signed-in party D0001.
        assertEquals("D0001", saved.get("partyCode").getAsString());
        assertEquals("赵志刚", saved.get("name").getAsString());
        assertEquals("370302198805061230", saved.get("identificationNumber").getAsString());
        assertEquals("香港中路10号", saved.get("homeAddress").getAsString());
        assertEquals("A2", saved.get("vehicleClass").getAsString());
        assertEquals("2019-05-06", saved.get("driverLicenseFromDate").getAsString());
        assertEquals("2029-05-06", saved.get("driverLicenseDueDate").getAsString());
        assertEquals("2031-01-31", saved.get("workLicenseDueDate").getAsString());
        assertEquals("370202", saved.get("countyCode").getAsString());
        // Upload numbers follow the photo order: the first row holds the licence, the fourth the
        // driver picture and the sixth the vehicle licence.
        assertEquals(backend.fileUrl("upload1.jpg"), saved.get("driverLicenseImg").getAsString());
        assertEquals(backend.fileUrl("upload4.jpg"), saved.get("driverImg").getAsString());
        assertEquals(backend.fileUrl("upload6.jpg"), saved.get("vehicleLicenseImg").getAsString());
    }

    @Test
    public void mismatchedPasswordsAreRefused() {
        fill();
        screen.sure_pwd.setText("abc124");
        tap(R.id.btn_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The table still holds only the seeded driver.
        assertEquals(1, backend.table("drivers").size());
    }
}
