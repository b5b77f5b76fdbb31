/*
 * Stand-in for the image picker's picture grid (com.lzy.imagepicker.ui.ImageGridActivity), written
 * for this project. The gallery and the camera are a device: this screen lists the pictures in the
 * device's pictures folder, and the tapped ones, up to the picker's select limit, are the pick
 * (result ImagePicker.RESULT_CODE_ITEMS). With the "TAKE" extra it stands for the camera the same
 * way.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private final ArrayList<ImageItem> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false) ? "拍照" : "相册");
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] found = folder.listFiles(File::isFile);
        final List<File> pictures = found == null ? new ArrayList<File>() : Arrays.asList(found);
        pictures.sort(null);
        List<String> names = new ArrayList<>();
        for (File picture : pictures) {
            names.add(picture.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = new ImageItem();
            item.path = pictures.get(position).getPath();
            picked.add(item);
            if (picked.size() >= ImagePicker.getInstance().getSelectLimit()) {
                setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
                finish();
            }
        });
        setContentView(list);
    }
}
