/*
 * Records the loading of one waybill. onCreate seeds imgList with the add tile and fetches the
 * waybill, and getData fills the header fields and sets isDun. isDun decides whether the tons row
 * shows and whether submit sends a weight. Tapping the add tile opens the source dialog, the
 * picker's result returns in onActivityResult, and updataToImage uploads the photo and inserts its
 * address into imgList. submit sends the pieces, the weight and the photo addresses, leaving the
 * tile out.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.OrderBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Interface.OnItemClickListener;
import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.UploadsImage.SelectDialog;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.activity.ImgDetailActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.adapter.WayPhotoAdapter;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.GsonUtil;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.ImageUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;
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
 * 装货: the loading record of the waybill of the "code" extra. Shows its number, goods and unit,
 * and the loading time once recorded; the driver enters the pieces and, for goods weighed in tons,
 * the tons, and adds loading photos (picked through the image picker and uploaded at once).
 * tv_nick sends the record and closes with the backend's message.
 */
public class ZhuangHuoActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_dun)
    EditText et_dun;
    @BindView(R.id.view_dun)
    View view_dun;
    @BindView(R.id.ll_dun)
    View ll_dun;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nick)
    TextView tv_nick;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_zhuangche)
    LinearLayout ll_zhuangche;
    @BindView(R.id.tt_danwei)
    TextView ttDanwei;
    @BindView(R.id.tt_time)
    TextView ttTime;
    /**
     * Read once from the intent; both the fetch and submit send it.
     */
    String code;
    /**
     * Whether the goods are weighed in tons ("吨"): then the tons are entered and sent too.
     */
    boolean isDun = false;
    /**
     * The uploaded photos' addresses, then the add tile: an empty address, which shows the
     * placeholder picture.
     */
    List<String> imgList = new ArrayList<>();
    WayPhotoAdapter mAdapter;
    /**
     * The request code that Dialog starts the picker with and that onActivityResult checks.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanghuo);
        ButterKnife.bind(this);
        setTitle("装货");
        code = getIntent().getStringExtra("code");
        // Seeds the add tile before the adapter is built. Every insert goes before it, so it stays
        // last.
        imgList.add("");
        mAdapter = new WayPhotoAdapter(this, imgList);
        // Four tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // E.g. with two photos imgList is [a, b, tile]: position 2 opens the source dialog
                // and position 1 opens the viewer.
                if (position == imgList.size() - 1) {
                    Dialog();
                } else {
                    Intent intent = new Intent(ZhuangHuoActivity.this, ImgDetailActivity.class);
                    // The viewer gets the photos without the tile, so position still points at the
                    // same photo; xiazai is passed as false.
                    intent.putStringArrayListExtra("PicList", new ArrayList<>(imgList.subList(0, imgList.size() - 1)));
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                }
            }
        });
        getData();
    }

    private void getData() {
        loading(true);
        // GET waybill/{code}; the reply's "data" object is read as an order record.
        OkgoUtils.get(HttpPath.waybill + "/" + code, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    OrderBean.DataBean.RecordsBean bean = GsonUtil.gsonIntance().gsonToBean(jsonObject.getJSONObject("data").toString(), OrderBean.DataBean.RecordsBean.class);
                    tv_num.setText(bean.getCode());
                    tv_name.setText(bean.getGoodsName());
                    ttDanwei.setText(bean.getGoodsUnit());
                    // Only an exact "吨" counts. Any other unit hides ll_dun and view_dun and
                    // leaves loadingWeight out of submit.
                    isDun = "吨".equals(bean.getGoodsUnit());
                    ll_dun.setVisibility(isDun ? View.VISIBLE : View.GONE);
                    view_dun.setVisibility(isDun ? View.VISIBLE : View.GONE);
                    // Without a recorded loading time, tt_time keeps the layout's text.
                    if (!TextUtils.isEmpty(bean.getLoadingTime())) {
                        ttTime.setText(bean.getLoadingTime());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
            }
        });
    }

    @OnClick({R.id.tv_nick, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_nick:
                // Only the piece count is required; the tons field is sent as typed, even when
                // empty.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    toast("请输入装货件数");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("loadingCount", et_num.getText().toString().trim());
        if (isDun) {
            map.put("loadingWeight", et_dun.getText().toString().trim());
        }
        // The photo addresses are joined by commas without the tile: [a, b, tile] gives "a,b".
        map.put("loadingImages", TextUtils.join(",", imgList.subList(0, imgList.size() - 1)));
        OkgoUtils.post(HttpPath.waybillLoad, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                // The success reply's own msg is shown, parsed again from the body, before the
                // screen closes.
                toast(ErrorBean.parse(s).msg);
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // On failure the screen stays open with its input, so the driver can send again.
                toast(bean.msg);
            }
        });
    }

    /**
     * The photo's source: 0 the camera, 1 the album; one picture a time.
     */
    public void Dialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ImagePicker is a shared instance, so this limit of one stays set for later picks
                // until something changes it. onActivityResult reads only the first image.
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(ZhuangHuoActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", position == 0); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }, list);
        // Avoids showing a dialog for an activity that is already closing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's item result for this request; any other result does nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // The chosen image goes through ImageUtils.saveBitmap, and the file at the path it
                // returns is uploaded.
                updataToImage(new File(ImageUtils.saveBitmap(this, images.get(0).path)));
            }
        }
    }

    /**
     * Uploads the photo; its address goes before the add tile.
     */
    public void updataToImage(final File file) {
        loading(true);
        // Posted through OkGo directly so the file goes as the "file" part, with the same deviceId
        // header that OkgoUtils adds.
        OkGo.<String>post(HttpPath.update).headers("deviceId", MyPreferenceManager.getString("deviceid", "")).params("file", file).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                // The file is deleted once the upload succeeds, before the reply is parsed.
                file.delete();
                try {
                    // Inserted at size - 1, just before the tile: [a, tile] becomes [a, new,
                    // tile]. A reply without a "data" string adds nothing.
                    imgList.add(imgList.size() - 1, new JSONObject(s).getString("data"));
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }
}
