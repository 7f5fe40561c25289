/*
 * Runs a foreground service that keeps one custom notification on screen and changes its icons as
 * clean-related events arrive. startNotificationService starts it, as a foreground service from
 * API 26. onCreate registers with the default EventBus and builds a RemoteViews layout with one
 * click PendingIntent per button. On API 26 and up it also creates a channel, then builds the
 * notification and promotes the service with startForeground. cleanFinish receives
 * CleanFinishEvent posts, swaps images in that same remoteViews and re-posts the stored
 * notification under the same id; onDestroy unregisters, and binding is not supported.
 */
package com.solroto.clean.ui.notifition;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import cc.ads.CleanFinishEvent;
import cc.ads.DeviceStateChecker;
import cc.ads.NumberFormatter;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.tool.notify.activity.NotifyCleanGuideActivity;
import com.solroto.clean.ui.clean.activity.NowCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All fields are public and filled in onCreate, so they stay null before it runs; cleanFinish
 * guards only remoteViews against that.
 */
public class NotificationService extends Service {

    public Notification.Builder builder;
    public RemoteViews remoteViews;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Set to the service itself in onCreate, so resource lookups and intents use the service as
     * context.
     */
    public Context context;

    /**
     * Can be called from any context. On API 26 and up startForegroundService is used, which
     * obliges the service to call startForeground soon after; that happens at the end of onCreate.
     * Any Throwable thrown while starting, such as the system refusing the start, is caught and
     * only printed, so callers never see it.
     */
    public static void startNotificationService(Context context) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves builder null; onCreate creates it, so nothing may use builder before onCreate runs.
     */
    public NotificationService() {
        builder = null;
    }

    /**
     * EventBus calls this on the posting thread for each CleanFinishEvent while the service is
     * registered, between onCreate and onDestroy. The event type picks one of five image views. In
     * four branches state 0 and state 2 each pick one of two drawables, and any other state leaves
     * the image as it is. The third branch maps the event value to a drawable from an array
     * resource instead.
     */
    @Subscribe
    public void cleanFinish(CleanFinishEvent finishBackProtection) {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + finishBackProtection);
        // register runs in onCreate before remoteViews is assigned, so an early event would find
        // it null; returning here also skips the notify.
        if (remoteViews == null) {
            return;
        }
        String type = finishBackProtection.getType();
        if (StringDecoder.decode("").equals(type)) {
            if (finishBackProtection.getState() == 0) {
                remoteViews.setImageViewResource(R.id.t3, R.drawable.j0);
            } else if (finishBackProtection.getState() == 2) {
                remoteViews.setImageViewResource(R.id.t3, R.drawable.k0);
            }

        } else if (StringDecoder.decode("").equals(type)) {
            if (finishBackProtection.getState() == 0) {
                remoteViews.setImageViewResource(R.id.m4, R.drawable.p0);
            } else if (finishBackProtection.getState() == 2) {
                remoteViews.setImageViewResource(R.id.m4, R.drawable.q0);
            }

        } else if (StringDecoder.decode("").equals(type)) {

            // Integer division buckets the value by tens, then the index is clamped: value 45
            // gives 4, value 95 gives 9, and value 80 gives 8, which becomes 9 because 8 + 1 >= 9.
            int index = (finishBackProtection.getValue() / 10);
            if (index + 1 >= 9) {
                index = 9;
            }
            TypedArray ar = context.getResources().obtainTypedArray(R.array.a);
            // Takes the drawable id stored at that index, or -1 when the entry has no resource.
            int resId = ar.getResourceId(index, -1);
            remoteViews.setImageViewResource(R.id.l4, resId);

        } else if (StringDecoder.decode("").equals(type)) {
            if (finishBackProtection.getState() == 0) {
                remoteViews.setImageViewResource(R.id.c4, R.drawable.n0);
            } else if (finishBackProtection.getState() == 2) {
                remoteViews.setImageViewResource(R.id.c4, R.drawable.o0);
            }

        } else if (StringDecoder.decode("").equals(type)) {
            if (finishBackProtection.getState() == 0) {
                remoteViews.setImageViewResource(R.id.Z3, R.drawable.l0);
            } else if (finishBackProtection.getState() == 2) {
                remoteViews.setImageViewResource(R.id.Z3, R.drawable.m0);
            }
        }

        // Re-posts the stored notification under 2561, the id given to startForeground, so it
        // replaces the foreground notification rather than adding a second one. This runs for
        // every event that passed the null check, even when no branch matched.
        this.notificationManager.notify(2561, this.notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets cleanFinish receive events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        context = this;
        // The manager serves both the channel setup below and the later notify calls in
        // cleanFinish.
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
        builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.a);
        // This single RemoteViews is the notification content and the object that cleanFinish
        // edits later.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.B2);

