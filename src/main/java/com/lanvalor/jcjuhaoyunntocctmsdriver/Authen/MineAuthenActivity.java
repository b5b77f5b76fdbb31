/*
 * Shows one document image selected by the "CODE" extra, lets the user replace it with a new
 * photo, uploads that photo and returns its URL to the caller. onCreate reads the code and any
 * existing image URL from the starting intent and shows either that URL or a bundled sample
 * picture. A tap on the image opens a full-screen viewer, and a tap on the confirm bar opens a
 * camera/album dialog. The picker result arrives in onActivityResult, which saves and uploads the
 * file through updataToImage; for codes 0, 1, 2, 4, 5 and 11, getOcr runs next. Every success path
 * calls setResult(RESULT_OK) with "bean" (the URL) and "code", and adds "ocrBean" when the OCR
 * reply parses as JSON.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Authen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OcrBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.GlideUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields code, imgUrl and ischaek are set in onCreate and read later by the click handlers.
 * imgUrl is overwritten by the upload reply before getOcr sends it to the server.
 */
public class MineAuthenActivity extends BaseActivity {


    @BindView(R.id.img)
    ImageView img;
    /**
     * Read from the "CODE" extra and compared against the strings "0" to "14" in every branch. It
     * is used without a null check, so the caller has to supply it.
     */
    String code;
    /**
     * Comes from the "img" extra, and empty or null means no image exists yet. After an upload it
     * holds the server's "data" value, which is what gets returned.
     */
    String imgUrl;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    /**
     * Set only when onCreate finds an existing URL. Dialog offers its third entry (view sample)
     * only when this is true and it is called with type 1.
     */
    boolean ischaek = false;
    @BindView(R.id.sure)
    LinearLayout sure;

