/*
 * Lets a driver bind a vehicle by scanning its QR code with the camera or decoding one picked from
 * the gallery. onScanQRCodeSuccess parses the text as JSON and, for type "vehicleQrCode", keeps
 * the code in a field and calls getCar. getCar fetches the vehicle and asks the driver to confirm
 * in a dialog. Confirming calls SetData, which posts the binding and closes the screen on success.
 * Every other outcome shown here calls startSpot again, so the driver can retry without leaving
 * the screen.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.CarEdit;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.View.MyDialogtwo;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in inintview as the ZXingView delegate, so scan results and ambient brightness
 * changes arrive through the callbacks below.
 */
public class SweepQrcodeAddCarActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.open_flashlight)
    TextView openFlashlight;
    /**
     * Set whenever the scanned JSON has both "type" and "code", even for other types. getCar and
     * SetData read it later, so a newer scan overwrites the code a pending request or dialog will
     * use.
     */
    String code;
    /**
     * Kept as a field so the dialog's own button listeners, created inside getCar, can dismiss it.
     */
    MyDialogtwo myDialog;
    /**
     * Flashlight state for the toggle button: 0 means off, 1 means on. It is kept only here, so
     * the button text and the torch stay in step only if every change goes through onViewClicked
     * (onStart turns the torch on again after the camera restarts).
     */
    int flag = 0;
    /**
     * Holds the list returned by the image picker; only its first item is decoded.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweep_qrcord_add_car);
        ButterKnife.bind(this);
        setTitle("扫码绑车");
        inintview();
    }

    /**
     * The camera is started here and stopped in onStop, so the preview comes back each time the
     * screen becomes visible again, for example after returning from the gallery picker.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 启动相机
        mZXingView.startCamera();

        // 显示扫描框，并开始识别
        mZXingView.startSpotAndShowRect();
        // The camera starts with the torch off; it is turned on again if the button says it is on.
        if (flag == 1) {
            mZXingView.openFlashlight();
        }
    }

    /**
     * The delegate must be in place before onStart begins recognition, which holds because
     * onCreate runs first.
     */
    private void inintview() {
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * Example: {"type":"vehicleQrCode","code":"A1"} sets code to "A1" and calls getCar. Other
     * JSON, JSON lacking either key, or plain text is shown in a toast and scanning restarts. An
     * empty result shows nothing and does not restart scanning here.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject js = new JSONObject(result);
                if (js.has("type") && js.has("code")) {
                    String type = js.getString("type");
                    code = js.getString("code");
                    if (!TextUtils.isEmpty(type) && type.equals("vehicleQrCode")) {
                        getCar();
                    } else {
                        toast("扫描结果为：" + result);
                        mZXingView.startSpot();
                    }
                } else {
                    toast("扫描结果为：" + result);
                    mZXingView.startSpot();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toast("扫描结果为：" + result);
                mZXingView.startSpot();
            }
        }
        // Runs for every callback, including empty results and non-vehicle codes.
        vibrate();

    }


    //绑定车辆
    private void SetData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("vehicleCode", code);
        map.put("driverCode", MyPreferenceManager.getString("code", ""));
        OkgoUtils.post(HttpPath.BindVehicleByQrCode, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);
                toast("绑定成功");
                finish();
            }

            @Override
            public void onTransformError(ErrorBean errorInfo) {
                loading(false);
                toast(errorInfo.msg);
                mZXingView.startSpot();
            }

        });
    }

    /**
     * Vibrates for 200 milliseconds as scan feedback.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Requests bus_vehicle with the code appended as a path segment. The response is mapped to
     * CarEdit. If it has data, a dialog asks to confirm binding the licence number: confirm calls
     * SetData, cancel resumes scanning. When data is missing or the body is not valid JSON,
     * scanning resumes with no message.
     */
    private void getCar() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.bus_vehicle +"/"+code, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                loading(false);

                try {
                    // The body is parsed as a JSONObject before Gson sees it, so a body that is
                    // not a JSON object lands in the catch below.
                    JSONObject jsonObject = new JSONObject(response);
                    CarEdit car = GsonUtil.gsonIntance().gsonToBean(jsonObject.toString(), CarEdit.class);
                    if (car.getData() != null) {
                        String carnumber = car.getData().getLicenseNumber();
                        myDialog = new MyDialogtwo(SweepQrcodeAddCarActivity.this, R.style.CustomDialog,
                                "操作提醒", "确定要绑定" + carnumber + "车辆吗?"
                                , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                SetData();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                                mZXingView.startSpot();
                            }
                        });
                        myDialog.show();
                    } else {
                        mZXingView.startSpot();
                    }
                } catch (JSONException e) {
                    mZXingView.startSpot();
                }
            }

            @Override
            public void onTransformError(ErrorBean errorInfo) {
                toast(errorInfo.msg);
                loading(false);
                mZXingView.startSpot();
            }
        });
    }
    /**
     * The contains checks keep the dark tip from being added twice while darkness is reported
     * repeatedly. Example: tip "扫码" becomes "扫码\n环境过暗，请打开闪光灯" when dark, and the substring before
     * the tip restores "扫码" when it is light again.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * The flashlight button toggles flag, its label and the torch together. The gallery button
     * opens the picker for one image with its camera option turned off, using request code 100.
     */
    @OnClick({R.id.open_flashlight, R.id.choose_qrcde_from_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_flashlight:
                if (flag == 0) {
                    flag = 1;
                    openFlashlight.setText("关闭闪光灯");
                    mZXingView.openFlashlight(); // 打开闪光灯
                } else {
                    flag = 0;
                    openFlashlight.setText("打开闪光灯");
                    mZXingView.closeFlashlight(); // 关闭闪光灯
                }
                break;
            case R.id.choose_qrcde_from_gallery:
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setSelectLimit(1);
                imagePicker.setShowCamera(false);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition restarts for every returned result, including a cancelled pick.
        mZXingView.startSpotAndShowRect();
        // 100 is the request code sent above. Only the first selected image is decoded, and its
        // result arrives through onScanQRCodeSuccess.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 100) {
            // The picker returns the chosen items under this extra key.
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                mZXingView.decodeQRCode(images.get(0).path);
            }
        }
    }
}
