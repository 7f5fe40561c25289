/*
 * Lets the user drag the single child around inside this container by changing the child's
 * translation. A touch listener, installed on every layout, adds each pointer move to the child's
 * translation and clamps it so the child stays within bounds. A release within 100 ms of the press
 * is passed on as a click. A Scroller can also animate the translation through computeScroll, and
 * a new press aborts any running animation.
 */
package com.solroto.magnifier.module.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import cc.ads.StringDecoder;

@SuppressLint("ClickableViewAccessibility")
public final class DragView2 extends FrameLayout {
    public final android.widget.Scroller scroller;
    public android.view.View targetView;

    /**
     * Throws NullPointerException until onLayout has assigned the child, so every clamp and touch
     * helper relies on a layout having run.
     */
    private final android.view.View getTargetView() {
        android.view.View view = targetView;
        Objects.requireNonNull(view);
        return view;
    }

    public DragView2(@NonNull android.content.Context context, @Nullable android.util.AttributeSet
    attrs) {
        this(context, attrs, 0, 0);
    }

    public DragView2(@NonNull android.content.Context context, @Nullable android.util.AttributeSet
    attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scroller = new android.widget.Scroller(context);
    }

    /**
     * Lowest translation X, which puts the child's left edge on the container's left edge; a child
     * laid out at left 50 gets -50.
     */
    private final float getTranslationXLeft() {
        return 0.0F - getTargetView().getLeft();
    }

    /**
     * Highest translation X, which puts the child's right edge on the container's right edge; a
     * 1000 px container with a 200 px child at left 50 gives 750.
     */
    private final float getTranslationXRight() {
        return (float) this.getWidth() - (float) this.getTargetView().getWidth() - (float)
                this.getTargetView().getLeft();
    }

    public final float clampTranslationX(float x) {
        return Math.min(Math.max(this.getTranslationXLeft(), x), this.getTranslationXRight());
    }

    /**
     * Same clamp vertically: a 100 px child at top 30 in a 600 px container may move from -30 to
     * 470.
     */
    public final float clampTranslationY(float y) {
        return Math.min(Math.max(0.0F - (float) this.getTargetView().getTop(), y), (float)
                this.getHeight() - (float) this.getTargetView().getHeight() - (float)
                this.getTargetView().getTop());
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset is true while an animation runs, and postInvalidate schedules
        // another draw so this repeats until the animation ends. Scroller positions are applied
        // directly as translations.
        if(this.scroller.computeScrollOffset()) {
            this.getTargetView().setTranslationX((float) this.scroller.getCurrX());
            this.getTargetView().setTranslationY((float) this.scroller.getCurrY());
            this.postInvalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Exactly one child is required, and the listener is set again on each layout pass.
        if(this.getChildCount() != 1) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.targetView = this.getChildAt(0);
            this.getTargetView().setOnTouchListener(new ExtOnTouchListener(this));
        }
    }

    public float lastTouchX;
    public float lastTouchY;
    public long touchDownTime;

    public static final boolean onTouch$touch(DragView2 dragView, View v, MotionEvent event) {
        // 手动实现移动
        int action = event.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                dragView.touchDownTime = System.currentTimeMillis();
                // Raw screen coordinates keep the deltas correct while the child moves under the
                // finger.
                dragView.lastTouchX = event.getRawX();
                dragView.lastTouchY = event.getRawY();
                if(!dragView.scroller.isFinished()) {
                    dragView.scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                float dx = x - dragView.lastTouchX;
                float dy = y - dragView.lastTouchY;
                float translationX = dragView.getTargetView().getTranslationX() + dx;
                float translationY = dragView.getTargetView().getTranslationY() + dy;
                translationX = dragView.clampTranslationX(translationX);
                translationY = dragView.clampTranslationY(translationY);
                dragView.getTargetView().setTranslationX(translationX);
                dragView.getTargetView().setTranslationY(translationY);
                dragView.lastTouchX = x;
                dragView.lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                long time = System.currentTimeMillis() - dragView.touchDownTime;
                // A press and release under 100 ms counts as a click, however far the finger
                // moved.
                boolean isClick = time < 100;
                if(isClick) {
                    dragView.getTargetView().performClick();
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, lets the child receive the later MOVE and
        // UP events.
        return true;
    }

    static final class ExtOnTouchListener implements OnTouchListener {
        final DragView2 dragView;

        ExtOnTouchListener(DragView2 dragView) {
            this.dragView = dragView;
        }

        public final boolean onTouch(android.view.View v, MotionEvent event) {
            return DragView2.onTouch$touch(dragView, v, event);
        }
    }
}
