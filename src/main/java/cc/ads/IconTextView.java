/*
 * Plain View subclass that only holds an icon, a text and an icon size in public fields.
 */
package cc.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 *  带图标和文本的自定义视图
 */
public class IconTextView extends View {

   public Drawable icon;
   public CharSequence text;
   public int iconSize;

   public IconTextView(Context context) {
      super(context);
   }
}
