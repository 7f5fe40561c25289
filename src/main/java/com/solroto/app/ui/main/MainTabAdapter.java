/*
 * Gives ViewPager2 one fragment per BottomTab in the list it is handed, in list order.
 * createFragment makes a new instance of the tab's fragment class, and getFragment first looks in
 * the activity's FragmentManager for a fragment tagged with a prefix plus the item id before
 * falling back to createFragment.
 */
package com.solroto.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cc.ads.BottomTab;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;

import java.util.List;

public final class MainTabAdapter extends FragmentStateAdapter {
    private final FragmentActivity fragmentActivity;
    private final List<BottomTab> list;

    @Override
    public Fragment createFragment(int position) {
        try {
            // Class.newInstance needs a public no-argument constructor; any exception it throws
            // passes through rethrow unchanged.
            Object fragment = this.list.get(position).getFragmentClass().newInstance();
            Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder.decode(""));
            return (Fragment)fragment;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // The page count equals the list size, so an empty list shows no pages.
        return this.list.size();
    }

    public final Fragment getFragment(int position) {
        Fragment fragment = this.fragmentActivity.getSupportFragmentManager().findFragmentByTag(Intrinsics.stringPlus(StringDecoder.decode(""), this.getItemId(position)));
        // A fragment made here after a failed lookup is only returned; this method does not add it
        // to the FragmentManager.
        return fragment == null ? this.createFragment(position) : fragment;
    }

    public final List<BottomTab> getList() {
        return this.list;
    }

    public MainTabAdapter(FragmentActivity fragmentActivity, List<BottomTab> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throw here rethrows the original object; the declared
        // return type lets callers write throw rethrow(...).
        throw (T)thrown;
    }
}
