package com.solroto.magnifier.module.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ads.StringDecoder;
import cc.ads.ViewClicks;
import cc.ads.fa0;
import cc.ads.ll1;
import cc.ads.o00;
import cc.ads.wd0;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfActivityPicScaleBinding;

public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PicScaleFragment fragment = new PicScaleFragment();
        
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.i, fragment)
                .commitAllowingStateLoss();
        
        ImageView view = this.getBinding().back;
        fa0.d(view, StringDecoder.decode(""));
        ViewClicks.bind(view, new BackClickListener());
        
        TextView tvDel = this.getBinding().tvDel;
        fa0.d(tvDel, StringDecoder.decode(""));
        ViewClicks.bind(tvDel, new DeleteClickListener(fragment));
    }

    private final class BackClickListener extends wd0 implements o00 {

        public final void handleBackClick(View view) {
            fa0.e(view, StringDecoder.decode(""));
            ScalePictureActivity.this.onBackPressed();
        }

        @Override
        public Object invoke(Object o) {
            handleBackClick((View) o);
            return ll1.a;
        }

        BackClickListener() {
            super(1);
        }
    }
}
