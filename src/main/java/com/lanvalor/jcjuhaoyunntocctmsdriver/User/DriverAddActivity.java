/*
 * Builds a new driver record from a long form and posts it to the driver_add endpoint. Dates come
 * from one shared date picker, and the licence class from a picker filled by a dictionary request
 * at start-up. The district comes from the area picker, and each document photo from
 * AddDriverActivity or MineAuthenActivity via onActivityResult. For the driving licence, ID front
 * and qualification certificate, onActivityResult also copies OCR results into the form.
 * Submitting checks the fields, the ID format, matching passwords and the five required photos
 * before sending; the button stays disabled until the request fails.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.AddDriverActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.BusStyleBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OcrBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AreaPicker;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.Validation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 添加司机: the signed-in party fills in a new driver (identity, phone, licence and qualification
 * certificate with their dates, licence class, home area and address, work unit, a password twice)
 * and uploads the driver's photos through AddDriverActivity (the vehicle licence through
 * MineAuthenActivity); 提交 checks the form and posts the driver to the backend, which keeps it
 * under the party.
 */
public class DriverAddActivity extends BaseActivity {
    @BindView(R.id.siji_name)
    EditText siji_name;
    @BindView(R.id.siji_idcard)
    EditText siji_idcard;
    @BindView(R.id.siji_tel)
    EditText siji_tel;
    @BindView(R.id.zige)
    EditText zige;//从业资格证号
    @BindView(R.id.zige_time)
    TextView zige_time;
    @BindView(R.id.jiashi_style)
    EditText jiashi_style;
    @BindView(R.id.jiashi_num)
    EditText jiashi_num;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.sure_pwd)
    EditText sure_pwd;
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    @BindView(R.id.tv_jiashi)
    TextView tv_jiashi;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_siji)
    TextView tv_siji;
    @BindView(R.id.tv_congye)
    TextView tv_congye;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_zhengzhao)
    LinearLayout llZhengzhao;
    @BindView(R.id.txt_xingshizheng_img)
    TextView txtXingshizhengImg;
    @BindView(R.id.lay_xingshizheng_img)
    LinearLayout layXingshizhengImg;
    @BindView(R.id.ll_siji)
    LinearLayout llSiji;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;

    /**
     * Request code shared by all six AddDriverActivity photos. Which photo came back is told by
     * the result's code extra, not by this value.
     */
    public static final int ZHENG_CODE = 100;//司机照片（AddDriverActivity）
    /**
     * A separate request code stops the vehicle licence, which is sent with CODE "0", from being
     * mistaken for the driving licence photo, which also uses "0".
     */
    public static final int XINGSHI_CODE = 101;//行驶证（MineAuthenActivity）
    private TimePickerView mPvTime;
    /**
     * Set just before each mPvTime.show(); stays null until a date row is first tapped.
     */
    String xuanze;
    /**
     * Image values returned under the "bean" extra; each stays null until its upload screen
     * returns RESULT_OK. The first five are required to submit, while the safety insurance and
     * vehicle licence values are sent as they are.
     */
    String jiashi_img;
    String zheng_img;
    String fan_img;
    String siji_img;
    String congye_img;
    String anquanzeren_img;
    String xingshi_img;
    OptionsPickerView pvOptionsTypeAllow;//系统列表 准驾车型
    /**
     * Licence class code, sent as vehicleClass. It is set by the class picker or by
     * driving-licence OCR, while txtZhunjia shows only the name.
     */
    String typeAllowCode;
    //准驾车型
    List<String> ListVehicleTypeAllow = new ArrayList<>();
    /**
     * Parallel to ListVehicleTypeAllow: the same index gives a class's name and its code.
     */
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add);
        ButterKnife.bind(this);
        setTitle("添加司机");
        picker();
        initTypeAllow();
    }

    /**
     * Fetches the vehicleTypeAllow dictionary and builds the class picker from the first data
     * entry's list. When that list is null or the request fails, the picker is never built and
     * tapping the class row does nothing.
     */
    private void initTypeAllow() {//准驾车型
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(response, BusStyleBean.class);
                if (busStyleBean.getData().get(0).getDictList() != null) {
                    for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                        ListVehicleTypeAllow.add(dictListBean.getName());
                        ListVehicleTypeAllowCode.add(dictListBean.getCode());
                    }
                    pvOptionsTypeAllow = new OptionsPickerBuilder(DriverAddActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes both lists, so the shown name and the stored code
                            // always match.
                            txtZhunjia.setText(ListVehicleTypeAllow.get(options1));
                            typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                        }
                    })
                            .setTitleText("准驾车型")
                            .build();
                    pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);//一级选择器
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * One date picker serves three fields; xuanze records which one opened it: "0" driving licence
     * start, "1" driving licence expiry, "2" qualification certificate expiry.
     */
    private void picker() {
        // One picker serves three fields and the callback routes by xuanze, so xuanze must be set
        // before show().
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates are written as yyyy-MM-dd text and submitted as that same text.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (xuanze.equals("0")) {
                    tvJiaStartTime.setText(time);
                } else if (xuanze.equals("1")) {
                    jiashi_time.setText(time);
                } else if (xuanze.equals("2")) {
                    zige_time.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /** Opens AddDriverActivity for the photo of that code, showing the photo uploaded so far. */
    private void photo(String code, String img) {
        // img lets the upload screen show the current photo. CODE goes out as the photo's key and
        // is expected back in the result's code extra.
        Intent intent = new Intent(this, AddDriverActivity.class);
        intent.putExtra("img", img);
        intent.putExtra("CODE", code);
        // Using ZHENG_CODE sends every such result to the code-based branch of onActivityResult.
        startActivityForResult(intent, ZHENG_CODE);
    }

    @OnClick({R.id.lay_zhunjia, R.id.ll_jia_start_time, R.id.ll_jiashi, R.id.ll_zheng, R.id.ll_fan, R.id.ll_zhengzhao,
            R.id.lay_xingshizheng_img, R.id.ll_siji, R.id.ll_congye, R.id.btn_submit, R.id.ll_anquanzerenxian,
            R.id.ll_xuanze, R.id.ll_zige})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_zhunjia://机动车准驾车型
                // The keyboard is hidden first so it does not cover the picker.
                AppUtils.hideKeyBord(DriverAddActivity.this);
                // Tapping before the dictionary has loaded, or after it failed, does nothing.
                if (pvOptionsTypeAllow != null) {
                    pvOptionsTypeAllow.show();
                }
                break;
            case R.id.ll_jia_start_time://驾驶证有效期起
                AppUtils.hideKeyBord(DriverAddActivity.this);
                xuanze = "0";
                mPvTime.show();
                break;
            case R.id.ll_jiashi://驾驶证有效期至
                AppUtils.hideKeyBord(DriverAddActivity.this);
                xuanze = "1";
                mPvTime.show();
                break;
            case R.id.ll_zige://从业资格证有效期
                AppUtils.hideKeyBord(DriverAddActivity.this);
                xuanze = "2";
                mPvTime.show();
                break;
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(DriverAddActivity.this);
                AreaPicker.show(this, "选择地区", address);
                break;
            case R.id.ll_zhengzhao://驾驶证
                photo("0", jiashi_img);
                break;
            case R.id.ll_zheng://身份证正面照
                photo("1", zheng_img);
                break;
            case R.id.ll_fan://身份证反面照
                photo("2", fan_img);
                break;
            case R.id.ll_siji://司机照片
                photo("3", siji_img);
                break;
            case R.id.ll_congye://从业资格证
                photo("4", congye_img);
                break;
            case R.id.ll_anquanzerenxian://安全责任险
                photo("5", anquanzeren_img);
                break;
            case R.id.lay_xingshizheng_img://车辆行驶证
                Intent xingintent = new Intent(this, MineAuthenActivity.class);
                xingintent.putExtra("img", xingshi_img);
                xingintent.putExtra("CODE", "0");
                startActivityForResult(xingintent, XINGSHI_CODE);
                break;
            case R.id.btn_submit:
                // The raw field text is checked here; spaces are stripped only later in submit, so
                // a field holding only spaces passes the emptiness check.
                String name = siji_name.getText().toString();
                String idcard = siji_idcard.getText().toString();
                String pwd = et_pwd.getText().toString();
                // Every text field must be non-empty, and so must typeAllowCode and the area code
                // of address, so the class and district must have been chosen rather than typed.
                // The confirm password is covered by the equality check below.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(siji_tel.getText().toString())
                        || TextUtils.isEmpty(zige.getText().toString()) || TextUtils.isEmpty(zige_time.getText().toString())
                        || TextUtils.isEmpty(jiashi_num.getText().toString()) || TextUtils.isEmpty(jiashi_time.getText().toString())
                        || TextUtils.isEmpty(tvJiaStartTime.getText().toString()) || TextUtils.isEmpty(typeAllowCode)
                        || TextUtils.isEmpty(txtJiashizhengFazhengjiguan.getText().toString())
                        || TextUtils.isEmpty(AreaPicker.code(address)) || TextUtils.isEmpty(etAddress.getText().toString())
                        || TextUtils.isEmpty(etGongzuodanwei.getText().toString()) || TextUtils.isEmpty(pwd)) {
                    toast("请填写完整");
                    return;
                }
                // The ID number is validated as typed, before submit removes its spaces.
                if (!Validation.isIdCard(idcard)) {
                    toast("身份证输入格式不正确");
                    return;
                }
                // The two passwords are compared exactly, without trimming, and the password is
                // sent the same way.
                if (!pwd.equals(sure_pwd.getText().toString())) {
                    toast("两次输入的密码不一致");
                    return;
                }
                // Photos are checked last. The safety insurance and vehicle licence photos are not
                // among the required five.
                if (TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img)
                        || TextUtils.isEmpty(siji_img) || TextUtils.isEmpty(congye_img)) {
                    toast("请上传相关图片");
                    return;
                }
                // Disabling the button stops a second submit while the post is in flight. Only the
                // error callback enables it again, because success closes the screen.
                btnSubmit.setClickable(false);
                loading(true);
                submit(name, idcard, pwd);
                break;
        }
    }

    private void submit(String name, String idcard, String pwd) {
        HashMap<String, String> map = new HashMap<>();
        // replaceAll removes every plain space character anywhere in the value, so a name typed as
        // "A B" is sent as "AB". Dates, codes and the password are sent without stripping.
        map.put("name", name.replaceAll(" ", ""));
        map.put("identificationNumber", idcard.replaceAll(" ", ""));
        map.put("phone", siji_tel.getText().toString().replaceAll(" ", ""));
        map.put("password", pwd);
        map.put("workLicense", zige.getText().toString().replaceAll(" ", ""));
        map.put("workLicenseDueDate", zige_time.getText().toString());
        map.put("driverLicense", jiashi_num.getText().toString().replaceAll(" ", ""));
        map.put("driverLicenseFromDate", tvJiaStartTime.getText().toString());
        map.put("driverLicenseDueDate", jiashi_time.getText().toString());
        map.put("vehicleClass", typeAllowCode);
        map.put("issuingOrganizations", txtJiashizhengFazhengjiguan.getText().toString().replaceAll(" ", ""));
        map.put("countyCode", AreaPicker.code(address));
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", etGongzuodanwei.getText().toString().replaceAll(" ", ""));
        map.put("driverLicenseImg", jiashi_img);
        map.put("identificationImg", zheng_img);
        map.put("identificationBackImg", fan_img);
        map.put("driverImg", siji_img);
        map.put("workLicenseImg", congye_img);
        map.put("safeDutyInsureImg", anquanzeren_img);
        map.put("vehicleLicenseImg", xingshi_img);
        // MyStringTestback hands an ErrorBean to both callbacks, so the backend's message is shown
        // either way.
        OkgoUtils.post(HttpPath.driver_add, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                loading(false);
                btnSubmit.setClickable(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed upload screen leaves the earlier image and label untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Both upload screens return the image under the "bean" extra.
        String img = data.getStringExtra("bean");
        if (requestCode == XINGSHI_CODE) {
            xingshi_img = img;
            uploaded(txtXingshizhengImg, "车辆行驶证照片已上传");
        } else if (requestCode == ZHENG_CODE) {
            // The photo's key comes back here, echoing the CODE that photo() sent.
            String code = data.getStringExtra("code");
            OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
            if (ocrBean != null && ocrBean.getData() != null) {
                // OCR is applied before the image is stored, and only when the upload screen
                // attached a result with data. It changes the form only for keys 0, 1 and 4.
                ocr(code, ocrBean.getData());
            }
            // The code decides which image field and label receive the result; keys outside 0 to 5
            // store nothing.
            if (code.equals("0")) {//驾驶证
                jiashi_img = img;
                uploaded(tv_jiashi, "机动车驾驶证图片已上传");
            } else if (code.equals("1")) {//身份证正面
                zheng_img = img;
                uploaded(tv_zheng, "司机身份证正面照已上传");
            } else if (code.equals("2")) {//身份证反面
                fan_img = img;
                uploaded(tv_fan, "司机身份证反面照已上传");
            } else if (code.equals("3")) {//司机照片
                siji_img = img;
                uploaded(tv_siji, "司机照已上传");
            } else if (code.equals("4")) {//从业资格证
                congye_img = img;
                uploaded(tv_congye, "道路运输从业资格证照片已上传");
            } else if (code.equals("5")) {//安全责任险
                anquanzeren_img = img;
                uploaded(tvAnquanzerenxian, "安全责任险照片已上传");
            }
        }
    }

    /**
     * Copies what OCR read from the driver's document into the form, as DriverActivity does: fields
     * read as empty or "无" are skipped, and yyyyMMdd dates are taken only when AppUtils.checkDate
     * accepts them.
     */
    private void ocr(String code, OcrBean.DataBean read) {
        // Each field is copied only when isRead accepts it, so OCR never blanks out something the
        // user already typed.
        if (code.equals("0")) {//驾驶证
            if (isRead(read.getCertificateNumber())) {
                jiashi_num.setText(read.getCertificateNumber());
            }
            if (isRead(read.getVehicleClass())) {
                // The name is shown, but the code is what submit sends, matching what the class
                // picker stores.
                txtZhunjia.setText(read.getVehicleClassName());
                typeAllowCode = read.getVehicleClass();
            }
            // A date is taken only when checkDate accepts the raw OCR text; otherwise the field
            // keeps its current value.
            if (isRead(read.getValidStartDate()) && AppUtils.checkDate(read.getValidStartDate())) {
                tvJiaStartTime.setText(DriverActivity.formatDate(read.getValidStartDate()));
            }
            if (isRead(read.getValidDate()) && AppUtils.checkDate(read.getValidDate())) {
                jiashi_time.setText(DriverActivity.formatDate(read.getValidDate()));
            }
        } else if (code.equals("1")) {//身份证正面
            if (isRead(read.getName())) {
                siji_name.setText(read.getName());
            }
            if (isRead(read.getIdentity())) {
                siji_idcard.setText(read.getIdentity());
            }
            if (isRead(read.getAddress())) {
                etAddress.setText(read.getAddress());
            }
            if (isRead(read.getCountyCode())) {// the form keeps a district only
                address.setText(read.getProvinceName() + read.getCityName() + read.getCountyName());
                // The county code goes on the view's tag, next to the joined province, city and
                // county names.
                address.setTag(read.getCountyCode());
            }
        } else if (code.equals("4")) {//从业资格证
            // Qualification certificate OCR fills the certificate number and its expiry.
            if (isRead(read.getZhenghao())) {
                zige.setText(read.getZhenghao());
            }
            if (isRead(read.getYouxiaoqixian())) {
                // Removing 至, 年, 月, 日, the brackets, 盖 and 章 leaves the digits and anything else
                // OCR returned. A date written with 年, 月 and 日 and two-digit month and day becomes
                // yyyyMMdd digits, while a range leaves two dates run together. The result is used
                // only if checkDate accepts it.
                String time = read.getYouxiaoqixian().replace("至", "").replace("年", "").replace("月", "")
                        .replace("日", "").replace("(", "").replace(")", "").replace("盖", "").replace("章", "");
                if (AppUtils.checkDate(time)) {
                    zige_time.setText(DriverActivity.formatDate(time));
                }
            }
        }
    }

    /**
     * Treats empty text and "无" as nothing read.
     */
    private static boolean isRead(String value) {
        return !TextUtils.isEmpty(value) && !value.equals("无");
    }

    /**
     * Marks a photo row as done: replaces its prompt with the uploaded text and recolours it with
     * tx_color.
     */
    private void uploaded(TextView label, String text) {
        label.setText(text);
        label.setTextColor(getResources().getColor(R.color.tx_color));
    }
}
