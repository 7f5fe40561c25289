/*
 * Builds the tools screen once its view exists: two text views get click handlers, a four-column
 * grid lists menu items, and two ad containers are loaded. The picture-scale handler records a
 * statistics event and opens ScalePictureActivity. The flashlight handler records an event and
 * toggles the shared flash controller. Both ad slots are sized to the screen width less 20 dp.
 */
package com.solroto.magnifier.module.pro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import cc.ads.StringDecoder;
import kotlin.Unit;
import cc.ads.AdLoader;
import cc.ads.FlashController;
import cc.ads.Navigator;
import cc.ads.ProMenuRepository;
import cc.ads.ScreenUtils;
import cc.ads.StatisticsManager;
import cc.ads.ViewClicks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solroto.adsdk.model.AdSize;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.ixnovik.magnifier.R;
import com.ixnovik.magnifier.databinding.MfFragmentProBinding;

import java.util.Arrays;

public final class MagnifierProFragment extends BindingFragment<MfFragmentProBinding> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        ViewClicks.bind(getBinding().tvPicScale, it -> {
            StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
            // An empty pair array produces an empty Bundle, so the started activity receives no
            // extras.
            Pair[] pairs = new Pair[0];
            Intent intent = new Intent(Navigator.getActivity(this), ScalePictureActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
            Navigator.startActivity(this, intent, null);
            return Unit.INSTANCE;
        });
        ViewClicks.bind(getBinding().tvFlashlight, it -> {
            StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
            FlashController.instance.toggle(requireContext());
            return Unit.INSTANCE;
        });

        // AdapterBinderSetup registers its String binder on the adapter before the adapter is
        // attached to the grid.
        BaseQuickAdapter adapter = appAdapter(AdapterBinderSetup.INSTANCE);
        RecyclerView rvProMenu = getBinding().rvProMenu;
        rvProMenu.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvProMenu.setAdapter(adapter);
        ProMenuRepository proMenuRepository = ProMenuRepository.INSTANCE;
        adapter.setList(proMenuRepository.menuItems());

        FrameLayout adContainer = getBinding().adContainer;
        // Width example: at a density where 20 dp is 60 px, a 1080 px screen requests each ad 1020
        // px wide.
        AdLoader.load(adContainer, R.string.c, AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));
        FrameLayout adContainer2 = getBinding().adContainer2;
        AdLoader.load(adContainer2, R.string.b, AdSize.width(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20)));
    }

}
