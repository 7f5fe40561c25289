/*
 * Finds files with a given name suffix under one folder below a fixed external-storage path and
 * sorts them into four date buckets for a fragment. initTitles creates one title per string-array
 * entry and then starts the scan. The walk runs on an io thread and fills the shared titleEntities
 * lists. On the main thread, each bucket's size is totalled before the fragment is updated and its
 * loading dialog closed.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import cc.ads.BasePresenter;
import cc.ads.FileModel;
import cc.ads.StringDecoder;
import cc.ads.TimeUtils;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.QQVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QQVideoPresenter extends BasePresenter<QQVideoFragment, FileModel> {

    public static final String TAG = StringDecoder.decode("");

    public String rootPath;
    /**
     * Buckets 0 to 3, created by initTitles, must exist before collectVideos runs.
     */
    public List<FileTitleEntity> titleEntities;


    public QQVideoPresenter() {
        rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        titleEntities = new ArrayList<>();
    }

    public final void scanQqVideos() {
        // The local rootPath shadows the field and adds the folder suffix for this scan only. The
        // walk runs on the io thread through subscribeOn, and observeOn delivers onNext and
        // onComplete on the main thread.
        String rootPath = this.rootPath + StringDecoder.decode("");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                collectVideos(rootPath);
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String o) {
                        computeSizes(titleEntities);
                        mView.updateImgCamera(titleEntities);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mView.cancelLoadingDialog();
                    }
                });
    }

    /**
     * Each title's type and id are its index in the array, the same indexes collectVideos fills. A
     * repeat call appends a further set of titles.
     */
    public void initTitles(Context mContext) {
        String[] arrayId = mContext.getResources().getStringArray(R.array.c);
        for (int i = 0; i < arrayId.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = arrayId[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            titleEntities.add(titleEntity);
        }
        scanQqVideos();
    }

    /**
     * Walks subfolders recursively. A non-directory path or a null listing adds nothing, and files
     * without the required suffix are skipped.
     */
    public final void collectVideos(String rootPath) {
        File rootFile = new File(rootPath);
        if (rootFile.isDirectory()) {
            File[] files = rootFile.listFiles();
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    collectVideos(rootPath + StringDecoder.decode("") + file.getName());
                } else {
                    if (file.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity videoEntity = new FileChildEntity();
                        videoEntity.name = file.getName() ;
                        videoEntity.path = file.getPath();
                        videoEntity.size = file.length();
                        // Matching entries are tagged with file type 1, and their paths are logged
                        // under TAG.
                        videoEntity.fileType = 1;
                        Log.i(TAG, StringDecoder.decode("") + videoEntity.path);
                        // Today is checked before the month test because a file from today also
                        // lies in the current month; older files fall through to bucket 3.
                        if (TimeUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                            titleEntities.get(0).lists.add(videoEntity);
                        } else if (TimeUtils.isYesterday(file.lastModified())) {
                            titleEntities.get(1).lists.add(videoEntity);
                        } else if (TimeUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                            titleEntities.get(2).lists.add(videoEntity);
                        } else {
                            titleEntities.get(3).lists.add(videoEntity);
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites every bucket size with the total of its files; for example, two files of 1,000
     * and 2,500 bytes give 3,500, and an empty bucket gets 0.
     */
    public void computeSizes(List<FileTitleEntity> list) {
        if (list == null || list.size() == 0) return;

        for (FileTitleEntity titleEntity : list) {
            long size = 0;
            for (FileChildEntity videoEntity : titleEntity.lists) {
                size += videoEntity.size;
            }
            titleEntity.size = size;
        }
    }

}
