/*
 * Lets the driver view, pick and upload one certificate or vehicle photo, chosen by the "CODE"
 * extra, and hands the resulting server URL back to the caller. onCreate shows either a built-in
 * sample drawable or the existing "img" URL. Tapping the image opens a full-screen viewer, and
 * tapping sure opens a camera/album chooser. The picked image comes back through onActivityResult
 * and is uploaded by updataToImage; for codes 0, 1 and 7 getOcr then sends it to the OCR endpoint.
 * code, imgUrl and ischaek are shared across these steps, and every upload whose response parses
 * ends with RESULT_OK carrying "bean" and "code".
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

public class AddBusActivity extends BaseActivity {

    /**
     * Request code for both the camera and album picker launches; onActivityResult ignores results
     * carrying any other code.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;

    //0:行驶证  1:道路运输证 2:车辆合影 3:挂车行驶证 4:挂车道路运输证 5:挂车合影 6:挂车挂靠协议 7:经营许可证
    String code;
    /**
     * URL of the current image. It starts as the "img" extra and is replaced by the "data" field
     * of a successful upload. Empty or null means no image yet, which selects the sample-image
     * branches in onClick.
     */
    String imgUrl;
    /**
     * Set in onCreate only when an existing image URL was passed; it lets Dialog(1) offer the
     * third, sample-viewing choice.
     */
    boolean ischaek = false;
    /**
     * Last picker result; only its first item is uploaded.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        // Precondition: the caller must supply the "CODE" extra, because every branch calls
        // code.equals and a null code throws NullPointerException. A code outside 0–7 keeps the
        // layout's defaults and leaves ischaek false.
        code=getIntent().getStringExtra("CODE");
        imgUrl=getIntent().getStringExtra("img");
        setTitle("照片上传");
        // With no URL, each code shows its own sample drawable; txtShili stays visible for codes
        // 1, 4 and 5 and is hidden for the others. With a URL, every code hides txtShili, relabels
        // tvBian, sets ischaek and loads the URL through GlideUtils with R.mipmap.xiangji.
        if (code.equals("0")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.xingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("1")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.car_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("3")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.guachexingshi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("4")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.daoluyunshu_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("5")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.guacar_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("6")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.guakaoxieyi_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        } else if (code.equals("7")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jingying_image);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(AddBusActivity.this,imgUrl, R.mipmap.xiangji,img);
            }
        }
    }

    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no uploaded image, the tap shows this code's sample drawable, falling back
                // to R.mipmap.xiangji for an unknown code. Otherwise the current URL is passed as
                // a one-item list opened at position 0.
                if (TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                    int imageid = R.mipmap.daoluyunshu_image;
                    if (code.equals("0")) {
                        imageid = R.mipmap.xingshi_image;
                    } else if (code.equals("1")) {
                        imageid = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("2")) {
                        imageid = R.mipmap.car_image;
                    } else if (code.equals("3")) {
                        imageid = R.mipmap.guachexingshi_image;
                    } else if (code.equals("4")) {
                        imageid = R.mipmap.daoluyunshu_image;
                    } else if (code.equals("5")) {
                        imageid = R.mipmap.guacar_image;
                    } else if (code.equals("6")) {
                        imageid = R.mipmap.guakaoxieyi_image;
                    } else if (code.equals("7")) {
                        imageid = R.mipmap.jingying_image;
                    } else {
                        imageid = R.mipmap.xiangji;
                    }
                    intent.putExtra("imageid", imageid);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imgUrl);
                    Intent intent = new Intent(AddBusActivity.this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", list);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:
                // Dialog(0) offers only camera and album. Dialog(1) may add the sample option, for
                // example when the activity opened with an existing URL.
                if (TextUtils.isEmpty(imgUrl)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }
                break;
        }
    }

    /**
     * Builds the chooser with the given names and listener; it is shown only while the activity is
     * not finishing, but is returned either way.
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
     * The listener's position follows the list order built here: 0 camera, 1 album, 2 sample. The
     * sample case is therefore reachable only when type is 1 and ischaek is true.
     */
    public void Dialog(int type) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        if (type == 1) {
            if (ischaek) {
                list.add("查看示例");
            }
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // ImagePicker is a shared singleton, so the limit of one image is set
                        // again before each launch; onActivityResult relies on this by reading
                        // only item 0.
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        // The "TAKE" extra is the only difference from the album branch below.
                        intent.putExtra("TAKE", true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(AddBusActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        ArrayList<String> pos = new ArrayList<>();
                        Intent sampleIntent = new Intent(AddBusActivity.this, ImgDetailShiliActivity.class);
                        // Unlike onClick, there is no R.mipmap.xiangji fallback here; an unknown
                        // code sends imageid 0.
                        int imageid = 0;
                        if (code.equals("0")) {
                            imageid = R.mipmap.xingshi_image;
                        } else if (code.equals("1")) {
                            imageid = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("2")) {
                            imageid = R.mipmap.car_image;
                        } else if (code.equals("3")) {
                            imageid = R.mipmap.guachexingshi_image;
                        } else if (code.equals("4")) {
                            imageid = R.mipmap.daoluyunshu_image;
                        } else if (code.equals("5")) {
                            imageid = R.mipmap.guacar_image;
                        } else if (code.equals("6")) {
                            imageid = R.mipmap.guakaoxieyi_image;
                        } else if (code.equals("7")) {
                            imageid = R.mipmap.jingying_image;
                        }
                        sampleIntent.putExtra("imageid", imageid);
                        sampleIntent.putExtra("xiazai", false);
                        startActivity(sampleIntent);

                        break;
                }
            }
        }, list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for REQUEST_CODE_SELECT that carries a data Intent is handled. Any
        // other result, including a cancelled pick, leaves the preview and imgUrl unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                txtShili.setVisibility(View.GONE);
                // The picked path goes through ImageUtils.saveBitmap. The returned path serves
                // both as the preview and as the upload file, which updataToImage deletes after a
                // parsed response.
                String path_img = ImageUtils.saveBitmap(AddBusActivity.this, images.get(0).path);
                Glide.with(this).load(path_img).into(img);
                updataToImage(new File(path_img));
            }
        }
    }

    /*
     * 上传图片
     * */
    public void updataToImage(final File file) {
        // The loading indicator stays up across the upload and, for OCR codes, until getOcr
        // finishes; every exit path later calls loading(false).
        loading(true);
        // Multipart POST with the file under "file" and the stored "deviceid" preference, or an
        // empty string, as the deviceId header.
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // A response without a "data" string throws JSONException here. The local file
                    // is then kept, no result is set, and the activity stays open.
                    imgUrl = object.getString("data");
                    if (file.isFile() && file.exists()) {
                        file.delete();
                    }
                    // Only codes 0, 1 and 7 have an ocrType in getOcr; the other codes return
                    // straight to the caller with the URL and code.
                    if (code.equals("0") || code.equals("1") || code.equals("7")) {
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
                    e.printStackTrace();
                    loading(false);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Upload failure keeps the previous imgUrl and leaves the activity open so the
                // user can pick again.
                loading(false);
            }
        });
    }

    /**
     * Requires imgUrl to hold the uploaded URL. It is called only from updataToImage for codes 0,
     * 1 and 7, and each of these maps to one ocrType.
     */
    private void getOcr() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image", imgUrl);
        if (code.equals("0")) {
            params.put("ocrType", "ocrVehicleLicense");
        } else if (code.equals("1")) {
            params.put("ocrType", "ocrRoadTransportCertificate");
        } else if (code.equals("7")) {
            params.put("ocrType", "ocrRoadPermitNumber");
        }
        // GET to HttpPath.OCR with "image" and "ocrType". Whatever the outcome, the caller gets
        // RESULT_OK with "bean" and "code"; only a response that parses adds "ocrBean", so callers
        // must treat that extra as optional.
        OkgoUtils.get(HttpPath.OCR, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading(false);
                    toast("上传成功");
                    JSONObject object = new JSONObject(s);
                    // The parsed object is turned back into a string for Gson. OcrBean must be
                    // Parcelable or Serializable for the putExtra below to compile.
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(object.toString(), OcrBean.class);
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
                // An OCR failure does not fail the upload: the server message, if any, is shown
                // first, followed by the same success toast and result as the parse-failure path.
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
