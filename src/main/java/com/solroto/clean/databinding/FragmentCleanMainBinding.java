/*
 * Binds the main cleaning page layout to typed fields: ad container, animation areas, junk-size
 * display, clean button, tool table, scroll view and the embedded news view. A caller can inflate
 * a fresh tree through inflate, or pass an existing tree to bind. bind resolves thirteen children
 * in a fixed order and fails on the first one that is absent, so every field of a returned binding
 * is non-null. The root itself must be a LinearLayout. The class looks views up once and keeps no
 * state beyond these references.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.adsdk.news.view.NestedScrollView2;
import com.solroto.adsdk.news.view.NewsTabView;
import com.solroto.clean.R;
import com.solroto.clean.ui.view.HomeToolTableView;

public final class FragmentCleanMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout animLayout;

  @NonNull
  public final LinearLayout cleanCompleteLayout;

  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final HomeToolTableView homeMainTable;

  @NonNull
  public final TextView junkHint;

  @NonNull
  public final TextView junkSize;

  @NonNull
  public final LinearLayout junkSizeLayout;

  @NonNull
  public final TextView junkSizeUnit;

  /**
   * Hosts the news tab only after its setup receives a FragmentManager; the binding never calls
   * setup.
   */
  @NonNull
  public final NewsTabView news;

  @NonNull
  public final NestedScrollView2 scrollView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final LinearLayout titleLayout;

  private FragmentCleanMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull FrameLayout animLayout,
      @NonNull LinearLayout cleanCompleteLayout,
      @NonNull TextView cleanButton,
      @NonNull HomeToolTableView homeMainTable,
      @NonNull TextView junkHint,
      @NonNull TextView junkSize,
      @NonNull LinearLayout junkSizeLayout,
      @NonNull TextView junkSizeUnit,
      @NonNull NewsTabView news,
      @NonNull NestedScrollView2 scrollView,
      @NonNull SVGAImageView svgaImage,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animLayout = animLayout;
    this.cleanCompleteLayout = cleanCompleteLayout;
    this.cleanButton = cleanButton;
    this.homeMainTable = homeMainTable;
    this.junkHint = junkHint;
    this.junkSize = junkSize;
    this.junkSizeLayout = junkSizeLayout;
    this.junkSizeUnit = junkSizeUnit;
    this.news = news;
    this.scrollView = scrollView;
    this.svgaImage = svgaImage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams. The
    // three-argument form can supply a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. The root is added by hand afterwards when
    // attachToParent is true, and bind runs on it in both cases.
    View root = inflater.inflate(R.layout.fragment_clean_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleanMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores its ID in id before searching and breaks out of the block on null, so the
    // code after the block knows which view failed. If both junk_size and news are absent, the
    // error names junk_size, because it is checked first.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches below rootView and skips rootView itself, so a root carrying
      // one of these IDs does not satisfy a lookup.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.anim_layout;
      FrameLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.clean_complete_layout;
      LinearLayout cleanCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanCompleteLayout == null) {
        break missingId;
      }

      id = R.id.clean_button;
      TextView cleanButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.home_main_table;
      // The result goes into a typed local, so a view with this ID but another class throws
      // ClassCastException here rather than the missing-view error. The same holds for
      // NewsTabView, NestedScrollView2 and SVGAImageView.
      HomeToolTableView homeMainTable = ViewBindings.findChildViewById(rootView, id);
      if (homeMainTable == null) {
        break missingId;
      }

      id = R.id.junk_hint;
      TextView junkHint = ViewBindings.findChildViewById(rootView, id);
      if (junkHint == null) {
        break missingId;
      }

      id = R.id.junk_size;
      TextView junkSize = ViewBindings.findChildViewById(rootView, id);
      if (junkSize == null) {
        break missingId;
      }

      id = R.id.junk_size_layout;
      LinearLayout junkSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (junkSizeLayout == null) {
        break missingId;
      }

      id = R.id.junk_size_unit;
      TextView junkSizeUnit = ViewBindings.findChildViewById(rootView, id);
      if (junkSizeUnit == null) {
        break missingId;
      }

      id = R.id.news;
      NewsTabView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView2 scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast then requires the layout's root
      // to be a LinearLayout.
      return new FragmentCleanMainBinding((LinearLayout) rootView, adContainer, animLayout, cleanCompleteLayout, cleanButton, homeMainTable, junkHint, junkSize, junkSizeLayout, junkSizeUnit, news, scrollView, svgaImage, titleLayout);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/title_layout when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
