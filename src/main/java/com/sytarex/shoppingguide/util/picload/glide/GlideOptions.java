/*
 * Defines which corners to round, and a Glide transformation that draws the source through a
 * shader into a new bitmap with transparent rounded corners. getId feeds Glide's cache key, so
 * results with a different radius or corner type are cached separately.
 */
package com.sytarex.shoppingguide.util.picload.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Function:Glide 图片加载选项：圆角类型与圆角变换
 */
public class GlideOptions {

    /**
     * 圆角类型
     */
    public enum CornerType {
        /**
         * 不切圆角
         */
        NONE,
        /**
         * 四个角
         */
        ALL,
        /**
         * 上边两个角
         */
        TOP
    }

    /**
     * 圆角变换：把图片按 cornerType 切出半径 radius（px）的圆角
     */
    public static class CornerTransformation extends BitmapTransformation {

        private final int radius;
        private final CornerType cornerType;

        public CornerTransformation(Context context, int radius, CornerType cornerType) {
            super(context);
            this.radius = radius;
            // A null type is stored as NONE, so transform and getId never see null.
            this.cornerType = cornerType == null ? CornerType.NONE : cornerType;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // With no radius or no corners to cut, the source comes back as is and nothing new is
            // drawn.
            if (radius <= 0 || cornerType == CornerType.NONE) {
                return toTransform;
            }
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            // The pool may hold no bitmap of this size, so a new one is created.
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            // Alpha keeps the area outside the rounded shape transparent.
            result.setHasAlpha(true);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            if (cornerType == CornerType.TOP) {
                // 上半部分圆角，下半部分直角
                canvas.drawRoundRect(new RectF(0, 0, width, Math.min(height, radius * 2)), radius, radius, paint);
                // The rectangle starts at radius, so it squares the bottom corners of the rounded
                // band. For 200 by 300 with radius 20, the rounded rect covers rows 0 to 40 and
                // the rectangle covers rows 20 to 300. When height is below radius, the rectangle
                // is empty.
                canvas.drawRect(new RectF(0, Math.min(height, radius), width, height), paint);
            } else {
                canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            }
            return result;
        }

        @Override
        public String getId() {
            return "GlideOptions.CornerTransformation(radius=" + radius + ", cornerType=" + cornerType.name() + ")";
        }
    }
}
