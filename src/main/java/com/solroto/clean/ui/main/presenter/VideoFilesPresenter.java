/*
 * Walks a folder tree on the io scheduler, sorts matching files into date buckets and reports the
 * filled title list on the main thread. Subclasses decide which fragment method receives each
 * result. scanFiles builds the titles and collectFiles fills them; deleteFiles removes chosen
 * files; copyFiles streams files into a DCIM folder through copyFile and reports one overall
 * percent. The public fields are mutable state shared by these calls: each scan clears titleList,
 * and only copyFiles resets totalSize and copiedSize. setContext must run before scanFiles.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import cc.ads.ApiClientProvider;
import cc.ads.BaseModel;
import cc.ads.BasePresenter;
import cc.ads.StringDecoder;
import cc.ads.TimeUtils;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat videos of one folder: lists its files by date, deletes them or copies them to the gallery; each video page's
 * presenter hands the results to its fragment.
 */
public abstract class VideoFilesPresenter<V> extends BasePresenter<V, BaseModel> {

    /**
     * Root of the scan: the external storage path plus a decoded suffix.
     */
    public String basePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    public List<FileTitleEntity> titleList = new ArrayList<>();
    public Context context;
    /**
     * Bytes in the current copy batch and bytes written so far; copyFile turns the two into the
     * percent it reports.
     */
    public long totalSize = 0;
    public long copiedSize = 0;
    public Disposable disposable;

    public void setContext(Context context) {
        this.context = context;
    }

    protected abstract void showFiles(List<FileTitleEntity> titleList);

    protected abstract void showDeleted(List<FileChildEntity> files);

    protected abstract void showCopyProgress(int progress);

    protected abstract void showCopyFailed();

    protected abstract void showCopied(File to);

    public void scanFiles() {
        titleList.clear();
        // Each string in the array becomes one title whose type and id equal its index.
        // collectFiles uses indexes 1 to 4, so the array needs at least five entries, and index 0
        // never receives files.
        String[] titles = context.getResources().getStringArray(R.array.arrayIdB);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = titles[i];
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            titleList.add(fileTitleEntity);
        }
        Observable.create((ObservableEmitter<String> emitter) -> {
            // Runs on the io scheduler; the single empty emission only signals that the walk is
            // done.
            collectFiles(basePath);
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(ApiClientProvider.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(value -> {
                    // Back on the main thread, each title's size is recomputed as the sum of its
                    // children; for example, files of 3 and 5 bytes give 8.
                    for (FileTitleEntity title : titleList) {
                        long size = 0;
                        for (FileChildEntity child : title.lists) {
                            size += child.size;
                        }
                        title.size = size;
                    }
                    showFiles(titleList);
                });
    }

    /**
     * Walks the tree depth first, recursing into directories and bucketing only files whose names
     * end with the decoded suffix.
     */
    public final void collectFiles(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null for a missing or unreadable directory, so that branch is skipped
        // without any report.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(path + StringDecoder.decode("") + file.getName());
            } else if (file.getName().endsWith(StringDecoder.decode(""))) {
                FileChildEntity entity = new FileChildEntity();
                entity.name = file.getName();
                entity.path = file.getPath();
                entity.size = file.length();
                // The checks run in order and the first match wins. A file from yesterday that is
                // also in this month gets 2, not 3; anything older than this month gets 4.
                if (TimeUtils.isSameDay(System.currentTimeMillis(), file.lastModified())) {
                    entity.parentId = 1;
                } else if (TimeUtils.isYesterday(file.lastModified())) {
                    entity.parentId = 2;
                } else if (TimeUtils.isSameMonth(System.currentTimeMillis(), file.lastModified())) {
                    entity.parentId = 3;
                } else {
                    entity.parentId = 4;
                }
                titleList.get(entity.parentId).lists.add(entity);
            }
        }
    }

    public void deleteFiles(List<FileChildEntity> files) {
        Observable.create((ObservableEmitter<String> emitter) -> {
            for (FileChildEntity file : files) {
                // Each file is deleted on the io thread, and showDeleted then receives the same
                // list that was passed in.
                new File(file.path).delete();
            }
            emitter.onNext("");
            emitter.onComplete();
        }).subscribeOn(ApiClientProvider.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(value -> showDeleted(files));
    }

    public void copyFiles(List<File> files) {
        totalSize = 0;
        copiedSize = 0;
        final String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        File dir = new File(dcimPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        for (File file : files) {
            // The batch size is summed before copying starts, so progress covers all files as one.
            totalSize += file.length();
        }
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            for (File from : files) {
                copyFile(from, new File(dcimPath, from.getName()), emitter);
            }
            emitter.onComplete();
        }).subscribeOn(ApiClientProvider.io())
                .observeOn(ApiClientProvider.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer progress) {
                        showCopyProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showCopyFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void copyFile(File from, File to, ObservableEmitter<Integer> emitter) throws Exception {
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                copiedSize += read;
                // Progress is cumulative over the whole batch. With totalSize 4096, the first
                // 1024-byte chunk gives 1024 / 4096 * 100 = 25. The cast truncates, so 1000 bytes
                // of 3000 give 33.
                emitter.onNext((int) (copiedSize * 1f / totalSize * 100));
            }
        } finally {
            // showCopied sits in finally, so it runs for each file whether that copy finished or
            // threw.
            showCopied(to);
        }
    }
}
