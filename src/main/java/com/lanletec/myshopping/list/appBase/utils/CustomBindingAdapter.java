/*
 * Data-binding adapters that set an ImageView from XML attributes. Because requireAll is false,
 * either attribute alone triggers the adapter, and a missing one arrives as its default (null or
 * 0).
 */
package com.lanletec.myshopping.list.appBase.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CustomBindingAdapter {
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable drawable) {
        // A null URL shows the placeholder directly, or nothing if that is also null. Otherwise
        // Glide loads the URL and falls back to the placeholder on error.
        if (url == null) {
            imageView.setImageDrawable(drawable);
        } else {
            Glide.with(imageView.getContext()).load(url).fitCenter()
                    .centerCrop().error(drawable).into(imageView);
        }
    }

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImage(ImageView imageView, int drawable) {
        imageView.setImageResource(drawable);
    }
}
