/*
 * Scans groups of storage directories and sorts each file found into one of eleven shared static
 * category holders, each of which feeds a day-grouped display list. startScan resets the holders
 * and builds the path list. It can drop types 1, 3 and 4, and it expands a placeholder segment
 * into one path per 32-character folder name. It then passes each group of same-type paths to
 * scanPaths, which walks them on an io thread through scanDirectory. Files are queued in each
 * holder's temp list and merged into its display list by addToTemp whenever the once-a-second
 * merge loop raises the holder's merge flag. When a type finishes, its holders are flushed and
 * marked finished, and checkPrimaryFinished and checkSecondaryFinished broadcast -2 once both
 * groups are complete, while a 50 ms poll reports progress to the listener.
 */
package com.solroto.clean.tool.wechat.util;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cc.ads.FileUtils;
import cc.ads.PreferenceHelper;
import cc.ads.StringDecoder;
import cc.ads.WxScanPaths;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solroto.clean.CleanModule;
import com.solroto.clean.tool.wechat.bean.CleanWxEasyInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxFourItemInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxHeadInfo;
import com.solroto.clean.tool.wechat.bean.CleanWxItemInfo;
import com.solroto.clean.tool.wechat.bean.Logger;
import com.solroto.clean.tool.wechat.bean.WxAndQqScanPathInfo;
import com.solroto.clean.ui.main.presenter.CleanBigFilePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 文件名: WxCleanScanner <br>
 */
public class WxCleanScanner {

    /**
     * The image, video, audio and file holders take their initial checked state from stored
     * preferences that default to true. All holders are static, so every scanner instance shares
     * the same counters and lists, and startScan calls reDataInfo on each of them before a scan.
     */
    public static final CleanWxEasyInfo imageEasyInfo = new CleanWxEasyInfo(1,PreferenceHelper.getBoolean(StringDecoder.decode(""),true) );
    public static final CleanWxEasyInfo videoEasyInfo = new CleanWxEasyInfo(2,PreferenceHelper.getBoolean(StringDecoder.decode(""),true) );
    public static final CleanWxEasyInfo audioEasyInfo = new CleanWxEasyInfo(3,PreferenceHelper.getBoolean(StringDecoder.decode(""),true) );
    public static final CleanWxEasyInfo fileEasyInfo= new CleanWxEasyInfo(4,PreferenceHelper.getBoolean(StringDecoder.decode(""),true) );
    /**
     * The remaining seven holders start unchecked, and scanDirectory only ever adds to their total
     * size and count, never to a selected size or count.
     */
    public static final CleanWxEasyInfo docEasyInfo = new CleanWxEasyInfo(5,false);
    public static final CleanWxEasyInfo sightEasyInfo = new CleanWxEasyInfo(6,false);
    public static final  CleanWxEasyInfo tempEasyInfo = new CleanWxEasyInfo(7,false);
    public static final CleanWxEasyInfo otherEasyInfo = new CleanWxEasyInfo(8,false);
    public static final  CleanWxEasyInfo mineListEasyInfo = new CleanWxEasyInfo(9,false);
    public static final  CleanWxEasyInfo mineBackupEasyInfo = new CleanWxEasyInfo(11,false);
    public static final  CleanWxEasyInfo expiredEasyInfo = new CleanWxEasyInfo(10,false);

    /**
     * Compared against two decoded strings; when it matches either one, startScan removes the
     * image, audio and file paths, and scanDirectory drops video files that are not routed to
     * temp.
     */
    public String scanType;
    public ScanListener listener;
    /**
     * Read by scanDirectory, startScan and both background loops so they can stop early; startScan
     * clears it at the start of each scan.
     */
    public boolean cancelled = false;
    /**
     * Sum of the sizes counted into the image, video, audio and file holders only; startScan
     * resets it to zero.
     */
    public static long totalScanSize;
    /**
     * Set by checkPrimaryFinished once image, file and audio are finished; secondaryFinished is
     * set once the other seven non-primary holders are finished.
     */
    public boolean primaryFinished;
    public boolean secondaryFinished;
    /**
     * The only write in this class sets it to false when the merge loop exits.
     */
    public static boolean resetFlag;

