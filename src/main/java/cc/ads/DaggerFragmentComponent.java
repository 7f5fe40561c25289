/*
 * Hand-written FragmentComponent that a Builder creates after it has been given both a
 * FragmentModule and an AppDatabase. Each inject method assigns a new presenter to the fragment's
 * mPresenter field. Every presenter is built with no arguments, except the save-list video page,
 * whose presenter comes from PresenterProvider.createPresenter(). Nothing is cached, so every
 * inject call creates a fresh presenter.
 */
package cc.ads;

import com.solroto.clean.ui.main.fragment.QQImgFragment;
import com.solroto.clean.ui.main.fragment.QQVideoFragment;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;
import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;
import com.solroto.clean.ui.main.fragment.WXVideoCameraFragment;
import com.solroto.clean.ui.main.fragment.WXVideoChatFragment;
import com.solroto.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.solroto.clean.ui.main.presenter.CleanFilePresenter;
import com.solroto.clean.ui.main.presenter.QQImgPresenter;
import com.solroto.clean.ui.main.presenter.QQVideoPresenter;
import com.solroto.clean.ui.main.presenter.WXImgCameraPresenter;
import com.solroto.clean.ui.main.presenter.WXImgChatPresenter;
import com.solroto.clean.ui.main.presenter.WXImgSavePresenter;
import com.solroto.clean.ui.main.presenter.WXVideoChatPresenter;
import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;

import dagger.internal.Preconditions;

/**
 * {@link FragmentComponent} as Dagger generates it: each inject method hands the fragment its presenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Set once from the Builder, after the Builder has checked that it is non-null.
     */
    private final FragmentModule fragmentModule;

    private DaggerFragmentComponent(FragmentModule fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    @Override
    public void injectFragment(WXVideoCameraFragment fragment) {
        // A new presenter on every call; fragments never share one.
        fragment.mPresenter = new CleanFilePresenter();
    }

    @Override
    public void injectFragment(WXVideoChatFragment fragment) {
        fragment.mPresenter = new WXVideoChatPresenter();
    }

    @Override
    public void inject(WXVideoSaveListFragment fragment) {
        // This page takes its presenter from PresenterProvider instead of a constructor.
        fragment.mPresenter = PresenterProvider.createPresenter();
    }

    @Override
    public void inject(WXImgCameraFragment fragment) {
        fragment.mPresenter = new WXImgCameraPresenter();
    }

    @Override
    public void inject(WXImgChatFragment fragment) {
        fragment.mPresenter = new WXImgChatPresenter();
    }

    @Override
    public void inject(WXImgSaveListFragment fragment) {
        fragment.mPresenter = new WXImgSavePresenter();
    }

    @Override
    public void inject(QQImgFragment fragment) {
        fragment.mPresenter = new QQImgPresenter();
    }

    @Override
    public void inject(QQVideoFragment fragment) {
        fragment.mPresenter = new QQVideoPresenter();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SecurityHomeFragment fragment) {
        // Same pattern as the other fragments: a new no-argument presenter for each inject.
        fragment.mPresenter = new SecurityHomePresenter();
    }

    public static final class Builder {
        private FragmentModule fragmentModule;
        /**
         * Must be supplied too: build() fails unless this setter was called with a non-null value.
         */
        private AppDatabase appComponent;

        private Builder() {
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Rejects null at once, the same way the fragmentModule setter does.
         */
        public Builder appComponent(AppDatabase appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentComponent build() {
            // Both setters must have been called before build(), in either order; if one is
            // missing, that check fails.
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppDatabase.class);
            return new DaggerFragmentComponent(fragmentModule);
        }
    }
}
