/*
 * Hands Dagger the fragment given at construction; every provision returns that same stored
 * instance and never builds a new one.
 */
package cc.ads;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fragment a {@link FragmentComponent} injects into.
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment provideFragment() {
        return fragment;
    }
}
