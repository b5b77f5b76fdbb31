/*
 * Lets the user view, pick and upload one image for a slot chosen by the "CODE" extra, and returns
 * the uploaded URL without any OCR step. onCreate reads "CODE" and the "image" extra and shows
 * either the slot's placeholder or the existing image. Tapping sure opens a camera/album chooser;
 * onActivityResult previews the picked file and passes it to updataToImage, which uploads it, sets
 * imgUrl from the reply and finishes with "bean" and "code". imgUrl and code are the state shared
 * across these steps.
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

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailShiliActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhengmianActivity extends BaseActivity {
    /**
     * Current image URL: taken from the "image" extra at start and replaced by the uploaded URL.
     * Empty or null selects the sample paths in onClick and Dialog.
     */
    String imgUrl;
    /**
     * Slot selector from the "CODE" extra: "1", "2" and "3" each have their own placeholder and
     * sample, and any other value falls back to zhizhao.
     */
    String code;
    /**
     * Request code used by both picker launches and checked in onActivityResult.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setTitle("图片上传");
        Intent intent=getIntent();
        code=intent.getStringExtra("CODE");
        imgUrl= intent.getStringExtra("image");
        // With an existing image, every code does the same thing: hide the sample hint, relabel
        // tvBian and load the URL. Only the placeholder shown for a missing image depends on code;
        // for example, code "3" with no image shows R.mipmap.shou.
        if(code.equals("1")){
            if (TextUtils.isEmpty(imgUrl)){
                img.setImageResource(R.mipmap.zheng);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                Glide.with(this)
                        .load(imgUrl)
                        .into(img);
            }
        }else if (code.equals("2")){
            if (TextUtils.isEmpty(imgUrl)){
                img.setImageResource(R.mipmap.fan);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                Glide.with(this)
                        .load(imgUrl)
                        .into(img);
            }
        } else if (code.equals("3")){
            if (TextUtils.isEmpty(imgUrl)){
                img.setImageResource(R.mipmap.shou);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                Glide.with(this)
                        .load(imgUrl)
                        .into(img);
            }
        }else {
            if (TextUtils.isEmpty(imgUrl)){
                img.setImageResource(R.mipmap.zhizhao);
            }else {
                txtShili.setVisibility(View.GONE);
                tvBian.setText("查看/修改图片");
                Glide.with(this)
                        .load(imgUrl)
                        .into(img);
            }
        }

    }



    @OnClick({R.id.img, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // With no image yet, the tap shows the code's sample resource; otherwise it opens
                // the actual URL as a one-item list at position 0.
                if(TextUtils.isEmpty(imgUrl)){
                    Intent intent = new Intent(this, ImgDetailShiliActivity.class);
                    intent.putExtra("imageid",code.equals("1")?R.mipmap.zheng:code.equals("2")?R.mipmap.fan:code.equals("3")?R.mipmap.shou:R.mipmap.zhizhao  );
                    intent.putExtra("xiazai",false);
                    startActivity(intent);
                }else {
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
                // A tag of 1 marks that an image exists, which adds the sample entry in Dialog.
                if (TextUtils.isEmpty(imgUrl)) {
                    Dialog(0);
                } else {
                    Dialog(1);
                }

                break;
        }

    }
    /**
     * The chooser is shown only while the activity isn't finishing; Dialog ignores the returned
     * dialog.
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
     * Entry positions are fixed: 0 camera, 1 album, 2 sample view. Only a tag of 1 adds the third
     * entry, so position 2 can be chosen only when imgUrl was non-empty at the tap.
     */
    public void Dialog(final int tag) {

        List<String> name = new ArrayList<String>();
        name.add("拍照");
        name.add("相册");
        if (tag == 1) {
            name.add("查看示例");
        }
        showphoroDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int postion, long id) {
                switch (postion) {
                    // Each picker launch first sets the selection limit on the shared ImagePicker
                    // instance to 1, so onActivityResult reads only the first item; entry 0 also
                    // asks the picker to open the camera directly.
                    case 0:// 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(ZhengmianActivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent albumIntent = new Intent(ZhengmianActivity.this, ImageGridActivity.class);
                        startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                        break;
                    case 2:
                        ArrayList<String> PicList = new ArrayList<>();
                        Intent sampleIntent = new Intent(ZhengmianActivity.this, ImgDetailShiliActivity.class);
                        sampleIntent.putExtra("imageid",code.equals("1")?R.mipmap.zheng:code.equals("2")?R.mipmap.fan:code.equals("3")?R.mipmap.shou:R.mipmap.zhizhao  );
                        sampleIntent.putExtra("xiazai",false);
                        startActivity(sampleIntent);
                        break;

                    default:
                        break;
                }
            }
        }, name);
    }

    /**
     * Last picker result; only its first element is used.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an item result for REQUEST_CODE_SELECT is handled, so a cancelled pick leaves the
        // screen unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    txtShili.setVisibility(View.GONE);
                    // The preview and the upload both use the path returned by
                    // ImageUtils.saveBitmap, so the file that gets sent is that saved copy.
                    String path = ImageUtils.saveBitmap(this, images.get(0).path);
                    Glide.with(this).load(path).into(img);
                    updataToImage(new File(path));
                }
            }
        }
    }

    /**
     * sure is disabled for the whole request so a second upload can't start. It is re-enabled
     * when the upload fails or its reply can't be parsed, so the user can try again.
     */
    public void updataToImage(final File file) {
        loading(true);
        sure.setClickable(false);
        OkGo.<String>post(HttpPath.update)
                .headers("deviceId", MyPreferenceManager.getString("deviceid", ""))
                .params("file", file)
                .execute(new MyStringCallback() {
                    @Override
                    public void onTransformSuccess(final String data) {
                        // The spinner is cleared before parsing, so it also goes away when the
                        // reply isn't valid JSON.
                        loading(false);
                        try {
                            JSONObject json = new JSONObject(data);
                            imgUrl = json.getString("data");
                            // The saved copy is deleted only after the reply yields a URL; on
                            // failure it stays on disk.
                            if(file.isFile()&&file.exists()){
                                file.delete();
                            }
                            toast("上传成功");
                            Intent intent=new Intent();
                            intent.putExtra("bean",imgUrl);
                            intent.putExtra("code",code);
                            // The caller reads "bean" for the URL and "code" to tell which slot
                            // was filled.
                            setResult(RESULT_OK,intent);
                            finish();
                        } catch (JSONException e) {
                            // A reply without a readable "data" field leaves imgUrl unchanged and
                            // keeps the screen open.
                            e.printStackTrace();
                            sure.setClickable(true);
                        }
                    }

                    @Override
                    public void onTransformError(ErrorBean errorBean) {
                        loading(false);
                        sure.setClickable(true);
                    }
                });
    }

}
