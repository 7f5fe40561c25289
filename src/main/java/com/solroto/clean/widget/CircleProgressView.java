/*
 * Draws a circular ring track and a progress arc whose sweep is progress percent of 360 degrees,
 * starting from the left, top, right or bottom edge chosen by startMode. initAttributes reads the
 * mode, stroke width and two colours and sets up two round-capped stroke paints. startAnimation
 * drives progress from 0 to a target with a ValueAnimator, passing each new whole value to
 * setCurrent and the optional listener. onMeasure forces the view square, and onDraw insets the
 * circle so the stroke fits.
 */
package com.solroto.clean.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.solroto.clean.R;

public class CircleProgressView extends View {

    /**
     * 当前进度
     */
    public int progress;

    /**
     * 边框宽度
     */
    public float strokeWidth;

    /**
     * 圆周前景色
     */
    public int bgColor = Color.RED;

    /**
     * 从什么方向开始执行动画. 1:左边; 2:上边; 3:右边; 4:底边
     */
    public int startMode;

    /**
     * 动画起始角度
     */
    public float startAngle;

    /**
     * bgPaint strokes the full circle and progressPaint strokes the arc, both with the same width.
     */
    public Paint bgPaint;
    public Paint progressPaint;
    public ValueAnimator animator;
    /**
     * Starts at -1 so the first animated value 0 is delivered; it is not reset between animations.
     */
    public int lastAnimValue = -1;

    public int getCurrent() {
        return progress;
    }

    public AnimProgressListener animProgressListener;

    public void setOnAnimProgressListener(AnimProgressListener animProgressListener) {
        this.animProgressListener = animProgressListener;
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        startMode = ta.getInt(R.styleable.CircleProgressView_startMode, 1);// default:1 left
        // The 4 dp default is converted to pixels, e.g. 8 px at density 2.
        strokeWidth = ta.getDimension(R.styleable.CircleProgressView_strokeWidth, dp2px(context, 4));
        // The bgColor field holds the progressColor attribute and colours the arc, while the
        // backgroundColor attribute colours the track and falls back to the same value.
        bgColor = ta.getColor(R.styleable.CircleProgressView_progressColor, bgColor);//默认红色
        int mProgressColor = ta.getColor(R.styleable.CircleProgressView_backgroundColor, bgColor);
        ta.recycle();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(mProgressColor);//默认与前景色相同
        bgPaint.setStrokeCap(Paint.Cap.ROUND);//会产生圆角效果

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);//需要设置为STROKE
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(bgColor);//前景色
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//会产生圆角效果

        // Canvas angles start at 3 o'clock and increase clockwise, so -180 is left, -90 top and 90
        // bottom; any other mode leaves startAngle 0, the right edge.
        if (startMode == 1) {
            startAngle = -180;//默认:左
        } else if (startMode == 2) {
            startAngle = -90;
        } else if (startMode == 3) {
            startAngle = 0;
        } else if (startMode == 4) {
            startAngle = 90;
        }
    }

    /**
     * @param duration 毫秒
     */
    public void startAnimation(int hours, int duration) {
        // Each call builds a new animator ending at the given value and replaces the field.
        animator = ValueAnimator.ofInt(0, hours);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Update callbacks fire every frame, often with the same int, so only changes
                // redraw and notify.
                if (lastAnimValue != value) {
                    lastAnimValue = value;
                    setCurrent(value);
                    if (animProgressListener != null) {
                        animProgressListener.onProgress(value);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Insetting by half the stroke keeps the stroke within the view bounds.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //画圆周背景
        RectF rect = new RectF(strokeWidth / 2,
                strokeWidth / 2,
                getWidth() - strokeWidth / 2,
                getHeight() - strokeWidth / 2);
        canvas.drawArc(rect, 0, 360, false, bgPaint);

        //画圆周前景
        float mAngle = ((progress * 360) / 100);
        // The sweep uses integer arithmetic, so 33 gives 11880 / 100 = 118 degrees and 100 gives a
        // full circle.
        canvas.drawArc(rect, startAngle, mAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller size from either spec whatever its mode, so the view is always square
        // and the ring stays circular.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size = width < height ? width : height;
        setMeasuredDimension(size, size);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at 2.625 gives 10.5 + 0.5 =
     * 11.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * invalidate expects the UI thread, where the animator's callbacks run when started there.
     */
    public void setCurrent(int progress) {
        this.progress = progress;
        invalidate();
    }

    public interface AnimProgressListener {
        void onProgress(int progress);
    }
}
