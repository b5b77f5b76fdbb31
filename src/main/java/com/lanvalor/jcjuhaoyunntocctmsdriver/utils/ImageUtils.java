package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures for upload.
 */
public class ImageUtils {

    /**
     * Writes the picture at path, as a JPEG, to a new file in the app's cache folder and returns
     * that file's path. The picture itself is left where it is.
     */
    public static String saveBitmap(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }
}
