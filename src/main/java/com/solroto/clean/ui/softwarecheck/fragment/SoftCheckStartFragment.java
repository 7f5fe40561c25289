/*
 * Shows the start screen of the software check. It places the toolbar below the status bar, bolds
 * the title and the start button, blinks a hint view, and wires the back and start buttons.
 * Tapping start adds the one SoftCheckingFragment instance held in a field into container k1 under
 * a fixed tag, with guards so repeated taps add it only once. The blinking animator is created in
 * initViews, then paused, resumed and cancelled by the lifecycle callbacks. Each callback checks
 * it for null because it exists only after initViews has run.
 */
package com.solroto.clean.ui.softwarecheck.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cc.ads.ScaleProvider;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

public final class SoftCheckStartFragment extends BaseFragment {
   /**
    * Created once with this fragment and reused, so the isAdded check on a tap refers to the same
    * instance that an earlier tap added.
    */
   private final SoftCheckingFragment mFragmentSoftChecking = new SoftCheckingFragment();
   /**
    * The same tag is used to look up and to add the checking fragment, so any fragment already in
    * the manager under this tag blocks a second add.
    */
   private final String fragmentTag = StringDecoder.decode("");
   /**
    * Null until startPropertyAnim runs; the lifecycle methods skip it while it is null.
    */
   private ObjectAnimator animator;

   /**
    * Needs the inflated view; a tap is passed on to the host activity's back handling, so this
    * screen's exit follows whatever the activity does on back.
    */
   private final void setOnBackClickListener() {
      View root = this.getView();
      View backView = root == null ? null : root.findViewById(R.id.C2);
      ((ImageView)backView).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            ComponentActivity activity = SoftCheckStartFragment.this.getActivity();
            if (activity != null) {
               activity.onBackPressed();
            }

         }
      });
   }

   private final void setStartClickListener() {
      View root = this.getView();
      View startView = root == null ? null : root.findViewById(R.id.S8);
      ((Button)startView).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // Runs on every tap, before the duplicate checks, so it happens even when the checking
            // screen is already shown.
            ScaleProvider.resetStringValue();
            Fragment checkingFragment = SoftCheckStartFragment.this.mFragmentSoftChecking;
            // There are two guards: the held instance must not be added yet, and no fragment may
            // already hold the tag. Either one stops the add.
            if (!checkingFragment.isAdded()) {
               FragmentManager fragmentManager = SoftCheckStartFragment.this.getFragmentManager();
               Fragment existingFragment;
               if (fragmentManager == null) {
                  existingFragment = null;
               } else {
                  String tag = SoftCheckStartFragment.this.fragmentTag;
                  existingFragment = fragmentManager.findFragmentByTag(tag);
               }

               if (existingFragment == null) {
                  FragmentManager manager = SoftCheckStartFragment.this.getFragmentManager();
                  if (manager != null) {
                     FragmentTransaction transaction = manager.beginTransaction();
                     if (transaction != null) {
                        int containerId = R.id.k1;
                        SoftCheckingFragment fragment = SoftCheckStartFragment.this.mFragmentSoftChecking;
                        transaction = transaction.add(containerId, fragment, SoftCheckStartFragment.this.fragmentTag);
                        if (transaction != null) {
                           // Commits at once rather than later, so a quick second tap already sees
                           // isAdded as true. The state-loss variant does not throw if the
                           // activity state was already saved.
                           transaction.commitNowAllowingStateLoss();
                        }
                     }
                  }
               }
            }

         }
      });
   }

   /**
    * Fake bold makes the paint draw thicker glyphs for the title and the start button without
    * needing a bold font.
    */
   private final void setTextThickness() {
      View root = this.getView();
      ((TextView)(root == null ? null : root.findViewById(R.id.fe))).getPaint().setFakeBoldText(true);

      root = this.getView();
      ((Button)(root == null ? null : root.findViewById(R.id.S8))).getPaint().setFakeBoldText(true);
   }

   private final void setToolBarMargin() {
      View root = this.getView();
      // The cast assumes L2 sits inside a LinearLayout. A top margin equal to the status bar
      // height moves the toolbar below the status bar.
      ViewGroup.LayoutParams layoutParams = (root == null ? null : root.findViewById(R.id.L2)).getLayoutParams();
      ((LinearLayout.LayoutParams)layoutParams).topMargin = BaseActivity.getStatusBarHeight();
   }

   // Endless blinking of the hint view by alpha
   private final void startPropertyAnim() {
      View root = this.getView();
      // Animates a property of view m3, whose name comes from StringDecoder, between 1.0 and 0.1.
      ObjectAnimator created = ObjectAnimator.ofFloat(root == null ? null : root.findViewById(R.id.m3), StringDecoder.decode(""), new float[]{1.0F, 0.1F});
      this.animator = created;
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.setDuration(500L);
      }

      current = this.animator;
      if (current != null) {
         // Mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE. Each 500 ms pass goes from
         // 1.0 to 0.1 and the next goes back, so one full cycle takes 1000 ms and never ends by
         // itself.
         current.setRepeatMode(2);
      }

      current = this.animator;
      if (current != null) {
         current.setRepeatCount(-1);
      }

      current = this.animator;
      if (current != null) {
         current.start();
      }

   }

   public void _$_clearFindViewByIdCache() {
   }

   public int setLayout() {
      return R.layout.V0;
   }

   public void initData() {
   }

   /**
    * Each step looks up views through getView, so this must run after the layout has been
    * inflated.
    */
   public void initViews(Bundle savedInstanceState) {
      this.setToolBarMargin();
      this.setTextThickness();
      this.startPropertyAnim();
      this.setStartClickListener();
      this.setOnBackClickListener();
   }

   public Boolean onBackPressed() {
      Boolean handled = super.onBackPressed();
      return handled;
   }

   /**
    * Cancelling stops the endless animator so it no longer drives the view once the fragment is
    * destroyed.
    */
   public void onDestroy() {
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

      super.onDestroy();
   }

   /**
    * Pause and resume keep the animator's position, so the blink continues where it stopped rather
    * than restarting.
    */
   public void onPause() {
      super.onPause();
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.pause();
      }

   }

   public void onResume() {
      super.onResume();
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.resume();
      }

   }
}
