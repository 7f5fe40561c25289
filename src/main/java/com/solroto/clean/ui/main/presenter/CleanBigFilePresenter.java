/*
 * Finds large files through a content resolver query, sorts them into typed groups and shows them,
 * then deletes the entries the user checks after a confirmation dialog. loadFiles must run first:
 * it calls initGroups, and queryLargeFiles fills the group fields that call creates. The query
 * emits the total byte count before the list of non-empty groups, so onFilesLoaded can attach that
 * total to the list. showConfirmDialog sums the checked entries and, on confirm, passes them to
 * cleanFiles, which deletes them through deleteChecked and reports the summed size to the view.
 */
package com.solroto.clean.ui.main.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cc.ads.BasePresenter;
import io.reactivex.FlowableEmitter;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import cc.ads.LifecycleTransformers;
import io.reactivex.Observable;
import cc.ads.PlaceholderBase;
import cc.ads.SizeFormatter;
import io.reactivex.ObservableEmitter;
import cc.ads.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstLevelEntity;
import com.solroto.clean.ui.main.bean.SecondLevelEntity;
import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanBigFilePresenter extends BasePresenter<CleanBigFileActivity, PlaceholderBase> {
    /**
     * All six groups in display order, filled by initGroups; queryLargeFiles emits only the groups
     * that received at least one file.
     */
    public List<SecondLevelEntity> groups = new ArrayList<>();
    public SecondLevelEntity videoGroup;
    public SecondLevelEntity archiveGroup;
    public SecondLevelEntity docGroup;
    public SecondLevelEntity otherGroup;
    public SecondLevelEntity apkGroup;
    public SecondLevelEntity imageGroup;
    /**
     * Byte total of the last scan, set from the first value queryLargeFiles emits and read when
     * the group list arrives.
     */
    public long totalSize;

    /**
     * On success this emits exactly two values, the summed size as a Long and then the non-empty
     * groups, and never calls onComplete; a null cursor emits nothing. Any exception, including a
     * NullPointerException when initGroups has not run, is printed and passed to onError.
     */
    private void queryLargeFiles(ObservableEmitter<Object> emitter) throws Exception {
        try {
            ContentResolver resolver = CleanModule.getContext().getContentResolver();
            Cursor mCursor = resolver.query(Uri.parse(StringDecoder.decode("")),
                    new String[]{StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                    },//要返回的列的集合，传null返回所有
                    StringDecoder.decode(""),//筛选条件，传null不筛选
                    new String[]{StringDecoder.decode("")},//筛选条件中的占位符（选择条件）的替代值的集合
                    StringDecoder.decode("")
            );
            //游标不为空记得要加一个判断
            long size = 0L;
            if (mCursor != null) {
                int pathIndex = mCursor.getColumnIndex(StringDecoder.decode(""));
                int sizeIndex = mCursor.getColumnIndex(StringDecoder.decode(""));
                int typeIndex = mCursor.getColumnIndex(StringDecoder.decode(""));
                if (mCursor.moveToFirst()) {
                    do {
                        // The size used below is read from the file on disk with length().
                        File file = new File(mCursor.getString(pathIndex));
                        String mediaType = mCursor.getString(typeIndex);
                        //可以帮助判断的
                        String fileName = file.getName();
                        System.out.println(fileName + StringDecoder.decode("") + mediaType);

                        if (file.exists()) {
                            long fileSize = file.length();
                            // The cut-off is 10 * 1024 * 1024 = 10,485,760 bytes; break leaves the
                            // do-while, so the first existing file below it ends the scan and no
                            // later row is examined.
                            if (fileSize < 10 * 1024 * 1024) break;
                            ThirdLevelEntity thirdEntity = new ThirdLevelEntity();
                            thirdEntity.setFile(file);
                            // A null or empty type adds nothing. Branches are tested in order and
                            // the first contains match wins.
                            if (!TextUtils.isEmpty(mediaType)) {
                                if (mediaType.contains(StringDecoder.decode(""))) {
                                    thirdEntity.setContent(StringDecoder.decode(""));
                                    videoGroup.addSubItem(thirdEntity);
                                    videoGroup.addSize(fileSize);
                                } else if (mediaType.contains(StringDecoder.decode(""))) {
                                    thirdEntity.setContent(StringDecoder.decode(""));
                                    imageGroup.addSubItem(thirdEntity);
                                    imageGroup.addSize(fileSize);
                                } else if (mediaType.contains(StringDecoder.decode("")) ||
                                        mediaType.contains(StringDecoder.decode("")) ||
                                        mediaType.contains(StringDecoder.decode(""))) {
                                    thirdEntity.setContent(StringDecoder.decode(""));
                                    archiveGroup.addSubItem(thirdEntity);
                                    archiveGroup.addSize(fileSize);
                                } else if (mediaType.contains(StringDecoder.decode(""))) {
                                    thirdEntity.setContent(StringDecoder.decode(""));
                                    docGroup.addSubItem(thirdEntity);
                                    docGroup.addSize(fileSize);

                                } else if (mediaType.contains(StringDecoder.decode("")) ||
                                        mediaType.contains(StringDecoder.decode("")) ||
                                        mediaType.contains(StringDecoder.decode(""))
                                        || mediaType.contains(StringDecoder.decode(""))) {
                                    thirdEntity.setContent(StringDecoder.decode(""));
                                    apkGroup.addSubItem(thirdEntity);
                                    apkGroup.addSize(fileSize);
                                } else {
                                    // continue in a do-while jumps to moveToNext, so an unmatched
                                    // type leaves size unchanged; otherGroup receives no files
                                    // here.
                                    continue;
                                }
                                // Only grouped files count, e.g. files of 12,582,912 and
                                // 20,971,520 bytes give 33,554,432.
                                size += fileSize;
                            }
                        }
                    } while (mCursor.moveToNext());//游标移动到下一行
                }
                mCursor.close();

                // This filter keeps the order of this.groups and drops groups with no child nodes.
                List<SecondLevelEntity> groups = new ArrayList<>();
                for (SecondLevelEntity group : this.groups) {
                    if (group.getChildNode() != null && group.getChildNode().size() > 0) {
                        groups.add(group);
                    }
                }
                // size goes out first because onFilesLoaded stores it in totalSize for the list
                // built next.
                emitter.onNext(size);
                emitter.onNext(groups);
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }

    /**
     * Type codes are videoGroup 1, archiveGroup 2, imageGroup 3, docGroup 4, apkGroup 5,
     * otherGroup 6, but groups holds them in a different order. groups is appended to without
     * being cleared, so a second call leaves the old groups in the list beside the new ones.
     */
    public final void initGroups() {
        videoGroup = new SecondLevelEntity();
        videoGroup.setName(StringDecoder.decode(""));
        videoGroup.setType(1);

        imageGroup = new SecondLevelEntity();
        imageGroup.setName(StringDecoder.decode(""));
        imageGroup.setType(3);

        archiveGroup = new SecondLevelEntity();
        archiveGroup.setName(StringDecoder.decode(""));
        archiveGroup.setType(2);

        docGroup = new SecondLevelEntity();
        docGroup.setName(StringDecoder.decode(""));
        docGroup.setType(4);

        apkGroup = new SecondLevelEntity();
        apkGroup.setName(StringDecoder.decode(""));
        apkGroup.setType(5);

        otherGroup = new SecondLevelEntity();
        otherGroup.setName(StringDecoder.decode(""));
        otherGroup.setType(6);

        groups.add(videoGroup);
        groups.add(imageGroup);
        groups.add(archiveGroup);
        groups.add(docGroup);
        groups.add(apkGroup);
        groups.add(otherGroup);

    }

    @SuppressLint("CheckResult")
    public void loadFiles() {
        initGroups();
        Observable
                .create(emitter -> queryLargeFiles(emitter))
                .compose(LifecycleTransformers.bindDestroy(mView))
                .subscribe(result -> {
                    onFilesLoaded(result);
                }, error -> mView.netError());
    }

    /**
     * The two emissions are told apart by type: a List becomes the children of a new
     * FirstLevelEntity with the stored totalSize, and anything else is unboxed as a Long.
     */
    private void onFilesLoaded(Object result) throws Exception {
        FirstLevelEntity entity = new FirstLevelEntity();
        if (result instanceof List) {
            entity.setChildNode((List<SecondLevelEntity>) result);
            entity.setTotal(totalSize);
            mView.showList(entity);
        } else {
            totalSize = (long) result;
            mView.showTotal(totalSize);
        }
    }

    /**
     * Only checked entries count, using each file's current length; e.g. checked files of
     * 15,000,000 and 25,000,000 bytes give 40,000,000 bytes and a count of 2.
     */
    public void showConfirmDialog(List<ThirdLevelEntity> entities) {
        long totalSize = 0L;
        int totalCount = 0;
        for (ThirdLevelEntity child : entities) {
            if (child.isChecked()) {
                totalSize += child.getFile().length();
                totalCount++;
            }
        }
        final Dialog dialog = new Dialog(mView, R.style.d);
        View contentView = LayoutInflater.from(mView).inflate(R.layout.v0, null);
        TextView tvSize = contentView.findViewById(R.id.ma);
        TextView tvNum = contentView.findViewById(R.id.la);
        TextView cancel = contentView.findViewById(R.id.N9);
        TextView confirm = contentView.findViewById(R.id.R9);

        CountEntity countEntity = SizeFormatter.toCountEntity(totalSize);
        tvSize.setText(StringDecoder.decode("") + countEntity.getResultSize() + StringDecoder.decode(""));
        tvNum.setText(StringDecoder.decode("") + totalCount + StringDecoder.decode(""));

        // The lambda needs an effectively final copy because totalSize is reassigned in the loop
        // above.
        long finalTotalSize = totalSize;
        cancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        confirm.setOnClickListener((v) -> {
            dialog.dismiss();
            mView.startCleanAnim(countEntity);
            mView.showBarColor(mView.getResources().getColor(R.color.o));
            cleanFiles(entities, finalTotalSize);

        });

        dialog.setContentView(contentView);
        if (dialog.isShowing()) return;
        dialog.show();

    }

    @SuppressLint("CheckResult")
    public void cleanFiles(List<ThirdLevelEntity> entities, long finalTotalSize) {
        Flowable
                .create(emitter -> deleteChecked(entities, emitter), BackpressureStrategy.BUFFER)
                .compose(LifecycleTransformers.bindPause(mView))
                .subscribe((result) -> {
                    onCleanFinished(finalTotalSize, result);
                });

    }

    /**
     * Files are deleted with delete()'s result ignored, then one value is emitted with no
     * completion; that single onNext triggers onCleanFinished.
     */
    public static void deleteChecked(List<ThirdLevelEntity> entities, FlowableEmitter emitter) throws Exception {
        for (ThirdLevelEntity entity : entities) {
            if (entity.isChecked()) {
                entity.getFile().delete();
            }
        }
        emitter.onNext(StringDecoder.decode(""));
    }

    private void onCleanFinished(long finalTotalSize, Object result) throws Exception {
        mView.cleanFinish(finalTotalSize);

    }


    /** The age group of a modification time: 0 today, 1 within a month, 2 earlier. */
    public static int typeThreeGroup(long time) {
        // Integer division truncates to whole days, so 36 hours ago gives 1 and group 1, and 30
        // days gives group 2. A future time gives a negative count and group 0.
        long days = (System.currentTimeMillis() - time) / (24L * 60 * 60 * 1000);
        return days < 1 ? 0 : days < 30 ? 1 : 2;
    }
}