    /**
     * The flat list mixes CleanWxHeadInfo headers, one per days value, with CleanWxFourItemInfo
     * rows of up to four items each. The item goes into the first non-null row of its header that
     * has room; otherwise a new row is added. Example: a header at index 3 already has 2 visible
     * rows, and both are full. After addSubItem its child count is 3, so the new row is inserted
     * at 3 + 3 = 6, directly after the existing rows at indexes 4 and 5.
     */
    public static void addToDayGroup(List<MultiItemEntity> dataList, CleanWxItemInfo info){
        try {
            // The label comes from the file's last-modified time in the default locale date
            // format, but grouping uses getDays rather than this label.
            info.setStringDay(SimpleDateFormat.getDateInstance().format(new Date(info.getFile().lastModified())));
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof CleanWxHeadInfo){
                    CleanWxHeadInfo headInfo = (CleanWxHeadInfo) dataList.get(i);
                    if (headInfo.getDays() == info.getDays()){
                        for (int j = 0; j < headInfo.getChildNode().size(); j++) {
                            // Null children are skipped, and every child is cast to
                            // CleanWxFourItemInfo.
                            if (headInfo.getChildNode().get(j) != null && ((CleanWxFourItemInfo)headInfo.getChildNode().get(j)).getFourItem().size()  < 4){
                                ((CleanWxFourItemInfo)headInfo.getChildNode().get(j)).getFourItem().add(info);
                                headInfo.setTotalNum(headInfo.getTotalNum() + 1);
                                return;
                            }
                        }
                        CleanWxFourItemInfo fourInfo = new CleanWxFourItemInfo();
                        // A new row holding a type 8 or 10 file gets item type 12 instead of the
                        // row's default type.
                        if (info.getFileType() == 8 || info.getFileType() == 10){
                            fourInfo.setItemType(12);
                        }
                        fourInfo.setDays(info.getDays());
                        fourInfo.getFourItem().add(info);
                        headInfo.setTotalNum(headInfo.getTotalNum() + 1);
                        headInfo.addSubItem(fourInfo);
                        if (headInfo.isExpanded()){
                            dataList.add(i + headInfo.getChildNode().size(),fourInfo);
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {}
        // No header has this days value, so a new expanded header is created with a single row,
        // taking its checked state from the item.
        try {
            CleanWxHeadInfo headInfo = new CleanWxHeadInfo();
            headInfo.setDays(info.getDays());
            headInfo.setChecked(info.isChecked());
            headInfo.setExpanded(true);
            headInfo.setStringDay(info.getStringDay());
            CleanWxFourItemInfo fourInfo = new CleanWxFourItemInfo();
            if (info.getFileType() == 8 || info.getFileType() == 10){
                fourInfo.setItemType(12);
            }
            fourInfo.setDays(info.getDays());
            fourInfo.getFourItem().add(info);
            headInfo.setTotalNum(headInfo.getTotalNum() + 1);
            fourInfo.setDays(info.getDays());
            headInfo.addSubItem(fourInfo);
            // Headers are kept in descending days order, with the new one inserted before the
            // first header that has a smaller value. Example: with existing headers 3 and 1, a new
            // header 2 lands just before header 1, and its row goes right after it.
            for (int i = 0; i < dataList.size() ; i++) {
                if (dataList.get(i) instanceof CleanWxHeadInfo && headInfo.getDays() > ((CleanWxHeadInfo) dataList.get(i)).getDays()){
                    dataList.add(i,headInfo);
                    if (headInfo.isExpanded()){
                        dataList.add(i+1,fourInfo);
                    }
                    return;
                }
            }
            // No existing header has a smaller days value, so the new header and its row are
            // appended at the end.
            dataList.add(headInfo);
            if (headInfo.isExpanded()){
                dataList.add(fourInfo);
            }
        } catch (Exception e) {}
    }

    /**
     * Synchronized on the instance, so it does not interleave with checkSecondaryFinished when
     * several scanPaths threads finish together. Only image, file and audio are required; video is
     * then forced to finished. The !primaryFinished guard makes onFinish fire at most once per
     * scan.
     */
    public synchronized void checkPrimaryFinished() {
        if (!primaryFinished) {
            if (imageEasyInfo.isFinished()
                    && fileEasyInfo.isFinished()
                    && audioEasyInfo.isFinished()){
                videoEasyInfo.setFinished(true);
                primaryFinished = true;
                if(listener != null) {
                    listener.onFinish();
                }
            }
        }
        // Broadcasts -2 on every call once both flags are set, and checkSecondaryFinished does the
        // same, so receivers can get this value more than once.
        if (secondaryFinished && primaryFinished) {
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent()
                            .setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""),-2));
        }
    }



