/*
 * Collects a vehicle's plate, certificate numbers, dictionary choices, dates and document photos
 * on one form, then posts them to HttpPath.bus_edit. When the launching intent carries a non-empty
 * "CODE" the form is in edit mode: getCar first fills it from HttpPath.bus_vehicle. Otherwise
 * initTeamData copies the road permit number and photo from the user's info. onCreate starts
 * several dictionary requests that fill parallel name and code lists and build option pickers.
 * Clicks open those pickers, one shared date picker, or AddBusActivity for a photo, and
 * onActivityResult stores the returned image value plus any OCR fields. The submit branch of
 * onClick checks the stored codes, texts and images before submit sends them.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import com.lanvalor.jcjuhaoyunntocctmsdriver.Authen.AddBusActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.BusStyleBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.CarEdit;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.InfoBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OcrBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.PropertysBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringTestback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.AppUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MySpecificationTextWatcher;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each picker selection is stored twice: the visible name goes into a TextView and the matching
 * code into a String field. Only the code fields are checked on submit and sent, so a TextView
 * showing text does not prove its code is set. The total-weight value also drives the extra
 * section layBig. A value at or below 4.5 shows it, marks its fields with their logo views, and
 * makes them required on submit. Three code paths set this from the same rule: the total-weight
 * picker, getCar and the OCR result for code "1".
 */
public class BusAddActivity extends BaseActivity {
    /**
     * Plate input. Its text is sent as licenseNumber with spaces removed, and on submit it must
     * pass AppUtils.is_Car_number_NO or the form stops with a toast.
     */
    @BindView(R.id.chepai)
    EditText chepai;//车牌号
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Shows the date held in xing_time, which is sent as vehicleLicenseDueDate and is required in
     * both trailer modes. getCar turns it red when overDueType contains "vehicle"; picking a new
     * date sets it back to black.
     */
    @BindView(R.id.jiashi_time)
    TextView jiashi_time;
    /**
     * Shows dao_time, sent as roadTransportCertificateDate. getCar turns it red when overDueType
     * contains "road", and a new pick resets it to black. It is never checked as required.
     */
    @BindView(R.id.daolu_time)
    TextView daolu_time;
    /**
     * Displays the chosen classification name. The code that is validated and sent lives in
     * classification_code, set by the classification picker, by getCar or by OCR code "1".
     */
    @BindView(R.id.tv_style)
    TextView tv_style;//车辆类型
    @BindView(R.id.jiashi_style)
    EditText jiashiStyle;
    @BindView(R.id.chetou_photo)
    LinearLayout chetouPhoto;
    @BindView(R.id.guache_photo)
    LinearLayout guachePhoto;
    @BindView(R.id.yingyun_photo)
    LinearLayout yingyunPhoto;
    @BindView(R.id.tv_chetou)
    TextView tv_chetou;
    @BindView(R.id.tv_guache)
    TextView tv_guache;
    @BindView(R.id.tv_yingyun)
    TextView tv_yingyun;
    /**
     * Status label for the photo returned under code "1" (zheng_img). It switches to an "uploaded"
     * message in tx_color and turns red in getCar when overDueType contains "road".
     */
    @BindView(R.id.tv_daolu)
    TextView tv_daolu;//道路运输证
    /**
     * Status label for the photo returned under code "0" (jiashi_img, sent as vehicleLicenseImg).
     * It turns red in getCar when overDueType contains "vehicle".
     */
    @BindView(R.id.tv_xingshi)
    TextView tv_xingshi;//行驶证
    /**
     * Status label for the photo returned under code "7" (daolu_img). initTeamData may also set it
     * from the user's info when no photo is held yet.
     */
    @BindView(R.id.tv_dao)
    TextView tv_dao;//道路运输经营许可证
    @BindView(R.id.ll_xingshi)
    LinearLayout llXingshi;
    @BindView(R.id.ll_daolu)
    LinearLayout llDaolu;
    @BindView(R.id.ll_jiashi)
    LinearLayout llJiashi;
    @BindView(R.id.bus_style)
    LinearLayout busStyle;
    /**
     * Trailer switch. Its listener keeps guache and the visibility of ll_yincang in step with the
     * checked state.
     */
    @BindView(R.id.check_guache)
    CheckBox checkGuache;
    /**
     * Section holding the trailer-only inputs. It is only shown while guache is "1", and those
     * inputs are only required in that mode.
     */
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;//挂车藏着的选项
    /**
     * Trailer plate, sent as trailerNum with spaces removed. It must be non-empty and pass the
     * plate check only when guache is "1"; otherwise whatever it holds is still sent.
     */
    @BindView(R.id.et_chepai)
    EditText et_chepai;
    /**
     * Trailer road transport number, sent as trailerRoadTransport. It is required only in trailer
     * mode and has no length check.
     */
    @BindView(R.id.et_guacge_daolu_code)
    EditText etGuacgeDaoluCode;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    /**
     * Road transport certificate number, sent as roadTransportCertificateNumber. Submit demands
     * exactly 12 characters, counted on the raw text before submit strips spaces. OCR code "1" may
     * fill it.
     */
    @BindView(R.id.yunshu)
    EditText yunshu;
    @BindView(R.id.bus_weight)
    LinearLayout busWeight;
    @BindView(R.id.bus_zaizhong)
    LinearLayout busZaizhong;
    @BindView(R.id.tv_wight)
    TextView tv_wight;
    @BindView(R.id.tv_zaizhong)
    TextView tv_zaizhong;
    @BindView(R.id.tv_guakao)
    TextView tvGuakao;
    @BindView(R.id.tv_new_gua)
    TextView tvNewGua;
    @BindView(R.id.ll_guakao)
    LinearLayout llGuakao;
    @BindView(R.id.lay_new_gua)
    LinearLayout layNewGua;
    @BindView(R.id.chepai_color)
    TextView tv_chepai_color;
    @BindView(R.id.ll_chepai_color)
    LinearLayout llChepaiColor;
    @BindView(R.id.ll_energy_ype)
    LinearLayout llEnergyYpe;
    @BindView(R.id.tv_energy_ype)
    TextView tvEnergyYpe;
    /**
     * Road permit number, sent as roadPermitNumber and required in both modes with exactly 12
     * characters. It is filled by getCar, by OCR code "7", or by initTeamData when it is still
     * empty.
     */
    @BindView(R.id.yunshuyunshujingying)
    EditText yunshuyunshujingying;
    @BindView(R.id.ll_all_zhong)
    LinearLayout llAllZhong;
    /**
     * Header row that toggles layBig by flipping is45. It does not change floatallzhong, so the
     * extra required fields still follow the weight, not the toggle.
     */
    @BindView(R.id.ll_chakan45)
    LinearLayout llChakan45;
    @BindView(R.id.tv_chakan45)
    TextView tvChakan45;
    @BindView(R.id.img_chakan45)
    ImageView imgChakan45;
    @BindView(R.id.tv_all_zhong)
    TextView tvAllZhong;
    /**
     * Vehicle licence file number, copied into xingshiode on submit and sent as vehicleLicense. It
     * is required and must be exactly 12 characters long.
     */
    @BindView(R.id.xingshi_code)
    EditText xingshiCode;
    @BindView(R.id.lay_car_vin)
    LinearLayout layCarVin;
    @BindView(R.id.txt_suoyouren)
    EditText txtSuoyouren;

