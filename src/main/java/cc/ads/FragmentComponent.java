/*
 * Dagger component interface with one inject method per fragment. It depends on AppDatabase and
 * uses FragmentModule, so its builder needs both before build(). DaggerFragmentComponent
 * implements each method by assigning the fragment's presenter.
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
import com.solroto.clean.ui.securitycenter.SecurityHomeFragment;

import dagger.Component;

/**
 * Injects the presenters of the clean module's MVP fragments.
 */
@Component(dependencies = AppDatabase.class, modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(SecurityHomeFragment fragment);

    /**
     * Two fragments use the name injectFragment and the rest use inject; in both cases Java picks
     * the overload by the fragment's static type.
     */
    void injectFragment(WXVideoCameraFragment fragment);

    void injectFragment(WXVideoChatFragment fragment);

    void inject(WXVideoSaveListFragment fragment);

    void inject(WXImgCameraFragment fragment);

    void inject(WXImgChatFragment fragment);

    void inject(WXImgSaveListFragment fragment);

    void inject(QQImgFragment fragment);

    void inject(QQVideoFragment fragment);
}
