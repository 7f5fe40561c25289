/*
 * Hand-written ActivityComponent that a Builder creates after it has been given an ActivityModule.
 * Each inject method builds a new presenter and assigns it to the screen's mPresenter field. Most
 * presenters get activityModule.provideActivity(), and the big-file presenter gets no argument.
 * Nothing is scoped or cached, so every inject call makes a fresh presenter. The preview-image
 * presenter is the only one that is bound to a new LaunchTimeStore before the screen receives it.
 */
package cc.ads;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.presenter.FileHomePresenter;
import com.solroto.clean.ui.main.presenter.CleanBigFilePresenter;
import com.solroto.clean.ui.main.presenter.ImagePresenter;
import com.solroto.clean.ui.main.presenter.PreviewImagePresenter;
import com.solroto.clean.ui.main.presenter.VideoCleanPresenter;
import com.solroto.clean.ui.main.presenter.MusicCleanPresenter;
import com.solroto.clean.ui.main.presenter.CleanInstallPackagePresenter;
import com.solroto.clean.ui.main.presenter.SoftManagePresenter;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.presenter.PhoneCleanPresenter;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.presenter.PhoneCoolingPresenter;

import dagger.internal.Preconditions;

/**
 * {@link ActivityComponent} as Dagger generates it: each inject method hands the screen its presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Set once by the Builder and checked as non-null before construction; most inject methods
     * pass its provideActivity() to their presenter.
     */
    private final ActivityModule activityModule;

    /**
     * Private, so instances come only from Builder.build, which checks the module first.
     */
    private DaggerActivityComponent(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    @Override
    public void injectFileHomeActivity(FileHomeActivity activity) {
        // Each call creates a new presenter, so injecting the same activity again replaces its
        // presenter instead of sharing the old one.
        activity.mPresenter = new FileHomePresenter(activityModule.provideActivity());
    }

    @Override
    public void injectCleanBigFileActivity(CleanBigFileActivity activity) {
        // This presenter takes no constructor argument, so the module is not consulted here.
        activity.mPresenter = new CleanBigFilePresenter();
    }

    @Override
    public void injectImageActivity(ImageActivity activity) {
        activity.mPresenter = new ImagePresenter(activityModule.provideActivity());
    }

    @Override
    public void injectPreviewImageActivity(PreviewImageActivity activity) {
        // Built first and kept in a local so that it can be bound before the assignment.
        PreviewImagePresenter presenter = new PreviewImagePresenter(activityModule.provideActivity());
        // Binding happens before mPresenter is set, so the activity never sees a presenter without
        // its LaunchTimeStore.
        PresenterBinder.bind(presenter, new LaunchTimeStore());
        activity.mPresenter = presenter;
    }

    @Override
    public void injectCleanVideoManageActivity(CleanVideoManageActivity activity) {
        activity.mPresenter = new VideoCleanPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectCleanMusicManageActivity(CleanMusicManageActivity activity) {
        activity.mPresenter = new MusicCleanPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectCleanInstallPackageActivity(CleanInstallPackageActivity activity) {
        activity.mPresenter = new CleanInstallPackagePresenter(activityModule.provideActivity());
    }

    @Override
    public void injectSoftManageActivity(SoftManageActivity activity) {
        activity.mPresenter = new SoftManagePresenter(activityModule.provideActivity());
    }

    @Override
    public void inject(PhoneCleanActivity activity) {
        activity.mPresenter = new PhoneCleanPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectActivity(TikTokCleanActivity activity) {
        // The two injectActivity overloads differ only in parameter type, and Java chooses between
        // them by the argument's static type.
        activity.mPresenter = new CleanAnimationPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectActivity(GifShowActivity activity) {
        activity.mPresenter = new GifShowPresenter(activityModule.provideActivity());
    }

    @Override
    public void inject(PhoneCoolingActivity activity) {
        activity.mPresenter = new PhoneCoolingPresenter(activityModule.provideActivity());
    }

    /**
     * Entry point: call activityModule(...) and then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectCameraScanActivity(CameraScanActivity activity) {
        activity.mPresenter = new CameraScanPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectPayEnvironmentActivity(PayEnvironmentActivity activity) {
        activity.mPresenter = new PayEnvironmentPresenter(activityModule.provideActivity());
    }

    @Override
    public void injectVirusLibraryUpdateActivity(VirusLibraryUpdateActivity activity) {
        activity.mPresenter = new VirusLibraryUpdatePresenter(activityModule.provideActivity());
    }

    @Override
    public void injectWiFiSecurityResultActivity(WiFiSecurityResultActivity activity) {
        activity.mPresenter = new WiFiSecurityPresenter(activityModule.provideActivity());
    }

    /**
     * Keeps only the module until build() hands it to the component.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Rejects null right away, so a missing module fails at this call and not later.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ActivityComponent build() {
            // Fails if activityModule(...) was never called, which makes that call a precondition
            // of build().
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new DaggerActivityComponent(activityModule);
        }
    }
}
