/*
 * Binds the child views of a title layout to the target's fields by id, casting those requested to
 * a concrete type, and later clears them. The constructor must run before the fields are used, and
 * unbind may run only once, because it nulls its target reference and a second call throws.
 */
package com.solroto.clean.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ads.StringDecoder;

import com.solroto.clean.R;

public class CommonTitleLayout_ViewBinding  implements Unbinder {
  public CommonTitleLayout target;

  @UiThread
  public CommonTitleLayout_ViewBinding(CommonTitleLayout target, View view) {
    this.target = target;

    // Butter Knife throws if an id is missing or has the wrong type, using the string argument as
    // the field description in that error.
    target.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, StringDecoder.decode(""), ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, StringDecoder.decode(""), TextView.class);
    target.tvMiddleTitle = Utils.findRequiredViewAsType(view, R.id.tv_middle_title, StringDecoder.decode(""), TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, StringDecoder.decode(""), TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, StringDecoder.decode(""), LinearLayout.class);
    // These two ids are kept as plain View with no cast.
    target.topMiddle = Utils.findRequiredView(view,
        R.id.top_middle, StringDecoder.decode(""));
    target.line_view = Utils.findRequiredView(view,
        R.id.line_view, StringDecoder.decode(""));
    target.content_rl = Utils.findRequiredViewAsType(view, R.id.content_rl, StringDecoder.decode(""), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // Clearing the reference first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvMiddleTitle = null;
    target.tvRight = null;
    target.rootLayout = null;
    target.topMiddle = null;
    target.line_view = null;
    target.content_rl = null;
  }
}
