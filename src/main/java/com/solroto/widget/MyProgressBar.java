/*
 * Custom View that draws a rounded progress bar, horizontal (orientation 0) or vertical (any other
 * value), and lets the user drag it. onSizeChanged derives the cap radius and the filled length
 * progressSize from the view size. setMProgress keeps progressSize in step with progress, and
 * onDraw paints the track and the fill from both values. onTouchEvent turns drag distances into
 * small steps through adjustProgress. The listener receives the new value together with a flag
 * that is true for drag changes and false for setProgress.
 */
package com.solroto.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MyProgressBar extends View {
    public int progressColor = -14704;
    /**
     * Percent value. adjustProgress keeps it within 0..100, while setProgress stores whatever it
     * is given.
     */
    public int progress;

    /**
     * Turns the percent into pixels along the bar's axis. For example, 40 on a 500 px wide
     * horizontal bar gives 200 px. Before the first layout the size is 0, so progressSize stays 0
     * until onSizeChanged recomputes it.
     */
    private final void setMProgress(int value) {
        this.progress = value;
        this.progressSize = getOrientation() == 0 ? value / 100.0f * getWidth() : value / 100.0f * getHeight();
        invalidate();
    }

    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. DOWN only records the start point, so the
        // first MOVE measures from where the finger landed.
        switch (event.getAction()) {
            case 0:
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                break;
            case 2:
                float newX = event.getX();
                float newY = event.getY();
                float dx = newX - this.lastTouchX;
                float dy = newY - this.lastTouchY;
                this.lastTouchX = newX;
                this.lastTouchY = newY;
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + dx + StringDecoder.decode("") + dy);
                if (getOrientation() != 0) {
                    // Screen y grows downward, so dy is negated: dragging up raises progress on a
                    // vertical bar.
                    adjustProgress(-dy);
                    break;
                } else {
                    adjustProgress(dx);
                    break;
                }
        }
        // Every event is consumed, including ACTION_DOWN. This is what keeps the MOVE events of
        // the same gesture coming to this view.
        return true;
    }

    public final void setProgressListener(Function2<? super Integer, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.progressListener = listener;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode(""));
        this.paint.setColor(this.progressBackgroundColor);
        this.backgroundRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        canvas.drawRoundRect(this.backgroundRect, this.radius, this.radius, this.paint);
        this.paint.setColor(this.progressColor);
        if (getOrientation() == 0) {
            // Shorter than the rounded end: draw only the filled segment of the left cap circle
            if (this.progressSize < this.radius * 2.0f) {
                this.path.reset();
                // ratio is the distance from the cap circle's center to the fill edge, divided by
                // the radius. With radius 20 and progressSize 10, ratio is 0.5, the half chord is
                // 20·√0.75 ≈ 17.3 and degrees is 60. The arc then runs from 120° through 180° to
                // 240°, which is the part of the circle left of x = 10. The circle's center y is
                // taken to be radius, which holds because onSizeChanged sets radius to half the
                // height.
                float ratio = (this.radius - this.progressSize) / this.radius;
                float halfChord = this.radius * ((float) Math.sqrt((double) (1.0f - (ratio * ratio))));
                this.path.moveTo(this.progressSize, this.radius - halfChord);
                this.path.lineTo(this.progressSize, this.radius + halfChord);
                float degrees = (float) Math.toDegrees((double) ((float) Math.acos((double) ratio)));
                this.arcRect.set(0.0f, 0.0f, this.radius * 2.0f, this.radius * 2.0f);
                this.path.addArc(this.arcRect, 180.0f - degrees, 2.0f * degrees);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
                return;
            }
            // From two radii onward, an ordinary rounded rectangle gives both ends full caps.
            this.progressRect.set(0.0f, 0.0f, this.progressSize, (float) getHeight());
            canvas.drawRoundRect(this.progressRect, this.radius, this.radius, this.paint);
        } else if (this.progressSize < this.radius * 2.0f) {
            // Same as above for the bottom cap circle of a vertical bar
            this.path.reset();
            float verticalRatio = (this.radius - this.progressSize) / this.radius;
            float verticalHalfChord = this.radius * ((float) Math.sqrt((double) (1.0f - (verticalRatio * verticalRatio))));
            this.path.moveTo(this.radius - verticalHalfChord, ((float) getHeight()) - this.progressSize);
            this.path.lineTo(this.radius + verticalHalfChord, ((float) getHeight()) - this.progressSize);
            float verticalDegrees = (float) Math.toDegrees((double) ((float) Math.acos((double) verticalRatio)));
            this.arcRect.set(0.0f, ((float) getHeight()) - (this.radius * 2.0f), this.radius * 2.0f, (float) getHeight());
            // In canvas angles 90° points down, so the arc is centered on the bottom of the circle
            // and covers the part below the fill edge.
            this.path.addArc(this.arcRect, 90.0f - verticalDegrees, 2.0f * verticalDegrees);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        } else {
            this.progressRect.set(0.0f, ((float) getHeight()) - this.progressSize, (float) getWidth(), (float) getHeight());
            canvas.drawRoundRect(this.progressRect, this.radius, this.radius, this.paint);
        }
    }

    /**
     * Drag distances are quantized into steps: |delta| ≤ 1 gives 0, (1, 2] gives +1, above 2 gives
     * +2, [-2, -1) gives -1 and below -2 gives -2. For example, delta 5.3 moves the bar by +2,
     * whatever the drag speed.
     */
    public final void adjustProgress(float delta) {
        int i;
        if (-1.0f <= delta && delta <= 1.0f) {
            i = 0;
        } else if (1.0f <= delta && delta <= 2.0f) {
            i = 1;
        } else if (delta > 2.0f) {
            i = 2;
        } else {
            i = delta >= -2.0f && delta < -1.0f ? -1 : -2;
        }
        if (i != 0) {
            int current = getProgress();
            // A step that would leave 0..100 is dropped entirely, not clamped. At 99 a +2 step
            // leaves progress at 99.
            if (current + i >= 0 && current + i <= 100) {
                setMProgress(getProgress() + i);
                Function2<? super Integer, ? super Boolean, Unit> listener = this.progressListener;
                if (listener != null) {
                    listener.invoke(Integer.valueOf(getProgress()), Boolean.valueOf(true));
                }
            }
        }
    }

    /**
     * Default-argument bridge: bits 2, 4 and 8 of i replace attrs, defStyleAttr and defStyleRes
     * with null, 0 and 0.
     */
    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int i, DefaultConstructorMarker $constructor_marker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr, (i & 8) != 0 ? 0 : defStyleRes);
    }

    public final int getProgressBackgroundColor() {
        return this.progressBackgroundColor;
    }

    /**
     * Flags 5 are ANTI_ALIAS_FLAG | DITHER_FLAG, so the rounded edges are smoothed.
     */
    public final Paint paint = new Paint(5);
    /**
     * Half of the size across the bar's axis. It is set only in onSizeChanged and stays 0 until
     * the first layout.
     */
    public float radius;
    /**
     * These rects and the path are reused on every onDraw, so drawing allocates no new objects.
     */
    public final RectF backgroundRect = new RectF();
    public final RectF progressRect = new RectF();
    public final RectF arcRect = new RectF();
    public final Path path = new Path();

    /**
     * This only repaints. radius and progressSize are not recomputed until the next size change or
     * progress change, so switching orientation after layout keeps the old values.
     */
    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    /**
     * Programmatic change: the listener gets false as its second argument, which tells it apart
     * from a drag.
     */
    public final void setProgress(int value) {
        setMProgress(value);
        Function2<? super Integer, ? super Boolean, Unit> listener = this.progressListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(getProgress()), Boolean.valueOf(false));
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        if (getOrientation() == 0) {
            this.radius = ((float) height) / 2.0f;
            this.progressSize = getProgress() / 100.0f * width;
        } else {
            this.radius = ((float) width) / 2.0f;
            this.progressSize = getProgress() / 100.0f * height;
        }
    }

    public int progressBackgroundColor = 1711276032;
    /**
     * Filled length in pixels along the axis. It is derived from progress and the view size, and
     * read only by onDraw.
     */
    public float progressSize;
    public int orientation;

    public MyProgressBar(Context context, AttributeSet attrs) {
        // Mask 12 keeps attrs and defaults defStyleAttr and defStyleRes to 0, so the inflater's
        // two-argument constructor ends here.
        this(context, attrs, 0, 0, 12, null);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    public float lastTouchX;
    public float lastTouchY;
    /**
     * Called with (progress, fromUser) after each change made through setProgress or
     * adjustProgress.
     */
    public Function2<? super Integer, ? super Boolean, Unit> progressListener;

    public final int getProgressColor() {
        return this.progressColor;
    }

    public final void setProgressBackgroundColor(int progressBackgroundColor) {
        this.progressBackgroundColor = progressBackgroundColor;
        invalidate();
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyProgressBar, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, StringDecoder.decode(""));
        // These setters also invalidate, which is harmless during construction because the view is
        // not attached yet.
        setProgressBackgroundColor(typedArray.getColor(R.styleable.MyProgressBar_backgroundColor, 1711276032));
        setProgressColor(typedArray.getColor(R.styleable.MyProgressBar_color, -14704));
        setOrientation(typedArray.getInt(R.styleable.MyProgressBar_orientation, 0));
        typedArray.recycle();
        this.paint.setStyle(Paint.Style.FILL);
    }
}
