/*
 * Shows one credential photo slot, lets the user pick or shoot a single image, uploads it, and
 * hands the resulting URL back to the caller through setResult. The caller picks the slot with the
 * "CODE" extra (codes "0" to "5") and may pass an existing URL in "img". onCreate uses both to
 * choose a sample image or to show the current photo. A chosen image flows from onActivityResult
 * to updataToImage, and for codes "0", "1" and "4" on to getOcr, which also returns recognized
 * fields. The fields code and imgUrl are shared by every step, and imgUrl is replaced by the
 * server URL once the upload succeeds.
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
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDriverActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;
    /**
     * Request code passed to the image picker in Dialog and checked again in onActivityResult;
     * results carrying any other request code are ignored.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Slot selector read from the "CODE" extra; every method compares it with equals, so the
     * starting intent must carry a non-null value.
     */
    String code;
    /**
     * Current photo URL: the "img" extra at start, then the server URL from the upload response;
     * empty means there is no photo yet.
     */
    String imgUrl;
    /**
     * Set to true only when the activity opens with an existing photo; it makes Dialog(1) offer a
     * third option, "查看示例".
     */
    boolean ischaek = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        code = this.getIntent().getStringExtra("CODE");
        imgUrl = this.getIntent().getStringExtra("img");
        setTitle("照片上传");
        // With no photo, each code gets its own sample drawable. With a photo, the same steps
        // repeat for every code, loading the URL with R.mipmap.xiangji as the placeholder. A code
        // outside "0" to "5" matches no branch and leaves the layout's defaults.
        if (code.equals("0")) {//驾驶证
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jiashi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("1")) {
            // Unlike codes "0", "3", "4" and "5", the empty case for codes "1" and "2" leaves
            // txtShili visible.
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.fan);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.people_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("4")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.congye_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("5")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.anquanzeren_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no photo, tapping the image opens the sample viewer with the same
                // code-to-drawable mapping as onCreate, falling back to R.mipmap.xiangji. With a
                // photo, it opens the list viewer on a one-item list at position 0.
                if (TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(AddDriverActivity.this, ImgDetailShiliActivity.class);
                    int id = code.equals("0") ? R.mipmap.jiashi_image : code.equals("1") ? R.mipmap.zheng : code.equals("2") ? R.mipmap.fan : code.equals("3") ? R.mipmap.people_image : code.equals("4") ? R.mipmap.congye_image : code.equals("5") ? R.mipmap.anquanzeren_image : R.mipmap.xiangji;
                    intent.putExtra("imageid", id);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imgUrl);
                    Intent intent = new Intent(AddDriverActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // The dialog type only matters when a photo already exists: type 1 may add the
                // sample option, and type 0 never does.
                if (TextUtils.isEmpty(imgUrl)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;

            default:
                break;
        }


    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way, so
     * callers always get a non-null object.
     */
    private SelectDialog showphoroDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(AddDriverActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        if (!AddDriverActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Builds the option list so that positions match the switch below: 0 camera, 1 album, 2 sample
     * view. Position 2 exists only when type is 1 and ischaek is true.
     */
    public void Dialog(int type) {
        List<String> name = new ArrayList<>();
        name.add("拍照");
        name.add("相册");
        if (type == 1) {
            if (ischaek) {
                name.add("查看示例");
            }
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:// 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        // Both picker paths cap the selection at one image and report back under
                        // REQUEST_CODE_SELECT; the only difference from the album path is the
                        // "TAKE" extra.
                        Intent intent = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(AddDriverActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        List<String>   PicList = new ArrayList<>();
                        Intent sampleIntent = new Intent(AddDriverActivity.this, ImgDetailShiliActivity.class);
                        // Uses the same code-to-drawable mapping as onClick, so the sample shown
                        // matches the slot.
                        int imageId = code.equals("0") ? R.mipmap.jiashi_image : code.equals("1") ? R.mipmap.zheng : code.equals("2") ? R.mipmap.fan : code.equals("3") ? R.mipmap.people_image : code.equals("4") ? R.mipmap.congye_image : code.equals("5") ? R.mipmap.anquanzeren_image : R.mipmap.xiangji;
                        sampleIntent.putExtra("imageid", imageId);
                        sampleIntent.putExtra("xiazai", false);
                        startActivity(sampleIntent);
                        break;
                    default:
                        break;
                }
            }
        }, name);
    }

    /**
     * Last selection returned by the picker; only its first item is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's item result code and this activity's request code must match; any
        // other result changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked file goes through ImageUtils.saveBitmap, and the returned path is
                    // both previewed locally and uploaded; that copy is deleted after a successful
                    // upload.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    Glide.with(this).load(path).into(img);
                    updataToImage(new File(path));
                }
            }
        }
    }

    public void updataToImage(File file) {//上传图片
        // The loading indicator stays on across the upload and, for OCR codes, across the OCR call
        // too; each exit path below turns it off.
        loading(true);
        // Sends the file under "file" with the stored device id as a header. The reply is parsed
        // as JSON whose "data" field holds the new URL.
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(String response) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(response);
                            imgUrl = obj.getString("data");
                            // Removes the local copy made by ImageUtils.saveBitmap so that
                            // repeated uploads leave no files behind; on failure the copy is kept.
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            // These codes go through OCR before returning. Codes "2", "3" and "5"
                            // return right away with only "bean" and "code".
                            if (code.equals("0") || code.equals("1") || code.equals("4")) {//驾驶证、身份证、从业资格证走ocr
                                getOcr();
                            } else {
                                loading(false);
                                toast("上传成功");
                                Intent intent = new Intent();
                                intent.putExtra("bean", imgUrl);
                                intent.putExtra("code", code);
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        } catch (JSONException e) {
                            // A response without "data" ends here with no result set.
                            e.printStackTrace();
                            loading(false);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean error) {
                        // On upload failure the activity stays open with the local preview shown
                        // and imgUrl unchanged, so the user can retry from the dialog.
                        loading(false);
                    }
                });
    }

    /**
     * 图像识别ocr
     */
    private void getOcr() {
        // The OCR request sends the uploaded URL, not the file, so it must run after updataToImage
        // has stored imgUrl. The ocrType value is chosen from code, and a code with no match sends
        // no ocrType.
        HashMap<String, String> map = new HashMap<>();
        map.put("image", imgUrl);

        if (code.equals("1")) {//身份证
            map.put("ocrType", "ocrIdidentityCardFront");
        } else if (code.equals("0")) {//驾驶证
            map.put("ocrType", "ocrDrivingLicense");
        } else if (code.equals("4")) {//从业资格证
            map.put("ocrType", "ocrQualificationCertificate");
        } else if (code.equals("4")) {
            map.put("ocrType", "ocrQualificationCertificate");
        }
        // Every outcome here finishes with RESULT_OK and the uploaded URL, since the upload itself
        // already succeeded; only a parsed reply adds "ocrBean".
        OkgoUtils.get(HttpPath.OCR, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject obj = new JSONObject(s);
                    // The whole reply is mapped onto OcrBean through Gson before being attached to
                    // the result intent.
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(obj.toString(), OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", imgUrl);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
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
                // The server's error message, when present, is shown before the success toast, so
                // the user sees both.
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
