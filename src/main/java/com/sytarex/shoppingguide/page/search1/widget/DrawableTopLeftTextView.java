/*
 * Draws the text below a top compound drawable and paints that drawable's bitmap near the
 * top-left, using the view's own text paint, before the normal TextView drawing runs. Each
 * constructor calls initPaint, which sets the paint colour, one text line's height and the
 * compound drawables array that onDraw reads later.
 */
package com.sytarex.shoppingguide.page.search1.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableTopLeftTextView extends TextView {

    private Paint paint;
    /**
     * Horizontal shift in pixels added to getLeft() when the icon bitmap is drawn.
     */
    private int iconOffset=40;
    private float textHeight;
    private Drawable[] compoundDrawables;

    public DrawableTopLeftTextView(Context context) {
        super(context);
        initPaint();
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * The cast requires the top drawable to be a BitmapDrawable; any other type throws
     * ClassCastException.
     */
    private static final Bitmap toBitmap(final Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private void initPaint(){
        paint=getPaint();
        paint.setColor(Color.parseColor("#cccccccc"));
        Paint.FontMetrics fm= paint.getFontMetrics();
        textHeight= (float) Math.ceil(fm.descent-fm.ascent);
        // Read once at construction, so drawables set after that are not seen by onDraw.
        compoundDrawables=getCompoundDrawables();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(compoundDrawables!=null){
            Drawable drawable=compoundDrawables[1];//获取顶部drawable
            if(drawable!=null){
                // The baseline sits one text line below the icon, less 5 px: an icon 48 high with
                // textHeight 20 gives y = 63.
                float textStartY=(drawable.getIntrinsicHeight()+textHeight)-5;
                canvas.drawText(getText().toString(),0,textStartY,paint);
                canvas.save();
                canvas.clipRect(drawable.getBounds());
                canvas.drawBitmap(toBitmap(drawable), getLeft()+iconOffset, getTop(), paint);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
         super.onDraw(canvas);
    }


}
