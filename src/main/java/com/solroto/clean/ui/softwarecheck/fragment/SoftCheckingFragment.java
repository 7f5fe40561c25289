/*
 * Runs the timed software check screen: a Lottie animation plays while five status icons are
 * animated one after another, and each is marked done when its animation ends. initData collects
 * the icons o4 to s4 into titleList and starts the first animation. Each animation's end callback
 * calls playNextRoundAnim, which advances the shared index, so the animations form a chain. When
 * index reaches the list size, softCheckEnd launches the next screen through IntentRouter and
 * finishes the activity. The rotation field holds the current animator so the lifecycle methods
 * can pause, resume or cancel it, and cancelling breaks the chain.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;

import cc.ads.ScaleProvider;
import cc.ads.IntentRouter;
import cc.ads.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

import java.util.ArrayList;

public final class SoftCheckingFragment extends BaseFragment {
   /**
    * Icons in check order. index points at the icon whose animation is running, and equals the
    * list size once all are done.
    */
   private ArrayList<ImageView> titleList = new ArrayList<>();
   private int index;
   /**
    * Holds the animator of the current icon; it is replaced each time the chain moves on.
    */
   private ObjectAnimator rotation;

   // Marks the current item as done, spins the next one and finishes after the last
   private final void playNextRoundAnim() {
      ArrayList<ImageView> items = this.titleList;
      int position = this.index;
      // Once every icon is done this guard skips all work, so an extra end callback changes
      // nothing.
      if (position < items.size()) {
         items = this.titleList;
         position = this.index;
         // Shows drawable O0 on the icon that just finished, before moving on.
         items.get(position).setImageResource(R.drawable.O0);
         ++this.index;
         position = this.index;
         items = this.titleList;
         if (position < items.size()) {
            this.rotation = this.playRoundAnim(this.titleList.get(this.index));
         }

         position = this.index;
         items = this.titleList;
         // With five icons, the end callback for index 4 sets index to 5. It starts no new
         // animation and calls softCheckEnd a single time.
         if (position == items.size()) {
            this.softCheckEnd();
         }

      }
   }

   private final ObjectAnimator playRoundAnim(ImageView item) {
      // Each icon animates from 0 to 360 over 500 ms with linear timing and repeats twice more, so
      // it lasts 1500 ms; all five together take about 7.5 seconds.
      ObjectAnimator animator = ObjectAnimator.ofFloat(item, StringDecoder.decode(""), new float[]{0.0F, 360.0F});
      animator.cancel();
      animator.setDuration(500L);
      animator.setRepeatCount(2);
      animator.setInterpolator(new LinearInterpolator());
      animator.addListener(new Animator.AnimatorListener() {
         // Set when the animator is cancelled. Android follows a cancel with onAnimationEnd, and
         // this flag stops that end from advancing the chain.
         private boolean cancelled;

         public void onAnimationEnd(Animator animation) {
            if (!this.cancelled) {
               SoftCheckingFragment.this.playNextRoundAnim();
            }
         }

         public void onAnimationStart(Animator animation) {
         }

         public void onAnimationCancel(Animator animation) {
            this.cancelled = true;
         }

         public void onAnimationRepeat(Animator animation) {
         }
      });
      animator.start();
      return animator;
   }

   /**
    * Needs the inflated view; a tap is handed to the host activity's back handling.
    */
   private final void setOnBackClickListener() {
      View root = this.getView();
      View backView = root == null ? null : root.findViewById(R.id.C2);
      ((ImageView)backView).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            ComponentActivity activity = SoftCheckingFragment.this.getActivity();
            if (activity != null) {
               activity.onBackPressed();
            }

         }
      });
   }

   /**
    * The cast assumes L2 is inside a LinearLayout; the status-bar-height top margin keeps the
    * toolbar below the status bar.
    */
   private final void setToolBarMargin() {
      View root = this.getView();
      ViewGroup.LayoutParams layoutParams = (root == null ? null : root.findViewById(R.id.L2)).getLayoutParams();
      ((LinearLayout.LayoutParams)layoutParams).topMargin = BaseActivity.getStatusBarHeight();
   }

   /**
    * Does nothing while detached from an activity. Otherwise it finishes the activity after
    * launching, so back does not return to the check.
    */
   private final void softCheckEnd() {
      ScaleProvider.markProbeTime();
      if (this.getActivity() != null) {
         // The extra's key comes from StringDecoder and its value is string resource o0.
         Intent intent = (new Intent()).putExtra(StringDecoder.decode(""), this.getString(R.string.o0));
         IntentRouter.Companion.launch(this.getActivity(), intent);
         Activity activity = this.getActivity();
         if (activity != null) {
            activity.finish();
         }
      }

   }

   private final void softCheckStart() {
      // Loads a Lottie animation and its image folder into view x7, both named through
      // StringDecoder, and starts playback.
      View root = this.getView();
      ((LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7))).setAnimation(StringDecoder.decode(""));
      root = this.getView();
      ((LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7))).setImageAssetsFolder(StringDecoder.decode(""));
      root = this.getView();
      ((LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7))).playAnimation();
   }

   public void _$_clearFindViewByIdCache() {
   }

   public int setLayout() {
      return R.layout.U0;
   }

   /**
    * Assumes the view exists and titleList is still empty. The order of these five lookups fixes
    * the check order, and the first animation starts at index 0.
    */
   public void initData() {
      ArrayList<ImageView> items = this.titleList;
      View root = this.getView();
      items.add((ImageView)(root == null ? null : root.findViewById(R.id.o4)));
      items = this.titleList;
      root = this.getView();
      items.add((ImageView)(root == null ? null : root.findViewById(R.id.p4)));
      items = this.titleList;
      root = this.getView();
      items.add((ImageView)(root == null ? null : root.findViewById(R.id.q4)));
      items = this.titleList;
      root = this.getView();
      items.add((ImageView)(root == null ? null : root.findViewById(R.id.r4)));
      items = this.titleList;
      root = this.getView();
      items.add((ImageView)(root == null ? null : root.findViewById(R.id.s4)));
      this.rotation = this.playRoundAnim(this.titleList.get(this.index));
   }

   public void initViews(Bundle savedInstanceState) {
      this.setToolBarMargin();
      this.setOnBackClickListener();
      this.softCheckStart();
   }

   public Boolean onBackPressed() {
      Boolean handled = super.onBackPressed();
      return handled;
   }

   /**
    * Cancelling rotation sets its listener's flag, so destroying the fragment never moves on to
    * the next icon or reaches softCheckEnd.
    */
   public void onDestroy() {
      View root = this.getView();
      LottieAnimationView lottieView = (LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7));
      if (lottieView != null) {
         lottieView.cancelAnimation();
      }

      ObjectAnimator currentRotation = this.rotation;
      if (currentRotation != null) {
         currentRotation.cancel();
      }

      super.onDestroy();
   }

   /**
    * Pausing both animations freezes the check; onResume continues from the same frame and the
    * same icon.
    */
   public void onPause() {
      super.onPause();
      View root = this.getView();
      LottieAnimationView lottieView = (LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7));
      if (lottieView != null) {
         lottieView.pauseAnimation();
      }

      ObjectAnimator currentRotation = this.rotation;
      if (currentRotation != null) {
         currentRotation.pause();
      }

   }

   public void onResume() {
      super.onResume();
      View root = this.getView();
      LottieAnimationView lottieView = (LottieAnimationView)(root == null ? null : root.findViewById(R.id.x7));
      if (lottieView != null) {
         lottieView.resumeAnimation();
      }

      ObjectAnimator currentRotation = this.rotation;
      if (currentRotation != null) {
         currentRotation.resume();
      }

   }
}
