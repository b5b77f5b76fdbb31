/*
 * Full-screen picture viewer. It takes a list of picture addresses and a starting index from the
 * intent and lets the user swipe through them in a ViewPager. The adapter builds one ImageView per
 * page on demand, loads the picture into it through Glide with a placeholder, and removes the view
 * again when the pager lets that page go.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.GlideUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;

import java.util.ArrayList;

/**
 * Shows the pictures of the "PicList" extra one page each, starting at "currentPos".
 */
public class ImgDetailActivity extends BaseActivity {

    ViewPager viewPager;
    ArrayList<String> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_detail);
        setTitle("图片详情");
        // picList must be set before the adapter is handed to the pager, because getCount reads it
        // straight away.
        picList = getIntent().getStringArrayListExtra("PicList");
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, since instantiateItem returns
                // the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgDetailActivity.this);
                GlideUtils.loadImageView(ImgDetailActivity.this, picList.get(position), R.drawable.bg_image_placeholder, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removal balances the addView in instantiateItem; without it the container
                // would keep pages the pager has dropped.
                container.removeView((View) object);
            }
        });
        // With no "currentPos" extra the viewer opens on the first picture; for example,
        // currentPos 2 with three pictures opens the last one.
        viewPager.setCurrentItem(getIntent().getIntExtra("currentPos", 0));
    }
}
