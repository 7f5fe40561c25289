/*
 * Dagger component over ActivityModule: every single-argument void method is a members-injection
 * method that fills the @Inject members of the activity passed in, and Dagger looks only at the
 * parameter type, never the method name. ActivityModule has no no-argument constructor, so the
 * generated builder must be given one before build(). A screen whose type has no method here never
 * gets its members injected.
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
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import dagger.Component;

/**
 * Injects the presenters of the clean module's MVP screens.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Overloads such as inject and injectActivity are told apart by parameter type; Dagger injects
     * the members declared on that exact type and its superclasses, not those of subclasses.
     */
    void inject(PhoneCoolingActivity activity);

    void injectFileHomeActivity(FileHomeActivity activity);

    void injectCleanBigFileActivity(CleanBigFileActivity activity);

    void injectImageActivity(ImageActivity activity);

    void injectPreviewImageActivity(PreviewImageActivity activity);

    void injectCleanVideoManageActivity(CleanVideoManageActivity activity);

    void injectCleanMusicManageActivity(CleanMusicManageActivity activity);

    void injectCleanInstallPackageActivity(CleanInstallPackageActivity activity);

    void injectSoftManageActivity(SoftManageActivity activity);
    void inject(PhoneCleanActivity activity);

    void injectCameraScanActivity(CameraScanActivity activity);

    void injectPayEnvironmentActivity(PayEnvironmentActivity activity);

    void injectVirusLibraryUpdateActivity(VirusLibraryUpdateActivity activity);

    void injectWiFiSecurityResultActivity(WiFiSecurityResultActivity activity);
    void injectActivity(TikTokCleanActivity activity);

    void injectActivity(GifShowActivity activity);
}