        if (Build.VERSION.SDK_INT < 11) {

        } else {
            if (Build.VERSION.SDK_INT < 26) {

                if (Build.VERSION.SDK_INT == 19) {
                    new RemoteViews(context.getPackageName(), R.layout.B2);
                    Intent allIntent = new Intent(context, NowCleanActivity.class);
                    allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    allIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    RemoteViews rv2 = new RemoteViews(context.getPackageName(), R.layout.B2);

                    PendingIntent allPIntent = PendingIntent.getActivity(context, 2817, allIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    rv2.setOnClickPendingIntent(R.id.F6, allPIntent);


                    Intent clickIntent = new Intent(context, PhoneCleanActivity.class);
                    allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    clickIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    clickIntent.putExtra(StringDecoder.decode(""), getString(R.string.i0));
                    RemoteViews rv1 = new RemoteViews(context.getPackageName(), R.layout.B2);

                    PendingIntent pIntent = PendingIntent.getActivity(context, 2817, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    rv1.setOnClickPendingIntent(R.id.d7, pIntent);


                    Intent cleanIntent = new Intent(context, PhoneCoolingActivity.class);
                    allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    cleanIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    RemoteViews rvc = new RemoteViews(context.getPackageName(), R.layout.B2);

                    PendingIntent pClean = PendingIntent.getActivity(context, 2817, cleanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    rvc.setOnClickPendingIntent(R.id.g7, pClean);

                    Intent superPowerIntent = new Intent(context, PhoneSuperPowerActivity.class);
                    allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    superPowerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    RemoteViews rvsp = new RemoteViews(context.getPackageName(), R.layout.B2);

                    PendingIntent pSp = PendingIntent.getActivity(context, 2817, superPowerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    rvsp.setOnClickPendingIntent(R.id.Y6, pSp);


                    Intent mushIntent = new Intent(context, NotifyCleanGuideActivity.class);
                    allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mushIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.B2);

                    PendingIntent mPIntent = PendingIntent.getActivity(context, 2817, mushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    rv.setOnClickPendingIntent(R.id.T6, mPIntent);
                }
            } else {
                // From API 26 a notification needs a channel. One is created with low importance,
                // lights and vibration on and private lockscreen visibility, and the builder gets
                // the channel id through the same StringDecoder call. Creating a channel with an
                // existing id again does not add a duplicate.
                NotificationChannel channel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), notificationManager.IMPORTANCE_LOW);
                channel.setLightColor(context.getColor(R.color.m));
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(StringDecoder.decode(""));
            }
        }
        // Each button in the layout gets its own PendingIntent. All five share request code 2817,
        // but PendingIntents are also matched by target component, so five different activities
        // give five separate intents; FLAG_UPDATE_CURRENT replaces the extras of an existing
        // match.
        Intent allIntent = new Intent(context, NowCleanActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a notification click, which has no
        // calling task.
        allIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        allIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent allPIntent = PendingIntent.getActivity(context, 2817, allIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.F6, allPIntent);


        Intent clickIntent = new Intent(context, PhoneCleanActivity.class);
        clickIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        clickIntent.putExtra(StringDecoder.decode(""), getString(R.string.i0));
        PendingIntent pIntent = PendingIntent.getActivity(context, 2817, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.d7, pIntent);


        Intent coolIntent = new Intent(context, PhoneCoolingActivity.class);
        coolIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent cIntent = PendingIntent.getActivity(context, 2817, coolIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.g7, cIntent);

        Intent superPowerIntent = new Intent(context, PhoneSuperPowerActivity.class);
        superPowerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent spIntent = PendingIntent.getActivity(context, 2817, superPowerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.Y6, spIntent);


        Intent mushIntent = new Intent(context, NotifyCleanGuideActivity.class);
        mushIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        PendingIntent mPIntent = PendingIntent.getActivity(context, 2817, mushIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.T6, mPIntent);

        // Below API 26, when DeviceStateChecker.check returns true, the l4 image keeps its layout
        // default. Otherwise an entry of array a chosen by NumberFormatter.nextInt(6, 9) is shown;
        // cleanFinish indexes the same array by value.
        if (Build.VERSION.SDK_INT < 26 && DeviceStateChecker.check(context)) {
        } else {
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.a);
            int id = typedArray.getResourceId(NumberFormatter.nextInt(6, 9), -1);
            remoteViews.setImageViewResource(R.id.l4, id);
        }
        // Content and icons are set before build, and the notification is built before
        // startForeground, which needs a finished Notification.
        builder.setContent(remoteViews);
        builder.setSmallIcon(R.mipmap.a);
        //设置通知的大Icon
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.a));
        // Kept in a field so cleanFinish can post it again.
        notification = builder.build();
        try {
            // A failure to enter the foreground is caught and only printed, and onCreate still
            // returns normally.
            startForeground(2561, notification);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery so cleanFinish is not called on a destroyed service.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is only ever started.
        return null;
    }
}