    /**
     * Feeds every queued item through addToDayGroup into the holder's display list, then empties
     * the queue. Each queued item is cast to CleanWxItemInfo.
     */
    public void flushTempList(CleanWxEasyInfo easyInfo){
        for (int i = 0; i < easyInfo.getTempList().size(); i++) {
            addToDayGroup(easyInfo.getList(),(CleanWxItemInfo) easyInfo.getTempList().get(i));
        }
        easyInfo.getTempList().clear();
    }


    /**
     * Items are always queued first. A merge happens only when a new file arrives while the merge
     * flag is set, so anything left in the queue waits for the next flag or for the final flush in
     * scanPaths. After a merge, the flag is cleared and the holder's tag is broadcast so receivers
     * can refresh that category.
     */
    public final void addToTemp(CleanWxEasyInfo easyInfo, CleanWxItemInfo info) {
        easyInfo.getTempList().add(info);
        if(easyInfo.isMergTemp()) {
            flushTempList(easyInfo);
            easyInfo.setMergTemp(false);
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent()
                            .setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""),easyInfo.getTag()));

        }
    }

    /**
     * Walks the tree depth-first, recursing into each subdirectory. The category comes from
     * paths.get(0), which relies on startScan giving every path in a group the same type.
     */
    public void scanDirectory(File dir, List<WxAndQqScanPathInfo> paths) {
        if (dir == null || cancelled) {
            return;
        }
        // listFiles returns null for an unreadable directory or a non-directory, and then nothing
        // is scanned here.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (cancelled) {
                    return;
                }
                if (file != null ) {
                    if (file.isDirectory()) {
                        try {
                            // Subdirectories with no entries are deleted before recursion. A
                            // failure is logged and the walk goes on.
                            if(file.listFiles() == null || file.listFiles().length == 0) {
                                FileUtils.delete(file.getPath());
                            }
                        } catch (Exception e) {
                            Logger.iCatch(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),e);
                        }
                        scanDirectory(file, paths);
                        continue;
                    }
                    // Skips one specific decoded file name, any file shorter than 5 bytes, and
                    // files that no longer exist.
                    if (StringDecoder.decode("").equals(file.getName()) || file.length() < 5 || !file.exists()) {
                        continue;
                    }
                    CleanWxItemInfo info = new CleanWxItemInfo();
                    info.setFileType(paths.get(0).getType());
                    info.setFile(file);
                    info.setDays(CleanBigFilePresenter.typeThreeGroup(info.getFile().lastModified()));
                    info.setFileSize(file.length());
                    // A path type with no case below leaves the file counted in no holder and adds
                    // nothing to totalScanSize.
                    switch (paths.get(0).getType()) {
                        // For each counted category, the file adds to the total size and count. It
                        // is pre-checked and added to the selected size and count only when the
                        // holder itself is checked.
                        case 1:
                            totalScanSize += info.getFileSize();
                            imageEasyInfo.setTotalSize( imageEasyInfo.getTotalSize() + info.getFileSize());
                            imageEasyInfo.setTotalNum(imageEasyInfo.getTotalNum() + 1);
                            if (imageEasyInfo.isChecked()){
                                info.setChecked(true);
                                imageEasyInfo.setSelectSize(imageEasyInfo.getSelectSize() + info.getFileSize());
                                imageEasyInfo.setSelectNum(imageEasyInfo.getSelectNum() + 1);
                            }
                            info.setDays(CleanBigFilePresenter.typeThreeGroup(0));
                            addToTemp(imageEasyInfo,info);
                            break;
                        case 2:
                            // A file with a decoded suffix, or one that has a sibling at its own
                            // path plus a decoded suffix, is counted as temp rather than video.
                            if (file.getAbsolutePath().endsWith(StringDecoder.decode("")) ||
                                    new File(file.getAbsolutePath()+StringDecoder.decode("")).exists()) {
                                tempEasyInfo.setTotalSize(tempEasyInfo.getTotalSize() + info.getFileSize());
                                tempEasyInfo.setTotalNum(tempEasyInfo.getTotalNum() + 1);
                                addToTemp(tempEasyInfo,info);
                                break;
                            }
                            // For the two special scan types, any other video file is dropped
                            // without being counted.
                            if (StringDecoder.decode("").equals(scanType)
                                    ||StringDecoder.decode("").equals(scanType)){
                                break;

                            }
                            // Once checkPrimaryFinished has marked video finished, meaning image,
                            // file and audio are done, any further video files go to temp instead.
                            if (videoEasyInfo.isFinished()) {
                                tempEasyInfo.setTotalNum(tempEasyInfo.getTotalNum() + 1);
                                tempEasyInfo.setTotalSize(tempEasyInfo.getTotalSize() + info.getFileSize());
                                addToTemp(tempEasyInfo,info);
                                break;
                            }
                            totalScanSize += info.getFileSize();
                            videoEasyInfo.setTotalNum(videoEasyInfo.getTotalNum() + 1);
                            videoEasyInfo.setTotalSize(videoEasyInfo.getTotalSize() + info.getFileSize());
                            if (videoEasyInfo.isChecked()){
                                info.setChecked(true);
                                videoEasyInfo.setSelectNum(videoEasyInfo.getSelectNum() + 1);
                                videoEasyInfo.setSelectSize(videoEasyInfo.getSelectSize() + info.getFileSize());
                            }
                            addToTemp(videoEasyInfo,info);
                            break;
                        case 3:
                            totalScanSize += info.getFileSize();
                            audioEasyInfo.setTotalSize( audioEasyInfo.getTotalSize() + info.getFileSize());
                            audioEasyInfo.setTotalNum(audioEasyInfo.getTotalNum() + 1);
                            if (audioEasyInfo.isChecked()){
                                info.setChecked(true);
                                audioEasyInfo.setSelectSize(audioEasyInfo.getSelectSize() + info.getFileSize());
                                audioEasyInfo.setSelectNum(audioEasyInfo.getSelectNum() + 1);
                            }
                            addToTemp(audioEasyInfo,info);
                            break;
                        // Files with this decoded prefix are deleted and not counted.
                        case 4:
                            if (file.getName().startsWith(StringDecoder.decode(""))){
                                file.delete();
                                break;
                            }
                            // Prefixed files count only when neither of the two counterpart paths,
                            // built by string replacement, exists. Files under the second prefix
                            // below need only one counterpart to be missing, and all other names
                            // count unconditionally.
                            if (file.getName().startsWith(StringDecoder.decode(""))) {
                               if (!new File(file.getAbsolutePath().replace(StringDecoder.decode(""),StringDecoder.decode(""))).exists()
                                       && !new File(file.getAbsolutePath().replace(StringDecoder.decode(""),StringDecoder.decode(""))).exists()){
                                   totalScanSize += info.getFileSize();
                                   fileEasyInfo.setTotalSize(fileEasyInfo.getTotalSize() + info.getFileSize());
                                   fileEasyInfo.setTotalNum(fileEasyInfo.getTotalNum() + 1);
                                   if (fileEasyInfo.isChecked()){
                                       info.setChecked(true);
                                       fileEasyInfo.setSelectSize(fileEasyInfo.getSelectSize() + info.getFileSize());
                                       fileEasyInfo.setSelectNum(fileEasyInfo.getSelectNum() + 1);
                                   }
                                   addToTemp(fileEasyInfo,info);
                               }
                            }
                            else if (file.getName().startsWith(StringDecoder.decode(""))){
                                if (!new File(file.getAbsolutePath().replace(StringDecoder.decode(""),StringDecoder.decode(""))).exists()){
                                    totalScanSize += info.getFileSize();
                                    fileEasyInfo.setTotalSize(fileEasyInfo.getTotalSize() + info.getFileSize());
                                    fileEasyInfo.setTotalNum(fileEasyInfo.getTotalNum() + 1);
                                    if (fileEasyInfo.isChecked()){
                                        info.setChecked(true);
                                        fileEasyInfo.setSelectSize(fileEasyInfo.getSelectSize() + info.getFileSize());
                                        fileEasyInfo.setSelectNum(fileEasyInfo.getSelectNum() + 1);
                                    }
                                    addToTemp(fileEasyInfo,info);
                                }
                            }else {
                                totalScanSize += info.getFileSize();
                                fileEasyInfo.setTotalSize(fileEasyInfo.getTotalSize() + info.getFileSize());
                                fileEasyInfo.setTotalNum(fileEasyInfo.getTotalNum() + 1);
                                if (fileEasyInfo.isChecked()){
                                    info.setChecked(true);
                                    fileEasyInfo.setSelectSize(fileEasyInfo.getSelectSize() + info.getFileSize());
                                    fileEasyInfo.setSelectNum(fileEasyInfo.getSelectNum() + 1);
                                }
                                addToTemp(fileEasyInfo,info);
                            }
                            break;
                        // Files with the decoded suffix are deleted. Files with the decoded prefix
                        // are neither deleted nor counted, and everything else counts as doc.
                        case 5:
                            if (file.getName().endsWith(StringDecoder.decode(""))){
                                file.delete();
                                break;
                            }
                            else if (file.getName().startsWith(StringDecoder.decode(""))) {
                                if (file.getName().endsWith(StringDecoder.decode(""))) {}
                            }else {
                                docEasyInfo.setTotalSize(docEasyInfo.getTotalSize() + info.getFileSize());
                                docEasyInfo.setTotalNum(docEasyInfo.getTotalNum() + 1);
                                addToTemp(docEasyInfo,info);
                            }
                            break;
                        case 6:
                            // Any path containing the decoded segment is ignored entirely.
                            if (file.getAbsolutePath().contains(StringDecoder.decode("")))
                                break;
                            // A suffixed file whose counterpart path is missing is deleted. Files
                            // without the suffix count as sight.
                            if (file.getName().endsWith(StringDecoder.decode(""))) {
                                if (!new File(file.getAbsolutePath().replace(StringDecoder.decode(""),StringDecoder.decode(""))).exists()) {
                                    file.delete();
                                } else {
                                    // the counterpart file still exists, so this one is counted as other
                                    otherEasyInfo.setTotalSize(otherEasyInfo.getTotalSize() + info.getFileSize());
                                    otherEasyInfo.setTotalNum(otherEasyInfo.getTotalNum() + 1);
                                    addToTemp(otherEasyInfo,info);
                                }
                            }else {
                                sightEasyInfo.setTotalSize(sightEasyInfo.getTotalSize() + info.getFileSize());
                                sightEasyInfo.setTotalNum(sightEasyInfo.getTotalNum() + 1);
                                addToTemp(sightEasyInfo,info);
                            }
                            break;
                        case 8:
                            otherEasyInfo.setTotalSize(otherEasyInfo.getTotalSize() + info.getFileSize());
                            otherEasyInfo.setTotalNum(otherEasyInfo.getTotalNum() + 1);
                            addToTemp(otherEasyInfo,info);
                            break;
                        // The name suffix decides whether a file is counted as a list item or a
                        // backup. Either way, the item is also kept in the holder's mine list as
                        // well as in its temp queue.
                        case 9:
                            if (!file.getName().endsWith(StringDecoder.decode(""))) {
                                mineListEasyInfo.setTotalSize(mineListEasyInfo.getTotalSize() + info.getFileSize());
                                mineListEasyInfo.setTotalNum(mineListEasyInfo.getTotalNum() + 1);
                                mineListEasyInfo.getMineList().add(info);
                                addToTemp(mineListEasyInfo,info);
                            }else {
                                mineBackupEasyInfo.setTotalSize(mineBackupEasyInfo.getTotalSize() + info.getFileSize());
                                mineBackupEasyInfo.setTotalNum(mineBackupEasyInfo.getTotalNum() + 1);
                                mineBackupEasyInfo.getMineList().add(info);
                                addToTemp(mineBackupEasyInfo,info);
                            }
                            break;
                        case 10:
                            expiredEasyInfo.setTotalSize(expiredEasyInfo.getTotalSize() + info.getFileSize());
                            expiredEasyInfo.setTotalNum(expiredEasyInfo.getTotalNum() + 1);
                            addToTemp(expiredEasyInfo,info);
                            break;
                    }
                }
            }
        }
    }


    /**
     * Each call builds its own Observable, whose body runs on an io thread. Several groups can
     * therefore be scanned at the same time against the shared static holders. The body walks
     * every existing root, flushes the type's holders, marks them finished, runs the group checks,
     * broadcasts the type, and then completes.
     */
    public final void scanPaths(final List<WxAndQqScanPathInfo> paths) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> e) throws Exception {
                for (int i = 0; i < paths.size(); i++) {
                    // Stored paths are relative to the external storage root, and roots that do
                    // not exist are skipped.
                    File f = new File(Environment.getExternalStorageDirectory() + paths.get(i).getFilePath());
                    if (!f.exists()) {
                        continue;
                    }
                    // An exception from one root is printed, and the remaining roots are still
                    // scanned.
                    try {
                        scanDirectory(f, paths);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Type 2 finishes both temp and video, because scanDirectory routes some video
                // files into temp; it therefore runs both group checks.
                switch (paths.get(0).getType()) {
                    case 1:
                        flushTempList(imageEasyInfo);
                        imageEasyInfo.setFinished(true);
                        checkPrimaryFinished();
                        break;
                    case 2:
                        flushTempList(tempEasyInfo);
                        flushTempList(videoEasyInfo);
                        tempEasyInfo.setFinished(true);
                        videoEasyInfo.setFinished(true);
                        checkPrimaryFinished();
                        checkSecondaryFinished();
                        break;
                    case 3:
                        flushTempList(audioEasyInfo);
                        audioEasyInfo.setFinished(true);
                        checkPrimaryFinished();
                        break;
                    case 4:
                        flushTempList(fileEasyInfo);
                        fileEasyInfo.setFinished(true);
                        checkPrimaryFinished();
                        break;
                    case 5:
                        flushTempList(docEasyInfo);
                        docEasyInfo.setFinished(true);
                        checkSecondaryFinished();
                        break;
                    case 6:
                        flushTempList(sightEasyInfo);
                        sightEasyInfo.setFinished(true);
                        checkSecondaryFinished();
                        break;
                    case 8:
                        flushTempList(otherEasyInfo);
                        otherEasyInfo.setFinished(true);
                        checkSecondaryFinished();
                        break;
                    case 9:
                        flushTempList(mineListEasyInfo);
                        flushTempList(mineBackupEasyInfo);
                        mineListEasyInfo.setFinished(true);
                        mineBackupEasyInfo.setFinished(true);
                        checkSecondaryFinished();
                        break;
                    case 10:
                        flushTempList(expiredEasyInfo);
                        expiredEasyInfo.setFinished(true);
                        checkSecondaryFinished();
                        break;
                }
                // The broadcast carries the finished type so receivers can tell which category is
                // complete.
                LocalBroadcastManager.getInstance(CleanModule.getContext())
                        .sendBroadcast(new Intent()
                                .setAction(StringDecoder.decode(""))
                                .putExtra(StringDecoder.decode(""),paths.get(0).getType()));
                // The emitted value is ignored, since every observer callback is empty.
                e.onNext(10l);
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requires all seven non-primary holders to be finished. Unlike checkPrimaryFinished, it never
     * calls the listener; it only contributes to the -2 broadcast.
     */
    public synchronized void checkSecondaryFinished() {
        if (!secondaryFinished) {
            if (expiredEasyInfo.isFinished()
                    && mineListEasyInfo.isFinished()
                    && mineBackupEasyInfo.isFinished()
                    && otherEasyInfo.isFinished()
                    && tempEasyInfo.isFinished()
                    && sightEasyInfo.isFinished()
                    && docEasyInfo.isFinished()){
                secondaryFinished = true;
            }
        }
        if (secondaryFinished && primaryFinished) {
            LocalBroadcastManager.getInstance(CleanModule.getContext())
                    .sendBroadcast(new Intent()
                            .setAction(StringDecoder.decode(""))
                            .putExtra(StringDecoder.decode(""),-2));
        }
    }


    /**
     * Calls onProgress on an io thread, not the main thread, every 50 ms until image, file, audio
     * and video are all finished. A final onProgress follows, unless cancellation is seen inside
     * the loop, in which case it returns first.
     */
    public final void startProgressPoll() {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                while ((!imageEasyInfo.isFinished() || !fileEasyInfo.isFinished() || !audioEasyInfo.isFinished() || !videoEasyInfo.isFinished()) && !cancelled) {
                    SystemClock.sleep(50);
                    if (cancelled) {
                        return;
                    }
                    if (listener != null) {
                        listener.onProgress();
                    }
                }
                if (listener != null) {
                    listener.onProgress();
                }
            }
        });
    }

    /**
     * Sleeps before raising the flags, so the first merge comes no sooner than one second after
     * start. The loop keeps raising the merge flags on all eleven holders until both groups are
     * finished or the scan is cancelled.
     */
    public final void startMergeLoop(){
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                while ((!secondaryFinished
                        || !primaryFinished) && !cancelled){
                    SystemClock.sleep(1000L);
                    expiredEasyInfo.setMergTemp(true);
                    tempEasyInfo.setMergTemp(true);
                    mineListEasyInfo.setMergTemp(true);
                    mineBackupEasyInfo.setMergTemp(true);
                    otherEasyInfo.setMergTemp(true);
                    sightEasyInfo.setMergTemp(true);
                    docEasyInfo.setMergTemp(true);
                    audioEasyInfo.setMergTemp(true);
                    videoEasyInfo.setMergTemp(true);
                    fileEasyInfo.setMergTemp(true);
                    imageEasyInfo.setMergTemp(true);
                }
                resetFlag = false;
            }
        });
    }


    /**
     * Marks every holder and both groups finished, which ends both background loops. It sends no
     * broadcast and makes no listener call, so callers do those themselves.
     */
    public final void finishAll() {
        primaryFinished = true;
        secondaryFinished = true;
        imageEasyInfo.setFinished(true);
        fileEasyInfo.setFinished(true);
        audioEasyInfo.setFinished(true);
        videoEasyInfo.setFinished(true);
        expiredEasyInfo.setFinished(true);
        mineListEasyInfo.setFinished(true);
        mineBackupEasyInfo.setFinished(true);
        otherEasyInfo.setFinished(true);
        tempEasyInfo.setFinished(true);
        sightEasyInfo.setFinished(true);
        docEasyInfo.setFinished(true);
    }


    /**
     * Resets shared state, then lists and groups the paths on the caller's thread; only the
     * directory walks run asynchronously. If the decoded base folder is missing, it finishes at
     * once and calls onFinish.
     */
    public void startScan(String scanType, ScanListener listener) {
        this.scanType = scanType;
        this.listener = listener;
        cancelled = false;
        totalScanSize = 0;
        primaryFinished = false;
        secondaryFinished = false;
        imageEasyInfo.reDataInfo();
        videoEasyInfo.reDataInfo();
        audioEasyInfo.reDataInfo();
        fileEasyInfo.reDataInfo();
        docEasyInfo.reDataInfo();
        sightEasyInfo.reDataInfo();
        tempEasyInfo.reDataInfo();
        otherEasyInfo.reDataInfo();
        mineListEasyInfo.reDataInfo();
        mineBackupEasyInfo.reDataInfo();
        expiredEasyInfo.reDataInfo();
        // Collects the names of entries in that folder that are exactly 32 characters long; these
        // replace a placeholder segment in the scan paths.
        final ArrayList<String> pinnames = new ArrayList<>();
        File pinFiles = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(""));
        if (pinFiles.exists()){
            File[] files = pinFiles.listFiles();
           if (files != null){
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().length() == 32) {
                        pinnames.add(files[i].getName());
                    }
                }
            }
            List<WxAndQqScanPathInfo> list = WxScanPaths.getScanPaths();
            // For the two special scan types, the four primary holders are marked finished up
            // front and every type 1, 3 and 4 path is removed. Decrementing i after each removal
            // keeps the next element from being skipped.
            if (StringDecoder.decode("").equals(scanType)
                    || StringDecoder.decode("").equals(scanType)){
                imageEasyInfo.setFinished(true);
                fileEasyInfo.setFinished(true);
                audioEasyInfo.setFinished(true);
                videoEasyInfo.setFinished(true);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1
                            || list.get(i).getType() == 3
                            || list.get(i).getType() == 4){
                        list.remove(i);
                        i--;
                    }
                }
            }
            // A path that contains the placeholder is replaced by one copy per collected name,
            // appended at the end of the list. Example: with two names, one such path becomes two
            // new paths. With no names, the path stays unchanged.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFilePath().contains(StringDecoder.decode("")) && pinnames.size() > 0){
                    for (String s : pinnames) {
                        list.add(new WxAndQqScanPathInfo(list.get(i).getType(),list.get(i).getFilePath().replace(StringDecoder.decode(""),s)));
                    }
                    list.remove(i);
                    i--;
                }
            }
            // An empty list takes the else branch, which finishes everything and calls onFinish
            // directly.
            if( list.size()  > 0) {
                if (cancelled) {
                    return;
                }
                // Both background loops are started before any scan so that progress reporting and
                // merging run alongside the walks.
                startProgressPoll();
                startMergeLoop();
                // Groups paths by type: it takes the first path and pulls every later path of the
                // same type into its group. Example: types [2, 4, 2, 9] become groups {2, 2}, {4}
                // and {9}, and each group goes to its own scanPaths call.
                while(list.size() > 0) {
                    if (cancelled) {
                        return;
                    }
                    List<WxAndQqScanPathInfo> paths = new ArrayList<>();
                    paths.add(list.get(0));
                    list.remove(0);
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getType() == paths.get(0).getType()) {
                                paths.add(list.get(i));
                                list.remove(i);
                                i--;
                            }
                        }
                    }
                    if (paths.size() > 0) {
                        scanPaths(paths);
                    }
                }
            }else {
                Logger.i(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
                finishAll();
                if (listener != null){
                    listener.onFinish();
                }
            }
        }else {
            finishAll();
            if (listener != null){
                listener.onFinish();
            }
            Logger.i(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
        }
    }




    /**
     * onProgress arrives on the poll's io thread. onFinish comes from checkPrimaryFinished on
     * whichever scan thread finishes last, or directly on startScan's thread when there is nothing
     * to scan.
     */
    public interface ScanListener {
        void onProgress();
        void onFinish();
    }



}
