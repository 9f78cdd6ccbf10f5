/*
 * Adapts PictureSelector's ImageEngine callbacks to Glide. Each method starts a new
 * Glide.with(context) request, so loads follow the lifecycle of that context, and the class itself
 * keeps no state.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.telrero.jushouhuo.farmmachine.R;

/**
 * Loads PictureSelector's images with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Returns a fresh instance on each call; since there are no fields, instances are
     * interchangeable.
     */
    public static GlideEngine createGlideEngine() {
        return new GlideEngine();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override makes Glide decode to the given width and height instead of to the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers and grid cells fill the view by cropping the centre, and show
        // ps_image_placeholder until the image arrives.
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
