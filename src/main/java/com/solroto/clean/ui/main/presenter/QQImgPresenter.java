/*
 * Finds files under three folders below a fixed external-storage path and sorts them into four
 * date buckets for a fragment. initTitles must run first: it creates one title entity per entry of
 * a string array, then starts the scan. The scan walks the folders on an io thread and appends to
 * the shared titleEntities lists. On the main thread, computeSizes totals each bucket before the
 * fragment is updated and its loading dialog closed.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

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
import com.solroto.clean.ui.main.fragment.QQImgFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QQImgPresenter extends BasePresenter<QQImgFragment, FileModel> {

    static {
        StringDecoder.decode("");
    }

    public String rootPath;

    /**
     * Buckets filled by collectFiles; indexes 0 to 3 must exist before a scan starts.
     */
    public List<FileTitleEntity> titleEntities;

    public QQImgPresenter() {
        rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
        titleEntities = new ArrayList<>();
    }

    /**
     * subscribeOn puts the folder walk on the io thread whatever its position in the chain.
     * observeOn delivers the single signal and the completion on the main thread.
     */
    public final void scanQqImages() {
        String rootPathA = rootPath + StringDecoder.decode("");
        String rootPathB = rootPath + StringDecoder.decode("");
        String rootPathC = rootPath + StringDecoder.decode("");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                collectFiles(rootPathA);
                collectFiles(rootPathB);
                collectFiles(rootPathC);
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
     * Type and id both equal the entry's index, matching the bucket indexes used by collectFiles.
     * A second call appends another set of titles, while scans still fill the first four.
     */
    public void initTitles(Context context) {
        String[] arrayId = context.getResources().getStringArray(R.array.c);
        for (int i = 0; i < arrayId.length; i++) {
            FileTitleEntity titleEntity = new FileTitleEntity();
            titleEntity.title = arrayId[i];
            titleEntity.type = i;
            titleEntity.id = String.valueOf(i);
            titleEntities.add(titleEntity);
        }
        scanQqImages();
    }

    /**
     * Recurses into subfolders by building each child path from the parent path, a separator and
     * the name. A path that is not a directory, or one whose listing returns null, adds nothing.
     * Every regular file is kept, whatever its type.
     */
    public final void collectFiles(String rootPath) {
        File rootFile = new File(rootPath);
        if (rootFile.isDirectory()) {
            File[] files = rootFile.listFiles();
            if (files == null) return;
            for (File file : files) {
                if (file.isDirectory()) {
                    collectFiles(rootPath + StringDecoder.decode("") + file.getName());
                } else {
                    FileChildEntity childEntity = new FileChildEntity();
                    childEntity.name = file.getName() ;
                    childEntity.path = file.getPath();
                    childEntity.size = file.length();
                    // Order matters: a file changed today also falls in the current month, so
                    // today is tested first, then yesterday, then the month. Everything else goes
                    // to bucket 3.
                    if (TimeUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                        titleEntities.get(0).lists.add(childEntity);
                    } else if (TimeUtils.isYesterday(file.lastModified())) {
                        titleEntities.get(1).lists.add(childEntity);
                    } else if (TimeUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                        titleEntities.get(2).lists.add(childEntity);
                    } else {
                        titleEntities.get(3).lists.add(childEntity);
                    }
                }
            }
        }
    }

    /**
     * Replaces each bucket's size with the sum of its file sizes; for example, files of 100, 200
     * and 300 bytes give 600, and an empty bucket gets 0.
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
