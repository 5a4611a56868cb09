/*
 * Wraps Glide requests for URLs and resource ids in static methods. Each method builds a request
 * with Glide.with(context). withCallback can add success or failure reporting, and withCorner can
 * add a placeholder, centre crop and corner transformation. The request then goes into an
 * ImageView, or into a custom ViewTarget for backgrounds. No state is kept between calls.
 */
package com.sytarex.shoppingguide.util.picload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.sytarex.shoppingguide.util.picload.glide.GlideOptions;

/**
 * Function:图片加载（Glide 3.7.0）：网络图片或资源图片，圆角、指定尺寸、优先级、背景图、加载回调
 */
public class ImageLoader {

    /**
     * 加载结果回调：成功时调用 onLoadSuccess()，失败时调用 onLoadFailed()，按需覆写
     */
    public abstract static class ImageLoadCallback {

        /**
         * Runs from the Glide listener once the image is ready, before Glide puts it into the
         * target.
         */
        public void onLoadSuccess() {
        }

        /**
         * Runs once the load has failed, before Glide applies any error drawable.
         */
        public void onLoadFailed() {
        }
    }

    // ---------------------------------------------------------------- 内部

    private static <T> DrawableRequestBuilder<T> withCallback(DrawableRequestBuilder<T> request, final ImageLoadCallback callback) {
        // A null callback leaves the request unchanged, so callers may pass null.
        if (callback == null) {
            return request;
        }
        return request.listener(new RequestListener<T, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, T model, Target<GlideDrawable> target, boolean isFirstResource) {
                callback.onLoadFailed();
                // Returning false lets Glide continue its normal handling, so the image or error
                // drawable is still set on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, T model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                callback.onLoadSuccess();
                return false;
            }
        });
    }

    private static <T> DrawableRequestBuilder<T> withCorner(Context context, DrawableRequestBuilder<T> request, int placeholderResId,
                                                            int radius, GlideOptions.CornerType cornerType) {
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        // CenterCrop runs first, so the corners are cut on the already cropped bitmap. In the
        // reverse order the crop could cut the rounded corners away.
        return request.transform(new CenterCrop(context),
                new GlideOptions.CornerTransformation(context, radius, cornerType));
    }

    @SuppressWarnings("deprecation")
    private static void setBackground(View view, Drawable drawable) {
        // View.setBackground exists from API 16, so earlier versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    // ---------------------------------------------------------------- 普通加载

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, ImageLoadCallback callback) {
        withCallback(Glide.with(context).load(url), callback).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView, ImageLoadCallback callback) {
        withCallback(Glide.with(context).load(resId), callback).into(imageView);
    }

    /**
     * @param fitMode 1：整图缩放显示（fitCenter，不裁切），其它：按 ImageView 的 scaleType
     */
    public static void loadImage(Context context, String url, ImageView imageView, int fitMode) {
        if (fitMode == 1) {
            // fitCenter scales the whole image inside the view without cropping. Any other mode
            // adds no scaling option.
            Glide.with(context).load(url).fitCenter().into(imageView);
        } else {
            load(context, url, imageView);
        }
    }

    /**
     * 指定尺寸（px）加载
     */
    public static void loadImageWithSize(Context context, String url, int width, int height, ImageView imageView) {
        // override makes Glide decode at the given pixel size instead of the view's measured size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    /**
     * 指定尺寸（px）与优先级加载
     */
    public static void loadImage(Context context, String url, int width, int height, Priority priority, ImageView imageView) {
        // priority orders this request against other queued Glide requests.
        Glide.with(context).load(url).override(width, height).priority(priority).into(imageView);
    }

    // ---------------------------------------------------------------- 背景图

    /**
     * 把图片设为 view 的背景
     */
    public static void loadBackground(Context context, String url, View view) {
        // A plain View has no image to set, so the drawable becomes its background. A failed load
        // leaves the view as it was.
        Glide.with(context).load(url).into(new ViewTarget<View, GlideDrawable>(view) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                setBackground(getView(), resource);
            }
        });
    }

    // ---------------------------------------------------------------- 圆角

    /**
     * 圆角加载（居中裁切后切圆角）
     *
     * @param placeholderResId 占位图，0 为不用
     * @param radius           圆角半径（px）
     * @param cornerType       切哪些角
     */
    public static void load(Context context, String url, int placeholderResId, int radius,
                            GlideOptions.CornerType cornerType, ImageView imageView) {
        // The two corner overloads differ only in the model: a URL here, a resource id below.
        withCorner(context, Glide.with(context).load(url), placeholderResId, radius, cornerType).into(imageView);
    }

    public static void load(Context context, int resId, int placeholderResId, int radius,
                            GlideOptions.CornerType cornerType, ImageView imageView) {
        withCorner(context, Glide.with(context).load(resId), placeholderResId, radius, cornerType).into(imageView);
    }
}
