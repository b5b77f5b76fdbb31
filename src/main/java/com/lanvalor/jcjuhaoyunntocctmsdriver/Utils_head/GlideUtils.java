package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image URL into a view, with a picture shown while loading and on failure.
 */
public class GlideUtils {

    /**
     * The same picture serves as placeholder and error image, and Glide ties the request to the
     * context's lifecycle.
     */
    public static void loadImageView(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
