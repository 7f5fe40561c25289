/*
 * Draws two round-capped arcs on the same oval: a faint full-length track, and a white arc whose
 * sweep scales with progress/max. setProgress redraws the view whenever it changes the value.
 */
package com.solroto.clean.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 温度弧形进度条: a 270° arc, the filled part showing progress out of max.
 */
public class ArcProgressBar extends View {

    /**
     * Angles run clockwise from three o'clock, so the arc starts at lower left and its 270° end at
     * lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    public int progress;
    public int max = 100;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ArcProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels; at density 3 this is 30 px.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(0x55FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.WHITE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped into 0..max using the current max: with max 100, 150 becomes 100 and -5 becomes
        // 0, so max must be set before progress.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = bgPaint.getStrokeWidth() / 2;
        // Inset by half the stroke width, because the stroke is centred on the oval and would
        // otherwise be cut off at the view's edges.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        // Float arithmetic: progress 50 of max 100 gives a sweep of 270 * 50 / 100 = 135°.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
    }
}
