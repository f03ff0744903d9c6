package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.Random;

/** Binding adapters that the layouts' expressions call. */
public class DatabindingAdapter {

    /** A random count of views, 1 to max "w" (ten-thousands), for the recommendation cards. */
    public static void randomW(TextView textView, int max) {
        textView.setText((new Random().nextInt(max) + 1) + "w");
    }

    public static class ImgLoadBindingAdapter {
        /** Loads url into the view with Glide, centre-cropped with corners of radius dp. */
        public static void imgload(ImageView imageView, String url, int radius) {
            if (radius > 0) {
                Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(radius))).into(imageView);
            } else {
                Glide.with(imageView).load(url).centerCrop().into(imageView);
            }
        }
    }

    public static class DrawableBindingAdapter {
        /** Shows the view's left drawable at width x height dp. */
        public static void drawableLeft(TextView textView, int width, int height) {
            Drawable[] drawables = textView.getCompoundDrawables();
            if (drawables[0] != null) {
                drawables[0].setBounds(0, 0, ConvertUtils.dp2px(width), ConvertUtils.dp2px(height));
                textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
        }
    }
}
