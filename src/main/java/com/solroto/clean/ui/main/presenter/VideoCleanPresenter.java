/*
 * Builds a date-grouped video list from paths kept in preferences and serves the video-management
 * view. loadVideos reads the saved path set and keeps files with non-zero length. On an io thread
 * it fills videoList with a header bean for each modification date followed by that date's files,
 * then delivers the list on the main thread. deleteVideos deletes files off the main thread and
 * reports them. removeVideos drops items from videoList and saves the paths that remain. videoList
 * and fileList are shared and refilled by each load.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Observer;
import cc.ads.PreferenceUtils;
import cc.ads.RxActivityHelper;
import io.reactivex.schedulers.Schedulers;
import cc.ads.StringDecoder;
import cc.ads.TimeUtils;

import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.bean.VideoFileCollenctionBean;
import com.solroto.clean.ui.main.bean.VideoInfoBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class VideoCleanPresenter extends BasePresenter<CleanVideoManageActivity, RxActivityHelper> {

    public RxAppCompatActivity activity;
    /**
     * A flat list mixing header beans, which carry only a date and no path, with file beans of
     * itemType 1.
     */
    public List<VideoInfoBean> videoList = new ArrayList<>();
    public List<File> fileList = new ArrayList<>();

    public VideoCleanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * Deletes each file on an io thread and reports the same list through updateDelFileView on the
     * main thread. An exception goes to an empty onError, so the view is not updated.
     */
    public void deleteVideos(List<VideoInfoBean> videos) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (VideoInfoBean bean : videos) {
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
                        mView.updateDelFileView(videos);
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
     * Reads the preference set on the calling thread and does the grouping on io. The returned
     * list is the shared instance and is still being filled, so the view should use updateData.
     */
    public List<VideoInfoBean> loadVideos(String path) {
        if (videoList.size() > 0) {
            videoList.clear();
        }
        if (fileList.size() > 0) {
            fileList.clear();
        }
        mView.showLoadingDialog();
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);
        Set<String> set = preferences.getStringSet(StringDecoder.decode(""), new HashSet<>());
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                if (set.size() > 0) {
                    for (String str : set) {
                        File file = new File(str);
                        // File.length() is 0 for a missing file, so deleted entries drop out here;
                        // empty files are skipped too.
                        if (file.length() > 0) {//已删除的文件不再次扫描
                            fileList.add(file);
                        }
                    }
                }

                List<VideoFileCollenctionBean> listLast = new ArrayList<>();
                // From here on this TreeSet hides the preference set of the same name. Its
                // reversed comparator keeps each date string once, in descending text order.
                TreeSet<String> set = new TreeSet<>((o1, o2) -> o2.compareTo(o1));
                for (File file : fileList) {
                    // Each file's modification time is formatted with the decoded pattern, and
                    // files that format to the same text share a group.
                    String time = TimeUtils.formatWithPattern(file.lastModified(), StringDecoder.decode(""));
                    set.add(time);
                }
                // For every date a header bean goes in first, then each matching file. For
                // example, two dates with files a and b on the first and c on the second give
                // header, a, b, header, c.
                for (String date : set) {
                    VideoFileCollenctionBean collenctionBean = new VideoFileCollenctionBean();
                    listLast.add(collenctionBean);

                    VideoInfoBean headerBean = new VideoInfoBean();
                    headerBean.date = date;
                    videoList.add(headerBean);
                    for (File file : fileList) {
                        // The date is formatted again for each date and file pair, so the work
                        // grows with the number of dates times the number of files.
                        String dateFile = TimeUtils.formatWithPattern(file.lastModified(), StringDecoder.decode(""));
                        if (dateFile.equals(date)) {
                            VideoInfoBean bean = new VideoInfoBean();
                            bean.path = file.getPath();
                            bean.name = file.getName();
                            bean.date = dateFile;
                            bean.packageSize = file.length();
                            bean.itemType = 1;
                            collenctionBean.lists.add(bean);
                            videoList.add(bean);
                        }
                    }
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
                        mView.updateData(videoList);
                    }

                    // Both terminal callbacks close the loading dialog opened at the start.
                    @Override
                    public void onError(Throwable e) {
                        mView.cancelLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                       mView.cancelLoadingDialog();
                    }
                });
        return videoList;
    }


    /**
     * Rebuilds the saved set from what stays in videoList, skipping header beans by their null
     * path, and commits it synchronously. No files are touched here.
     */
    public void removeVideos(List<VideoInfoBean> removeList) {
        videoList.removeAll(removeList);
        Set<String> set = new HashSet<>();
        for (VideoInfoBean bean : videoList) {
            if (bean.path != null) {
                set.add(bean.path);
            }
        }
        SharedPreferences preferences = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putStringSet(StringDecoder.decode(""), set);

        edit.commit();
    }


}