    @BindView(R.id.lay_suoyouren)
    LinearLayout laySuoyouren;
    @BindView(R.id.logo_shiyongxingzhi)
    TextView logoShiyongxingzhi;
    @BindView(R.id.txt_shiyongxingzhi)
    EditText txtShiyongxingzhi;
    @BindView(R.id.lay_shiyongxingzhi)
    LinearLayout layShiyongxingzhi;
    @BindView(R.id.txt_car_vin)
    EditText txtCarVin;
    @BindView(R.id.logo_car_vin)
    TextView logoCarVin;
    @BindView(R.id.txt_fazhengjiguan)
    EditText txtFazhengjiguan;
    @BindView(R.id.logo_fazhengjiguan)
    TextView logoFazhengjiguan;
    @BindView(R.id.lay_fazhengjiguan)
    LinearLayout layFazhengjiguan;
    @BindView(R.id.tv_zhuce_time)
    TextView tvZhuceTime;
    @BindView(R.id.logo_zhuce_time)
    TextView logoZhuceTime;
    @BindView(R.id.lay_zhuce_time)
    LinearLayout layZhuceTime;
    @BindView(R.id.tv_fazheng_time)
    TextView tvFazhengTime;
    @BindView(R.id.logo_fazheng_time)
    TextView logoFazhengTime;
    @BindView(R.id.lay_fazheng_time)
    LinearLayout layFazhengTime;
    /**
     * Extra section (VIN, use, issuer, register and issue dates). The weight rule, or the header
     * toggle, shows or hides it.
     */
    @BindView(R.id.lay_big)
    LinearLayout layBig;
    @BindView(R.id.lay_car_length)
    LinearLayout layCarLength;
    @BindView(R.id.txt_car_length)
    TextView txtCarLength;
    @BindView(R.id.txt_car_width)
    TextView txtCarWidth;
    @BindView(R.id.txt_car_height)
    TextView txtCarHeight;
    LinearLayout layCarHeight;

    /**
     * Request code used for every AddBusActivity launch. Which photo came back is told apart by
     * the "code" extra in the result, not by the request code.
     */
    public static final int ZHENG_CODE = 100;
    private TimePickerView mPvTime;
    Intent intent;
    /**
     * Tells the single shared date picker which field to fill: "1" licence due date, "2" road
     * transport due date, "5" register date, "6" issue date. The matching click sets it just
     * before mPvTime.show().
     */
    String timeType;
    PopupWindow popup;


    /**
     * Image values returned by AddBusActivity, keyed by result code: zheng_img "1", fan_img "2",
     * jiashi_img "0", siji_img "3", congye_img "4", daolu_img "7", newgua_img "5", guakaoxieyi_img
     * "6". Each is also passed back as the "img" extra when its row is opened again.
     */
    String zheng_img;
    String fan_img;
    String jiashi_img;
    String siji_img;
    String congye_img;//挂车
    String daolu_img;
    String newgua_img;//新挂车照片
    String guakaoxieyi_img;//挂靠协议

    OptionsPickerView pvOptionsClassification;
    /**
     * Parallel lists for the classification dictionary. The picker's index options1 reads the name
     * from data and the code from datacode, so both lists must be appended together and in the
     * same order.
     */
    List<String> data = new ArrayList<String>();
    List<String> datacode = new ArrayList<String>();
    OptionsPickerView pvOptionswidth;



    List<String> datasscode = new ArrayList<String>();
    /**
     * Names and codes of the tonnage dictionary. One list pair backs three pickers: load weight,
     * self weight and total weight.
     */
    List<String> datass = new ArrayList<String>();
    String classification_code;
    String weight_code;
    String zaizhong_code;

    private String share_text = "";// 分享内容
    private String share_wight = "";
    private String share_zaiwight = "";
    String xing_time = "";
    String dao_time = "";
    /**
     * "0" or "1", mirroring the trailer checkbox. It selects which required-field set submit
     * checks and is sent as isHasTrailer.
     */
    String guache = "0";

    /**
     * Vehicle code from the launching intent. Non-empty means edit mode: getCar loads it and
     * submit sends it as "code".
     */
    String buscode;
    OptionsPickerView pvOptionszai;
    OptionsPickerView pvOptionszi;


    List<String> ListCarcolor = new ArrayList<String>();
    List<String> ListCarcolorCode = new ArrayList<String>();
    OptionsPickerView pvOptionsCarColor;
    String carcolor_code;

    List<String> ListVehicleEnergyType = new ArrayList<String>();
    List<String> ListVehicleEnergyTypeCpde = new ArrayList<String>();
    String energytype_code;
    OptionsPickerView pvOptionsEnergyType;

    //车长，车高，车宽
    List<String> listhight = new ArrayList<String>();
    List<String> listhightcode = new ArrayList<String>();
    String hightcode;

    List<String> listwith = new ArrayList<String>();
    List<String> listwithcode = new ArrayList<String>();
    String widthcode;

    List<String> listlength = new ArrayList<String>();
    List<String> listlengthcode = new ArrayList<String>();
    String lengthcode;

    OptionsPickerView pvOptionshight;
    OptionsPickerView pvOptionslengthl;

    String allzhong_code;
    /**
     * Numeric form of the total-weight code. Its default 0f satisfies the <= 4.5 test, but submit
     * only reaches that test after the empty allzhong_code check has passed.
     */
    float floatallzhong;
    OptionsPickerView pvOptionsallzhong;
    /**
     * 1 while layBig is shown and 0 while hidden. The header click flips it; the weight paths set
     * it alongside the visibility.
     */
    int is45;

