/*
 * Scans external storage for chat image and media files, sorts them into the category lists that
 * initTitles builds, and offers copying them to DCIM and deleting them. initTitles must run before
 * load, because addToCategory indexes titleList by positions 0 to 4, so the titles resource needs
 * at least five entries. load runs scanWxDirectories and collectFiles on ApiClientProvider's io
 * scheduler. Then, on the main thread, it totals each category's size and hands titleList to the
 * fragment. Copy progress is tracked in the shared fields totalSize and copiedSize across all
 * files of one copy call, and the stored disposable lets a failed copy stop the stream.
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
import com.solroto.clean.ui.main.fragment.WXImgChatFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class WXImgChatPresenter extends BasePresenter<WXImgChatFragment, BaseModel> {
    /**
     * Root of every scan: the external storage path plus a decoded suffix. Both findWxDirectory
     * and scanWxDirectories start from it.
     */
    public String basePath = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode("");

    /**
     * One entry per category title. addToCategory fills each entry's lists and
     * computeCategorySizes sets its size. Nothing in this class clears it, so repeated initTitles
     * or load calls add to the existing entries.
     */
    public List<FileTitleEntity> titleList = new ArrayList<>();

    static {
        // Runs one decode when the class is loaded and discards the result.
        StringDecoder.decode("");
    }

    /**
     * Builds titleList from the file_category_titles array, giving each title its array position
     * as both type and id, so the first title gets type 0 and id "0".
     */
    public void initTitles(Context context) {
        String path = findWxDirectory(basePath);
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

    /**
     * Body of the Observable in loadImgChat. It fills titleList synchronously, then emits one
     * empty-string signal so the subscriber refreshes the view once after the whole scan, then
     * completes.
     */
    private void scanWxImages(ObservableEmitter<String> emitter) throws Exception {
        scanWxDirectories(basePath);
        emitter.onNext("");
        emitter.onComplete();
    }

    /**
     * Looks two levels below basePath. Among child directories whose names are longer than 20
     * characters, it returns the path of the first one holding an entry with a specific decoded
     * name. It returns null if none matches or basePath is not a directory. Which match is first
     * follows listFiles order.
     */
    public final String findWxDirectory(String basePath) {
        File baseFile = new File(basePath);
        if (baseFile.isDirectory()) {
            File[] businessFiles = baseFile.listFiles();
            if (businessFiles != null) {
                for (File childBF_file : businessFiles) {
                    // The length test keeps a 21-character folder name and skips a 20-character
                    // one.
                    if (childBF_file.isDirectory() && childBF_file.getName().length() > 20) {
                        File[] chatBusinessDirs = childBF_file.listFiles();
                        if (chatBusinessDirs != null) {
                            for (File fileDir : chatBusinessDirs) {
                                if (fileDir.getName().equals(StringDecoder.decode(""))) {
                                    Log.i(StringDecoder.decode(""), childBF_file.getPath());
                                    return childBF_file.getPath();
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Walks basePath, then its long-named child directories (the same rule as findWxDirectory),
     * then subdirectories matching either of two decoded names, then each of their entries, which
     * collectFiles recurses into. A null listFiles result, as from an unreadable directory, is
     * skipped at every level.
     */
    public final void scanWxDirectories(String basePath) {
        File baseFile = new File(basePath);
        if (baseFile.isDirectory()) {
            File[] businessFiles = baseFile.listFiles();
            if (businessFiles != null) {
                for (File childBF_file : businessFiles) {
                    if (childBF_file.isDirectory() && childBF_file.getName().length() > 20) {
                        File[] chatBusinessDirs = childBF_file.listFiles();
                        if (chatBusinessDirs != null) {
                            for (File fileDir : chatBusinessDirs) {
                                if (fileDir.isDirectory() && (fileDir.getName().equals(StringDecoder.decode("")) || fileDir.getName().equals(StringDecoder.decode("")))) {
                                    File[] chatFiles = fileDir.listFiles();
                                    if (chatFiles != null) {
                                        for (File fileChat : chatFiles) {
                                            // Every entry is passed even if it is a plain file;
                                            // collectFiles acts only on directories, so such a
                                            // file at this level adds nothing.
                                            collectFiles(fileChat.getPath());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recursively visits path and sorts matching files. A name with a decoded prefix goes to
     * category 0 whatever its date. Otherwise a name with either of two decoded endings is placed
     * by modified time: today in 1, yesterday in 2, earlier this month in 3, older in 4. A file
     * matching neither test is skipped.
     */
    public final void collectFiles(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] folderFiles = file.listFiles();
            if (folderFiles != null) {
                for (File fileInFolder : folderFiles) {
                    // 如果是文件夹，则继续递归
                    if (fileInFolder.isDirectory()) {
                        // The child path is rebuilt from path, a decoded separator and the name,
                        // rather than taken from fileInFolder.
                        collectFiles(path + StringDecoder.decode("") + fileInFolder.getName());
                    } else {
                        if (fileInFolder.getName().startsWith(StringDecoder.decode(""))) {
                            FileChildEntity entity = new FileChildEntity();
                            // The shown name gets a decoded suffix, while path keeps the real
                            // location that deleteFiles later uses.
                            entity.name = fileInFolder.getName() + StringDecoder.decode("");
                            entity.path = fileInFolder.getPath();
                            entity.size = fileInFolder.length();
                            entity.parentId = 0;
                            addToCategory(0, entity);
                        } else if (fileInFolder.getName().endsWith(StringDecoder.decode("")) || fileInFolder.getName().endsWith(StringDecoder.decode(""))) {
                            FileChildEntity child = new FileChildEntity();
                            child.name = fileInFolder.getName();
                            child.path = fileInFolder.getPath();
                            child.size = fileInFolder.length();
                            // The tests run in order, so the first match wins: a file modified
                            // yesterday that also falls in the current month goes to 2, never 3.
                            if (TimeUtils.isSameDay(System.currentTimeMillis(), fileInFolder.lastModified())) {
                                child.parentId = 1;
                                addToCategory(1, child);
                            } else if (TimeUtils.isYesterday(fileInFolder.lastModified())) {
                                child.parentId = 2;
                                addToCategory(2, child);
                            } else if (TimeUtils.isSameMonth(System.currentTimeMillis(), fileInFolder.lastModified())) {
                                child.parentId = 3;
                                addToCategory(3, child);
                            } else {
                                child.parentId = 4;
                                addToCategory(4, child); // 其他
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds entity at index unless that list already holds more than 30 items. The test runs before
     * the add, so a list can reach 31 items and later files are dropped, leaving category sizes to
     * cover only the kept ones. An index with no title throws IndexOutOfBoundsException.
     */
    public final void addToCategory(int index, FileChildEntity entity) {
        List<FileChildEntity> array = titleList.get(index).lists;
        if (array.size() > 30) {
            return;
        }
        array.add(entity);
    }

    public void load() {
        loadImgChat();
    }

    public final void loadImgChat() {
        // The scan runs on ApiClientProvider.io() and results are observed on the main thread, so
        // the view is touched only there. onNext fires once after the full scan, then onComplete
        // dismisses the loading dialog.
        Observable.create((ObservableEmitter<String> emitter) -> scanWxImages(emitter))
                .subscribeOn(ApiClientProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        // Sizes are set before updateImgChat because the view receives these same
                        // entry objects.
                        computeCategorySizes(titleList);
                        mView.updateImgChat(titleList);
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
     * Sets each title's size to the sum of its entries, e.g. entries of 100, 250 and 50 bytes give
     * 400. Each total restarts from zero, so repeated calls don't accumulate; null or empty input
     * does nothing.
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
     * totalSize holds the bytes of every file in the current request, and copiedSize grows across
     * all of them, so progress covers the whole batch, not one file. copyFilesToDcim resets both.
     */
    public long totalSize = 0;
    public long copiedSize = 0;
    /**
     * Set in the copy stream's onSubscribe. copyFileWithProgress disposes it on failure, which
     * stops further progress delivery.
     */
    public Disposable disposable;

    /**
     * Copies files into a decoded folder under the public DCIM directory on the io scheduler,
     * sending percentage progress to the view on the main thread and dismissing the dialog on
     * completion. totalSize is summed before the stream starts, so the first progress value
     * already has its denominator. Files keep their names, so FileOutputStream overwrites a
     * same-named file in the target.
     */
    public void copyFilesToDcim(List<File> files) {
        totalSize = 0;
        copiedSize = 0;
        final String targetPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString() + StringDecoder.decode("");
        File dcim = new File(targetPath);
        if (!dcim.exists()) {
            // mkdir creates only the final folder, so it relies on DCIM itself existing.
            dcim.mkdir();
        }
        for (File file : files) {
            totalSize += file.length();
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Files are copied one after another in list order on one worker thread, all
                // adding to copiedSize.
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
        // Copies in 1024-byte chunks and emits cumulative batch progress after each. With
        // totalSize 4096, copiedSize 1024 gives 25, and the cast truncates, so 1023 gives 24.
        // try-with-resources closes both streams, and the catch also takes close failures, so no
        // exception here reaches onError. finally calls updateDIM with destFile on this worker
        // thread, whether or not the copy succeeded.
        try (InputStream in = new FileInputStream(srcFile);
             OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) > 0) {
                out.write(buffer, 0, bytesRead);
                copiedSize += bytesRead;
                int progress = (int) (copiedSize * 1.0f / totalSize * 100);
                emitter.onNext(progress);
            }
        } catch (Exception e) {
            // This runs on the io thread, so the failure callback is posted to the main thread.
            AndroidSchedulers.mainThread().scheduleDirect(mView::onCopyFaile);
            if (disposable != null) {
                disposable.dispose();
            }
        } finally {
            mView.updateDIM(destFile);
        }
    }

    /**
     * Deletes each entity's file on the io thread, then passes the same list to updateDelFileView
     * on the main thread. Every entity is reported, including one whose delete returned false.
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
