/*
 * Runs the driver certification form. On creation it loads the driver's saved profile and vehicle
 * into the form and sends eight dictionary requests, each of which becomes a one-column picker; a
 * worker thread meanwhile builds a three-level province, city and county list from cached or
 * freshly downloaded area data. Document photos are taken in MineAuthenActivity and come back
 * through onActivityResult, where an optional OCR result may prefill fields and the photo URL is
 * kept in a string field. Submitting validates the form and asks the backend whether a face
 * liveness check comes first; if it does, the best frame is uploaded and matched against the ID
 * photo. The form is then validated again and sent as one flat parameter map, while the preference
 * "type" equal to "2" makes the screen view-only and "isTax" equal to "1" adds owner-declaration
 * fields.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.MineAuthenActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.AllAddressBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.BusStyleBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.CityModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.DistrictModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.InfoBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OcrBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.PropertysBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ProvinceModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill.WayWebActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.FaceLivenessExpActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseApp;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.Validation;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户--司机认证
 */
public class DriverActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.nick)
    EditText nick;
    @BindView(R.id.idcard_num)
    EditText idcard_num;
    @BindView(R.id.chepai_num)
    EditText chepai_num;
    @BindView(R.id.daolu)
    EditText daolu;
    @BindView(R.id.congye)
    EditText congye;
    @BindView(R.id.jiashi)
    EditText jiashi;
    /**
     * Code of the chosen vehicle classification. The classification picker, the saved profile or
     * road-certificate OCR sets it, and only the non-trailer validation branch requires it.
     */
    String classification_code;
    /**
     * Load-weight code taken from the tonnage dictionary by picker index. It is always required at
     * submit and is sent as vehicleDTO.loadWeight.
     */
    String zaizhong_code;
    /**
     * Total-weight code from the same tonnage list. floatallzhong holds its numeric value, and
     * that number decides whether the small-vehicle fields are required.
     */
    String allzhong_code;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.ll_jiatime)
    LinearLayout llJiatime;
    @BindView(R.id.ll_xingtime)
    LinearLayout llXingtime;
    @BindView(R.id.ll_congye)
    LinearLayout llCongye;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.ll_jia_start_time)
    LinearLayout llJiaStartTime;
    /**
     * One time picker serves seven date fields. xuanze must be set before show() so the callback
     * built in picker() knows which label and string to fill.
     */
    private TimePickerView mPvTime;
    /**
     * Photo URL fields such as this one stay null until the saved profile or a returning photo
     * screen fills them. Every submit check tests them with TextUtils.isEmpty, so null and empty
     * count the same.
     */
    String xingshi_img;
    /**
     * Dates are kept as yyyy-MM-dd strings, written by getTime from the picker, by formatDate from
     * OCR text, or copied as they come from the profile.
     */
    String xingshi_time;
    /**
     * Copied from xingshiCode on each submit attempt. It must be exactly 12 characters and is sent
     * as vehicleDTO.vehicleLicense.
     */
    String xingshiode;
    String jiashi_img;
    String zheng_img;
    String fan_img;
    /**
     * Target for mPvTime: "0" fills tv_daolu and daolu_time, "1" tv_congye and congye_time, "2"
     * tv_jia_time and jiashi_time, "3" tv_xing and xingshi_time, "4" tvJiaStartTime and
     * jiashi_start_time, "5" tvZhuceTime and registerDatetime, "6" tvFazhengTime and
     * issueDatetime. It stays null until a date row is tapped.
     */
    String xuanze;
    String daolu_img;
    String siji_img;
    String congye_img;
    String jiashi_time;//驾驶证
    String daolu_time;//道路运输证
    String congye_time;//从业时间
    /**
     * Sent as vehicleDTO.isHasTrailer. It starts at "0", so a fresh form uses the non-trailer
     * validation until the box is ticked or the profile reports a trailer.
     */
    String guache = "0";
    @BindView(R.id.zhankai)
    LinearLayout zhankai;
    /**
     * Expand state of the zhankai block: "0" collapsed, "1" expanded. ll_chakan toggles it, and
     * the profile forces it to "1" when a trailer is present, so the next tap collapses the block.
     */
    String dianji = "0";
    @BindView(R.id.img_chakan)
    ImageView imgChakan;
    /**
     * Expand state of layBig: 1 shown, 0 hidden. ll_chakan45 toggles it by hand, and every
     * total-weight update from the profile, OCR or the picker overwrites it with the result of the
     * 4.5 rule.
     */
    int is45 = 0;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_zheng)
    TextView tv_zheng;
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;
    @BindView(R.id.tv_daolu)
    TextView tv_daolu;
    @BindView(R.id.tv_jia_time)
    TextView tv_jia_time;
    @BindView(R.id.tv_xing)
    TextView tv_xing;
    @BindView(R.id.tv_syatus)
    TextView tv_syatus;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_ying)
    TextView tv_ying;
    @BindView(R.id.tv_yunshu)
    TextView tv_yunshu;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;
    @BindView(R.id.tv_congye)
    TextView tv_congye;
    @BindView(R.id.tv_zizhong)
    TextView tv_zizhong;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;
    /**
     * Self-weight code from the tonnage list. No submit check requires it, so it may be sent as
     * null.
     */
    String chezhong_code;
    /**
     * Plate-colour code, required at submit. It comes from the colour picker, the profile's
     * VehicleVO or road-certificate OCR.
     */
    String carcolor_code;
    /**
     * Each dictionary picker stays null until its request succeeds with a non-null dictList. That
     * is why onClick checks for null before calling show().
     */
    OptionsPickerView pvOptionsClassification;//系统列表 车辆分类
    OptionsPickerView pvOptionszai;//系统列表 载重
    OptionsPickerView pvOptionszi;//系统列表 自重
    OptionsPickerView pvOptionsallzhong;//系统列表 总重
    OptionsPickerView pvOptionsCarColor;//系统列表 车辆颜色
    OptionsPickerView pvOptionsEnergyType;//系统列表 能源类型
    OptionsPickerView pvOptionsTypeAllow;//系统列表 准驾车型
    @BindView(R.id.txt_zhunjia)
    TextView txtZhunjia;
    @BindView(R.id.txt_daolu_jingji)
    EditText txtDaoluJingji;
    @BindView(R.id.txt_jiashizheng_fazhengjiguan)
    EditText txtJiashizhengFazhengjiguan;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    /**
     * Licence-class code, required only while floatallzhong is at most 4.5. The profile restore
     * puts the same value in the label and the code, whereas the picker and driver-licence OCR
     * show a separate display name.
     */
    String typeAllowCode;
    /**
     * These strings are re-read from their EditTexts on every submit attempt. submit() then
     * removes their spaces before sending.
     */
    String useCharacter;
    String vin;
    String vissuingOrganizations;
    String issuingOrganizations;
    String owner;
    /**
     * Road permit number. It is required unless type is "2", and when it is not empty it must be
     * 12 characters.
     */
    String DaoluJingji;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;
    @BindView(R.id.txt_car_height)
    TextView txtCarHeight;
    @BindView(R.id.txt_car_length)
    TextView txtCarLength;
    @BindView(R.id.txt_car_width)
    TextView txtCarWidth;
    /**
     * Height, width and length codes. No submit check requires them, so they may go out as null.
     */
    String hightcode;
    String widthcode;
    String lengthcode;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    /**
     * Vehicle code from the saved profile's VehicleVO, sent back unchanged under "code". It stays
     * null when the profile has no vehicle.
     */
    String code;
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    /**
     * Numeric total weight that drives the small-vehicle rule, which applies at 4.5 or below. It
     * starts at 0, so until a weight is loaded or picked the stricter checks apply. A profile or
     * OCR value that fails to parse is also stored as 0.
     */
    float floatallzhong;
    @BindView(R.id.ll_ying)
    LinearLayout llYing;
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    String energytype_code;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    String guaxing_img;
    String anquanzeren_img;
    @BindView(R.id.ll_anquanzerenxian)
    LinearLayout llAnquanzerenxian;
    @BindView(R.id.tv_anquanzerenxian)
    TextView tvAnquanzerenxian;
    /**
     * Registration and issue dates, required only by the small-vehicle checks. Date picker choices
     * "5" and "6", the profile or vehicle-licence OCR set them.
     */
    String registerDatetime;
    String issueDatetime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    String guaying_img;
    @BindView(R.id.ll_car_image)
    LinearLayout llCarImage;
    @BindView(R.id.tv_car_image)
    TextView tvCarImage;
    String car_image;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    String newgua_img;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    @BindView(R.id.ll_jingying_image)
    LinearLayout llJingyingImage;
    String daolujingying_img;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_jingying_image)
    TextView tvJingyingImage;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Province models from the area response. After initProvinceDatas each province has at least
     * one city and each city at least one district, so the address picker's indices always resolve
     * in this list.
     */
    private List<ProvinceModel> lisdata;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ll_daolu_jingji)
    LinearLayout ll_daolu_jingji;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    String guakaoxieyi_img;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.check_xieyi_no)
    CheckBox checkXieyiNo;
    @BindView(R.id.lay_xieyi)
    LinearLayout layXieyi;
    @BindView(R.id.check_guakao_no)
    CheckBox checkGuakaoNo;
    @BindView(R.id.check_guakao_yes)
    CheckBox checkGuakaoYes;
    @BindView(R.id.et_gongzuodanwei)
    EditText etGongzuodanwei;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    /**
     * Work unit text, copied from etGongzuodanwei on each submit attempt and required in both
     * validation branches.
     */
    String gongzuodanwei;
    @BindView(R.id.ll_zizhong)
    LinearLayout llZizhong;
    @BindView(R.id.ll_zaizhong)
    LinearLayout llZaizhong;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    @BindView(R.id.tv_all_zhong)
    TextView tvAllZhong;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_fan)
    LinearLayout llFan;
    @BindView(R.id.ll_shou)
    LinearLayout llShou;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_yunshu)
    LinearLayout llYunshu;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXuanze;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.lay_zhunjia)
    LinearLayout layZhunjia;
    @BindView(R.id.logo_zhunjia)
    TextView logoZhunjia;
    @BindView(R.id.lay_jiashizheng_fazhengjiguan)
    LinearLayout layJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jiashizheng_fazhengjiguan)
    TextView logoJiashizhengFazhengjiguan;
    @BindView(R.id.logo_jia_start_time)
    TextView logoJiaStartTime;
    @BindView(R.id.tv_jia_start_time)
    TextView tvJiaStartTime;
    @BindView(R.id.logo_jia_time)
    TextView logoJiaTime;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.view_chezhushengming)
    View viewChezhushengming;
    @BindView(R.id.lay_chezhushengming)
    LinearLayout layChezhushengming;
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.logo_suoyouren)
    TextView logoSuoyouren;
    @BindView(R.id.edt_real_owner)
    EditText edtRealOwner;
    @BindView(R.id.edt_real_owner_phone)
    EditText edtRealOwnerPhone;
    @BindView(R.id.tv_chezhushengming)
    TextView tvChezhushengming;//车主声明照片
    /**
     * Owner declaration photo URL. It is required, and sent as vehicleDTO.stateImg, only when type
     * is not "2" and isTax is "1".
     */
    String chezhushengming_image;
    @BindView(R.id.lay_is_tax)
    LinearLayout layIsTax;


    /**
     * Request code shared by every photo screen. The returned "code" extra, not this number, tells
     * onActivityResult which document came back.
     */
    public static final int ZHENG_CODE = 100;
    private String share_text = "";
    private String share_zaiwight = "";
    private String share_wight = "";

    /**
     * Name and code lists are filled in parallel: entry i of a name list and entry i of its code
     * list come from the same dictionary item, so a picker index maps straight to its code.
     */
    List<String> data = new ArrayList<>();
    List<String> datacode = new ArrayList<>();
    List<String> datasscode = new ArrayList<>();
    /**
     * The tonnage names in datass and codes in datasscode feed three pickers: load weight, self
     * weight and total weight.
     */
    List<String> datass = new ArrayList<>();
    List<String> ListCarcolor = new ArrayList<>();
    List<String> ListCarcolorCode = new ArrayList<>();
    //能源类型
    List<String> ListVehicleEnergyType = new ArrayList<>();
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<>();
    //准驾车型
    List<String> ListVehicleTypeAllow = new ArrayList<>();
    List<String> ListVehicleTypeAllowCode = new ArrayList<>();


    private List<String> options1Items = new ArrayList<String>();
    /**
     * Address codes and names. The address picker, the saved profile or ID-card OCR fills them,
     * whichever ran last, and submit requires county_code to be non-empty.
     */
    String pro_code;//省
    String city_code;//市
    String county_code;//区
    String pro_name;//省
    String city_name;//市
    String county_name;//区
    PopupWindow popup;

    /**
     * Binds the views, installs text watchers and applies the role switches read from preferences.
     * It then wires the checkbox pairs and starts the profile request, the time picker, eight
     * dictionary requests and the area parse. The requests run side by side and may finish in any
     * order, so a picker can still be null when its row is first tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_authen);
        // Must run before any bound field is touched; every view field in this class is null until
        // ButterKnife fills it here.
        ButterKnife.bind(this);
        setStatusBarColor(this, ContextCompat.getColor(DriverActivity.this, R.color.colorred));
        // Each input gets its own MySpecificationTextWatcher. The PropertysBean carries 32 for
        // number-style fields and 255 for names, organisations and addresses, and only the owner
        // phone passes "int" and true.
        nick.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),nick));
        idcard_num.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),idcard_num));
        chepai_num.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),chepai_num));
        daolu.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),daolu));
        congye.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),congye));
        jiashi.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),jiashi));
        et_chepai.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),et_chepai));
        txtDaoluJingji.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),txtDaoluJingji));
        txtJiashizhengFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),txtJiashizhengFazhengjiguan));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),xingshiCode));
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",32),txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),txtFazhengjiguan));
        etGuacgeDaoluCode.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),etGuacgeDaoluCode));
        etAddress.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),etAddress));
        etGongzuodanwei.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),etGongzuodanwei));
        edtRealOwner.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("",false,"",255),edtRealOwner));
        edtRealOwnerPhone.addTextChangedListener(new MySpecificationTextWatcher(this,new PropertysBean("int",true,"",32),edtRealOwnerPhone));

        // Type "2" makes the form view-only: the submit button and permit rows are hidden and
        // every EditText loses focus. Picker and date rows stay tappable, but onClick answers them
        // with a toast, while photo rows still open MineAuthenActivity.
        if (MyPreferenceManager.getString("type", "").equals("2")) {
            llJingyingImage.setVisibility(View.GONE);
            ll_daolu_jingji.setVisibility(View.GONE);
            but.setVisibility(View.GONE);
            nick.setFocusable(false);
            nick.setFocusableInTouchMode(false);
            idcard_num.setFocusable(false);
            idcard_num.setFocusableInTouchMode(false);
            chepai_num.setFocusable(false);
            chepai_num.setFocusableInTouchMode(false);
            daolu.setFocusable(false);
            daolu.setFocusableInTouchMode(false);
            congye.setFocusable(false);
            congye.setFocusableInTouchMode(false);
            jiashi.setFocusable(false);
            jiashi.setFocusableInTouchMode(false);
            et_chepai.setFocusable(false);
            et_chepai.setFocusableInTouchMode(false);
            txtDaoluJingji.setFocusable(false);
            txtDaoluJingji.setFocusableInTouchMode(false);
            txtJiashizhengFazhengjiguan.setFocusable(false);
            txtJiashizhengFazhengjiguan.setFocusableInTouchMode(false);
            txtSuoyouren.setFocusable(false);
            txtSuoyouren.setFocusableInTouchMode(false);
            txtShiyongxingzhi.setFocusable(false);
            txtShiyongxingzhi.setFocusableInTouchMode(false);
            txtCarVin.setFocusable(false);
            txtCarVin.setFocusableInTouchMode(false);
            txtFazhengjiguan.setFocusable(false);
            txtFazhengjiguan.setFocusableInTouchMode(false);
            xingshiCode.setFocusable(false);
            xingshiCode.setFocusableInTouchMode(false);
            etGuacgeDaoluCode.setFocusable(false);
            etGuacgeDaoluCode.setFocusableInTouchMode(false);
            etAddress.setFocusable(false);
            etAddress.setFocusableInTouchMode(false);
            etGongzuodanwei.setFocusable(false);
            etGongzuodanwei.setFocusableInTouchMode(false);
            viewChezhushengming.setVisibility(View.GONE);
            layChezhushengming.setVisibility(View.GONE);
            layIsTax.setVisibility(View.GONE);
        } else {
            llJingyingImage.setVisibility(View.VISIBLE);
            ll_daolu_jingji.setVisibility(View.VISIBLE);
            but.setVisibility(View.VISIBLE);
            // isTax "1" shows the owner declaration block. The same condition in submit decides
            // whether isLinked, realOwner, realOwnerPhone and stateImg are sent.
            if (!TextUtils.isEmpty(MyPreferenceManager.getString("isTax", "")) && MyPreferenceManager.getString("isTax", "").equals("1")) {
                viewChezhushengming.setVisibility(View.VISIBLE);
                layChezhushengming.setVisibility(View.VISIBLE);
                layIsTax.setVisibility(View.VISIBLE);
            } else {
                viewChezhushengming.setVisibility(View.GONE);
                layChezhushengming.setVisibility(View.GONE);
                layIsTax.setVisibility(View.GONE);
            }
        }
        // needDriverLicense "1" shows the consent row. When the row is hidden, ischeckyes keeps
        // its initial true, so the consent gate on submit passes.
        if (!TextUtils.isEmpty(MyPreferenceManager.getString("needDriverLicense", "")) && MyPreferenceManager.getString("needDriverLicense", "").equals("1")) {
            layXieyi.setVisibility(View.VISIBLE);
        } else {
            layXieyi.setVisibility(View.GONE);
        }


        // guache mirrors this box, and ll_yincang is shown only while the box is checked.
        // Restoring a trailer in initData calls setChecked(true), so this listener runs then as
        // well.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    guache = "1";
                    ll_yincang.setVisibility(View.VISIBLE);
                } else {
                    guache = "0";
                    ll_yincang.setVisibility(View.GONE);
                }
            }
        });
        // The two consent boxes act as a pair. CompoundButton.setChecked only notifies when the
        // state changes, so the echo stops after one step. Checking checkXieyi sets ischeckyes
        // true and unchecks checkXieyiNo; that box's listener then sets ischeckyes true again and
        // calls setChecked(true) on checkXieyi, which is already checked and fires nothing.
        checkXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = true;
                    checkXieyiNo.setChecked(false);
                } else {
                    ischeckyes = false;
                    checkXieyiNo.setChecked(true);
                }
            }
        });
        // Mirror of the listener above: ticking the refusal box sets ischeckyes false and clears
        // checkXieyi, and unticking it restores both.
        checkXieyiNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ischeckyes = false;
                    checkXieyi.setChecked(false);
                } else {
                    ischeckyes = true;
                    checkXieyi.setChecked(true);
                }
            }
        });
        // The same pairing for the linked-vehicle boxes, keeping isgaokaoyes at 1 when the yes box
        // is checked and 0 when the no box is.
        checkGuakaoYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 1;
                    checkGuakaoNo.setChecked(false);
                } else {
                    isgaokaoyes = 0;
                    checkGuakaoNo.setChecked(true);
                }
            }
        });
        checkGuakaoNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isgaokaoyes = 0;
                    checkGuakaoYes.setChecked(false);
                } else {
                    isgaokaoyes = 1;
                    checkGuakaoYes.setChecked(true);
                }
            }
        });
        // Only initData calls loading(true); the dictionary requests below run with no loading
        // state of their own.
        initData();
        // Builds mPvTime before any date row can be tapped, so show() in onClick never meets a
        // null picker.
        picker();
        initdata();
        initDade();
        initCarColor();
        initEnergyType();
        initTypeAllow();
        inithight();
        initwidth();
        initlength();
        // Starts the area parse at once, so the address lists are usually ready by the time the
        // address row is tapped.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Three-level data for the address picker, built in initProvinceDatas. optionsa1Items[i] is
     * province i, options2Items[i][j] its city j, and options3Items[i][j][k] that city's district
     * k. These indices line up with lisdata.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 选择地址
     */
    private void showPickerView() {// 弹出选择器
        // The label joins the three names with no separator. A placeholder city or district adds
        // an empty string, so a province without cities shows only its own name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String addressStr = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                address.setText(addressStr);
                // Codes are read from lisdata at the same indices. The district code comes from
                // getZipcode, which is empty for a placeholder district, so choosing one leaves
                // county_code empty and the submit rejects the address.
                pro_code = lisdata.get(options1).getCode();
                city_code = lisdata.get(options1).getCityList().get(options2).getCode();
                county_code = lisdata.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                pro_name = optionsa1Items.get(options1);
                city_name = options2Items.get(options1).get(options2);
                county_name = options3Items.get(options1).get(options2).get(options3);
            }
        }).setTitleText("")
                .setContentTextSize(20)//设置滚轮文字大小
                .build();
        // Reached only once addressok is true, so the lists are complete when handed over. A new
        // picker is built on every tap.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Message codes for mHandler. The handler acts on MSG_LOAD_DATA, which starts the worker, and
     * MSG_LOAD_SUCCESS, which marks the lists ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread mThread;
    /**
     * Flipped only on the handler, after all three option lists are filled, so showPickerView
     * never sees partly built lists.
     */
    boolean addressok = false;//地址是否解析完成

    /**
     * Created with the no-argument Handler constructor during activity construction, so it runs on
     * the main looper. The worker thread posts MSG_LOAD_SUCCESS here instead of touching addressok
     * itself.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The worker thread is started once, and again only after a failed area
                    // download. A later MSG_LOAD_DATA, for example from tapping the address row,
                    // does not start another parse while mThread is set.
                    if (mThread == null) {// 子线程初始化
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };

    /**
     * Downloads the area tree and caches the raw JSON under the preference key AllAddressBean. It
     * then re-enters initProvinceDatas, which now finds the cache and builds the lists, and later
     * launches skip the download while that key holds data.
     */
    private void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                MyPreferenceManager.commitString("AllAddressBean", response);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // A failed download lets the next tap on the address row start the parse again.
                mThread = null;
            }
        });
    }

    /**
     * Builds the three option lists from the cached area JSON, padding empty levels with blank
     * placeholders so the three levels stay aligned. For example, a province whose city list is
     * null gets one CityModel with name and code "" holding one DistrictModel with name and
     * zipcode "", and it adds [""] to options2Items and [[""]] to options3Items. Exceptions are
     * printed and swallowed, leaving addressok false.
     */
    private void initProvinceDatas() {
        try {
            // With no cached JSON the method hands over to the download and returns; the
            // download's success callback calls back in here once the cache is written.
            if (TextUtils.isEmpty(MyPreferenceManager.getString("AllAddressBean", ""))) {
                getAddress();
                return;
            }
            String jsonpri = MyPreferenceManager.getString("AllAddressBean", "");
            AllAddressBean areaModelList = GsonUtil.gsonIntance().gsonToBean(jsonpri, AllAddressBean.class);
            // The records list is the province array. The placeholders are written back into these
            // same models so showPickerView can read codes by index.
            lisdata = areaModelList.getData().getRecords();
            for (int i = 0; i < lisdata.size(); i++) {  //遍历省份
                optionsa1Items.add(lisdata.get(i).getName());    //添加省份名称
                ArrayList<String> chidrenData = new ArrayList<>();
                ArrayList<ArrayList<String>> provinceChildrenData = new ArrayList<>();
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    List<DistrictModel> districtModels = new ArrayList<>();
                    DistrictModel districtModelsde = new DistrictModel();
                    districtModelsde.setName("");
                    districtModelsde.setZipcode("");
                    districtModels.add(districtModelsde);


                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode("");
                    cityModel.setDistrictList(districtModels);
                    List<CityModel> cityModels = new ArrayList<>();
                    cityModels.add(cityModel);
                    lisdata.get(i).setCityList(cityModels);
                    chidrenData.add("");
                    ArrayList<String> sandao = new ArrayList<>();
                    sandao.add("");
                    provinceChildrenData.add(sandao);
                } else {
                    // Each city adds its name to the province's second-level list and one district
                    // list to its third-level list, so the two stay the same length.
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {
                        chidrenData.add(lisdata.get(i).getCityList().get(c).getName());

                        ArrayList<String> chidrenData1 = new ArrayList<>();

                        // A city without districts gets one blank district in the model and one ""
                        // in the list, keeping a selectable third column.
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() == null || lisdata.get(i).getCityList().get(c).getDistrictList().size() == 0) {
                            List<DistrictModel> districtModels = new ArrayList<>();
                            DistrictModel districtModelsde = new DistrictModel();
                            districtModelsde.setName("");
                            districtModelsde.setZipcode("");
                            districtModels.add(districtModelsde);

                            lisdata.get(i).getCityList().get(c).setDistrictList(districtModels);
                            chidrenData1.add("");
                        } else {
                            for (int b = 0; b < lisdata.get(i).getCityList().get(c).getDistrictList().size(); b++) {
                                chidrenData1.add(lisdata.get(i).getCityList().get(c).getDistrictList().get(b).getName());  //三级以下城市列表
                            }
                        }

                        //三级地区列表
                        provinceChildrenData.add(chidrenData1); //三级以下城市列表
                    }
                }
                //二级地区列表
                options2Items.add(chidrenData);
                //三级地区列表
                options3Items.add(provinceChildrenData);
            }
            // Posted only after every province is appended, so addressok never becomes true over a
            // partial list.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads an asset file line by line and joins the lines with no separator; JSON tolerates the
     * lost line breaks outside string values. On an IOException it returns whatever was read
     * before the failure, possibly an empty string.
     */
    public String getJson(Context mContext, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = mContext.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses a JSON array and maps each element to a ProvinceModel with a fresh Gson. Elements are
     * converted one at a time, so after a failure midway the returned list holds the provinces
     * parsed before it, and MSG_LOAD_FAILED is posted.
     */
    public ArrayList<ProvinceModel> parseData(String result) {//Gson 解析
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Every dictionary request follows one pattern: GET HttpPath.IDCARD with a types parameter,
     * read element 0 of data, and copy each dictList entry's name and code into a parallel pair of
     * lists before building the picker. Here the type is vehicleHigh and the lists are listhight
     * and listhightcode. An error response is ignored, so the picker stays null.
     */
    private void inithight() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleHigh");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // The picker is built only when the list is present; otherwise the height row
                    // stays inert because onClick finds no picker.
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listhight.add(name);
                            listhightcode.add(code);
                        }
                        initHightOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Height names and codes in matching order, filled once by inithight.
     */
    List<String> listhight = new ArrayList<>();
    List<String> listhightcode = new ArrayList<>();

    /**
     * One-column picker over listhight. The chosen index selects both the label text and
     * hightcode.
     */
    private void initHightOptionsPicker() {//条件选择器初始化
        pvOptionshight = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = listhight.get(options1);
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(namestr);
            }
        })
                .setTitleText("选择车高")
                .build();
        pvOptionshight.setPicker(listhight);//一级选择器
    }

    OptionsPickerView pvOptionshight;

    /**
     * Same flow with type vehicleWidth, filling listwith and listwithcode and then building the
     * width picker.
     */
    private void initwidth() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleWidth");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listwith.add(name);
                            listwithcode.add(code);
                        }
                        initWidthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Width names and codes in matching order, filled once by initwidth.
     */
    List<String> listwith = new ArrayList<>();
    List<String> listwithcode = new ArrayList<>();

    /**
     * One-column picker over listwith. The chosen index selects both the label text and widthcode.
     */
    private void initWidthOptionsPicker() {//条件选择器初始化
        pvOptionswidth = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = listwith.get(options1);
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(namestr);
            }
        })
                .setTitleText("选择车宽")
                .build();
        pvOptionswidth.setPicker(listwith);//一级选择器
    }

    OptionsPickerView pvOptionswidth;

    /**
     * Same flow with type vehicleLength, filling listlength and listlengthcode and then building
     * the length picker.
     */
    private void initlength() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLength");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            listlength.add(name);
                            listlengthcode.add(code);
                        }
                        initLengthOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Length names and codes in matching order, filled once by initlength.
     */
    List<String> listlength = new ArrayList<>();
    List<String> listlengthcode = new ArrayList<>();

    /**
     * One-column picker over listlength. The chosen index selects both the label text and
     * lengthcode.
     */
    private void initLengthOptionsPicker() {//条件选择器初始化
        pvOptionslengthl = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = listlength.get(options1);
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(namestr);
            }
        })
                .setTitleText("选择车长")
                .build();
        pvOptionslengthl.setPicker(listlength);//一级选择器
    }

    OptionsPickerView pvOptionslengthl;

    /**
     * The tonnage dictionary fills one list shared by three pickers, so load, self and total
     * weight offer the same names and codes. Its codes must parse as floats, because the
     * total-weight picker converts the chosen code with Float.parseFloat.
     */
    private void initDade() {//车辆吨位
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTonnage");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            datass.add(name);
                            datasscode.add(code);
                        }
                        // All three weight pickers are built from the same finished lists, and
                        // only after the whole dictList has been copied.
                        initZaiOptionsPicker();
                        initZiOptionsPicker();
                        initAllZhongOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Plate colour dictionary (type vehicleLicenseColor), filling ListCarcolor and
     * ListCarcolorCode for pvOptionsCarColor.
     */
    private void initCarColor() {//车牌颜色
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            ListCarcolor.add(name);
                            ListCarcolorCode.add(code);
                        }
                        initCarColorOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Licence-class dictionary (type vehicleTypeAllow), filling ListVehicleTypeAllow and its code
     * list for pvOptionsTypeAllow.
     */
    private void initTypeAllow() {//准驾车型
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTypeAllow");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            ListVehicleTypeAllow.add(name);
                            ListVehicleTypeAllowCode.add(code);
                        }
                        initTypeAllowOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Energy type dictionary (type vehicleEnergyType), filling ListVehicleEnergyType and
     * ListVehicleEnergyTypeCpde for pvOptionsEnergyType.
     */
    private void initEnergyType() {//车辆能源类型
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            ListVehicleEnergyType.add(name);
                            ListVehicleEnergyTypeCpde.add(code);
                        }
                        initEnergyTypeOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }

    /**
     * Vehicle classification dictionary (type vehicleClassification), filling data and datacode
     * for pvOptionsClassification.
     */
    private void initdata() {//车辆分类
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    BusStyleBean busStyleBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (busStyleBean.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean dictListBean : busStyleBean.getData().get(0).getDictList()) {
                            String name = dictListBean.getName();
                            String code = dictListBean.getCode();
                            data.add(name);
                            datacode.add(code);
                        }
                        initClassificationOptionsPicker();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {

            }
        });
    }


    /**
     * Fetches the driver's saved info and copies it into the form. Text fields are set directly,
     * while picker labels and codes are set only when the code is non-empty. Each stored photo URL
     * switches its label to the uploaded text in tx_color, and the overdue flags can then turn
     * labels red.
     */
    private void initData() {//回显用户数据
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    InfoBean infoBean = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    // Loading is cleared before the fields are filled, so a JSON failure further
                    // down does not leave the loading state showing.
                    loading(false);
                    if (infoBean.getData() != null) {
                        String authstatus = "";
                        // Status values 0 to 3 map to four fixed labels; any other value leaves
                        // tv_syatus as the layout set it.
                        if (infoBean.getData().getAuthStatus() == 0) {
                            authstatus = "未审核";
                            tv_syatus.setText(authstatus);
                        } else if (infoBean.getData().getAuthStatus() == 1) {
                            authstatus = "审核中";
                            tv_syatus.setText(authstatus);
                        } else if (infoBean.getData().getAuthStatus() == 2) {
                            authstatus = "审核未通过";
                            tv_syatus.setText(authstatus);
                        } else if (infoBean.getData().getAuthStatus() == 3) {
                            authstatus = "审核通过";
                            tv_syatus.setText(authstatus);
                        }

                        congye.setText(infoBean.getData().getWorkLicense());
                        nick.setText(infoBean.getData().getName());
                        idcard_num.setText(infoBean.getData().getIdentificationNumber());
                        etGongzuodanwei.setText(infoBean.getData().getWorkCompany());
                        etAddress.setText(infoBean.getData().getHomeAddress());
                        // Restores the most specific address level present: a county code brings
                        // all three levels, otherwise the city, otherwise the province. Only the
                        // county branch sets county_code, so a profile stored at city level still
                        // fails the county check on submit.
                        if (!TextUtils.isEmpty(infoBean.getData().getCountyCode())) {
                            pro_code = infoBean.getData().getProvinceCode();
                            pro_name = infoBean.getData().getProvinceName();
                            city_code = infoBean.getData().getCityCode();
                            city_name = infoBean.getData().getCityName();
                            county_code = infoBean.getData().getCountyCode();
                            county_name = infoBean.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(infoBean.getData().getCityCode())) {
                            pro_code = infoBean.getData().getProvinceCode();
                            pro_name = infoBean.getData().getProvinceName();
                            city_code = infoBean.getData().getCityCode();
                            city_name = infoBean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(infoBean.getData().getProvinceCode())) {
                            pro_code = infoBean.getData().getProvinceCode();
                            pro_name = infoBean.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleLoadWeightCode())) {
                            tv_zaizhong.setText(infoBean.getData().getVehicleLoadWeightName());
                            zaizhong_code = infoBean.getData().getVehicleLoadWeightCode();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleClassificationCode())) {
                            tv_style.setText(infoBean.getData().getVehicleClassificationName());
                            classification_code = infoBean.getData().getVehicleClassificationCode();
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleSelfRespectCode())) {
                            tv_zizhong.setText(infoBean.getData().getVehicleSelfRespectName());
                            chezhong_code = infoBean.getData().getVehicleSelfRespectCode();
                        }
                        // Dates from the profile are copied as received, without passing through
                        // formatDate.
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseDueDate())) {
                            jiashi_time = infoBean.getData().getDriverLicenseDueDate();
                            tv_jia_time.setText(jiashi_time);


                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseFromDate())) {
                            jiashi_start_time = infoBean.getData().getDriverLicenseFromDate();
                            tvJiaStartTime.setText(jiashi_start_time);
                        }

                        if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseDueDate())) {
                            congye_time = infoBean.getData().getWorkLicenseDueDate();
                            tv_congye.setText(congye_time);

                        }
                        jiashi.setText(infoBean.getData().getDriverLicense());
                        if (!TextUtils.isEmpty(infoBean.getData().getVehicleClass())) {
                            txtZhunjia.setText(infoBean.getData().getVehicleClass());
                            typeAllowCode = infoBean.getData().getVehicleClass();
                        }
                        txtJiashizhengFazhengjiguan.setText(infoBean.getData().getIssuingOrganizations());
                        // Each stored photo URL is kept in its field, so the photo screen opens
                        // with it and the submit's photo checks pass without a new upload.
                        if (!TextUtils.isEmpty(infoBean.getData().getIdentificationImg())) {
                            zheng_img = infoBean.getData().getIdentificationImg();
                            tv_fan.setText("司机身份证正面照已上传");
                            tv_fan.setTextColor(getResources().getColor(R.color.tx_color));

                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getIdentificationBackImg())) {
                            fan_img = infoBean.getData().getIdentificationBackImg();
                            tv_shou.setText("司机身份证反面照已上传");
                            tv_shou.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverImg())) {
                            siji_img = infoBean.getData().getDriverImg();
                            tv_driver.setText("司机照片已上传");
                            tv_driver.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getSafeDutyInsureImg())) {
                            anquanzeren_img = infoBean.getData().getSafeDutyInsureImg();
                            tvAnquanzerenxian.setText("安全责任险照片已上传");
                            tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getDriverLicenseImg())) {
                            jiashi_img = infoBean.getData().getDriverLicenseImg();
                            tv_zheng.setText("机动车驾驶证图片已上传");
                            tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                        if (!TextUtils.isEmpty(infoBean.getData().getWorkLicenseImg())) {
                            congye_img = infoBean.getData().getWorkLicenseImg();
                            tv_ying.setText("道路运输从业资格证照片已上传");
                            tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                        }

                        // The overdue type is matched with contains, so one string can flag
                        // several documents; for example, a value containing both "work" and
                        // "driver" turns four labels red. These checks run after the
                        // uploaded-label colouring, so the red wins.
                        if (infoBean.getData().getOverDueType() != null && infoBean.getData().getOverDueType().contains("work")) {
                            tv_congye.setTextColor(getResources().getColor(R.color.red));
                            tv_ying.setTextColor(getResources().getColor(R.color.red));
                        }
                        if (infoBean.getData().getOverDueType() != null && infoBean.getData().getOverDueType().contains("driver")) {
                            tv_jia_time.setTextColor(getResources().getColor(R.color.red));
                            tv_zheng.setTextColor(getResources().getColor(R.color.red));
                        }


                        // All vehicle fields, including the road and vehicle overdue colours
                        // further down, are restored only when the profile has a VehicleVO.
                        if (infoBean.getData().getVehicleVO() != null) {
                            txtDaoluJingji.setText(infoBean.getData().getVehicleVO().getRoadPermitNumber());

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadPermitNumberImg())) {
                                daolujingying_img = infoBean.getData().getVehicleVO().getRoadPermitNumberImg();
                                tvJingyingImage.setText("道路运输经营许可证照片已上传");
                                tvJingyingImage.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            xingshiCode.setText(infoBean.getData().getVehicleVO().getVehicleLicense());

                            code = infoBean.getData().getVehicleVO().getCode();

                            chepai_num.setText(infoBean.getData().getVehicleVO().getLicenseNumber());
                            daolu.setText(infoBean.getData().getVehicleVO().getRoadTransportCertificateNumber());
                            // The checkbox listeners fire on these setChecked calls and derive
                            // isgaokaoyes again from the boxes. For example, an isLinked of 2
                            // takes the else branch, and checking the no box then sets isgaokaoyes
                            // to 0.
                            isgaokaoyes = infoBean.getData().getVehicleVO().getIsLinked();
                            if (isgaokaoyes == 1) {
                                checkGuakaoYes.setChecked(true);
                                checkGuakaoNo.setChecked(false);
                            } else {
                                checkGuakaoYes.setChecked(false);
                                checkGuakaoNo.setChecked(true);
                            }
                            // Null owner values become "" so setText gets a string.
                            edtRealOwner.setText(infoBean.getData().getVehicleVO().getRealOwner() == null ? "" : infoBean.getData().getVehicleVO().getRealOwner());
                            edtRealOwnerPhone.setText(infoBean.getData().getVehicleVO().getRealOwnerPhone() == null ? "" : infoBean.getData().getVehicleVO().getRealOwnerPhone());
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getStateImg())) {
                                chezhushengming_image = infoBean.getData().getVehicleVO().getStateImg();
                                tvChezhushengming.setText("车主声明照片已上传");
                                tvChezhushengming.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseDueDate())) {
                                xingshi_time = infoBean.getData().getVehicleVO().getVehicleLicenseDueDate();
                                tv_xing.setText(xingshi_time);
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadTransportCertificateDate())) {
                                daolu_time = infoBean.getData().getVehicleVO().getRoadTransportCertificateDate();
                                tv_daolu.setText(daolu_time);
                            }


                            // isHasTrailer 0 collapses the trailer area. Any other value sets
                            // guache to "1", checks the box and expands zhankai with dianji set to
                            // "1", so the next tap on ll_chakan collapses it, and it also restores
                            // the trailer plate and certificate number.
                            if (infoBean.getData().getVehicleVO().getIsHasTrailer() == 0) {
                                guache = "0";
                                checkGuache.setChecked(false);
                                ll_yincang.setVisibility(View.GONE);
                                imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                            } else {
                                guache = "1";
                                checkGuache.setChecked(true);
                                zhankai.setVisibility(View.VISIBLE);
                                dianji = "1";
                                ll_yincang.setVisibility(View.VISIBLE);
                                imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                                et_chepai.setText(infoBean.getData().getVehicleVO().getTrailerNum());
                                etGuacgeDaoluCode.setText(infoBean.getData().getVehicleVO().getTrailerRoadTransport());
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseImg())) {
                                xingshi_img = infoBean.getData().getVehicleVO().getVehicleLicenseImg();
                                tv_xingshi.setText("车辆行驶证照片已上传");
                                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getDepenDealImg())) {
                                guakaoxieyi_img = infoBean.getData().getVehicleVO().getDepenDealImg();
                                tvGuakao.setText("挂靠协议照片已上传");
                                tvGuakao.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRoadTransportCertificateImg())) {
                                daolu_img = infoBean.getData().getVehicleVO().getRoadTransportCertificateImg();
                                tv_yunshu.setText("道路运输许可证照已上传");
                                tv_yunshu.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleImg())) {
                                car_image = infoBean.getData().getVehicleVO().getVehicleImg();
                                tvCarImage.setText("车辆照片已上传");

                                tvCarImage.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg())) {
                                guaxing_img = infoBean.getData().getVehicleVO().getTrailerVehicleLicenseImg();
                                tv_guache.setText("挂车车辆行驶证照片已上传");
                                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerVehicleImg())) {
                                newgua_img = infoBean.getData().getVehicleVO().getTrailerVehicleImg();
                                tvNewGua.setText("挂车照片已上传");
                                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg())) {
                                guaying_img = infoBean.getData().getVehicleVO().getTrailerRoadTransportCertificateImg();
                                tv_yingyun.setText("挂车营运证照已上传");
                                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                            }
                            if (infoBean.getData().getOverDueType() != null && infoBean.getData().getOverDueType().contains("road")) {
                                tv_daolu.setTextColor(getResources().getColor(R.color.red));
                                tv_yunshu.setTextColor(getResources().getColor(R.color.red));
                            }
                            if (infoBean.getData().getOverDueType() != null && infoBean.getData().getOverDueType().contains("vehicle")) {
                                tv_xing.setTextColor(getResources().getColor(R.color.red));
                                tv_xingshi.setTextColor(getResources().getColor(R.color.red));
                            }


                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleLicenseColor())) {

                                // The label comes from the top-level colour name while the code
                                // comes from VehicleVO; the same split is used for the weight,
                                // energy type and size fields below.
                                tv_chepai_color.setText(infoBean.getData().getVehicleLicenseColorName());
                                carcolor_code = infoBean.getData().getVehicleVO().getVehicleLicenseColor();
                            }
                            // For example, a stored total of "3.5" parses to 3.5, which is at most
                            // 4.5, so layBig opens, is45 becomes 1 and the required markers
                            // appear, while "12" hides them. A non-numeric value becomes 0 and is
                            // treated as small.
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getTotalWeight())) {

                                tvAllZhong.setText(infoBean.getData().getVehicleTotalWeightName());
                                allzhong_code = infoBean.getData().getVehicleVO().getTotalWeight();
                                try {
                                    floatallzhong = Float.parseFloat(infoBean.getData().getVehicleVO().getTotalWeight());
                                } catch (Exception e) {
                                    floatallzhong = 0;
                                }
                                if (floatallzhong <= 4.5) {
                                    layBig.setVisibility(View.VISIBLE);
                                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                    is45 = 1;
                                    logoZhunjia.setVisibility(View.VISIBLE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoJiaStartTime.setVisibility(View.VISIBLE);
                                    logoJiaTime.setVisibility(View.VISIBLE);
                                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                    logoCarVin.setVisibility(View.VISIBLE);
                                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                                    logoZhuceTime.setVisibility(View.VISIBLE);
                                    logoFazhengTime.setVisibility(View.VISIBLE);

                                } else {
                                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                    layBig.setVisibility(View.GONE);
                                    is45 = 0;
                                    logoZhunjia.setVisibility(View.GONE);
                                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                                    logoJiaStartTime.setVisibility(View.GONE);
                                    logoJiaTime.setVisibility(View.GONE);
                                    logoShiyongxingzhi.setVisibility(View.GONE);
                                    logoCarVin.setVisibility(View.GONE);
                                    logoFazhengjiguan.setVisibility(View.GONE);
                                    logoZhuceTime.setVisibility(View.GONE);
                                    logoFazhengTime.setVisibility(View.GONE);
                                }
                            }


                            // Energy type and the three size codes are restored only when present,
                            // otherwise they stay null.
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getVehicleEnergyType())) {

                                tvEnergyYpe.setText(infoBean.getData().getVehicleEnergyTypeName());
                                energytype_code = infoBean.getData().getVehicleVO().getVehicleEnergyType();
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getHeight())) {

                                txtCarHeight.setText(infoBean.getData().getVehicleHeightName());
                                hightcode = infoBean.getData().getVehicleVO().getHeight();
                            }

                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getLength())) {

                                txtCarLength.setText(infoBean.getData().getVehicleLengthName());
                                lengthcode = infoBean.getData().getVehicleVO().getLength();
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getWidth())) {

                                txtCarWidth.setText(infoBean.getData().getVehicleWidthName());
                                widthcode = infoBean.getData().getVehicleVO().getWidth();
                            }
                            // Owner, use character, VIN and issuing authority are set even when
                            // null, which shows an empty field.
                            txtSuoyouren.setText(infoBean.getData().getVehicleVO().getOwner());
                            txtShiyongxingzhi.setText(infoBean.getData().getVehicleVO().getUseCharacter());

                            txtCarVin.setText(infoBean.getData().getVehicleVO().getVin());

                            txtFazhengjiguan.setText(infoBean.getData().getVehicleVO().getIssuingOrganizations());

                            // Registration and issue dates are kept both in their fields and in
                            // their labels, so the small-vehicle checks see them without a new
                            // pick.
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getRegisterDate())) {
                                registerDatetime = infoBean.getData().getVehicleVO().getRegisterDate();
                                tvZhuceTime.setText(registerDatetime);
                            }
                            if (!TextUtils.isEmpty(infoBean.getData().getVehicleVO().getIssueDate())) {
                                issueDatetime = infoBean.getData().getVehicleVO().getIssueDate();
                                tvFazhengTime.setText(issueDatetime);
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a failed request the form stays empty apart from defaults, and loading is
            // cleared.
            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
            }
        });

    }

    /**
     * Driver licence start date, set by picker choice "4", the profile or driver-licence OCR, and
     * required only by the small-vehicle checks.
     */
    String jiashi_start_time;

    /**
     * One handler serves every tappable row. Picker and date rows refuse to open for type "2" with
     * a toast. Photo rows open MineAuthenActivity with the current URL in "img" and a document
     * number in "CODE", and that number selects the matching branch in onActivityResult.
     */
    @OnClick({R.id.back, R.id.but, R.id.guache_photo, R.id.lay_chezhushengming, R.id.lay_fazheng_time, R.id.lay_new_gua, R.id.lay_zhuce_time, R.id.lay_zhunjia,
            R.id.ll_all_zhong, R.id.ll_anquanzerenxian, R.id.ll_car_image, R.id.ll_chakan, R.id.ll_chakan45, R.id.ll_chepai_color, R.id.ll_congye, R.id.ll_daolu,
            R.id.ll_driver, R.id.ll_energy_ype, R.id.ll_fan, R.id.ll_guakao, R.id.ll_jia_start_time, R.id.ll_jiatime, R.id.ll_jingying_image, R.id.ll_shou,
            R.id.ll_style, R.id.ll_xingshi, R.id.ll_xingtime, R.id.ll_xuanze, R.id.ll_ying, R.id.ll_yunshu, R.id.ll_zaizhong, R.id.ll_zheng, R.id.ll_zizhong,
            R.id.txt_car_height, R.id.txt_car_length, R.id.txt_car_width, R.id.xieyi, R.id.yingyun_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each date row sets xuanze before show(), so the shared picker's callback writes to
            // the field of the row tapped last.
            case R.id.ll_jiatime://驾照时间
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "2";
                    mPvTime.show();
                }
                break;
            case R.id.ll_congye://从业时间
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "1";
                    mPvTime.show();
                }
                break;
            case R.id.ll_xingtime://行驶证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "3";
                    mPvTime.show();
                }
                break;
            case R.id.ll_daolu://道路运输证时间
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "0";
                    mPvTime.show();
                }
                break;
            // Photo rows pass the current URL so the photo screen can show what is already
            // uploaded; "5" returns to the work-licence branch.
            case R.id.ll_ying://道路运输从业资格证
                Intent intentyu = new Intent(this, MineAuthenActivity.class);
                intentyu.putExtra("img", congye_img);
                intentyu.putExtra("CODE", "5");
                startActivityForResult(intentyu, ZHENG_CODE);
                break;
            case R.id.ll_zaizhong://车辆载重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    // The picker is null until the tonnage dictionary has loaded, and then the tap
                    // does nothing.
                    if (pvOptionszai != null) {
                        pvOptionszai.show();
                    }
                }
                break;
            case R.id.ll_all_zhong://车辆总重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionsallzhong != null) {
                        pvOptionsallzhong.show();
                    }
                }
                break;
            // The linked-vehicle agreement photo ("13") is never required by the submit checks but
            // is sent when present.
            case R.id.ll_guakao://挂靠协议
                Intent intentguakao = new Intent(this, MineAuthenActivity.class);
                intentguakao.putExtra("img", guakaoxieyi_img);
                intentguakao.putExtra("CODE", "13");
                startActivityForResult(intentguakao, ZHENG_CODE);
                break;
            case R.id.ll_zizhong://车辆自重
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionszi != null) {
                        pvOptionszi.show();
                    }
                }
                break;
            case R.id.ll_chepai_color://车辆牌照颜色
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionsCarColor != null) {
                        pvOptionsCarColor.show();
                    }
                }
                break;
            case R.id.ll_style://车辆分类
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionsClassification != null) {
                        pvOptionsClassification.show();
                    }
                }
                break;
            case R.id.ll_energy_ype://车辆能源类型
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionsEnergyType != null) {
                        pvOptionsEnergyType.show();
                    }
                }
                break;
            case R.id.lay_zhunjia://机动车准驾车型
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionsTypeAllow != null) {
                        pvOptionsTypeAllow.show();
                    }
                }
                break;
            // The vehicle licence screen ("0") may return OCR data that fills owner, plate, use
            // character, VIN and two dates.
            case R.id.ll_xingshi://车辆行驶证
                Intent xingintent = new Intent(this, MineAuthenActivity.class);
                xingintent.putExtra("img", xingshi_img);
                xingintent.putExtra("CODE", "0");
                startActivityForResult(xingintent, ZHENG_CODE);
                break;
            case R.id.ll_yunshu://车辆道路运输证
                Intent intentyun = new Intent(this, MineAuthenActivity.class);
                intentyun.putExtra("img", daolu_img);
                intentyun.putExtra("CODE", "4");
                startActivityForResult(intentyun, ZHENG_CODE);
                break;
            case R.id.ll_jingying_image://道路运输经营许可证
                Intent intentjingying = new Intent(this, MineAuthenActivity.class);
                intentjingying.putExtra("img", daolujingying_img);
                intentjingying.putExtra("CODE", "11");
                startActivityForResult(intentjingying, ZHENG_CODE);
                break;
            case R.id.ll_zheng://机动车驾驶证
                Intent intenjiashi = new Intent(this, MineAuthenActivity.class);
                intenjiashi.putExtra("img", jiashi_img);
                intenjiashi.putExtra("CODE", "1");
                startActivityForResult(intenjiashi, ZHENG_CODE);
                break;
            case R.id.ll_driver://司机照片
                Intent intendriver = new Intent(this, MineAuthenActivity.class);
                intendriver.putExtra("img", siji_img);
                intendriver.putExtra("CODE", "6");
                startActivityForResult(intendriver, ZHENG_CODE);
                break;
            case R.id.ll_anquanzerenxian://安全责任险图片
                Intent intenanquan = new Intent(this, MineAuthenActivity.class);
                intenanquan.putExtra("img", anquanzeren_img);
                intenanquan.putExtra("CODE", "12");
                startActivityForResult(intenanquan, ZHENG_CODE);
                break;
            // The ID back ("3") returns only a photo URL, with no OCR fields.
            case R.id.ll_shou://身份证反面照
                Intent intent = new Intent(this, MineAuthenActivity.class);
                intent.putExtra("img", fan_img);
                intent.putExtra("CODE", "3");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // The ID front ("2") may return name, ID number, address and area codes by OCR, and
            // its URL is later compared with the face image.
            case R.id.ll_fan://身份证正面照
                Intent fanintent = new Intent(this, MineAuthenActivity.class);
                fanintent.putExtra("img", zheng_img);
                fanintent.putExtra("CODE", "2");
                startActivityForResult(fanintent, ZHENG_CODE);
                break;
            // Manual expand and collapse of zhankai. Only dianji tracks the state; the trailer
            // checkbox is not touched.
            case R.id.ll_chakan:
                if (dianji.equals("0")) {
                    zhankai.setVisibility(View.VISIBLE);
                    imgChakan.setImageResource(R.drawable.bg_zheng_sanjiao);
                    dianji = "1";
                } else {
                    imgChakan.setImageResource(R.drawable.bg_dao_sanjiao);
                    zhankai.setVisibility(View.GONE);
                    dianji = "0";
                }
                break;
            // Manual toggle of layBig. It changes only visibility and is45, not the required
            // markers or floatallzhong, so the submit checks still follow the weight.
            case R.id.ll_chakan45:
                if (is45 == 0) {
                    layBig.setVisibility(View.VISIBLE);
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    layBig.setVisibility(View.GONE);
                    is45 = 0;
                }
                break;
            case R.id.ll_car_image:
                Intent intentcar = new Intent(this, MineAuthenActivity.class);
                intentcar.putExtra("img", car_image);
                intentcar.putExtra("CODE", "9");
                startActivityForResult(intentcar, ZHENG_CODE);
                break;
            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "5";
                    mPvTime.show();
                }
                break;
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "6";
                    mPvTime.show();
                }
                break;
            case R.id.yingyun_photo:
                Intent intentguaying = new Intent(this, MineAuthenActivity.class);
                intentguaying.putExtra("img", guaying_img);
                intentguaying.putExtra("CODE", "8");
                startActivityForResult(intentguaying, ZHENG_CODE);
                break;
            case R.id.guache_photo:
                Intent guaintent = new Intent(this, MineAuthenActivity.class);
                guaintent.putExtra("img", guaxing_img);
                guaintent.putExtra("CODE", "7");
                startActivityForResult(guaintent, ZHENG_CODE);
                break;
            case R.id.lay_new_gua:
                Intent guaintenewu = new Intent(this, MineAuthenActivity.class);
                guaintenewu.putExtra("img", newgua_img);
                guaintenewu.putExtra("CODE", "10");
                startActivityForResult(guaintenewu, ZHENG_CODE);
                break;
            // Before addressok flips, a tap only shows the wait toast and posts MSG_LOAD_DATA.
            case R.id.ll_xuanze:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (addressok) {
                        showPickerView();
                    } else {
                        toast("地址解析中请稍后重试");
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
            case R.id.lay_chezhushengming:
                Intent intentcarshengming = new Intent(this, MineAuthenActivity.class);
                intentcarshengming.putExtra("img", chezhushengming_image);
                intentcarshengming.putExtra("CODE", "14");
                startActivityForResult(intentcarshengming, ZHENG_CODE);
                break;
            case R.id.txt_car_length:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionslengthl != null) {
                        pvOptionslengthl.show();
                    }
                }
                break;
            case R.id.txt_car_width:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    AppUtils.hideKeyBord(DriverActivity.this);
                    if (pvOptionswidth != null) {
                        pvOptionswidth.show();
                    }
                }
                break;
            case R.id.txt_car_height:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    if (pvOptionshight != null) {
                        pvOptionshight.show();
                    }
                }
                break;
            case R.id.ll_jia_start_time:
                AppUtils.hideKeyBord(DriverActivity.this);
                if (MyPreferenceManager.getString("type", "").equals("2")) {
                    toast("您是运输公司司机，没有编辑权限");
                } else {
                    xuanze = "4";
                    mPvTime.show();
                }
                break;
            // Builds the consent document URL from the stored HTTPURL base and the stored party
            // code, and passes flag 3 and the title through to WayWebActivity.
            case R.id.xieyi:
                Intent intentweb = new Intent(this, WayWebActivity.class);
                intentweb.putExtra("tupian", MyPreferenceManager.getString("HTTPURL", "") +
                        "/admin/#/PrintingMobile?partyCode=" +
                        MyPreferenceManager.getString("code", ""));
                intentweb.putExtra("flag", 3);
                intentweb.putExtra("title", "授权委托书");
                startActivity(intentweb);
                break;
            // Submit flow: consent check, then field completeness (the trailer branch needs
            // trailer plate, photos and certificate), then fixed-length numbers, county, ID,
            // plates, the small-vehicle block, photos and tax-only fields. Only then is the button
            // disabled and the backend asked whether face verification comes before sending.
            case R.id.but:
                // ischeckyes starts true and only the consent pair changes it, so this gate stops
                // the submit only after the refusal box has been ticked.
                if (!ischeckyes) {
                    toast("请阅读并同意《司机授权委托书》");
                    return;
                }
                // The values read here serve validation only; postRenzheng reads every field again
                // before anything is sent.
                String nick_s = nick.getText().toString();
                String idcard_num_s = idcard_num.getText().toString();
                String chepai_num_s = chepai_num.getText().toString();
                String daolu_s = daolu.getText().toString();
                String congye_s = congye.getText().toString();
                String jiashi_s = jiashi.getText().toString();
                String chauche = et_chepai.getText().toString();
                DaoluJingji = txtDaoluJingji.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();
                gongzuodanwei = etGongzuodanwei.getText().toString();

                // guache is "1" only while the trailer box is checked or the loaded vehicle has a
                // trailer. Any other value takes the non-trailer branch, which additionally
                // requires classification_code (the vehicle classification).
                if (guache.equals("1")) {
                    if (TextUtils.isEmpty(nick_s) || TextUtils.isEmpty(idcard_num_s) || TextUtils.isEmpty(chepai_num_s)
                            || TextUtils.isEmpty(xingshi_time) || TextUtils.isEmpty(daolu_s) || TextUtils.isEmpty(congye_s) || TextUtils.isEmpty(chauche)
                            || TextUtils.isEmpty(jiashi_s) || TextUtils.isEmpty(xingshiode) || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(guaying_img)
                            || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(carcolor_code)
                            || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(guaying_img)
                            || TextUtils.isEmpty(newgua_img) || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())
                            || TextUtils.isEmpty(gongzuodanwei)
                            || TextUtils.isEmpty(etAddress.getText().toString())
                            || TextUtils.isEmpty(owner)
                    ) {
                        toast("请填写完整");
                        return;
                    }
                } else if (TextUtils.isEmpty(nick_s) || TextUtils.isEmpty(idcard_num_s) || TextUtils.isEmpty(chepai_num_s) || TextUtils.isEmpty(jiashi_s)
                        || TextUtils.isEmpty(xingshiode) || TextUtils.isEmpty(xingshi_time) || TextUtils.isEmpty(daolu_s) || TextUtils.isEmpty(congye_s)
                        || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(carcolor_code)
                        || TextUtils.isEmpty(classification_code) || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(gongzuodanwei)
                        || TextUtils.isEmpty(etAddress.getText().toString())
                        || TextUtils.isEmpty(owner)
                ) {
                    toast("请填写完整");
                    return;
                }
                // Type "2" users may leave the permit number out, but any value given must still
                // be 12 characters.
                if (!MyPreferenceManager.getString("type", "").equals("2") && TextUtils.isEmpty(DaoluJingji)) {
                    toast("请输入道路运输经营许可证号");
                    return;
                }
                // Lengths are counted on the raw text, before submit strips spaces: permit 12,
                // driver licence 15 or 18, work licence 18, vehicle licence record 12, road
                // certificate 12.
                if (!TextUtils.isEmpty(DaoluJingji) && DaoluJingji.length() != 12) {
                    toast("道路运输经营许可证号格式不正确，请填写12位道路运输经营许可证号");
                    return;
                }
                if (jiashi_s.length() != 15 && jiashi_s.length() != 18) {
                    toast("机动车驾驶证号格式不正确，请填写15位或18位机动车驾驶证号");
                    return;
                }
                if (congye_s.length() != 18) {
                    toast("道路运输从业资格证号格式不正确，请填写18位道路运输从业资格证号");
                    return;
                }
                if (xingshiode.length() != 12) {
                    toast("车辆行驶证档案编号格式不正确，请填写12位车辆行驶证档案编号");
                    return;
                }
                if (daolu_s.length() != 12) {
                    toast("车辆道路运输证号格式不正确，请填写12位车辆道路运输证号");
                    return;
                }
                // An address chosen only to city or province level, or a placeholder district,
                // leaves county_code empty and stops here.
                if (TextUtils.isEmpty(county_code)) {
                    toast("地区选择需要精确到县区，请选择详细地址");
                    return;
                }
                // The ID number and both plates are checked by shared validators after the length
                // checks, so the first failing rule decides which toast is shown.
                if (!Validation.isIdCard(idcard_num_s)) {
                    toast("身份证输入格式不正确");
                    return;
                }
                if (!AppUtils.is_Car_number_NO(chepai_num_s)) {
                    toast("车辆牌照格式输入不正确");
                    return;
                }
                // The trailer plate is checked only while guache is "1"; otherwise whatever
                // et_chepai holds is still sent as vehicleDTO.trailerNum.
                if (guache.equals("1") && !AppUtils.is_Car_number_NO(chauche)) {
                    toast("挂车车辆牌照格式输入不正确");
                    return;
                }
                // At 4.5 or below, licence and vehicle-licence details are required and the VIN
                // must be 17 characters; above it they are optional. For example, 4.5 still counts
                // as small and 4.6 does not, and a form with no weight chosen has 0 and counts as
                // small.
                if (floatallzhong <= 4.5 && (TextUtils.isEmpty(issuingOrganizations) || TextUtils.isEmpty(owner) || TextUtils.isEmpty(typeAllowCode) || TextUtils.isEmpty(vin)
                        || TextUtils.isEmpty(useCharacter) || TextUtils.isEmpty(registerDatetime) || TextUtils.isEmpty(issueDatetime)
                        || TextUtils.isEmpty(vissuingOrganizations) || TextUtils.isEmpty(jiashi_start_time) || TextUtils.isEmpty(jiashi_time))) {
                    toast("请填写完整");
                    return;
                }
                if (floatallzhong <= 4.5 && vin.length() != 17) {
                    toast("车辆识别码VIN格式不正确，请填写17位车辆识别码VIN");
                    return;
                }
                // Eight photos are required in every case. Trailer photos are required only by the
                // trailer branch above, and the permit photo only for users whose type is not "2".
                if (TextUtils.isEmpty(xingshi_img) || TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img)
                        || TextUtils.isEmpty(daolu_img) || TextUtils.isEmpty(siji_img) || TextUtils.isEmpty(congye_img) || TextUtils.isEmpty(car_image)) {
                    toast("请上传相关图片");
                    return;
                }
                if (!MyPreferenceManager.getString("type", "").equals("2") && TextUtils.isEmpty(daolujingying_img)) {
                    toast("请上传道路运输经营许可证照片");
                    return;
                }
                // The tax-only requirements use the same condition as the block that sends
                // realOwner and stateImg in submit.
                if (!MyPreferenceManager.getString("type", "").equals("2")
                        && !TextUtils.isEmpty(MyPreferenceManager.getString("isTax", ""))
                        && MyPreferenceManager.getString("isTax", "").equals("1")) {
                    if (TextUtils.isEmpty(edtRealOwner.getText().toString())) {
                        toast("请填写车辆实际所有人");
                        return;
                    }
                    if (TextUtils.isEmpty(chezhushengming_image)) {
                        toast("请上传车主声明照片");
                        return;
                    }
                }
                // The button is disabled before any request so a second tap cannot start a
                // parallel flow; the error callbacks further on enable it again.
                but.setClickable(false);
                loading(true);
                getDriververifyIdentityOnOff();
                break;
        }
    }

    /**
     * Asks whether face verification is needed. data.toVerifyIdentity "1" configures the face SDK
     * and opens FaceLivenessExpActivity with request 3335, and any other value goes straight to
     * postRenzheng. A response that cannot be parsed also takes the face path.
     */
    private void getDriververifyIdentityOnOff() {
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.driververifyIdentityOnOff, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        String toVerifyIdentity = jsonObject.getJSONObject("data").getString("toVerifyIdentity");
                        if (toVerifyIdentity.equals("1")) {//需要人脸验证
                            toast("请先进行身份验证");
                            loading(false);
                            setFaceConfig();
                            // The shared intent field is reused for each face screen launch.
                            intent = new Intent(DriverActivity.this, FaceLivenessExpActivity.class);
                            startActivityForResult(intent, 3335);
                        } else {
                            postRenzheng();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("请先进行身份验证");
                    setFaceConfig();
                    intent = new Intent(DriverActivity.this, FaceLivenessExpActivity.class);
                    startActivityForResult(intent, 3335);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // A failed request shows the server message and frees the button, so the user can
                // submit again.
                loading(false);
                toast(bean.getMsg());
                but.setClickable(true);
            }
        });
    }

    /**
     * Reads every field again and repeats the submit button's checks on the current values, then
     * disables the button and calls submit. It is reached either straight from the on/off check or
     * after the face check passes.
     */
    private void postRenzheng() {
        String nick_s = nick.getText().toString();
        String idcard_num_s = idcard_num.getText().toString();
        String chepai_num_s = chepai_num.getText().toString();
        String daolu_s = daolu.getText().toString();
        String congye_s = congye.getText().toString();
        String jiashi_s = jiashi.getText().toString();
        String chauche = et_chepai.getText().toString();
        DaoluJingji = txtDaoluJingji.getText().toString();
        vin = txtCarVin.getText().toString();
        useCharacter = txtShiyongxingzhi.getText().toString();
        owner = txtSuoyouren.getText().toString();
        issuingOrganizations = txtJiashizhengFazhengjiguan.getText().toString();
        vissuingOrganizations = txtFazhengjiguan.getText().toString();
        xingshiode = xingshiCode.getText().toString();
        gongzuodanwei = etGongzuodanwei.getText().toString();
        if (guache.equals("1")) {
            if (TextUtils.isEmpty(nick_s) || TextUtils.isEmpty(idcard_num_s) || TextUtils.isEmpty(chepai_num_s)
                    || TextUtils.isEmpty(xingshi_time) || TextUtils.isEmpty(daolu_s) || TextUtils.isEmpty(congye_s) || TextUtils.isEmpty(chauche)
                    || TextUtils.isEmpty(jiashi_s) || TextUtils.isEmpty(xingshiode) || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(guaying_img)
                    || TextUtils.isEmpty(allzhong_code) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(carcolor_code)
                    || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(guaxing_img) || TextUtils.isEmpty(guaying_img) || TextUtils.isEmpty(newgua_img)
                    || TextUtils.isEmpty(owner) || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())
                    || TextUtils.isEmpty(gongzuodanwei) || TextUtils.isEmpty(etAddress.getText().toString())
            ) {
                toast("请填写完整");
                return;
            }
        } else {
            if (TextUtils.isEmpty(nick_s) || TextUtils.isEmpty(idcard_num_s) || TextUtils.isEmpty(chepai_num_s)
                    || TextUtils.isEmpty(jiashi_s) || TextUtils.isEmpty(xingshiode) || TextUtils.isEmpty(xingshi_time)
                    || TextUtils.isEmpty(daolu_s) || TextUtils.isEmpty(congye_s) || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(allzhong_code)
                    || TextUtils.isEmpty(carcolor_code) || TextUtils.isEmpty(classification_code) || TextUtils.isEmpty(energytype_code)
                    || TextUtils.isEmpty(gongzuodanwei)
                    || TextUtils.isEmpty(owner)
                    || TextUtils.isEmpty(etAddress.getText().toString())
            ) {
                toast("请填写完整");
                return;
            }
        }

        if (!MyPreferenceManager.getString("type", "").equals("2") && TextUtils.isEmpty(DaoluJingji)) {
            toast("请输入道路运输经营许可证号");
            return;
        }
        if (!TextUtils.isEmpty(DaoluJingji) && DaoluJingji.length() != 12) {
            toast("道路运输经营许可证号格式不正确，请填写12位道路运输经营许可证号");
            return;
        }
        if (jiashi_s.length() != 15 && jiashi_s.length() != 18) {
            toast("机动车驾驶证号格式不正确，请填写15位或18位机动车驾驶证号");
            return;
        }
        if (congye_s.length() != 18) {
            toast("道路运输从业资格证号格式不正确，请填写18位道路运输从业资格证号");
            return;
        }
        if (xingshiode.length() != 12) {
            toast("车辆行驶证档案编号格式不正确，请填写12位车辆行驶证档案编号");
            return;
        }
        if (daolu_s.length() != 12) {
            toast("车辆道路运输证号格式不正确，请填写12位车辆道路运输证号");
            return;
        }
        if (TextUtils.isEmpty(county_code)) {
            toast("地区选择需要精确到县区，请选择详细地址");
            return;
        }
        if (!Validation.isIdCard(idcard_num_s)) {
            toast("身份证输入格式不正确");
            return;
        }
        if (!AppUtils.is_Car_number_NO(chepai_num_s)) {
            toast("车辆牌照格式输入不正确");
            return;
        }
        if (guache.equals("1") && !AppUtils.is_Car_number_NO(chauche)) {
            toast("挂车车辆牌照格式输入不正确");
            return;
        }
        if (floatallzhong <= 4.5 && (TextUtils.isEmpty(issuingOrganizations) || TextUtils.isEmpty(owner) || TextUtils.isEmpty(typeAllowCode) || TextUtils.isEmpty(vin)
                || TextUtils.isEmpty(useCharacter) || TextUtils.isEmpty(registerDatetime) || TextUtils.isEmpty(issueDatetime)
                || TextUtils.isEmpty(vissuingOrganizations) || TextUtils.isEmpty(jiashi_start_time) || TextUtils.isEmpty(jiashi_time))) {
            toast("请填写完整");
            return;
        }
        if (floatallzhong <= 4.5 && vin.length() != 17) {
            toast("车辆识别码VIN格式不正确，请填写17位车辆识别码VIN");
            return;
        }
        if (TextUtils.isEmpty(xingshi_img) || TextUtils.isEmpty(jiashi_img)
                || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(fan_img)
                || TextUtils.isEmpty(daolu_img) || TextUtils.isEmpty(siji_img)
                || TextUtils.isEmpty(congye_img) || TextUtils.isEmpty(car_image)
        ) {
            toast("请上传相关图片");
            return;
        }
        if (!MyPreferenceManager.getString("type", "").equals("2") && TextUtils.isEmpty(daolujingying_img)) {
            toast("请上传道路运输经营许可证照片");
            return;
        }
        if (!MyPreferenceManager.getString("type", "").equals("2")
                && !TextUtils.isEmpty(MyPreferenceManager.getString("isTax", ""))
                && MyPreferenceManager.getString("isTax", "").equals("1")) {
            if (TextUtils.isEmpty(edtRealOwner.getText().toString())) {
                toast("请填写车辆实际所有人");
                return;
            }
            if (TextUtils.isEmpty(chezhushengming_image)) {
                toast("请上传车主声明照片");
                return;
            }
        }
        // The button is disabled once more here because this method is also entered from the face
        // path, where the button may have been re-enabled.
        but.setClickable(false);
        submit(nick_s, idcard_num_s, chepai_num_s, daolu_s, congye_s, jiashi_s, chauche);
    }


    /**
     * Sends the uploaded face image URL together with the ID-front photo URL and livenessVerify
     * "1". data.pass "1" continues to postRenzheng; any other value shows the server's msg with a
     * hint and frees the button.
     */
    private void getDriververifyIdentity(String imageUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imageUrl", imageUrl);
        map.put("identificationImg", zheng_img);
        map.put("livenessVerify", "1");
        OkgoUtils.get(HttpPath.driververifyIdentity, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("data")) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String pass = data.getString("pass");
                        if (pass.equals("1")) {//验证通过
                            postRenzheng();
                        } else {
                            String msg = data.optString("msg");
                            toast(msg + "请确认您上传的身份证是您本人的！");
                            loading(false);
                            but.setClickable(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("解析失败");
                    loading(false);
                    but.setClickable(true);
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
                but.setClickable(true);
            }
        });
    }

    /**
     * Two flows land here: photo screens under ZHENG_CODE with RESULT_OK, and the face screen
     * under 3335 with result 6663. For photos, "bean" carries the uploaded URL and "code" the
     * document number. The optional "ocrBean" may prefill fields, and OCR values that are empty or
     * the literal "无" are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ZHENG_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                // The branch is chosen by this returned code, which matches the "CODE" value sent
                // from onClick.
                String code = data.getStringExtra("code");
                String img = data.getStringExtra("bean");
                if (code.equals("0")) {//行驶证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getOwner()) && !ocrBean.getData().getOwner().equals("无")) {
                            txtSuoyouren.setText(ocrBean.getData().getOwner());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getPlateNumber()) && !ocrBean.getData().getPlateNumber().equals("无")) {
                            chepai_num.setText(ocrBean.getData().getPlateNumber());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getUseNature()) && !ocrBean.getData().getUseNature().equals("无")) {
                            txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber()) && !ocrBean.getData().getIdentificationNumber().equals("无")) {
                            txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                        }
                        // OCR dates must pass AppUtils.checkDate before formatDate turns them into
                        // yyyy-MM-dd; a value that fails the check leaves the current date alone.
                        if (!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate()) && !ocrBean.getData().getRegistrationDate().equals("无")) {
                            if (AppUtils.checkDate(ocrBean.getData().getRegistrationDate())) {
                                registerDatetime = formatDate(ocrBean.getData().getRegistrationDate());
                                tvZhuceTime.setText(registerDatetime);
                            }
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue()) && !ocrBean.getData().getDateOfIssue().equals("无")) {
                            if (AppUtils.checkDate(ocrBean.getData().getDateOfIssue())) {
                                issueDatetime = formatDate(ocrBean.getData().getDateOfIssue());
                                tvFazhengTime.setText(issueDatetime);
                            }
                        }
                    }
                    // The photo URL is stored whether or not OCR data came back, and it is what
                    // the submit checks test.
                    xingshi_img = img;
                    tv_xingshi.setText("车辆行驶证照片已上传");
                    tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("1")) {//驾驶证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getValidStartDate()) && !ocrBean.getData().getValidStartDate().equals("无")) {
                            if (AppUtils.checkDate(ocrBean.getData().getValidStartDate())) {
                                jiashi_start_time = formatDate(ocrBean.getData().getValidStartDate());
                                tvJiaStartTime.setText(jiashi_start_time);
                            }
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getValidDate()) && !ocrBean.getData().getValidDate().equals("无")) {
                            if (AppUtils.checkDate(ocrBean.getData().getValidDate())) {
                                jiashi_time = formatDate(ocrBean.getData().getValidDate());
                                tv_jia_time.setText(jiashi_time);
                            }
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getVehicleClass()) && !ocrBean.getData().getVehicleClass().equals("无")) {
                            txtZhunjia.setText(ocrBean.getData().getVehicleClassName());
                            typeAllowCode = ocrBean.getData().getVehicleClass();
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getCertificateNumber()) && !ocrBean.getData().getCertificateNumber().equals("无")) {
                            jiashi.setText(ocrBean.getData().getCertificateNumber());
                        }
                    }
                    jiashi_img = img;
                    tv_zheng.setText("机动车驾驶证图片已上传");
                    tv_zheng.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("2")) {//身份证正面
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getName()) && !ocrBean.getData().getName().equals("无")) {
                            nick.setText(ocrBean.getData().getName());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getIdentity()) && !ocrBean.getData().getIdentity().equals("无")) {
                            idcard_num.setText(ocrBean.getData().getIdentity());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getAddress()) && !ocrBean.getData().getAddress().equals("无")) {
                            etAddress.setText(ocrBean.getData().getAddress());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getCountyCode()) && !ocrBean.getData().getCountyCode().equals("无")) {
                            pro_code = ocrBean.getData().getProvinceCode();
                            pro_name = ocrBean.getData().getProvinceName();
                            city_code = ocrBean.getData().getCityCode();
                            city_name = ocrBean.getData().getCityName();
                            county_code = ocrBean.getData().getCountyCode();
                            county_name = ocrBean.getData().getCountyName();
                            address.setText(pro_name + city_name + county_name);
                        } else if (!TextUtils.isEmpty(ocrBean.getData().getCityCode()) && !ocrBean.getData().getCityCode().equals("无")) {
                            pro_code = ocrBean.getData().getProvinceCode();
                            pro_name = ocrBean.getData().getProvinceName();
                            city_code = ocrBean.getData().getCityCode();
                            city_name = ocrBean.getData().getCityName();
                            address.setText(pro_name + city_name);
                        } else if (!TextUtils.isEmpty(ocrBean.getData().getProvinceCode()) && !ocrBean.getData().getProvinceCode().equals("无")) {
                            pro_code = ocrBean.getData().getProvinceCode();
                            pro_name = ocrBean.getData().getProvinceName();
                            address.setText(pro_name);
                        }
                    }
                    // zheng_img is also the reference photo that getDriververifyIdentity sends
                    // next to the face image.
                    zheng_img = img;
                    tv_fan.setText("司机身份证正面照已上传");
                    tv_fan.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("3")) {//身份证反面
                    fan_img = img;
                    tv_shou.setText("司机身份证反面照已上传");
                    tv_shou.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("4")) {//道路运输证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !ocrBean.getData().getHao().equals("无")) {
                            daolu.setText(ocrBean.getData().getHao());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getClassificationCode()) && !ocrBean.getData().getClassificationCode().equals("无")) {
                            tv_style.setText(ocrBean.getData().getClassificationName());
                            classification_code = ocrBean.getData().getClassificationCode();
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor()) && !ocrBean.getData().getVehicleLicenseColor().equals("无")) {
                            tv_chepai_color.setText(ocrBean.getData().getVehicleLicenseColorName());
                            carcolor_code = ocrBean.getData().getVehicleLicenseColor();
                        }
                        // The OCR total weight goes through the same 4.5 rule as the profile
                        // restore, so layBig, is45 and the required markers follow it at once.
                        if (!TextUtils.isEmpty(ocrBean.getData().getTotalWeight()) && !ocrBean.getData().getTotalWeight().equals("无")) {
                            tvAllZhong.setText(ocrBean.getData().getTotalWeightName());
                            allzhong_code = ocrBean.getData().getTotalWeight();
                            try {
                                floatallzhong = Float.parseFloat(ocrBean.getData().getTotalWeight());
                            } catch (Exception e) {
                                floatallzhong = 0;
                            }
                            if (floatallzhong <= 4.5) {
                                layBig.setVisibility(View.VISIBLE);
                                imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                is45 = 1;

                                logoZhunjia.setVisibility(View.VISIBLE);
                                logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                                logoJiaStartTime.setVisibility(View.VISIBLE);
                                logoJiaTime.setVisibility(View.VISIBLE);

                                logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                logoCarVin.setVisibility(View.VISIBLE);
                                logoFazhengjiguan.setVisibility(View.VISIBLE);

                                logoZhuceTime.setVisibility(View.VISIBLE);
                                logoFazhengTime.setVisibility(View.VISIBLE);
                            } else {
                                imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                layBig.setVisibility(View.GONE);
                                is45 = 0;

                                logoZhunjia.setVisibility(View.GONE);
                                logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                                logoJiaStartTime.setVisibility(View.GONE);
                                logoJiaTime.setVisibility(View.GONE);

                                logoShiyongxingzhi.setVisibility(View.GONE);
                                logoCarVin.setVisibility(View.GONE);
                                logoFazhengjiguan.setVisibility(View.GONE);

                                logoZhuceTime.setVisibility(View.GONE);
                                logoFazhengTime.setVisibility(View.GONE);
                            }
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getLength()) && !ocrBean.getData().getLength().equals("无")) {
                            txtCarLength.setText(ocrBean.getData().getLengthName());
                            lengthcode = ocrBean.getData().getLength();
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getWidth()) && !ocrBean.getData().getWidth().equals("无")) {
                            txtCarWidth.setText(ocrBean.getData().getWidthName());
                            widthcode = ocrBean.getData().getWidth();
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getHeight()) && !ocrBean.getData().getHeight().equals("无")) {
                            txtCarHeight.setText(ocrBean.getData().getHeightName());
                            hightcode = ocrBean.getData().getHeight();
                        }
                    }
                    daolu_img = img;
                    tv_yunshu.setText("道路运输许可证照片已上传");
                    tv_yunshu.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("5")) {//从业证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getZhenghao()) && !ocrBean.getData().getZhenghao().equals("无")) {
                            congye.setText(ocrBean.getData().getZhenghao());
                        }
                        if (!TextUtils.isEmpty(ocrBean.getData().getYouxiaoqixian()) && !ocrBean.getData().getYouxiaoqixian().equals("无")) {
                            // Removes 至, 年, 月, 日, the brackets, 盖 and 章 from the validity text.
                            // For a date written with year, month and day markers, this leaves an
                            // eight-digit yyyyMMdd string for checkDate and formatDate.
                            String time = ocrBean.getData().getYouxiaoqixian().replace("至", "")
                                    .replace("年", "").replace("月", "").replace("日", "")
                                    .replace("(", "").replace(")", "").replace("盖", "")
                                    .replace("章", "");
                            if (AppUtils.checkDate(time)) {
                                congye_time = formatDate(time);
                                tv_congye.setText(congye_time);
                                // Black replaces any overdue red set by initData once a valid
                                // expiry date has been read.
                                tv_congye.setTextColor(getResources().getColor(R.color.black));
                            }
                        }
                    }
                    congye_img = img;
                    tv_ying.setText("道路运输从业资格证照片已上传");
                    tv_ying.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("6")) {//司机照片
                    siji_img = img;
                    tv_driver.setText("司机照已上传");
                    tv_driver.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("7")) {//挂车行驶证
                    guaxing_img = img;
                    tv_guache.setText("挂车车辆行驶证照片已上传");
                    tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("8")) {//挂车道路运输许可证
                    guaying_img = img;
                    tv_yingyun.setText("挂车道路运输许可证照片已上传");
                    tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("9")) {//车辆照片
                    car_image = img;
                    tvCarImage.setText("车辆照片已上传");
                    tvCarImage.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("10")) {//挂车照片
                    newgua_img = img;
                    tvNewGua.setText("挂车照片已上传");
                    tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("11")) {//道路运输经营许可证
                    OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                    if (ocrBean != null && ocrBean.getData() != null) {
                        if (!TextUtils.isEmpty(ocrBean.getData().getHao()) && !ocrBean.getData().getHao().equals("无")) {
                            txtDaoluJingji.setText(ocrBean.getData().getHao());
                        }
                    }
                    daolujingying_img = img;
                    tvJingyingImage.setText("道路运输经营许可证照片已上传");
                    tvJingyingImage.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("12")) {//安全责任险
                    anquanzeren_img = img;
                    tvAnquanzerenxian.setText("安全责任险照片已上传");
                    tvAnquanzerenxian.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("13")) {//挂靠协议
                    guakaoxieyi_img = img;
                    tvGuakao.setText("挂靠协议照片已上传");
                    tvGuakao.setTextColor(getResources().getColor(R.color.tx_color));
                } else if (code.equals("14")) {//车主声明照片
                    chezhushengming_image = img;
                    tvChezhushengming.setText("车主声明照片已上传");
                    tvChezhushengming.setTextColor(getResources().getColor(R.color.tx_color));
                }
            }
        } else if (requestCode == 3335 && resultCode == 6663) {
            String bestImage0 = data.getStringExtra("bestImage0");
            int flag = data.getIntExtra("flag", 0);
            if (flag == 1) {
                loading(true);
                String path = ImageUtils.saveBitmapInPath(DriverActivity.this, ImageUtils.base64ToBitmap(bestImage0));
                updataToImage(new File(path));
            } else {
                toast("检测失败请重试");
                but.setClickable(true);
            }
        }
    }

    /*
     * 转换字符串格式
     * */
    public static String formatDate(String source) {
        // Converts a yyyyMMdd string to yyyy-MM-dd. SimpleDateFormat is lenient by default, so
        // out-of-range month or day values roll over rather than fail, and text that does not
        // parse at all yields an empty string.
        String date = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.format(df.parse(source));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    //照片上传
    public void updataToImage(final File file) {
        // Posts the file as the multipart field "file" with the stored deviceId header; the data
        // string in the response is the image URL. On success the temporary file is deleted before
        // the identity check starts.
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            //得到图片存储的url
                            String accessHttpUrl = json.getString("data");
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            // The face image URL goes straight to the identity check, which
                            // continues the submit chain only if it passes.
                            getDriververifyIdentity(accessHttpUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            but.setClickable(true);
                            loading(false);
                        }
                    }

                    // A failed upload clears loading and frees the button, and the saved file is
                    // left in place.
                    @Override
                    public void onTransformError(ErrorBean bean) {
                        loading(false);
                        but.setClickable(true);
                    }
                });
    }

    Intent intent;

    /**
     * Reads the SDK's current FaceConfig, overwrites the liveness actions and quality thresholds,
     * and stores it back; it is called right before each launch of FaceLivenessExpActivity.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作
        config.setLivenessTypeList(BaseApp.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(BaseApp.isLivenessRandom);
        // 模糊度
        config.setBlurnessValue(0.5F);
        // 光照
        config.setBrightnessValue(40.0F);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸yaw,pitch,row 角度
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setOcclusionValue(0.5F);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);

        // Two decoding threads for the face SDK, set along with the quality thresholds above.
        config.setFaceDecodeNumberOfThreads(2);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Builds one flat map in which vehicle fields use keys prefixed with "vehicleDTO.". Free-text
     * values lose every space through replaceAll(" ", ""), while codes, dates and URLs go as
     * stored, and fields never filled are put as null. Success shows the message and finishes the
     * activity; failure shows it and frees the button.
     */
    private void submit(String nick_s, String idcard_num_s, String chepai_num_s, String daolu_s, String congye_s, String jiashi_s, String chauche) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", nick_s.replaceAll(" ", ""));
        // Sends back the vehicle code restored by initData, which is null when the profile had no
        // vehicle.
        map.put("code", code);
        map.put("identificationNumber", idcard_num_s.replaceAll(" ", ""));
        map.put("vehicleDTO.licenseNumber", chepai_num_s);
        map.put("vehicleDTO.classificationCode", classification_code);
        map.put("vehicleDTO.loadWeight", zaizhong_code);
        map.put("vehicleDTO.totalWeight", allzhong_code);
        map.put("vehicleDTO.vehicleEnergyType", energytype_code);
        map.put("vehicleDTO.roadTransportCertificateNumber", daolu_s.replaceAll(" ", ""));
        map.put("workLicense", congye_s.replaceAll(" ", ""));
        map.put("vehicleDTO.roadTransportCertificateDate", daolu_time);
        map.put("workLicenseDueDate", congye_time);
        map.put("driverLicense", jiashi_s.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseColor", carcolor_code);
        map.put("vehicleDTO.selfRespect", chezhong_code);
        map.put("vehicleDTO.vehicleLicenseDueDate", xingshi_time);
        map.put("vehicleDTO.vehicleLicense", xingshiode);
        // guache is already "1" or "0", so the replaceAll leaves it unchanged.
        map.put("vehicleDTO.isHasTrailer", guache.replaceAll(" ", ""));
        map.put("vehicleDTO.vehicleLicenseImg", xingshi_img);
        map.put("driverLicenseImg", jiashi_img);
        map.put("identificationImg", zheng_img);
        map.put("identificationBackImg", fan_img);
        map.put("vehicleDTO.roadTransportCertificateImg", daolu_img);
        map.put("workLicenseImg", congye_img);
        map.put("vehicleDTO.vehicleImg", car_image);
        map.put("driverImg", siji_img);
        // Trailer fields are sent even when guache is "0", carrying whatever the trailer inputs
        // and URLs hold.
        map.put("vehicleDTO.trailerNum", chauche.replaceAll(" ", ""));
        map.put("vehicleDTO.trailerVehicleLicenseImg", guaxing_img);
        map.put("vehicleDTO.trailerVehicleImg", newgua_img);
        map.put("vehicleDTO.trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));
        map.put("vehicleDTO.trailerRoadTransportCertificateImg", guaying_img);
        map.put("vehicleDTO.roadPermitNumber", DaoluJingji.replaceAll(" ", ""));
        map.put("vehicleDTO.roadPermitNumberImg", daolujingying_img);

        map.put("vehicleDTO.length", lengthcode);
        map.put("vehicleDTO.width", widthcode);
        map.put("vehicleDTO.height", hightcode);
        map.put("issuingOrganizations", issuingOrganizations.replaceAll(" ", ""));
        map.put("driverLicenseDueDate", jiashi_time);
        map.put("driverLicenseFromDate", jiashi_start_time);
        map.put("vehicleDTO.issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));
        map.put("vehicleDTO.registerDate", registerDatetime);
        map.put("vehicleDTO.issueDate", issueDatetime);
        map.put("vehicleDTO.vin", vin.replaceAll(" ", ""));
        map.put("vehicleDTO.useCharacter", useCharacter.replaceAll(" ", ""));
        map.put("vehicleDTO.owner", owner.replaceAll(" ", ""));
        map.put("vehicleClass", typeAllowCode);
        map.put("provinceCode", pro_code);
        map.put("cityCode", city_code);
        map.put("countyCode", county_code);
        map.put("homeAddress", etAddress.getText().toString().replaceAll(" ", ""));
        map.put("workCompany", gongzuodanwei.replaceAll(" ", ""));
        map.put("safeDutyInsureImg", anquanzeren_img);
        map.put("vehicleDTO.depenDealImg", guakaoxieyi_img);
        // The linked flag, real owner, owner phone and declaration photo are added only for users
        // whose type is not "2" and whose isTax is "1", the same condition that made them
        // required.
        if (!MyPreferenceManager.getString("type", "").equals("2")
                && !TextUtils.isEmpty(MyPreferenceManager.getString("isTax", ""))
                && MyPreferenceManager.getString("isTax", "").equals("1")) {
            map.put("vehicleDTO.isLinked", "" + isgaokaoyes);
            map.put("vehicleDTO.realOwner", edtRealOwner.getText().toString().replaceAll(" ", ""));
            map.put("vehicleDTO.realOwnerPhone", edtRealOwnerPhone.getText().toString().replaceAll(" ", ""));
            map.put("vehicleDTO.stateImg", chezhushengming_image);
        }
        // The success callback gets an ErrorBean as well; its msg is shown in both outcomes.
        OkgoUtils.put(HttpPath.info_submit, map, new MyStringTestback() {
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
                but.setClickable(true);
            }
        });
    }

    /**
     * Load-weight picker over the tonnage list; the chosen index gives both the label and
     * zaizhong_code.
     */
    private void initZaiOptionsPicker() {//条件选择器初始化
        pvOptionszai = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = datass.get(options1);
                zaizhong_code = datasscode.get(options1);
                tv_zaizhong.setText(namestr);
            }
        })
                .setTitleText("车辆载重")
                .build();
        pvOptionszai.setPicker(datass);//一级选择器
    }

    /**
     * Besides storing the code, parses it as a float and applies the 4.5 rule at once, so the
     * markers and layBig match what the submit will require. For example, picking a code of "2"
     * opens layBig and sets is45 to 1.
     */
    private void initAllZhongOptionsPicker() {//条件选择器初始化
        pvOptionsallzhong = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = datass.get(options1);
                allzhong_code = datasscode.get(options1);
                floatallzhong = Float.parseFloat(datasscode.get(options1));
                tvAllZhong.setText(namestr);
                if (floatallzhong <= 4.5) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);
                    logoZhunjia.setVisibility(View.VISIBLE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.VISIBLE);
                    logoJiaStartTime.setVisibility(View.VISIBLE);
                    logoJiaTime.setVisibility(View.VISIBLE);

                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    logoCarVin.setVisibility(View.VISIBLE);
                    logoFazhengjiguan.setVisibility(View.VISIBLE);

                    logoZhuceTime.setVisibility(View.VISIBLE);
                    logoFazhengTime.setVisibility(View.VISIBLE);
                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    is45 = 0;
                    layBig.setVisibility(View.GONE);
                    logoZhunjia.setVisibility(View.GONE);
                    logoJiashizhengFazhengjiguan.setVisibility(View.GONE);
                    logoJiaStartTime.setVisibility(View.GONE);
                    logoJiaTime.setVisibility(View.GONE);

                    logoShiyongxingzhi.setVisibility(View.GONE);
                    logoCarVin.setVisibility(View.GONE);
                    logoFazhengjiguan.setVisibility(View.GONE);

                    logoZhuceTime.setVisibility(View.GONE);
                    logoFazhengTime.setVisibility(View.GONE);
                }
            }
        })
                .setTitleText("车辆总质量")
                .build();
        pvOptionsallzhong.setPicker(datass);//一级选择器
    }

    /**
     * Self-weight picker over the same tonnage list, setting chezhong_code and tv_zizhong.
     */
    private void initZiOptionsPicker() {//条件选择器初始化
        pvOptionszi = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = datass.get(options1);
                chezhong_code = datasscode.get(options1);
                tv_zizhong.setText(namestr);
            }
        })
                .setTitleText("车辆自重")
                .build();
        pvOptionszi.setPicker(datass);
    }

    /**
     * Classification picker; the chosen index gives both the label and classification_code.
     */
    private void initClassificationOptionsPicker() {//条件选择器初始化
        pvOptionsClassification = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = data.get(options1);
                classification_code = datacode.get(options1);
                tv_style.setText(namestr);
            }
        })
                .setTitleText("车辆类型")
                .build();
        pvOptionsClassification.setPicker(data);//一级选择器
    }

    /**
     * Plate-colour picker; the chosen index gives both the label and carcolor_code.
     */
    private void initCarColorOptionsPicker() {//条件选择器初始化
        pvOptionsCarColor = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = ListCarcolor.get(options1);
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(namestr);
            }
        })
                .setTitleText("车辆牌照颜色")
                .build();
        pvOptionsCarColor.setPicker(ListCarcolor);//一级选择器
    }

    /**
     * Energy type picker; the chosen index gives both the label and energytype_code.
     */
    private void initEnergyTypeOptionsPicker() {//条件选择器初始化
        pvOptionsEnergyType = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(namestr);
            }
        })
                .setTitleText("车辆能源类型")
                .build();
        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);//一级选择器
    }

    /**
     * Licence-class picker; the label shows the dictionary name while typeAllowCode keeps the
     * matching code.
     */
    private void initTypeAllowOptionsPicker() {//条件选择器初始化
        pvOptionsTypeAllow = new OptionsPickerBuilder(DriverActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String namestr = ListVehicleTypeAllow.get(options1);
                typeAllowCode = ListVehicleTypeAllowCode.get(options1);
                txtZhunjia.setText(namestr);
            }
        })
                .setTitleText("准驾车型")
                .build();
        pvOptionsTypeAllow.setPicker(ListVehicleTypeAllow);//一级选择器
    }

    /**
     * Builds the shared date picker with year, month and day columns only; the boolean array turns
     * off hours, minutes and seconds.
     */
    private void picker() {
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dispatches on xuanze. Choices "0" to "3" also reset the label colour to black,
                // clearing an overdue red, while "4" to "6" leave the colour as it is.
                if (xuanze.equals("0")) {
                    tv_daolu.setText(getTime(date));
                    daolu_time = getTime(date);
                    tv_daolu.setTextColor(getResources().getColor(R.color.black));
                } else if (xuanze.equals("1")) {
                    tv_congye.setText(getTime(date));
                    congye_time = getTime(date);
                    tv_congye.setTextColor(getResources().getColor(R.color.black));
                } else if (xuanze.equals("2")) {
                    tv_jia_time.setText(getTime(date));
                    jiashi_time = getTime(date);
                    tv_jia_time.setTextColor(getResources().getColor(R.color.black));
                } else if (xuanze.equals("3")) {
                    tv_xing.setText(getTime(date));
                    xingshi_time = getTime(date);
                    tv_xing.setTextColor(getResources().getColor(R.color.black));
                } else if (xuanze.equals("4")) {
                    tvJiaStartTime.setText(getTime(date));
                    jiashi_start_time = getTime(date);
                }else if (xuanze.equals("5")) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                }else if (xuanze.equals("6")) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * Formats a picked date as yyyy-MM-dd, the same shape formatDate produces from OCR text.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Consent flag, true by default so a hidden consent row never blocks the submit.
     */
    boolean ischeckyes = true;
    /**
     * Linked-vehicle flag, 0 by default, set by the checkbox pair or the profile and sent only in
     * the tax block.
     */
    int isgaokaoyes = 0;

    /**
     * Overrides the base class hook with an empty body, so nothing runs when it is called for this
     * screen.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }
}
