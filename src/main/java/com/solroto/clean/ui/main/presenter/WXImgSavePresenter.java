/*
 * Lists saved image and media files under one decoded folder of external storage and sorts them by
 * modified date into categories 1 to 4 of titleList. It offers the same DCIM copy and delete
 * operations as WXImgChatPresenter. initTitles must run before load because collectFiles indexes
 * titleList directly, up to position 4. The scan runs in a Flowable on the io scheduler; one
 * main-thread signal then totals category sizes and passes titleList to the fragment. Copy
 * progress shares totalSize and copiedSize across every file of one call.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import io.reactivex.FlowableEmitter;
import cc.ads.BasePresenter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.BackpressureStrategy;
import org.reactivestreams.Subscriber;
import io.reactivex.Observable;
import cc.ads.ApiClientProvider;
import org.reactivestreams.Subscription;
import io.reactivex.ObservableEmitter;
import cc.ads.TimeUtils;
import cc.ads.StringDecoder;
import cc.ads.BaseModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Flowable;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXImgSaveListFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class WXImgSavePresenter extends BasePresenter<WXImgSaveListFragment, BaseModel> {

    /**
     * External storage path plus a decoded suffix; loadSaveList appends a further decoded part to
     * get the scanned folder.
     */
    public String basePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");

    /**
     * Category entries in title-resource order. collectFiles writes only to positions 1 through 4
     * with no item limit, and nothing in this class adds to position 0.
     */
    public List<FileTitleEntity> titleList = new ArrayList<>();

    /**
     * Each title gets its array position as both type and id, as in WXImgChatPresenter.
     */
    public void initTitles(Context context) {
        int i = 0;
        String[] array = context.getResources().getStringArray(R.array.file_category_titles);
        for (String title : array) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = title;
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            titleList.add(fileTitleEntity);
            i++;
        }
    }

    public void load() {
        loadSaveList();
    }

    /**
     * Scans saveDirectory on the io thread and signals once on the main thread after the whole
     * scan, so sizes are computed on complete lists. onComplete here does nothing; it does not
     * dismiss a loading dialog.
     */
    public final void loadSaveList() {
        String saveDirectory = basePath + StringDecoder.decode("");
        Flowable.create((FlowableEmitter<String> emitter) -> {
            collectFiles(saveDirectory);
            emitter.onNext("");
            emitter.onComplete();
        }, BackpressureStrategy.ERROR).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // With BackpressureStrategy.ERROR, the single onNext needs outstanding
                        // demand or it signals MissingBackpressureException; unbounded demand
                        // avoids that.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String value) {
                        computeCategorySizes(titleList);
                        mView.updateImgSaveList(titleList);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Recursively walks path. Only files with either of two decoded endings are considered, and
     * each date branch also needs a decoded name prefix. Placement is today in 1, yesterday in 2,
     * earlier this month in 3, otherwise 4. A file matching no branch is skipped.
     */
    public final void collectFiles(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] folderFiles = file.listFiles();
            if (folderFiles != null) {
                for (File fileInFolder : folderFiles) {
                    if (fileInFolder.isDirectory()) {
                        collectFiles(path + StringDecoder.decode("") + fileInFolder.getName());
                    } else {
                        if (fileInFolder.getName().endsWith(StringDecoder.decode("")) || fileInFolder.getName().endsWith(StringDecoder.decode(""))) {
                            FileChildEntity entity = new FileChildEntity();
                            entity.name = fileInFolder.getName();
                            entity.path = fileInFolder.getPath();
                            entity.size = fileInFolder.length();
                            // Branches are tested in order, so a file modified today goes to 1
                            // even though it is also in the current month.
                            if (fileInFolder.getName().startsWith(StringDecoder.decode("")) && TimeUtils.isSameDay(System.currentTimeMillis(), fileInFolder.lastModified())) {
                                titleList.get(1).lists.add(entity);
                            } else if (fileInFolder.getName().startsWith(StringDecoder.decode("")) && TimeUtils.isYesterday(fileInFolder.lastModified())) {
                                titleList.get(2).lists.add(entity);
                            } else if (fileInFolder.getName().startsWith(StringDecoder.decode("")) && TimeUtils.isSameMonth(System.currentTimeMillis(), fileInFolder.lastModified())) {
                                titleList.get(3).lists.add(entity);
                            } else if (fileInFolder.getName().startsWith(StringDecoder.decode(""))) {
                                titleList.get(4).lists.add(entity);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums each title's entry sizes from zero, e.g. 300 and 700 bytes give 1000; null or empty
     * input does nothing.
     */
    public void computeCategorySizes(List<FileTitleEntity> titleList) {
        if (titleList == null || titleList.size() == 0) {
            return;
        }
        for (FileTitleEntity fileTitleEntity : titleList) {
            long size = 0;
            for (FileChildEntity imageEntity : fileTitleEntity.lists) {
                size += imageEntity.size;
            }
            fileTitleEntity.size = size;
        }
    }

    /**
     * Batch counters: progress is copiedSize over totalSize for all files of one copyFilesToDcim
     * call, and that method resets both.
     */
    public long totalSize = 0;
    public long copiedSize = 0;
    public Disposable disposable;

    /**
     * Same flow as the chat presenter: totalSize is summed first, then files are copied in order
     * on the io thread into a decoded DCIM folder, overwriting same-named files.
     */
    public void copyFilesToDcim(List<File> files) {
        totalSize = 0;
        copiedSize = 0;
        final String targetPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        File dcim = new File(targetPath);
        if (!dcim.exists()) {
            dcim.mkdir();
        }
        for (File file : files) {
            totalSize += file.length();
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (File srcFile : files) {
                    File destFile = new File(targetPath, srcFile.getName());
                    copyFileWithProgress(srcFile, destFile, emitter);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer progress) {
                        mView.copySuccess(progress);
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
     * 拷贝文件并更新进度
     */
    public final void copyFileWithProgress(File srcFile, File destFile, ObservableEmitter<Integer> emitter)
            throws IOException {
        // Streams are closed by hand in finally, so they close after a caught failure too. An
        // IOException from close is thrown from finally, outside the catch, and leaves this
        // method.
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Emits cumulative percent after each 1024-byte chunk, e.g. 2048 of 8192 bytes gives
            // 25. Float division then the int cast truncate.
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
                copiedSize += bytesRead;
                int progress = (int) (copiedSize * 1.0f / totalSize * 100);
                emitter.onNext(progress);
            }
        } catch (Exception e) {
            // Posted to the main thread because this code runs on the io worker.
            AndroidSchedulers.mainThread().scheduleDirect(mView::onCopyFaile);
            if (disposable != null) {
                disposable.dispose();
            }
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            // Runs after both closes, with destFile, whether or not the copy succeeded.
            mView.updateDIM(destFile);
        }
    }

    /**
     * Deletes each entity's file on the io thread, then reports the whole list to
     * updateDelFileView on the main thread, whatever each delete returned.
     */
    public void deleteFiles(List<FileChildEntity> entities) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (FileChildEntity entity : entities) {
                    File file = new File(entity.path);
                    boolean deleted = file.delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        mView.updateDelFileView(entities);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
