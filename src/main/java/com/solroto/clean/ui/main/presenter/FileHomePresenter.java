/*
 * Feeds the file-home screen with three kinds of data. The three size getters each add up the
 * on-disk lengths of the paths in a string set read from named preferences. loadPhotos queries the
 * external image table on an io thread and hands the FileEntity list to the view on the main
 * thread. showProgress reads storage figures off the main thread, then writes used-versus-total
 * text and starts a circular progress animation. The constructor's activity supplies the
 * preferences, while loadPhotos and queryImages use the activity passed to them.
 */
package com.solroto.clean.ui.main.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import cc.ads.FileSizeUtil;
import cc.ads.LaunchTimeStore;
import cc.ads.NumberFormatter;
import io.reactivex.Observable;
import cc.ads.PreferenceUtils;
import cc.ads.RxActivityHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import cc.ads.StringDecoder;

import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.solroto.clean.widget.CircleProgressView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileHomePresenter extends BasePresenter<FileHomeActivity, RxActivityHelper> {
    public LaunchTimeStore loader;
    /**
     * Context for the preference reads in the size getters.
     */
    public final RxAppCompatActivity activity;

    public FileHomePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds File.length() for every path in the set. A missing set gives the empty default and a
     * total of 0. A path whose file is gone adds 0, because File.length() returns 0 for it.
     * Example: entries of 1000 and 2500 bytes give 3500.
     */
    public long getTotalSize() {
        long totalSize = 0;
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);
        Set<String> set = preferences.getStringSet(StringDecoder.decode(""), new HashSet<>());
        for (String filePath : set) {
            File file = new File(filePath);
            totalSize += file.length();
        }

        return totalSize;
    }


    /**
     * Same summing as getTotalSize, over the set found under its own decoded preference name and
     * key. Lengths are read at call time, so a deleted file stops counting.
     */
    public long getSelectedSize() {
        long totalSize = 0;
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);

        Set<String> set = preferences.getStringSet(StringDecoder.decode(""), new HashSet<>());
        for (String path : set) {
            File file = new File(path);
            totalSize += file.length();
        }
        return totalSize;
    }

    /**
     * Same summing again, on the calling thread. It touches the disk once per entry, so a large
     * set costs that many file lookups.
     */
    public long getCacheSize() {
        long totalSize = 0;
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);
        Set<String> set = preferences.getStringSet(StringDecoder.decode(""), new HashSet<>());

        for (String filePath : set) {
            File file = new File(filePath);
            totalSize += file.length();
        }
        return totalSize;
    }

    /**
     * Runs queryImages on an io thread and passes its list to getPhotoInfo on the main thread.
     * subscribeOn picks the io scheduler wherever it sits in the chain. observeOn moves delivery
     * back to the main thread so the view can touch its widgets.
     */
    @SuppressLint("CheckResult")
    public void loadPhotos(Activity activity) {
        Observable.create((ObservableOnSubscribe<List<FileEntity>>) emitter -> {
            queryImages(activity, emitter);
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<FileEntity>>() {
                    @Override
                    public void accept(List<FileEntity> entityList) throws Exception {
                        mView.getPhotoInfo(entityList);
                    }
                });
    }

    /**
     * Reads the external image table with a four-column projection, a filter, two filter arguments
     * and a sort order. Each row becomes a FileEntity. A query that throws is swallowed and leaves
     * cursor null, so the emitter still receives an empty list rather than an error.
     */
    public static void queryImages(Activity activity, ObservableEmitter<List<FileEntity>> emitter) throws Exception {
        List<FileEntity> images = new ArrayList();
        final String[] IMAGE_PROJECTION = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
        Uri externalImagesContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;

        try {
            cursor = activity.getContentResolver().query(
                    externalImagesContentUri,
                    IMAGE_PROJECTION,
                    StringDecoder.decode(""),
                    new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                    StringDecoder.decode(""));
        } catch (Throwable throwable) {
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                int videoId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));

                String thumbPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

                // The integer id column is turned into text for the first FileEntity argument,
                // next to the path.
                images.add(new FileEntity(String.valueOf(videoId), imagePath));
            }
            cursor.close();
        }
        emitter.onNext(images);
    }

    /**
     * strings[0] is the available size and strings[1] the total, both as text from FileSizeUtil.
     * They are produced on an io thread and consumed on the main thread.
     */
    public void showProgress(TextView tottalText, CircleProgressView progressView) {
        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                String availableSize = FileSizeUtil.getAvailableSize();
                String totalSize = FileSizeUtil.getTotalSize();
                emitter.onNext(new String[]{availableSize, totalSize});
            }
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String[]>() {
                    @Override
                    public void accept(String[] strings) throws Exception {
                        // The label shows used space (total minus available) and the total, each
                        // formatted with the decoded pattern between decoded text pieces.
                        tottalText.setText(
                                StringDecoder.decode("")
                                        + String.format(StringDecoder.decode(""), Double.valueOf(Double.valueOf(strings[1]) - Double.valueOf(strings[0])))
                                        + StringDecoder.decode("")
                                        + String.format(StringDecoder.decode(""), Double.valueOf(strings[1]))
                                        + StringDecoder.decode(""));
                        // Used percentage, truncated to an int. With a total of 64 and 16
                        // available it is 100 * 48 / 64 = 75, and the view animates to 75 with 700
                        // as its duration argument.
                        int pro = (int) (100 * (NumberFormatter.parse(strings[1]) - NumberFormatter.parse(strings[0])) / NumberFormatter.parse(strings[1]));
                        progressView.startAnimation(pro, 700);
                    }
                });

    }
}
