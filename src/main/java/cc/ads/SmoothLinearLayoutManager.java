/*
 * LinearLayoutManager whose smoothScrollToPosition uses a scroller with its own fixed speed per
 * pixel instead of the default.
 */
package cc.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
   public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context,orientation,reverseLayout);
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      LinearSmoothScroller s = new LinearSmoothScroller(recyclerView.getContext()) {
         @Override
         public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel: 100 divided by screen dpi. At 480 dpi each pixel
            // takes about 0.21 ms, so a 1000 px scroll lasts about 208 ms, four times the
            // LinearSmoothScroller default of 25/dpi.
            return 100f / (float) displayMetrics.densityDpi;
         }
      };
      s.setTargetPosition(position);
      startSmoothScroll(s);
   }
}