    // 车辆识别码VIN
    String vin;
    // 使用性质
    String useCharacter;
    // 所有人
    String owner;
    // 发证机关
    String vissuingOrganizations;
    // 行驶证档案编号
    String xingshiode;
    // 注册日期
    String registerDatetime;
    // 发证日期
    String issueDatetime;
    @BindView(R.id.ll_yingcang)
    LinearLayout llYingcang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_add);
        ButterKnife.bind(this);
        // The "CODE" extra decides between add and edit mode below; a missing extra gives null,
        // which TextUtils.isEmpty treats as add mode.
        buscode = getIntent().getStringExtra("CODE");
        // Each input gets its own MySpecificationTextWatcher built with a PropertysBean. The last
        // argument is 32 for the four number fields (transport number, file number, VIN, permit
        // number) and 255 for owner, use and issuer.
        yunshu.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),yunshu));
        xingshiCode.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),xingshiCode));
        txtSuoyouren.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtSuoyouren));
        txtShiyongxingzhi.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtShiyongxingzhi));
        txtCarVin.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),txtCarVin));
        txtFazhengjiguan.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",255),txtFazhengjiguan));
        yunshuyunshujingying.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("",false,"",32),yunshuyunshujingying));

        // These start asynchronous requests, so their pickers stay null until each response
        // arrives. That is why the click handlers null-check them. picker() builds the date picker
        // right away, so date rows call mPvTime.show() without a check.
        initData();
        initDade();
        picker();

        // Edit mode loads the saved vehicle. getCar itself calls initTeamData when the permit
        // number or photo is missing. Add mode asks initTeamData straight away for the permit data
        // to prefill.
        if (!TextUtils.isEmpty(buscode)) {
            setTitle("编辑车辆");
            getCar();
        } else {
            setTitle("新增车辆");
            initTeamData();
        }

        // guache mirrors the trailer checkbox as "0" or "1". It picks which required-field set is
        // checked on submit and is sent as isHasTrailer.
        checkGuache.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Showing or hiding ll_yincang here is the only way the trailer inputs appear once
                // the form has been built. getCar also sets guache and the visibility directly
                // when it applies the saved flag.
                if (isChecked) {
                    ll_yincang.setVisibility(View.VISIBLE);
                    guache = "1";
                } else {
                    ll_yincang.setVisibility(View.GONE);
                    guache = "0";
                }
            }
        });
        //初始化车辆牌照颜色
        initCarColor();

        //初始化车辆能源类型
        initEnergyType();

        //获取车高
        inithight();
        //获取车宽
        initwidth();
        //获取车长
        initlength();
    }

    /**
     * Loads the "vehicleEnergyType" dictionary from HttpPath.IDCARD and fills
     * ListVehicleEnergyType and its code list in parallel. On a network error nothing happens, so
     * pvOptionsEnergyType stays null and its row ignores clicks.
     */
    private void initEnergyType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleEnergyType");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    // Only the first data entry's dictList is read. If it is null, no picker is
                    // built.
                    if (datas.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                            String name = record.getName();
                            String code = record.getCode();
                            ListVehicleEnergyType.add(name);
                            ListVehicleEnergyTypeCpde.add(code);
                        }
                        // The picker is built only after both lists are filled, because setPicker
                        // receives the name list as it stands at that moment.
                        initEnergyTypeOptionsPicker();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errors) {
            }
        }

        );
    }

    /**
     * Loads the "vehicleLicenseColor" dictionary into ListCarcolor and ListCarcolorCode, then
     * builds pvOptionsCarColor. An error leaves the picker null.
     */
    private void initCarColor() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLicenseColor");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (datas.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                            String name = record.getName();
                            String code = record.getCode();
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
            public void onTransformError(ErrorBean errors) {
            }
        }
        );
    }

    /**
     * Loads the "vehicleTonnage" dictionary once and builds three pickers over the same datass and
     * datasscode lists. A single failed request therefore disables the load, self-weight and
     * total-weight rows together.
     */
    private void initDade() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleTonnage");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (datas.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                            String name = record.getName();
                            String code = record.getCode();

                            datass.add(name);
                            datasscode.add(code);
                        }

                        // All three pickers are created here, after the loop, so each sees the
                        // complete list.
                        initZaiOptionsPicker();
                        initZiOptionsPicker();
                        initAllZhongOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errors) {
            }
        }

        );
    }

    /**
     * Loads the "vehicleClassification" dictionary into data and datacode, then builds the
     * classification picker. The shape is the same as the other loaders.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleClassification");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                    if (datas.getData().get(0).getDictList() != null) {
                        for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                            String name = record.getName();
                            String code = record.getCode();

                            // The callback parameter is also named data, so the field must be
                            // reached through BusAddActivity.this. A bare data.add would not
                            // compile against the String parameter.
                            BusAddActivity.this.data.add(name);
                            datacode.add(code);
                        }

                        initClassificationOptionsPicker();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean errors) {
            }
        }

        );


    }

    //车高接口
    private void inithight() {
        // Loads the "vehicleHigh" dictionary into listhight and listhightcode and then builds
        // pvOptionshight. The height is optional on submit.
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleHigh");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                            if (datas.getData().get(0).getDictList() != null) {
                                for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                                    String name = record.getName();
                                    String code = record.getCode();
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
                    public void onTransformError(ErrorBean errors) {
                    }
                }

        );
    }

    /**
     * Selecting index options1 writes the name to txtCarHeight and the code at the same index to
     * hightcode. For example, picking the third row copies listhight.get(2) and
     * listhightcode.get(2).
     */
    private void initHightOptionsPicker() {
        pvOptionshight = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = listhight.get(options1);
                hightcode = listhightcode.get(options1);
                txtCarHeight.setText(str);

            }
        })
                .setTitleText("选择车高")
                .build();
        pvOptionshight.setPicker(listhight);
    }


    //车宽接口
    private void initwidth() {
        // Loads the "vehicleWidth" dictionary into listwith and listwithcode, then builds
        // pvOptionswidth.
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleWidth");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                            if (datas.getData().get(0).getDictList() != null) {
                                for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                                    String name = record.getName();
                                    String code = record.getCode();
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
                    public void onTransformError(ErrorBean errors) {
                    }
                }

        );
    }

    /**
     * Same index pairing as the height picker: the shown name goes to txtCarWidth and the code to
     * widthcode, which submit sends as width.
     */
    private void initWidthOptionsPicker() {
        pvOptionswidth = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = listwith.get(options1);
                widthcode = listwithcode.get(options1);
                txtCarWidth.setText(str);

            }
        })
                .setTitleText("选择车宽")
                .build();
        pvOptionswidth.setPicker(listwith);
    }

    //车长接口
    private void initlength() {
        // Loads the "vehicleLength" dictionary into listlength and listlengthcode, then builds
        // pvOptionslengthl.
        HashMap<String, String> map = new HashMap<>();
        map.put("types", "vehicleLength");
        OkgoUtils.get(HttpPath.IDCARD, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            BusStyleBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), BusStyleBean.class);
                            if (datas.getData().get(0).getDictList() != null) {
                                for (BusStyleBean.DataBean.DictListBean record : datas.getData().get(0).getDictList()) {
                                    String name = record.getName();
                                    String code = record.getCode();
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
                    public void onTransformError(ErrorBean errors) {
                    }
                }

        );
    }

    /**
     * Writes the chosen name to txtCarLength and its code to lengthcode, which submit sends as
     * length.
     */
    private void initLengthOptionsPicker() {
        pvOptionslengthl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = listlength.get(options1);
                lengthcode = listlengthcode.get(options1);
                txtCarLength.setText(str);

            }
        })
                .setTitleText("选择车长")
                .build();
        pvOptionslengthl.setPicker(listlength);
    }

    /**
     * Load-weight picker over the shared tonnage lists. zaizhong_code is required in both trailer
     * modes and sent as loadWeight.
     */
    private void initZaiOptionsPicker() {
        pvOptionszai = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = datass.get(options1);
                zaizhong_code = datasscode.get(options1);


                tv_zaizhong.setText(str);
            }
        })
                .setTitleText("车辆载重")
                .build();
        pvOptionszai.setPicker(datass);
    }

    /**
     * Self-weight picker over the same lists. weight_code is sent as selfRespect but is not
     * checked as required.
     */
    private void initZiOptionsPicker() {
        pvOptionszi = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = datass.get(options1);
                weight_code = datasscode.get(options1);
                tv_wight.setText(str);
            }
        })
                .setTitleText("车辆自重")
                .build();
        pvOptionszi.setPicker(datass);

    }

    /**
     * Vehicle classification picker. classification_code holds the chosen classification code.
     */
    private void initClassificationOptionsPicker() {
        pvOptionsClassification = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {//车辆类型
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = data.get(options1);

                // The code is taken by the same index as the name, keeping the parallel lists in
                // step.
                classification_code = datacode.get(options1);


                tv_style.setText(str);

            }
        })
                .setTitleText("车辆类型")
                .build();
        pvOptionsClassification.setPicker(data);
    }

    /**
     * Plate-colour picker. carcolor_code is sent as vehicleLicenseColor and is not checked as
     * required.
     */
    private void initCarColorOptionsPicker() {
        pvOptionsCarColor = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = ListCarcolor.get(options1);
                carcolor_code = ListCarcolorCode.get(options1);
                tv_chepai_color.setText(str);

            }
        })
                .setTitleText("车辆牌照颜色")
                .build();
        pvOptionsCarColor.setPicker(ListCarcolor);
    }

    /**
     * Energy-type picker. energytype_code is required in both modes and sent as vehicleEnergyType.
     */
    private void initEnergyTypeOptionsPicker() {
        pvOptionsEnergyType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = ListVehicleEnergyType.get(options1);
                energytype_code = ListVehicleEnergyTypeCpde.get(options1);
                tvEnergyYpe.setText(str);

            }
        })
                .setTitleText("车辆能源类型")
                .build();
        pvOptionsEnergyType.setPicker(ListVehicleEnergyType);
    }

    /**
     * Total-weight picker. Besides storing the code it parses that code to a float and applies the
     * 4.5 rule that shows or hides layBig and its required markers.
     */
    private void initAllZhongOptionsPicker() {
        pvOptionsallzhong = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String str = datass.get(options1);
                allzhong_code = datasscode.get(options1);

                // The code, not the display name, is parsed. A code of "4.5" gives 4.5f, which
                // takes the first branch because the test is <=; "10" gives 10f and hides the
                // section.
                floatallzhong = Float.parseFloat(datasscode.get(options1));

                tvAllZhong.setText(str);

                // Keep this block identical to the ones in getCar and in the OCR branch for code
                // "1". All three must give the same visibility for the same weight, because submit
                // checks floatallzhong, not the visibility.
                if (floatallzhong <= 4.5f) {
                    imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                    is45 = 1;
                    layBig.setVisibility(View.VISIBLE);

                    logoShiyongxingzhi.setVisibility(View.VISIBLE);
                    logoCarVin.setVisibility(View.VISIBLE);
                    logoFazhengjiguan.setVisibility(View.VISIBLE);
                    logoZhuceTime.setVisibility(View.VISIBLE);
                    logoFazhengTime.setVisibility(View.VISIBLE);


                } else {
                    imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                    is45 = 0;
                    layBig.setVisibility(View.GONE);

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
        pvOptionsallzhong.setPicker(datass);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Single dispatcher for the form's rows and the submit button. Picker rows hide the keyboard
     * first so the picker is not covered. Photo rows open AddBusActivity, and btn_submit runs
     * validation before calling submit.
     */
    @OnClick({R.id.bus_style, R.id.bus_weight, R.id.bus_zaizhong, R.id.ll_jiashi, R.id.ll_daolu, R.id.ll_xingshi,
            R.id.ll_photo, R.id.chetou_photo, R.id.guache_photo, R.id.yingyun_photo, R.id.btn_submit,
            R.id.ll_chepai_color, R.id.ll_all_zhong, R.id.ll_energy_ype, R.id.lay_zhuce_time, R.id.lay_fazheng_time,
            R.id.ll_daolujingying, R.id.lay_new_gua, R.id.txt_car_length, R.id.txt_car_height, R.id.txt_car_width,
            R.id.ll_chakan45, R.id.ll_guakao})
    public void onClick(View view) {
        switch (view.getId()) {//主页面点击事件

            // Flips only layBig and its arrow image. The logo markers and floatallzhong stay as
            // they are, so hiding the section does not lift its required checks.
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
            case R.id.ll_all_zhong:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsallzhong != null) {
                    pvOptionsallzhong.show();
                }
                break;
            case R.id.ll_energy_ype:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsEnergyType != null) {
                    pvOptionsEnergyType.show();
                }
                break;
            case R.id.ll_chepai_color:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsCarColor != null) {
                    pvOptionsCarColor.show();
                }
                break;
            case R.id.ll_jiashi:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // Each date row sets timeType before showing the shared picker, and onTimeSelect
                // reads it to choose the target field. A later row simply overwrites the value.
                timeType = "1";
                mPvTime.show();
                break;
            case R.id.bus_weight:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionszi != null) {
                    pvOptionszi.show();
                }
                break;
            case R.id.bus_zaizhong:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionszai != null) {
                    pvOptionszai.show();
                }
                break;
            case R.id.bus_style:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionsClassification != null) {
                    pvOptionsClassification.show();
                }
                break;
            case R.id.ll_daolu:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // "2" routes the pick to daolu_time and dao_time.
                timeType = "2";
                mPvTime.show();
                break;//道路
            case R.id.txt_car_height:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionshight != null) {
                    pvOptionshight.show();
                }
                break;
            case R.id.txt_car_length:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionslengthl != null) {
                    pvOptionslengthl.show();
                }
                break;
            case R.id.txt_car_width:
                AppUtils.hideKeyBord(BusAddActivity.this);
                if (pvOptionswidth != null) {
                    pvOptionswidth.show();
                }
                break;



            case R.id.lay_zhuce_time:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // "5" routes the pick to tvZhuceTime and registerDatetime, which is required when
                // the weight is at or below 4.5.
                timeType = "5";
                mPvTime.show();
                break;
            case R.id.lay_fazheng_time:
                AppUtils.hideKeyBord(BusAddActivity.this);
                // "6" routes the pick to tvFazhengTime and issueDatetime, under the same weight
                // condition as the register date.
                timeType = "6";
                mPvTime.show();
                break;


            // Each photo row sends its own "CODE" and the currently held image as "img".
            // AddBusActivity returns the code as "code", and onActivityResult uses it to pick
            // which image field to fill. Keep the codes here and in onActivityResult matching.
            case R.id.ll_xingshi:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "0");
                intent.putExtra("img", jiashi_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;//行驶证
            case R.id.ll_daolujingying:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("img", daolu_img);
                intent.putExtra("CODE", "7");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "1" pairs with zheng_img; its result may also carry OCR values for the
            // transport number, classification, colour, weight and dimensions.
            case R.id.ll_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "1");
                intent.putExtra("img", zheng_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;//道路运输证
            // Code "6" pairs with guakaoxieyi_img, sent as depenDealImg; it is never required.
            case R.id.ll_guakao:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("img", guakaoxieyi_img);
                intent.putExtra("CODE", "6");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "2" pairs with fan_img, the vehicle photo, which is required in both modes.
            case R.id.chetou_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "2");
                intent.putExtra("img", fan_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "5" pairs with newgua_img, the trailer photo, required only in trailer mode.
            case R.id.lay_new_gua:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("img", newgua_img);
                intent.putExtra("CODE", "5");
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "3" pairs with siji_img, sent as trailerVehicleLicenseImg and required only in
            // trailer mode.
            case R.id.guache_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "3");
                intent.putExtra("img", siji_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;
            // Code "4" pairs with congye_img, sent as trailerRoadTransportCertificateImg and
            // required only in trailer mode.
            case R.id.yingyun_photo:
                intent = new Intent(BusAddActivity.this, AddBusActivity.class);
                intent.putExtra("CODE", "4");
                intent.putExtra("img", congye_img);
                startActivityForResult(intent, ZHENG_CODE);
                break;

            // Checks run in a fixed order and stop at the first failure with a toast: required
            // fields, transport number length, extra fields for light vehicles, file number
            // length, VIN length, permit number length, plate format, then trailer plate format.
            // These fields are copied from the inputs here, before any check; submit relies on
            // them being non-null.
            case R.id.btn_submit:
                // 车牌号
                String chepaiStr = chepai.getText().toString();
                // 道路运输证号
                String yunshuStr = yunshu.getText().toString();
                // 挂车车牌
                String guaChepaiStr = et_chepai.getText().toString();
                vin = txtCarVin.getText().toString();
                useCharacter = txtShiyongxingzhi.getText().toString();
                owner = txtSuoyouren.getText().toString();
                vissuingOrganizations = txtFazhengjiguan.getText().toString();
                xingshiode = xingshiCode.getText().toString();

                // Without a trailer, 14 values are required. In trailer mode the same set plus the
                // trailer plate, the trailer road number and the three trailer photos (siji_img,
                // congye_img, newgua_img) are required, 19 in all. dao_time, weight_code, colour
                // and dimensions are in neither set.
                if (guache.equals("0")) {
                    if (TextUtils.isEmpty(owner) || TextUtils.isEmpty(chepaiStr)
                            || TextUtils.isEmpty(yunshuStr) || TextUtils.isEmpty(xingshiode)
                            || TextUtils.isEmpty(xing_time)
                            || TextUtils.isEmpty(classification_code) || TextUtils.isEmpty(zaizhong_code)
                            || TextUtils.isEmpty(daolu_img)
                            || TextUtils.isEmpty(fan_img) || TextUtils.isEmpty(jiashi_img)
                            || TextUtils.isEmpty(zheng_img) || TextUtils.isEmpty(allzhong_code)
                            || TextUtils.isEmpty(energytype_code)
                            || TextUtils.isEmpty(yunshuyunshujingying.getText().toString()))
                    {
                        toast("请补充必填项");
                        return;
                    }

                } else if (guache.equals("1")) {
                    if (TextUtils.isEmpty(owner) ||
                            TextUtils.isEmpty(chepaiStr) || TextUtils.isEmpty(yunshuStr)
                            || TextUtils.isEmpty(guaChepaiStr) || TextUtils.isEmpty(xingshiode)
                            || TextUtils.isEmpty(xing_time) || TextUtils.isEmpty(classification_code)
                            || TextUtils.isEmpty(zaizhong_code) || TextUtils.isEmpty(fan_img)
                            || TextUtils.isEmpty(jiashi_img) || TextUtils.isEmpty(zheng_img)
                            || TextUtils.isEmpty(congye_img) || TextUtils.isEmpty(siji_img)
                            || TextUtils.isEmpty(newgua_img) || TextUtils.isEmpty(allzhong_code)
                            || TextUtils.isEmpty(energytype_code) || TextUtils.isEmpty(daolu_img)
                            || TextUtils.isEmpty(etGuacgeDaoluCode.getText().toString())
                            || TextUtils.isEmpty(yunshuyunshujingying.getText().toString())) {
                        toast("请补充必填项");
                        return;
                    }
                }

                // Length is measured on the raw text, so spaces count toward the 12 even though
                // submit removes them. For example, "1234 5678 90" is 12 characters and passes,
                // while the sent value has only 10.
                if(yunshu.getText().toString().length()!=12){
                    toast("车辆道路运输证号格式不正确，请填写12位车辆道路运输证号");
                    return;
                }
                // Applies when the chosen total weight is at or below 4.5. Example: a code of "3"
                // gives 3f, so VIN, use, both dates and issuer must all be filled. With "12" this
                // block and the VIN length check below are skipped.
                if (floatallzhong <= 4.5f) {
                    if(TextUtils.isEmpty(vin) || TextUtils.isEmpty(useCharacter)||
                            TextUtils.isEmpty(registerDatetime) || TextUtils.isEmpty(issueDatetime) || TextUtils.isEmpty(vissuingOrganizations)){
                        toast("请填写完整");
                        return;
                    }
                }
                // Exactly 12 characters, again counted before spaces are removed.
                if(xingshiCode.getText().toString().length()!=12){
                    toast("车辆行驶证档案编号格式不正确，请填写12位车辆行驶证档案编号");
                    return;
                }

                // The VIN must have exactly 17 characters, but only for vehicles at or below 4.5;
                // heavier ones may send any VIN, including an empty one.
                if(floatallzhong <= 4.5f) {

                    if(vin.length() != 17){
                        toast("车辆识别码VIN格式不正确，请填写17位车辆识别码VIN");
                        return;
                    }
                }
                // The permit number must have exactly 12 characters in both trailer modes.
                if(yunshuyunshujingying.getText().toString().length()!=12){
                    toast("道路运输经营许可证号格式不正确，请填写12位道路运输经营许可证号");
                    return;
                }

                // The trailer plate is checked only when guache is "1". Otherwise it is sent as
                // whatever the hidden field holds.
                if (!AppUtils.is_Car_number_NO(chepaiStr)) {
                    toast("车辆牌照格式输入不正确");
                    return;
                }

                if (guache.equals("1")) {
                    if (!AppUtils.is_Car_number_NO(guaChepaiStr)) {
                        toast("挂车车辆牌照格式输入不正确");
                        return;

                    }
                }

                // The button is re-enabled only in submit's error callback. On success the
                // activity finishes, so it never needs enabling again.
                btnSubmit.setClickable(false);//禁止二次点击
                loading(true);
                submit(chepaiStr, yunshuStr, guaChepaiStr);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one flat map for both modes. Only edit mode adds "code"; every other key is sent each
     * time, and values that were never set go in as null.
     */
    private void submit(String chepaiStr, String yunshuStr, String guaChepaiStr) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(buscode)) {
            map.put("code", buscode);
        }


        // replaceAll(" ", "") removes only the plain space character; other whitespace such as
        // tabs is kept.
        map.put("licenseNumber", chepaiStr.replaceAll(" ", ""));//车牌号码
        map.put("roadTransportCertificateNumber", yunshuStr.replaceAll(" ", ""));//道路运输证号
        // Sent even when guache is "0", so a trailer plate typed before unchecking the box still
        // goes out.
        map.put("trailerNum", guaChepaiStr.replaceAll(" ", ""));//挂车车牌
        map.put("classificationCode", classification_code);//车辆分类
        map.put("totalWeight", allzhong_code);//车辆总质量
        map.put("selfRespect", weight_code);
        map.put("loadWeight", zaizhong_code);
        // Dates are yyyy-MM-dd strings, either from getTime, from the server in getCar, or from
        // formatDate for OCR dates.
        map.put("vehicleLicenseDueDate", xing_time);//行驶证有效期
        map.put("roadTransportCertificateDate", dao_time);//道路运输到期时间
        map.put("isHasTrailer", guache);//是否带挂，0否，1是
        map.put("vehicleLicenseImg", jiashi_img);//行驶证照片
        map.put("roadTransportCertificateImg", zheng_img);//道路运输证照片
        map.put("vehicleImg", fan_img);//车辆照片
        map.put("trailerVehicleLicenseImg", siji_img);//挂车行驶证照片
        map.put("trailerRoadTransport", etGuacgeDaoluCode.getText().toString().replaceAll(" ", ""));//挂车道路运营许可证
        map.put("trailerRoadTransportCertificateImg", congye_img);//挂车道路运输证从业资格证照片
        map.put("vehicleLicense", xingshiode);//车辆行驶档案编号
        map.put("vehicleLicenseColor", carcolor_code);//车辆牌照颜色
        map.put("vehicleEnergyType", energytype_code);//车辆能源类型
        map.put("roadPermitNumber", yunshuyunshujingying.getText().toString().replaceAll(" ", ""));//道路运输经营许可证
        map.put("roadPermitNumberImg", daolu_img);//道路运输许可证照片
        // These four fields are dereferenced without null checks. They are safe to use only
        // because the submit branch assigns them from EditText text just before calling this
        // method.
        map.put("issuingOrganizations", vissuingOrganizations.replaceAll(" ", ""));// 发证机关
        map.put("registerDate", registerDatetime);// 注册日期
        map.put("issueDate", issueDatetime); // 发证日期
        map.put("vin", vin.replaceAll(" ", "")); //车辆识别码
        map.put("useCharacter", useCharacter.replaceAll(" ", ""));//车辆使用性质
        map.put("owner", owner.replaceAll(" ", ""));// 所有人
        // Dimension codes are null when neither a picker, getCar nor OCR set them; they are not
        // required.
        map.put("length", lengthcode);// 车长
        map.put("width", widthcode);// 车宽
        map.put("height", hightcode);// 车高

        map.put("trailerVehicleImg", newgua_img);
        map.put("depenDealImg", guakaoxieyi_img);
        // On success the server message is shown and the activity closes. On error the message is
        // shown, the loading state cleared and the submit button made clickable again for another
        // try.
        OkgoUtils.post(HttpPath.bus_edit, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errors) {
                loading(false);
                toast(errors.msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errors) {
                loading(false);
                toast(errors.msg);
                btnSubmit.setClickable(true);
            }
        }

        );


    }

    /**
     * Loads the saved vehicle by appending buscode to HttpPath.bus_vehicle. It copies every value
     * into both its display view and its backing field, so an untouched form submits what was
     * loaded.
     */
    private void getCar() {
        loading(true);
        HashMap map = new HashMap<>();
        OkgoUtils.get(HttpPath.bus_vehicle + "/" + buscode, map, new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String data) {
                        loading(false);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            CarEdit datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CarEdit.class);
                            // A response without data leaves the form blank, with the loading
                            // state already cleared above.
                            if (datas.getData() != null) {
                                chepai.setText(datas.getData().getLicenseNumber());

                                // 车牌照颜色
                                if (!TextUtils.isEmpty(datas.getData().getVehicleLicenseColor())) {
                                    tv_chepai_color.setText(datas.getData().getVehicleLicenseColorName());
                                    carcolor_code = datas.getData().getVehicleLicenseColor();
                                }

                                yunshuyunshujingying.setText(datas.getData().getRoadPermitNumber());//道路运输经营许可证

                                if (!TextUtils.isEmpty(datas.getData().getClassificationCode())) {
                                    tv_style.setText(datas.getData().getClassificationCodeName());
                                    classification_code = datas.getData().getClassificationCode();
                                }
                                // Any flag other than 0 is treated as having a trailer. Setting
                                // both guache and the checkbox keeps the checkbox listener and the
                                // stored flag in agreement.
                                if (datas.getData().getIsHasTrailer() == 0) {
                                    guache = "0";
                                    checkGuache.setChecked(false);
                                    ll_yincang.setVisibility(View.GONE);

                                } else {
                                    guache = "1";
                                    checkGuache.setChecked(true);
                                    ll_yincang.setVisibility(View.VISIBLE);
                                    et_chepai.setText(datas.getData().getTrailerNum());
                                }

                                // 车辆总质量
                                if (!TextUtils.isEmpty(datas.getData().getTotalWeight())) {
                                    tvAllZhong.setText(datas.getData().getTotalWeightName());
                                    allzhong_code = datas.getData().getTotalWeight();
                                    try {
                                        // A total weight that does not parse becomes 0, which is
                                        // <= 4.5. For example, a code "abc" opens layBig and makes
                                        // the VIN, use, issuer and date fields required on submit.
                                        floatallzhong = Float.parseFloat(datas.getData().getTotalWeight());

                                    } catch (Exception e) {
                                        floatallzhong = 0;
                                    }

                                    if (floatallzhong <= 4.5f) {
                                        imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                        is45 = 1;
                                        layBig.setVisibility(View.VISIBLE);

                                        logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                        logoCarVin.setVisibility(View.VISIBLE);
                                        logoFazhengjiguan.setVisibility(View.VISIBLE);
                                        logoZhuceTime.setVisibility(View.VISIBLE);
                                        logoFazhengTime.setVisibility(View.VISIBLE);
                                    } else {
                                        imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                        is45 = 0;
                                        layBig.setVisibility(View.GONE);

                                        logoShiyongxingzhi.setVisibility(View.GONE);
                                        logoCarVin.setVisibility(View.GONE);
                                        logoFazhengjiguan.setVisibility(View.GONE);
                                        logoZhuceTime.setVisibility(View.GONE);
                                        logoFazhengTime.setVisibility(View.GONE);
                                    }
                                }

                                // 车辆载重
                                if (!TextUtils.isEmpty(datas.getData().getLoadWeight())) {
                                    tv_zaizhong.setText(datas.getData().getLoadWeightName());
                                    zaizhong_code = datas.getData().getLoadWeight();
                                }

                                // 车辆能源类型
                                if (!TextUtils.isEmpty(datas.getData().getVehicleEnergyType())) {
                                    tvEnergyYpe.setText(datas.getData().getVehicleEnergyTypeName());
                                    energytype_code = datas.getData().getVehicleEnergyType();
                                }

                                // 挂车道路运输证号
                                etGuacgeDaoluCode.setText(datas.getData().getTrailerRoadTransport());
                                // 车辆行驶证档案编号
                                xingshiCode.setText(datas.getData().getVehicleLicense());
                                // 道路运输证
                                yunshu.setText(datas.getData().getRoadTransportCertificateNumber());

                                // 所有人
                                txtSuoyouren.setText(datas.getData().getOwner());

                                // 使用性质
                                txtShiyongxingzhi.setText(datas.getData().getUseCharacter());

                                // 车辆识别码
                                txtCarVin.setText(datas.getData().getVin());

                                // 发证机关
                                txtFazhengjiguan.setText(datas.getData().getIssuingOrganizations());

                                // 注册日期
                                if (!TextUtils.isEmpty(datas.getData().getRegisterDate())) {
                                    registerDatetime = datas.getData().getRegisterDate();
                                    tvZhuceTime.setText(registerDatetime);
                                }
                                // 发证日期
                                if (!TextUtils.isEmpty(datas.getData().getIssueDate())) {
                                    issueDatetime = datas.getData().getIssueDate();
                                    tvFazhengTime.setText(issueDatetime);
                                }

                                // 行驶证有效期
                                if (!TextUtils.isEmpty(datas.getData().getVehicleLicenseDueDate())) {
                                    xing_time = datas.getData().getVehicleLicenseDueDate();
                                    jiashi_time.setText(xing_time);
                                }

                                // 车辆自重
                                if (!TextUtils.isEmpty(datas.getData().getSelfRespect())) {
                                    tv_wight.setText(datas.getData().getSelfRespectName());
                                    weight_code = datas.getData().getSelfRespect();
                                }

                                // 道路运输证到期日期
                                if (!TextUtils.isEmpty(datas.getData().getRoadTransportCertificateDate())) {
                                    dao_time = datas.getData().getRoadTransportCertificateDate();
                                    daolu_time.setText(dao_time);
                                }

                                // 行驶证照片
                                if (!TextUtils.isEmpty(datas.getData().getVehicleLicenseImg())) {
                                    jiashi_img = datas.getData().getVehicleLicenseImg();
                                    tv_xingshi.setText("车辆行驶证照片已上传");
                                    tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 挂靠协议照片
                                if (!TextUtils.isEmpty(datas.getData().getDepenDealImg())) {
                                    guakaoxieyi_img = datas.getData().getDepenDealImg();
                                    tvGuakao.setText("挂靠协议照片已上传");
                                    tvGuakao.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 道路运输证照片
                                if (!TextUtils.isEmpty(datas.getData().getRoadTransportCertificateImg())) {
                                    zheng_img = datas.getData().getRoadTransportCertificateImg();
                                    tv_daolu.setText("道路运输许可证照片已上传");
                                    tv_daolu.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 车辆照片
                                if (!TextUtils.isEmpty(datas.getData().getVehicleImg())) {
                                    fan_img = datas.getData().getVehicleImg();
                                    tv_chetou.setText("车辆照片已上传");
                                    tv_chetou.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 挂车行驶证照片
                                if (!TextUtils.isEmpty(datas.getData().getTrailerVehicleLicenseImg())) {
                                    siji_img = datas.getData().getTrailerVehicleLicenseImg();
                                    tv_guache.setText("挂车车辆行驶证照片已上传");
                                    tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 新挂车照片
                                if (!TextUtils.isEmpty(datas.getData().getTrailerVehicleImg())) {
                                    newgua_img = datas.getData().getTrailerVehicleImg();
                                    tvNewGua.setText("挂车照片已上传");
                                    tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 挂车道路运输证从业资格证照片
                                if (!TextUtils.isEmpty(datas.getData().getTrailerRoadTransportCertificateImg())) {
                                    congye_img = datas.getData().getTrailerRoadTransportCertificateImg();
                                    tv_yingyun.setText("挂车道路运输许可证照片已上传");
                                    tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 道路运输经营许可证照片
                                if (!TextUtils.isEmpty(datas.getData().getRoadPermitNumberImg())) {
                                    daolu_img = datas.getData().getRoadPermitNumberImg();
                                    tv_dao.setText("道路运输经营许可证照片已上传");
                                    tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                                }

                                // 在这里要判断是否过期，如果过期则字体背景需要变为红色
                                if (datas.getData().getOverDueType() != null &&
                                        datas.getData().getOverDueType().contains("road")) {
                                    //过期了
                                    daolu_time.setTextColor(getResources().getColor(R.color.red));
                                    tv_daolu.setTextColor(getResources().getColor(R.color.red));
                                }
                                if (datas.getData().getOverDueType() != null &&
                                        datas.getData().getOverDueType().contains("vehicle")) {
                                    jiashi_time.setTextColor(getResources().getColor(R.color.red));
                                    tv_xingshi.setTextColor(getResources().getColor(R.color.red));
                                }

                                // The dimensions are restored the same way as the other dictionary
                                // values: name to the TextView, code to the field submit sends.
                                if(!TextUtils.isEmpty(datas.getData().getHeight())){
                                    txtCarHeight.setText(datas.getData().getHeightName());
                                    hightcode = datas.getData().getHeight();
                                }
                                if(!TextUtils.isEmpty(datas.getData().getLength())){
                                    txtCarLength.setText(datas.getData().getLengthName());
                                    lengthcode = datas.getData().getLength();
                                }
                                if(!TextUtils.isEmpty(datas.getData().getWidth())){
                                    txtCarWidth.setText(datas.getData().getWidthName());
                                    widthcode = datas.getData().getWidth();
                                }

                                // initTeamData only fills the permit number when its EditText is
                                // empty and the photo when daolu_img is empty, so values loaded
                                // here are never overwritten.
                                if (TextUtils.isEmpty(datas.getData().getRoadPermitNumberImg()) || TextUtils.isEmpty(datas.getData().getRoadPermitNumber())) {
                                    // 缺少经营许可证信息时从个人信息中补全
                                    initTeamData();

                                }
                            }
                        } catch (JSONException e) {
                            // A JSON parse failure only clears the loading state; the form keeps
                            // whatever was filled before the exception.
                            loading(false);
                        }


                    }

                    @Override
                    public void onTransformError(ErrorBean errors) {
                        loading(false);
                        toast(errors.msg);
                    }
                }

        );

    }

    /**
     * Fetches HttpPath.info and copies the road permit number and photo into the form, each only
     * if the form does not already hold one. Add mode uses it for prefilling; edit mode uses it
     * for completing a record.
     */
    private void initTeamData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.info, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    InfoBean datas = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), InfoBean.class);
                    loading(false);
                    if (datas.getData() != null) {
                        // Example: if getCar already set the permit number but not its photo, only
                        // the photo is copied here.
                        if (TextUtils.isEmpty(yunshuyunshujingying.getText().toString())) {
                            yunshuyunshujingying.setText(datas.getData().getRoadPermitNumber());//道路运输经营许可证
                        }
                        // The photo is taken only when none is held and the info response actually
                        // has one, so an empty response never clears the status label.
                        if (TextUtils.isEmpty(daolu_img) && !TextUtils.isEmpty(datas.getData().getRoadPermitNumberImg())) {
                            daolu_img = datas.getData().getRoadPermitNumberImg();
                            tv_dao.setText("道路运输经营许可证照片已上传");
                            tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean errors) {
                loading(false);
            }
        });
    }

    /**
     * Handles every AddBusActivity result under ZHENG_CODE. "code" names which document came back
     * and "bean" carries its image value. Codes "0", "1" and "7" may also carry an OcrBean whose
     * fields prefill the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ZHENG_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("code");
            String img = data.getStringExtra("bean");
            // Code "0" reads OCR values for owner, plate, use, VIN and the two dates; each is
            // applied only when present.
            if (result.equals("0")) {
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {
                        // 所有人
                        if(!TextUtils.isEmpty(ocrBean.getData().getOwner()) && !ocrBean.getData().getOwner().equals("无")){
                            txtSuoyouren.setText(ocrBean.getData().getOwner());
                        }

                        // 车辆牌照号
                        if(!TextUtils.isEmpty(ocrBean.getData().getPlateNumber()) && !ocrBean.getData().getPlateNumber().equals("无")){
                            chepai.setText(ocrBean.getData().getPlateNumber());
                        }

                        //使用性质
                        if(!TextUtils.isEmpty(ocrBean.getData().getUseNature()) && !ocrBean.getData().getUseNature().equals("无")){
                            txtShiyongxingzhi.setText(ocrBean.getData().getUseNature());
                        }

                        // 车辆识别码
                        if(!TextUtils.isEmpty(ocrBean.getData().getIdentificationNumber()) && !ocrBean.getData().getIdentificationNumber().equals("无")){
                            txtCarVin.setText(ocrBean.getData().getIdentificationNumber());
                        }

                        // 注册日期
                        if(!TextUtils.isEmpty(ocrBean.getData().getRegistrationDate()) &&
                                !ocrBean.getData().getRegistrationDate().equals("无")&&
                                AppUtils.checkDate(ocrBean.getData().getRegistrationDate())){
                            registerDatetime = formatDate(ocrBean.getData().getRegistrationDate());
                            tvZhuceTime.setText(registerDatetime);
                        }

                        // 发证日期
                        if(!TextUtils.isEmpty(ocrBean.getData().getDateOfIssue()) &&
                                !ocrBean.getData().getDateOfIssue().equals("无")&&
                                AppUtils.checkDate(ocrBean.getData().getDateOfIssue())){
                            issueDatetime = formatDate(ocrBean.getData().getDateOfIssue());
                            tvFazhengTime.setText(issueDatetime);
                        }

                    }
                }

                // The image is stored even when no OCR data came back, so the photo is recorded
                // regardless of recognition.
                jiashi_img = img;
                tv_xingshi.setText("车辆行驶证照片已上传");
                tv_xingshi.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (result.equals("1")) {
                // Code "1" reads the transport number, classification, plate colour, total weight
                // and the three dimensions. The dictionary fields store both their name and their
                // code, like a picker selection would.
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {
                        // 道路运输证
                        if(!TextUtils.isEmpty(ocrBean.getData().getHao()) && !ocrBean.getData().getHao().equals("无")){
                            yunshu.setText(ocrBean.getData().getHao());
                        }
                        // 车辆分类
                        if(!TextUtils.isEmpty(ocrBean.getData().getClassificationCode()) && !ocrBean.getData().getClassificationCode().equals("无")){
                            tv_style.setText(ocrBean.getData().getClassificationName());
                            classification_code = ocrBean.getData().getClassificationCode();
                        }

                        // 车辆牌照颜色
                        if(!TextUtils.isEmpty(ocrBean.getData().getVehicleLicenseColor()) && !ocrBean.getData().getVehicleLicenseColor().equals("无")){
                            tv_chepai_color.setText(ocrBean.getData().getVehicleLicenseColorName());
                            carcolor_code = ocrBean.getData().getVehicleLicenseColor();
                        }

                        //车辆总质量
                        if(!TextUtils.isEmpty(ocrBean.getData().getTotalWeight()) && !ocrBean.getData().getTotalWeight().equals("无")){
                            tvAllZhong.setText(ocrBean.getData().getTotalWeightName());
                            allzhong_code = ocrBean.getData().getTotalWeight();
                            try {
                                // Same fallback as getCar: an unparsable weight becomes 0, which
                                // counts as <= 4.5 and opens the extra section.
                                floatallzhong = Float.parseFloat(ocrBean.getData().getTotalWeight());

                            } catch (Exception e) {
                                floatallzhong = 0;
                            }

                            if (floatallzhong <= 4.5f) {
                                imgChakan45.setImageResource(R.drawable.bg_zheng_sanjiao);
                                is45 = 1;
                                layBig.setVisibility(View.VISIBLE);

                                logoShiyongxingzhi.setVisibility(View.VISIBLE);
                                logoCarVin.setVisibility(View.VISIBLE);
                                logoFazhengjiguan.setVisibility(View.VISIBLE);
                                logoZhuceTime.setVisibility(View.VISIBLE);
                                logoFazhengTime.setVisibility(View.VISIBLE);
                            } else {
                                imgChakan45.setImageResource(R.drawable.bg_dao_sanjiao);
                                is45 = 0;
                                layBig.setVisibility(View.GONE);

                                logoShiyongxingzhi.setVisibility(View.GONE);
                                logoCarVin.setVisibility(View.GONE);
                                logoFazhengjiguan.setVisibility(View.GONE);
                                logoZhuceTime.setVisibility(View.GONE);
                                logoFazhengTime.setVisibility(View.GONE);
                            }
                        }

                        //车长
                        if(!TextUtils.isEmpty(ocrBean.getData().getLength()) && !ocrBean.getData().getLength().equals("无")){
                            txtCarLength.setText(ocrBean.getData().getLengthName());
                            lengthcode = ocrBean.getData().getLength();
                        }

                        //车宽
                        if(!TextUtils.isEmpty(ocrBean.getData().getWidth()) && !ocrBean.getData().getWidth().equals("无")){
                            txtCarWidth.setText(ocrBean.getData().getWidthName());
                            widthcode = ocrBean.getData().getWidth();
                        }
                        //车高
                        if(!TextUtils.isEmpty(ocrBean.getData().getHeight()) && !ocrBean.getData().getHeight().equals("无")){
                            txtCarHeight.setText(ocrBean.getData().getHeightName());
                            hightcode = ocrBean.getData().getHeight();
                        }




                    }
                }
                zheng_img = img;
                tv_daolu.setText("道路运输许可证照片已上传");
                tv_daolu.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (result.equals("2")) {

                // Codes "2" to "6" carry no OCR handling; each one just stores its image and
                // updates its status label.
                fan_img = img;

                tv_chetou.setText("车辆照片已上传");
                tv_chetou.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (result.equals("3")) {

                siji_img = img;

                tv_guache.setText("挂车车辆行驶证照片已上传");
                tv_guache.setTextColor(getResources().getColor(R.color.tx_color));
            } else if (result.equals("4")) {
                congye_img = img;
                tv_yingyun.setText("挂车道路运输许可证照片已上传");
                tv_yingyun.setTextColor(getResources().getColor(R.color.tx_color));
            }else if (result.equals("5")) {
                newgua_img = img;
                tvNewGua.setText("挂车照片已上传");
                tvNewGua.setTextColor(getResources().getColor(R.color.tx_color));
            }else if (result.equals("6")) {
                guakaoxieyi_img = img;
                tvGuakao.setText("挂靠协议照片已上传");
                tvGuakao.setTextColor(getResources().getColor(R.color.tx_color));
            }else if (result.equals("7")) {
                // Code "7" may fill only the permit number from OCR, using the same 无 filter as
                // the other codes.
                OcrBean ocrBean = (OcrBean) data.getSerializableExtra("ocrBean");
                if (ocrBean != null) {
                    if (ocrBean.getData() != null) {// 运输证号
                        if(!TextUtils.isEmpty(ocrBean.getData().getHao()) && !ocrBean.getData().getHao().equals("无")){
                            yunshuyunshujingying.setText(ocrBean.getData().getHao());
                        }
                    }
                }

                // Overwrites any permit photo copied earlier by initTeamData or getCar.
                daolu_img = img;
                tv_dao.setText("道路运输经营许可证照片已上传");
                tv_dao.setTextColor(getResources().getColor(R.color.tx_color));
            }

        }
    }

    /**
     * Builds the one date picker shared by all four date rows. It shows only year, month and day,
     * and onTimeSelect writes to the target that timeType names.
     */
    private void picker() {
        // 时间选择器
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // For "1" and "2" the text colour is reset to black, which clears the red set by
                // getCar for an overdue date. The two other targets were never coloured, so they
                // are left alone.
                if (timeType.equals("1")) {
                    jiashi_time.setText(getTime(date));//驾驶有效期
                    xing_time = getTime(date);
                    jiashi_time.setTextColor(getResources().getColor(R.color.black));
                } else if (timeType.equals("2")) {
                    daolu_time.setText(getTime(date));//运营有效期
                    dao_time = getTime(date);
                    daolu_time.setTextColor(getResources().getColor(R.color.black));
                }else if (timeType.equals("5")) {
                    tvZhuceTime.setText(getTime(date));
                    registerDatetime = getTime(date);
                }else if (timeType.equals("6")) {
                    tvFazhengTime.setText(getTime(date));
                    issueDatetime = getTime(date);
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * Formats with yyyy-MM-dd, so month and day are zero-padded and any four-digit year yields a
     * ten-character string. A new formatter is made on every call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 日期格式转换
     * @param dateStr 原日期字符串，格式为 yyyyMMdd
     * @return 转换后的日期字符串，格式为 yyyy-MM-dd
     */
    public static String formatDate(String dateStr){
        SimpleDateFormat fm = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat fm1 = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as "" so a ParseException returns an empty string rather than null. For example,
        // eight digits gain a hyphen after the fourth and the sixth digit.
        String str = "";
        try{
            str = fm1.format(fm.parse(dateStr));
        }catch(ParseException e){
            e.printStackTrace();
        }
        return str;
    }


}
