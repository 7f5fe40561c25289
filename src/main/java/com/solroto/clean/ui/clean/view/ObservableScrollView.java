/*
 * Tracks whether a finger is down and passes that flag with every scroll change. A listener can
 * then tell scrolling done by touch from scrolling that continues afterwards. State callbacks fire
 * only on down, up and cancel; moves change nothing.
 */
package com.solroto.clean.ui.clean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener about each scroll and about the start and end of a touch.
 */
public final class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollStateChanged(int state);

        void onScrollChanged(int x, int y, int oldX, int oldY, boolean fromTouch);
    }

    /** The user touches the view. */
    private static final int SCROLL_STATE_TOUCH = 1;
    /** The view is at rest. */
    private static final int SCROLL_STATE_IDLE = 0;

    private ScrollViewListener listener;
    private boolean touching;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action drops the pointer index, so multi-touch events compare as their base
        // action.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // UP and CANCEL both reset the flag, so an aborted gesture still reports idle.
            touching = action == MotionEvent.ACTION_DOWN;
            if (listener != null) {
                listener.onScrollStateChanged(touching ? SCROLL_STATE_TOUCH : SCROLL_STATE_IDLE);
            }
        }
        // The event is always passed on, so normal scrolling behaviour is kept.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) {
            // Scroll changes after the finger lifts, for example during a fling, report fromTouch
            // as false.
            listener.onScrollChanged(x, y, oldX, oldY, touching);
        }
    }
}
