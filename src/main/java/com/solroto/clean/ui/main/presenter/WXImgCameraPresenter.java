/*
 * Finds files under external storage whose names end in either of two decoded suffixes and sorts
 * them into date buckets held in titleList, then passes the buckets with their byte totals to the
 * fragment. It also copies chosen files into a folder under DCIM while reporting combined percent
 * progress, and deletes chosen entries. initTitles builds the buckets from a string array and
 * starts the scan at once, and scanFromPath needs at least five buckets because it indexes
 * positions 1 to 4. Each task runs on the ApiClientProvider.io() scheduler and delivers results on
 * the main thread. copyFiles resets the totalSize and copiedSize counters that copyFile then
 * advances.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import cc.ads.BasePresenter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import cc.ads.ApiClientProvider;
import io.reactivex.ObservableEmitter;
import cc.ads.TimeUtils;
import cc.ads.StringDecoder;
import cc.ads.BaseModel;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;
import com.solroto.clean.ui.main.fragment.WXImgCameraFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：微信图片</p>
 */
public class WXImgCameraPresenter extends BasePresenter<WXImgCameraFragment, BaseModel> {
    /**
     * External storage root plus a decoded suffix; loadImages appends a further decoded segment
     * before scanning.
     */
    public String rootPath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");
    /**
     * Buckets addressed by list position, where each position equals the entry's type and id; this
     * scan fills only positions 1 to 4 and leaves position 0 empty.
     */
    public List<FileTitleEntity> titleList = new ArrayList<>();
    public static final String logTag = StringDecoder.decode("");

    public void copyFiles(final List<File> files) {
        // Both counters are reset so progress for a new batch starts from zero rather than adding
        // to an earlier batch.
        copiedSize = 0;
        totalSize = 0;
        // mkdir creates only the last directory level and does not create missing parents.
        final String dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        File dir = new File(dcimPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The whole batch size is summed first so every percentage in copyFile shares one
        // denominator; for example, files of 1000 and 3000 bytes give 4000.
        for (File file : files) {
            totalSize += file.length();
        }

        // subscribeOn moves the copy loop onto the io scheduler, and observeOn delivers progress
        // and completion to the view on the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (File file : files) {
                    // The copy keeps the source name, so an existing file of that name in the
                    // target folder is truncated and overwritten.
                    final File toFile = new File(dcimPath, file.getName());
                    copyFile(file, toFile, emitter);
                }
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so copyFile can dispose the subscription after a failure, which
                        // stops later progress and completion from reaching the view.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                        // The value is the cumulative percent for the whole batch, not for a
                        // single file.
                        mView.copySuccess(value);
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

    public Disposable disposable;
    public long totalSize = 0;
    public long copiedSize = 0;

    /**
     * Copies in 1024-byte chunks, and after each chunk emits copiedSize/totalSize as an integer
     * percent; for example, after 1024 of 4000 bytes, 0.256 times 100 is 25.6, which truncates to
     * 25.
     */
    public final void copyFile(File fromFile, File toFile, ObservableEmitter<Integer> emitter) throws IOException {
        FileInputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(fromFile);
            fosto = new FileOutputStream(toFile);
            byte[] bt = new byte[1024];
            int c = 0;
            // read returns -1 at end of file, so the loop ends there.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
                copiedSize += c;
                emitter.onNext((int) ((copiedSize * 1f / totalSize) * 100));
            }
        } catch (Exception e) {
            // The failure callback is posted to the main thread. The exception is not rethrown, so
            // the loop in copyFiles goes on to the next file even after disposal.
            AndroidSchedulers.mainThread().scheduleDirect(mView::onCopyFaile);
            if (disposable != null) {
                disposable.dispose();
            }
        } finally {
            if (fosfrom != null) {
                fosfrom.close();
            }
            if (fosto != null) {
                fosto.close();
            }
            // Runs on the io thread after the streams close, whether the copy succeeded or not.
            mView.updateDIM(toFile);
        }
    }

    /**
     * Deletes each entry's path on the io thread and ignores the result of File.delete. It then
     * sends one emission so the view is refreshed once with the same list.
     */
    public void deleteFiles(final List<FileChildEntity> files) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (FileChildEntity file : files) {
                    File deleteFile = new File(file.path);
                    deleteFile.delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String value) {
                        mView.updateDelFileView(files);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    public final void loadImages() {
        // The scan root is rootPath plus another decoded segment.
        final String path = rootPath + StringDecoder.decode("");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                scanFromPath(path);
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(ApiClientProvider.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String value) {
                        // Runs only after scanFromPath has returned, so the totals cover the
                        // complete scan.
                        calculateTitleSizes(titleList);
                        mView.updateImgCamera(titleList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mView.cancelLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    /**
     * Appends one bucket per string array entry without clearing titleList, then starts loading
     * immediately.
     */
    public void initTitles(Context context) {
        String[] titles = context.getResources().getStringArray(R.array.arrayIdB);
        for (int i = 0; i < titles.length; i++) {
            FileTitleEntity fileTitleEntity = new FileTitleEntity();
            fileTitleEntity.title = titles[i];
            fileTitleEntity.type = i;
            fileTitleEntity.id = String.valueOf(i);
            titleList.add(fileTitleEntity);
        }
        loadImages();
    }

    /**
     * 递归加载指定目录下的所有文件并把匹配的文件按修改时间分类存放
     */
    public final void scanFromPath(String path) {
        // Depth-first walk. A path that is not a directory adds nothing.
        File fileDir = new File(path);
        if (fileDir.isDirectory()) {
            File[] fils = fileDir.listFiles();
            // listFiles returns null when a directory cannot be read, and such a directory is
            // skipped.
            if (fils != null) {
                for (File fil : fils) {
                    if (fil.isDirectory()) {
                        // The child path is rebuilt from the parent path, a decoded separator and
                        // the child name.
                        scanFromPath(path + StringDecoder.decode("") + fil.getName());
                        continue;
                    }
                    if (fil.getName().endsWith(StringDecoder.decode(""))
                            || fil.getName().endsWith(StringDecoder.decode(""))) {
                        FileChildEntity file = new FileChildEntity();
                        file.name = fil.getName();
                        file.path = fil.getPath();
                        file.size = fil.length();

                        Log.i(logTag, StringDecoder.decode("") + file.path);
                        // The first matching branch wins, so a prefixed file modified today goes
                        // to bucket 1 even though it also falls in the current month. Files
                        // without the prefix always land in bucket 4.
                        if (fil.getName().startsWith(StringDecoder.decode(""))
                                && TimeUtils.isSameDay(System.currentTimeMillis(), fil.lastModified())) {
                            titleList.get(1).lists.add(file);
                        } else if (fil.getName().startsWith(StringDecoder.decode("")) && TimeUtils.isYesterday(fil.lastModified())) {
                            titleList.get(2).lists.add(file);
                        } else if (fil.getName().startsWith(StringDecoder.decode("")) && TimeUtils.isSameMonth(System.currentTimeMillis(), fil.lastModified())) {
                            titleList.get(3).lists.add(file);
                        } else {
                            titleList.get(4).lists.add(file);
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算每个分标题总大小
     */
    public void calculateTitleSizes(List<FileTitleEntity> titleTypes) {

        // With a null or empty list no bucket size is written.
        if (titleTypes == null || titleTypes.size() == 0) {

            return;
        }
        // Each bucket's size is recomputed from scratch as the sum of its children's sizes.
        for (FileTitleEntity titleType : titleTypes) {
            long size = 0;
            for (FileChildEntity file : titleType.lists) {
                size += file.size;
            }
            titleType.size = size;
        }
    }

}
