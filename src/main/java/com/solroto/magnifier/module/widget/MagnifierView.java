/*
 * Draws a circular lens showing an enlarged part of a bitmap, sized relative to the parent view.
 * The bitmap is scaled to cover the parent using the larger of the two fit ratios. It is then
 * centred on this view and shifted against the view's own translation, and zoomed by scaleFactor
 * around the view centre. Changing the bitmap, zoom, size or translation invalidates the view, so
 * onDraw rebuilds the matrix and draws a white ring on top.
 */
package com.solroto.magnifier.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.ads.ScreenUtils;

public final class MagnifierView extends View {
    @Nullable
    public Bitmap bitmap;
    public int viewWidth;
    public int viewHeight;
    public final Matrix matrix;
    public final float strokeWidth;
    public final Paint paint;
    public final float minScaleFactor;
    public final float maxScaleFactor;
    /**
     * Zoom applied on top of the cover scale; it starts at 2 and setScaleFactor keeps it between 1
     * and 10.
     */
    public float scaleFactor;

    public final void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public final float getMinScaleFactor() {
        return minScaleFactor;
    }

    public final float getMaxScaleFactor() {
        return maxScaleFactor;
    }

    public final float getScaleFactor() {
        return scaleFactor;
    }

    public final void setScaleFactor(float scaleFactor) {
        float clamped;
        // Clamp example: 0.5 becomes 1, 12 becomes 10, and 3 stays 3.
        if(scaleFactor < minScaleFactor) {
            clamped = minScaleFactor;
        } else {
            clamped = scaleFactor;
            if(scaleFactor > maxScaleFactor) {
                clamped = maxScaleFactor;
            }
        }

        scaleFactor = clamped;
        this.scaleFactor = scaleFactor;
        invalidate();
    }

    public MagnifierView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public MagnifierView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        strokeWidth = (float) ScreenUtils.dp2px(2);
        minScaleFactor = 1.0F;
        maxScaleFactor = 10.0F;
        scaleFactor = 2.0F;
        // 5 is ANTI_ALIAS_FLAG (1) plus DITHER_FLAG (4).
        paint = new Paint(5);
        matrix = new Matrix();
        // The clip keeps the bitmap inside the outline; for a non-square view the clip is a
        // rounded rectangle rather than a circle.
        this.setOutlineProvider(new CircleOutlineProvider());
        this.setClipToOutline(true);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached size drives the zoom pivot and the ring, and both stay zero until the first
        // size change.
        this.viewWidth = w;
        this.viewHeight = h;
        invalidate();
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        if(canvas != null) {
            this.drawImage(canvas);
            this.drawBorder(canvas);
        }
    }

    public final void drawImage(Canvas canvas) {
        ViewParent parent = this.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if(parentView != null) {
            Integer bitmapWidth = this.bitmap != null ? this.bitmap.getWidth() : null;
            if(bitmapWidth != null) {
                int imgWidth = bitmapWidth;
                Integer bitmapHeight = this.bitmap != null ? this.bitmap.getHeight() : null;
                if(bitmapHeight != null) {
                    int imgHeight = bitmapHeight;
                    int imgViewWidth = parentView.getWidth();
                    int imgViewHeight = parentView.getHeight();
                    float defaultInitScale = (float) imgViewWidth / (float) imgWidth;
                    float defaultInitScaleY = (float) imgViewHeight / (float) imgHeight;
                    // Cover example: a 1080 by 1920 parent and a 540 by 1920 bitmap give ratios 2
                    // and 1, so 2 is used and the bitmap overflows horizontally.
                    float initScale = Math.max(defaultInitScale, defaultInitScaleY);
                    float originLeft = -initScale * (float) imgWidth / 2.0F;
                    float originTop = -initScale * (float) imgHeight / 2.0F;
                    // the view centre is taken with integer division here
                    float translateX = originLeft - this.getTranslationX() + this.viewWidth / 2;
                    float translateY = originTop - this.getTranslationY() + this.viewHeight / 2;
                    this.matrix.reset();
                    this.matrix.postScale(initScale, initScale, 0.0F, 0.0F);
                    this.matrix.postTranslate(translateX, translateY);
                    // Order matters: cover scale, then translate, then zoom about the view centre,
                    // so the lens centre stays fixed while zooming.
                    this.matrix.postScale(this.scaleFactor, this.scaleFactor, (float) this.viewWidth /
                            2.0F, (float) this.viewHeight / 2.0F);
                    canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
                }
            }
        }
    }

    public final void drawBorder(Canvas canvas) {
        this.paint.setColor(-1);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        // The radius is inset by half the stroke so the whole ring lies inside the view and the
        // outline clip does not cut it.
        canvas.drawCircle((float) this.viewWidth / 2.0F, (float) this.viewHeight / 2.0F, (float)
                this.viewWidth / 2.0F - this.strokeWidth / (float) 2, this.paint);
    }

    @Override
    public void setTranslationX(float translationX) {
        // drawImage reads the translation, so each move must trigger a redraw of the lens
        // contents.
        super.setTranslationX(translationX);
        this.invalidate();
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        this.invalidate();
    }

}