    /**
     * Holds the picker result; only element 0 is read.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Shared by the camera and album launches. onActivityResult ignores results that carry any
     * other request code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setTitle("图片上传");
        // Both extras must be read before the branches below, which depend on them.
        code = getIntent().getStringExtra("CODE");
        imgUrl = getIntent().getStringExtra("img");
        // When the stored "type" preference equals "2", the confirm bar is hidden, so the image
        // can be viewed but not replaced.
        if (MyPreferenceManager.getString("type", "").equals("2")) {
            sure.setVisibility(View.GONE);
        } else {
            sure.setVisibility(View.VISIBLE);
        }
        // Every code gets the same treatment. With no URL, img shows that code's sample picture.
        // With a URL, the sample caption is hidden, the label becomes "修改图片/查看示例", ischaek is set
        // and the URL loads with the camera icon as placeholder. In the empty-URL case, codes 2,
        // 3, 4, 8 and 10 leave txtShili's visibility as the layout sets it. A code outside "0" to
        // "14" keeps every layout default.
        if (code.equals("0")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.xingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("1")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jiashi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("4")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("5")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.congye_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("6")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.people_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("7")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.guachexingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("8")) {
            if (TextUtils.isEmpty(imgUrl)) {
                // Code 8 uses the same sample picture as code 4.
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("9")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.car_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("10")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.guacar_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("11")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jingying_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("12")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.anquanzeren_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("13")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.guakaoxieyi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("14")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.chezhushengming_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        }
    }


    /**
     * Both bound views call this method. Tapping the image opens the bundled sample in
     * ImgDetailShiliActivity when there is no URL, and the remote image in ImgDetailActivity
     * otherwise. Tapping the confirm bar opens the picker dialog, and passes 1 when an image
     * already exists so the sample entry can be offered.
     */
    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                if (TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    // Every branch below overwrites this start value, and an unknown code falls
                    // through to the camera icon. This mapping must stay in step with the copy in
                    // Dialog's third entry.
                    int imgrId = R.mipmap.daoluyunshu_image;
                    if (code.equals("0")) {
                        imgrId = R.mipmap.xingshi_image;
                    } else if (code.equals("1")) {
                        imgrId = R.mipmap.jiashi_image;
                    } else if (code.equals("2")) {
                        imgrId = R.mipmap.zheng;
                    } else if (code.equals("3")) {
                        imgrId = R.mipmap.fan;
                    } else if (code.equals("4")) {
                        imgrId = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("5")) {
                        imgrId = R.mipmap.congye_image;
                    } else if (code.equals("6")) {
                        imgrId = R.mipmap.people_image;
                    } else if (code.equals("7")) {
                        imgrId = R.mipmap.guachexingshi_image;
                    } else if (code.equals("8")) {
                        imgrId = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("9")) {
                        imgrId = R.mipmap.car_image;
                    } else if (code.equals("10")) {
                        imgrId = R.mipmap.guacar_image;
                    } else if (code.equals("11")) {
                        imgrId = R.mipmap.jingying_image;
                    } else if (code.equals("12")) {
                        imgrId = R.mipmap.anquanzeren_image;
                    } else if (code.equals("13")) {
                        imgrId = R.mipmap.guakaoxieyi_image;
                    } else if (code.equals("14")) {
                        imgrId = R.mipmap.chezhushengming_image;
                    } else {
                        imgrId = R.mipmap.xiangji;
                    }
                    intent.putExtra("imageid", imgrId);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    // ImgDetailActivity takes a list and a start index, so the single URL is
                    // wrapped in a one-element list that opens at position 0.
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(imgUrl);
                    Intent intent=new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", strings);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }

                break;
            case R.id.sure:
                if (TextUtils.isEmpty(imgUrl)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    /**
     * Builds the selection dialog and shows it only while the activity is not finishing, so no
     * window is added to an activity that is being torn down. The dialog is returned either way.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The entries are positional: 0 opens the camera, 1 opens the album, and 2 views the sample.
     * Entry 2 exists only when type is 1 and ischaek is true; otherwise the list has two entries,
     * so position 2 cannot be clicked.
     */
    public void Dialog(int type) {

        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");

        if (type == 1 && ischaek) {
            list.add("查看示例");
        }

        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The select limit is stored on the shared ImagePicker instance, so it is
                        // set again before each launch. A limit of 1 matches onActivityResult,
                        // which reads only the first item.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(MineAuthenActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        List<String> imgList = new ArrayList<>();
                        Intent sampleIntent = new Intent(MineAuthenActivity.this, ImgDetailShiliActivity.class);
                        // This is the same code-to-sample mapping as in onClick, and the two
                        // copies have to be changed together.
                        int imgIntegerID = R.mipmap.daoluyunshu_image;
                        if (code.equals("0")) {
                            imgIntegerID = R.mipmap.xingshi_image;
                        } else if (code.equals("1")) {
                            imgIntegerID = R.mipmap.jiashi_image;
                        } else if (code.equals("2")) {
                            imgIntegerID = R.mipmap.zheng;
                        } else if (code.equals("3")) {
                            imgIntegerID = R.mipmap.fan;
                        } else if (code.equals("4")) {
                            imgIntegerID = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("5")) {
                            imgIntegerID = R.mipmap.congye_image;
                        } else if (code.equals("6")) {
                            imgIntegerID = R.mipmap.people_image;
                        } else if (code.equals("7")) {
                            imgIntegerID = R.mipmap.guachexingshi_image;
                        } else if (code.equals("8")) {
                            imgIntegerID = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("9")) {
                            imgIntegerID = R.mipmap.car_image;
                        } else if (code.equals("10")) {
                            imgIntegerID = R.mipmap.guacar_image;

                        } else if (code.equals("11")) {
                            imgIntegerID = R.mipmap.jingying_image;

                        } else if (code.equals("12")) {
                            imgIntegerID = R.mipmap.anquanzeren_image;

                        } else if (code.equals("13")) {
                            imgIntegerID = R.mipmap.guakaoxieyi_image;
                        } else if (code.equals("14")) {
                            imgIntegerID = R.mipmap.chezhushengming_image;

                        } else {
                            imgIntegerID = R.mipmap.xiangji;
                        }
                        sampleIntent.putExtra("imageid", imgIntegerID);
                        sampleIntent.putExtra("xiazai", false);
                        startActivity(sampleIntent);
                        break;
                    default:
                        break;
                }
            }
        }, list);
    }


    /**
     * Runs only when the picker returns its items result code for REQUEST_CODE_SELECT, so a
     * cancelled pick leaves the screen as it was. The path returned by ImageUtils.saveBitmap is
     * shown in img right away and then uploaded. The new preview is therefore visible before the
     * upload finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // Only the first item is used, matching the select limit of 1.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    Glide.with(this).load(path).into(img);
                    updataToImage(new File(path));
                }
            }
        }

    }

    /**
     * Uploads the file with the stored device id as a header. The loading indicator stays on until
     * the finish path, an unparsable reply or the error callback clears it.
     */
    public void updataToImage(final File file) {
        loading(true);
        // Multipart POST to HttpPath.update with the file sent as "file" and the stored device id
        // sent as a header. The "data" string in the reply becomes the new imgUrl.
        OkGo.<String>post(HttpPath.update).headers("deviceId", MyPreferenceManager.getString("deviceid", "")).params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    imgUrl = jsonObject.getString("data");
                    // The local copy is deleted only after the reply yields "data". If parsing
                    // fails or the request errors, the file stays on disk.
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    // these document types are recognised by OCR before returning
                    if (code.equals("2") || code.equals("1") || code.equals("0") || code.equals("4") || code.equals("5") || code.equals("11")) {
                        // getOcr takes over from here: its callbacks clear the loading indicator
                        // and finish the activity.
                        getOcr();
                    } else {
                        // All other codes finish at once with only the URL and the code, without
                        // "ocrBean".
                        loading(false);
                        toast("上传成功");
                        Intent intent = new Intent();
                        intent.putExtra("bean", imgUrl);
                        intent.putExtra("code", code);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    // If the reply is not JSON or lacks "data", imgUrl keeps its previous value
                    // while img already shows the new photo. The activity stays open, so the user
                    // can pick again.
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Only the indicator is cleared. No message is shown and the activity stays open.
                loading(false);
            }
        });
    }


    /**
     * Asks the server to read the image that was just uploaded, identified by its URL, using the
     * ocrType that matches code; for example, code "2" sends ocrIdidentityCardFront. The upload
     * has already succeeded at this point, so every callback path shows the success toast and
     * finishes with the URL and code. Only a JSON reply adds "ocrBean".
     */
    private void getOcr() {
        HashMap<String, String> map = new HashMap<>();
        map.put("image", imgUrl);
        if (code.equals("2")) {
            map.put("ocrType", "ocrIdidentityCardFront");
        } else if (code.equals("4")) {
            map.put("ocrType", "ocrRoadTransportCertificate");
        } else if (code.equals("0")) {
            map.put("ocrType", "ocrVehicleLicense");
        } else if (code.equals("1")) {
            map.put("ocrType", "ocrDrivingLicense");

        } else if (code.equals("5")) {
            map.put("ocrType", "ocrQualificationCertificate");

        } else if (code.equals("11")) {
            map.put("ocrType", "ocrRoadPermitNumber");
        }
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject object = new JSONObject(json);
                    // Building the JSONObject first means a reply that is not JSON goes to the
                    // catch below. That path still finishes, but without "ocrBean".
                    OcrBean bean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", imgUrl);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", bean);
                    setResult(RESULT_OK, intent);
                    finish();

                } catch (JSONException e) {
                    e.printStackTrace();
                    loading(false);
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", imgUrl);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }


            @Override
            public void onTransformError(ErrorBean error) {
                // Any server message is shown before the success toast, because the image itself
                // was stored. The result carries no "ocrBean".
                if (!TextUtils.isEmpty(error.getMsg())) {
                    toast(error.getMsg());
                }
                loading(false);
                toast("上传成功");
                Intent intent = new Intent();
                intent.putExtra("bean", imgUrl);
                intent.putExtra("code", code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
