package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;

/**
 * Shows the sample picture of a document, the picture resource of the "imageid" extra. Its callers
 * also pass "xiazai" (offer to save the picture), always false.
 */
public class ImgDetailShiliActivity extends BaseActivity {

    ImageView imgShili;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail_shili);
        setTitle("查看示例");
        imgShili = findViewById(R.id.img_shili);
        // With no "imageid" the id is 0, and the view then shows nothing.
        imgShili.setImageResource(getIntent().getIntExtra("imageid", 0));
    }
}
