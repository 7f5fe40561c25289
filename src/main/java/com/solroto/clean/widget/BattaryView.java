/*
 * Draws a battery icon: a translucent white body and cap, then a charge level painted in fillColor
 * from the bottom up to a height set by battaryPercent. The constructor reads the level and fill
 * colour from XML attributes and builds a single anti-aliased paint that every draw step reuses
 * with different colours. onDraw works out all geometry again on each pass from the current size
 * and padding, so no layout state is cached between frames. setBattaryPercent stores a new level
 * and schedules a redraw, and onMeasure adds the padding on top of exact sizes.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import cc.ads.StringDecoder;

import com.solroto.clean.R;

public class BattaryView extends View {

    /**
     * Shared by every shape in onDraw; its colour and style are reset before each shape, and the
     * gradient shader set in the constructor stays attached.
     */
    public final Paint paint;
    public int battaryPercent;
    public int fillColor;
    public float unitSize;

    public BattaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BattaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Looping over getIndex visits only attributes actually present, so unset ones keep field
        // defaults: 0 percent and colour 0, which is fully transparent.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.BattaryView, 0, defStyleAttr);
        for (int index = 0; index < a.length(); index++) {
            int attr = a.getIndex(index);
            if (attr == R.styleable.BattaryView_battaryPercent) {
                battaryPercent = a.getInteger(attr, 0);
            } else if (attr == R.styleable.BattaryView_fillColor) {
                fillColor = a.getColor(attr, Color.BLACK);
            }
        }
        paint = new Paint();
        // Gradient centred on the view's top-left corner with a 300 px radius; MIRROR reflects it
        // back and forth beyond that radius.
        RadialGradient radialGradient = new RadialGradient(0, 0, 300,
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Shader.TileMode.MIRROR);
        paint.setShader(radialGradient);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Used as the corner radius of both rounded bodies; a 120 px tall view gives 2 px.
        unitSize = getHeight() / 60.0f;
        paint.setStyle(Paint.Style.FILL);

        int heightWithPadding = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        int width = this.getWidth();
        int height = this.getHeight();
        int widthWithPadding;
        // Caps the body at half the height so it stays tall and narrow: 100x300 uses 100 minus
        // side padding, while 200x300 uses 150 and ignores side padding.
        if (width < height / 2) {
            widthWithPadding = getWidth() - getPaddingLeft() - getPaddingRight();
        } else {
            widthWithPadding = getHeight() / 2;
        }

        RectF fillRect = new RectF(getPaddingLeft(), 0, getPaddingLeft() + widthWithPadding, 0);
        // Half the total vertical padding, e.g. top 10 and bottom 20 give 15, so the fill is
        // centred even when the paddings differ.
        int offTop = (getHeight() - heightWithPadding) / 2;

        // draw into an offscreen layer
        int sc = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);


        // The inner height is split into 11 integer units, with the top unit for the cap and the
        // rest for the body; 230 px gives units of 20.
        int heightOne = heightWithPadding / 11;
        // The cap is inset by a third of the body width on each side, leaving the middle third;
        // the division is done in int before widening.
        float cornerMargin = widthWithPadding / 3;

        // 0x4d is about 30% alpha white, for the empty outline.
        int fillAlpha = 0x4d;
        paint.setColor(Color.argb(fillAlpha, 0xff, 0xff, 0xff));
        // The fill top drops as the level falls: offTop 10, inner height 200 and 75% give 10 +
        // 0.25*200 = 60; 100% gives 10 and 0% gives 210.
        fillRect.top = offTop + (1 - battaryPercent * 1.0f / 100) * heightWithPadding;
        fillRect.bottom = getHeight() - offTop;
        // The float-coordinate drawRoundRect overload needs API 21, so on older versions only the
        // cap is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(
                    fillRect.left, getPaddingTop() + heightOne,
                    fillRect.right, getHeight() - getPaddingBottom(),
                    unitSize, unitSize, paint
            );
        }
        canvas.drawRect(
                getPaddingLeft() + cornerMargin, getPaddingTop(),
                fillRect.right - cornerMargin, getPaddingTop() + heightOne,
                paint
        );

        // clip into battary body
        canvas.save();
        // Clipping to the level rectangle lets the following full-size body and cap shapes show
        // only from the charge level downward.
        canvas.clipRect(fillRect);

        paint.setColor(fillColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(
                    fillRect.left, getPaddingTop() + heightOne,
                    fillRect.right, fillRect.bottom,
                    unitSize, unitSize, paint
            );
        }
        // Starts at the fill level and runs a tenth of a unit below the cap, so the cap fill
        // overlaps the body top without a gap.
        canvas.drawRect(
                fillRect.left + cornerMargin, fillRect.top,
                fillRect.right - cornerMargin, getPaddingTop() + heightOne + heightOne / 10,
                paint
        );

        // Removes the clip before the layer is merged, keeping the save and restore pairs
        // balanced.
        canvas.restore();
        // revert layer
        canvas.restoreToCount(sc);
    }

    /**
     * An EXACTLY spec gets the padding added on top, so exact 100 with 8+8 padding measures 116;
     * other modes use the spec size unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int width;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize + getPaddingRight() + getPaddingLeft();
        } else {
            width = widthSize;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize + getPaddingTop() + getPaddingBottom();
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * postInvalidate lets this be called from a non-UI thread.
     */
    public void setBattaryPercent(int battaryPercent) {
        this.battaryPercent = battaryPercent;
        postInvalidate();
    }
}
