package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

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
        return saveBitmapInPath(context, BitmapFactory.decodeFile(path));
    }

    /**
     * Writes the bitmap, as a JPEG, to a new file in the app's cache folder and returns that file's
     * path.
     */
    public static String saveBitmapInPath(Context context, Bitmap bitmap) {
        // Named by the time in milliseconds; nothing here removes these files, they stay in the
        // cache folder until it is cleared.
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 80 of 100: smaller files for upload at a small cost in detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * The picture that base64 text (as the face check gives it) holds.
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Malformed base64 throws IllegalArgumentException; bytes that hold no picture make
        // decodeByteArray return null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
