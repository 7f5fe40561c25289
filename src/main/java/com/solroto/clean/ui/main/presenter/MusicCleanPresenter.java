/*
 * Loads the device's audio entries from the external audio table into musicList and fileList on an
 * io thread, sorts them and hands them to the music-management view. deleteMusic deletes the
 * chosen files off the main thread and then tells the view. removeMusic drops the table rows,
 * trims musicList and writes the remaining paths back to preferences. musicList and fileList are
 * shared state: loadMusicList clears and refills them, and removeMusic needs musicList to still
 * hold the loaded items so the saved set shows what is left.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;

import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import cc.ads.PathUtil;
import cc.ads.PreferenceUtils;
import cc.ads.RxActivityHelper;
import io.reactivex.schedulers.Schedulers;
import cc.ads.StringDecoder;

import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.bean.MusciInfoBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MusicCleanPresenter extends BasePresenter<CleanMusicManageActivity, RxActivityHelper> {

    /**
     * Supplies the ContentResolver and the preferences.
     */
    public RxAppCompatActivity activity;
    /**
     * Filled asynchronously by loadMusic. The same instance is returned by loadMusicList and
     * passed to updateData.
     */
    public List<MusciInfoBean> musicList = new ArrayList<>();
    public List<File> fileList = new ArrayList<>();

    public MusicCleanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletes from the external audio table with the id as the only selection argument, on the
     * calling thread.
     */
    public final void deleteFromMediaStore(int id) {
        ContentResolver musicResolver = activity.getContentResolver();
        musicResolver.delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                StringDecoder.decode(""),
                new String[]{String.valueOf(id)});
    }

    /**
     * Only the files are deleted here, on an io thread, and the view hears of it through
     * updateDelFileView on the main thread. The table rows and the saved set are handled by
     * removeMusic. A failure goes to an empty onError, so the view gets no update then.
     */
    public void deleteMusic(List<MusciInfoBean> beans) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (MusciInfoBean bean : beans) {
                    File file = new File(bean.path);
                    file.delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        mView.updateDelFileView(beans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //移除已经清理过的文件记录
    public void removeMusic(List<MusciInfoBean> removeList) {
        //根据记录删除本地文件
        for (MusciInfoBean fileList : removeList) {
            // One resolver delete per bean, on the calling thread.
            deleteFromMediaStore(fileList.id);
        }
        // Whatever stays in musicList after the removal is what gets saved.
        musicList.removeAll(removeList);
        // The saved set is rebuilt from scratch, so it holds exactly the remaining paths;
        // duplicate paths collapse in the HashSet.
        Set<String> set = new HashSet<>();
        for (MusciInfoBean bean : musicList) {
            set.add(bean.path);
        }
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putStringSet(StringDecoder.decode(""), set);

        // commit writes synchronously, so the set is stored when the method returns.
        edit.commit();
    }

    /**
     * Queries every row of the external audio table, with no selection or sort order. For each row
     * it builds a File from the path column, plus a bean holding the id, file name, on-disk
     * length, path and formatted duration. Both shared lists are appended to without clearing, so
     * callers clear them first, as loadMusicList does. getColumnIndexOrThrow throws when a column
     * is missing.
     */
    public final void loadMusic() {
        ContentResolver musicResolver = activity.getContentResolver();
        Cursor musicCursor = musicResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")},
                null, null, null);
        while (musicCursor.moveToNext()) {
            int duration = musicCursor.getInt(musicCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            String path = musicCursor.getString(musicCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            int Id = musicCursor.getInt(musicCursor.getColumnIndexOrThrow(StringDecoder.decode("")));
            File file = new File(path);
            fileList.add(file);
            MusciInfoBean bean = new MusciInfoBean();
            bean.id = Id;
            bean.name = file.getName();
            // The size comes from the file itself, so a row whose file is gone gets 0.
            bean.packageSize = file.length();
            bean.path = file.getPath();
            bean.time = PathUtil.formatDuration(duration);
            musicList.add(bean);
        }


        try {
            musicCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both lists synchronously, then loads and sorts on an io thread. The returned list is
     * the shared instance and is still being filled when it is returned, so the view should rely
     * on updateData.
     */
    public List<MusciInfoBean> loadMusicList(String path) {
        if (musicList.size() > 0) {
            musicList.clear();
        }
        if (fileList.size() > 0) {
            fileList.clear();
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                loadMusic();
                // Sorts by the formatted time text in reverse string order, so the comparison is
                // textual, not numeric.
                Collections.sort(musicList, (o1, o2) -> o2.time.compareTo(o1.time));
                emitter.onNext("");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the main thread after loading and sorting have finished, so
                        // musicList is complete here.
                        mView.updateData(musicList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return musicList;
    }


}
