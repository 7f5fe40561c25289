/*
 * The config server is a class fixture: it is built once on the port of the config.api system
 * property and stopped after all tests. start picks the first intent and waits for a fetched
 * config. It then walks a chain of at most five activities, each built through setup, run to an
 * idle main looper, shown, and followed by the services it started. The next hop is the first
 * started activity of this package.
 */
package cn.tutu.fang;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.solroto.config.ConfigManager;
import cn.solroto.config.server.ConfigServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric, its host here: boots the Application of the manifest, starts the manifest's
 * launcher activity (or the one named by -Dactivity=...) as Android would, follows the activities it starts, runs the
 * services the app starts, and for each activity writes a PNG of its screen to target/screens/ and prints the texts of
 * its visible views. Before the Application boots, the config server (stand-in) serves the shipped config at the
 * "config.api" setting; it stops at the end.
 * Run: mvn -q test -Dtest=StartApp [-Dactivity=com.solroto....SomeActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static ConfigServer configServer;

    @BeforeClass
    public static void serveConfig() throws Exception {
        // config.api must be set; URI.create throws NullPointerException when the property is
        // missing.
        configServer = new ConfigServer(URI.create(System.getProperty("config.api")).getPort());
        // Served under the app's config code (CONFIG_CODE of res/values/start_strings.xml).
        configServer.put("default", new String(Files.readAllBytes(
                Paths.get("stubs/cn/solroto/config/server/config.json")), StandardCharsets.UTF_8));
        configServer.start();
    }

    @AfterClass
    public static void stopConfigServer() {
        configServer.stop();
    }

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent intent;
        String named = System.getProperty("activity");
        // An empty value, or one beginning with '$', counts as unset, and the launcher activity is
        // used instead.
        if (named != null && !named.isEmpty() && !named.startsWith("$")) {
            intent = new Intent().setComponent(new ComponentName(app.getPackageName(), named));
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            // Takes the first launcher match; a manifest without one makes get(0) throw
            // IndexOutOfBoundsException.
            intent.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        }
        System.out.println("Application: " + app.getClass().getName());
        // Waits up to 100 × 50 ms, about five seconds, for the first cached config; a cache time
        // of zero means none has arrived yet.
        for (int i = 0; i < 100 && ConfigManager.INSTANCE.getLastCacheTime() == 0; i++) {
            Thread.sleep(50);
        }
        System.out.println("Config" + (ConfigManager.INSTANCE.getLastCacheTime() == 0 ? " (none fetched): " : " from "
                + ConfigManager.INSTANCE.getAPI_FAT() + ": ") + ConfigManager.INSTANCE.getAppConfig());
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The named class must be an Activity subclass; asSubclass throws ClassCastException
            // otherwise.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs the work the activity posted while it was being created, so the capture shows
            // its settled state.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, hop);
            runStartedServices(app);
            // Implicit intents and intents to other packages are skipped; the loop ends when no
            // started activity of this package is left.
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void runStartedServices(android.content.Context app) throws Exception {
        Intent service;
        // Reads the application's started-service queue until it is empty; services of other
        // packages are dropped without being started.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() != null && service.getComponent().getPackageName().equals(app.getPackageName())) {
                Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
                try {
                    // Creates the service and delivers one start with flags 0 and start id 1; a
                    // RuntimeException is printed and draining continues.
                    Robolectric.buildService(type, service).create().startCommand(0, 1);
                    System.out.println("Service " + type.getName() + " started" + (service.getExtras() == null ? "" : " with " + service.getExtras()));
                } catch (RuntimeException e) {
                    System.out.println("Service " + type.getName() + " stopped: " + e);
                }
            }
        }
    }

    private static void show(Activity activity, int hop) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window that has not been laid out has zero size; 1080 × 1920 is used in that case so
        // the bitmap can still be created.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by hop and class, for example 0-SomeActivity.png, so a rerun overwrites
        // the same names.
        File png = new File(dir, hop + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + " -> " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view hides its whole subtree, so its children are not printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
