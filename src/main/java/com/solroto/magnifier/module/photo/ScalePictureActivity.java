/*
 * Hosts a PicScaleFragment between a back button and a delete button. onCreate puts a new fragment
 * in the container and gives that same instance to DeleteClickListener, so delete acts on the
 * fragment's current photo.
 */
package com.solroto.magnifier.module.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ads.StringDecoder;
import cc.ads.ViewClicks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfActivityPicScaleBinding;

public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PicScaleFragment fragment = new PicScaleFragment();
        
        // commitAllowingStateLoss lets the transaction run even after the state has been saved,
        // accepting that it may be lost when the activity is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.i, fragment)
                .commitAllowingStateLoss();
        
        ImageView view = this.getBinding().back;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        ViewClicks.bind(view, new BackClickListener());
        
        TextView tvDel = this.getBinding().tvDel;
        Intrinsics.checkNotNullExpressionValue(tvDel, StringDecoder.decode(""));
        ViewClicks.bind(tvDel, new DeleteClickListener(fragment));
    }

    /**
     * An inner class, so a click can reach the enclosing activity's onBackPressed; arity 1 marks
     * it as a one-argument Kotlin function of the view.
     */
    private final class BackClickListener extends Lambda implements Function1 {

        public final void handleBackClick(View view) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            ScalePictureActivity.this.onBackPressed();
        }

        @Override
        public Object invoke(Object o) {
            handleBackClick((View) o);
            return Unit.INSTANCE;
        }

        BackClickListener() {
            super(1);
        }
    }
}
