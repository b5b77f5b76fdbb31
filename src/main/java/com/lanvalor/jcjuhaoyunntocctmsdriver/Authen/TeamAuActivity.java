/*
 * Lets the user view, pick and upload one image for a slot chosen by the "CODE" extra, then hands
 * the uploaded URL back to the caller. onCreate reads "CODE" and "img" and shows either the slot's
 * placeholder or the existing image, setting ischaek when an image is already there. Tapping sure
 * opens a camera/album chooser, and the picker's answer comes back through onActivityResult, which
 * previews the file and calls updataToImage. For codes "0" to "2" the upload is followed by
 * getOcr, which adds the parsed OcrBean to the result; other codes finish straight after the
 * upload. imgUrl and code are shared by every step and end up as the "bean" and "code" result
 * extras.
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

public class TeamAuActivity extends BaseActivity {
    /**
     * Becomes true only in onCreate, when an existing image URL arrives for a code from "0" to
     * "4"; Dialog offers its third entry only when this is set.
     */
    boolean ischaek = false;
    /**
     * Request code used by both picker launches in Dialog; onActivityResult ignores results that
     * carry any other code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * URL of the current image: taken from the "img" extra at start and replaced by the server's
     * URL after an upload. Empty or null means no image yet, which decides what onClick shows and
     * which tag Dialog gets.
     */
    String imgUrl;
    /**
     * Slot selector from the "CODE" extra, always compared as a string; it picks the placeholder
     * and sample resources, decides whether OCR runs, and is echoed back in the result.
     */
    String code;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_shili)
    TextView txtShili;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.sure)
    LinearLayout sure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setTitle("图片上传");
        Intent intent = getIntent();
        code = intent.getStringExtra("CODE");
        imgUrl = intent.getStringExtra("img");
        // Each code has its own placeholder when there is no image. With an image, every code
        // behaves the same way: hide the sample hint, relabel tvBian, set ischaek and load the URL
        // with xiangji as the placeholder. Codes "2" and "4" also hide the hint when there is no
        // image, and a code outside "0" to "4" leaves the layout as inflated.
        if (code.equals("0")) {
            if (TextUtils.isEmpty(imgUrl)) {
                img.setImageResource(R.mipmap.zheng);
            } else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("1")) {
            if (TextUtils.isEmpty(imgUrl)) {
                        img.setImageResource(R.mipmap.zhizhao);
            } else {
                        txtShili.setVisibility(View.GONE);
                tvBian.setText("修改图片/查看示例");
                ischaek = true;
                GlideUtils.loadImageView(this, imgUrl, R.mipmap.xiangji, img);
            }
        } else if (code.equals("2")) {
            if (TextUtils.isEmpty(imgUrl)) {
                txtShili.setVisibility(View.GONE);
                img.setImageResource(R.mipmap.jingying_image);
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

    /**
     * Holds the last picker result; only its first item is used, because Dialog limits selection
     * to one.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with items for REQUEST_CODE_SELECT is handled, so a cancelled pick
        // changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The picked image goes through ImageUtils.saveBitmap, and the returned path
                    // is used for both the preview and the upload, so what gets sent is that saved
                    // file and not the original picker path.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    Glide.with(this).load(path).into(img);
                    updataToImage(new File(path));
                }
            }
        }
    }


    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet, the tap shows the code's sample resource; otherwise it opens
                // the real image as a one-item list starting at position 0.
                if (TextUtils.isEmpty(imgUrl)) {
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    // Uses the same code-to-resource mapping as onCreate's placeholders, with
                    // xiangji for any other code.
                    intent.putExtra("imageid", code.equals("0") ? R.mipmap.zheng : code.equals("1") ? R.mipmap.zhizhao : code.equals("2") ? R.mipmap.jingying_image :
                            code.equals("3") ? R.mipmap.fan : code.equals("4") ? R.mipmap.anquanzeren_image : R.mipmap.xiangji);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else {

                    ArrayList<String> PicList = new ArrayList<>();
                    PicList.add(imgUrl);
                    Intent intent = new Intent(this, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", PicList);
                    intent.putExtra("currentPos", 0);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
                break;
            case R.id.sure:

                // A tag of 1 tells Dialog that an image already exists, which is what allows the
                // sample entry.
                if(TextUtils.isEmpty(imgUrl)){
                    Dialog(0);
                }else {
                    Dialog(1);
                }


                break;
        }

    }
    /**
     * Shows the chooser only while the activity isn't finishing; the dialog is returned either
     * way, and Dialog ignores it.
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
     * Builds the chooser entries in position order: 0 camera, 1 album, and 2 the sample view,
     * which is added only when tag is 1 and ischaek is set. For example, an existing image with
     * code "3" gives three entries, and position 2 shows R.mipmap.fan.
     */
    public void Dialog( final int tag){

        List<String> name = new ArrayList<String>();
        name.add("拍照");
        name.add("相册");
        if (tag == 1 && ischaek) {
            name.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int postion, long id) {
                switch (postion) {
                    // Both picker entries set the selection limit on the shared ImagePicker
                    // instance to 1 before launching, so onActivityResult gets at most one item;
                    // entry 0 also asks the picker to open the camera directly.
                    case 0:// 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(TeamAuActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(TeamAuActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        ArrayList<String> PicList = new ArrayList<>();
                        Intent sampleIntent = new Intent(TeamAuActivity.this, ImgDetailShiliActivity.class);
                        // Sample resource for the chooser's third entry, falling back to xiangji
                        // for an unknown code.
                        sampleIntent.putExtra("imageid", code.equals("0") ? R.mipmap.zheng : code.equals("1") ? R.mipmap.zhizhao : code.equals("2") ? R.mipmap.daoluyunshu_image :
                                code.equals("3") ? R.mipmap.fan : code.equals("4") ? R.mipmap.anquanzeren_image : R.mipmap.xiangji);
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
     * Uploads the file as multipart field "file" along with the stored device id. On success the
     * server's "data" string becomes imgUrl.
     */
    public void updataToImage(File file) {
        // loading(true) is matched by loading(false) on every outcome: on a parse error, on a
        // request error, directly for codes other than "0" to "2", and inside getOcr for those
        // three.
        loading(true);
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(final String data) {
                        try {
                            JSONObject json = new JSONObject(data);
                            imgUrl = json.getString("data");
                            // The saved local file is removed only after the reply has parsed and
                            // yielded a URL; on a request or parse error it stays on disk.
                            if (file.isFile() && file.exists()) {
                                file.delete();
                            }
                            // Codes "0" to "2" keep the spinner up and continue to getOcr, which
                            // sets the result; every other code returns only "bean" and "code".
                            if (code.equals("0") || code.equals("1") || code.equals("2")) {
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
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                    }
                });
    }

    /**
     * Sends the uploaded URL as "image" with an ocrType chosen by code. getOcr is only reached for
     * codes "0" to "2", so ocrType is always set. Every outcome finishes the activity with
     * RESULT_OK and the URL, so the caller must treat "ocrBean" as optional.
     */
    private void getOcr() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("image", imgUrl);
        if (code.equals("0")) {//身份证
            paramsMap.put("ocrType", "ocrIdidentityCardFront");
        } else if (code.equals("1")) {//营业执照
            paramsMap.put("ocrType", "ocrBusinessLicense");
        } else if (code.equals("2")) {//道路许可证
            paramsMap.put("ocrType", "ocrRoadPermitNumber");
        }

        OkgoUtils.get(HttpPath.OCR, paramsMap, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    loading(false);
                    toast("上传成功");
                    // JSONObject rejects a reply that isn't a JSON object and sends control to the
                    // catch branch, which still returns the URL but no OcrBean.
                    JSONObject json = new JSONObject(s);
                    //解析
                    OcrBean ocrBean = GsonUtil.gsonIntance().gsonToBean(
                            json.toString(),
                            OcrBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("bean", imgUrl);
                    intent.putExtra("code", code);
                    intent.putExtra("ocrBean", ocrBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (JSONException e) {
                    loading(false);
                    e.printStackTrace();
                    toast("上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("bean", imgUrl);
                    intent.putExtra("code", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // An OCR error shows the server's message if there is one, but the upload has
                // already succeeded, so the result is still returned, just without an OcrBean.
                if(!TextUtils.isEmpty(bean.getMsg())){
                    toast(bean.getMsg());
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
