/*
 * Reads saved file paths from shared preferences, parses each into an AppInfoBean on an io thread
 * and hands the list to the view on the main thread. It can also delete chosen files and rewrite
 * the saved path set. appInfos and files are shared between the background work and the callbacks,
 * and loadInstallPackages clears both before each load. filterApps and removeApps use whatever
 * appInfos holds at that moment.
 */
package com.solroto.clean.ui.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cc.ads.AppInfoParser;
import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import cc.ads.PreferenceUtils;
import cc.ads.RxActivityHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import cc.ads.StringDecoder;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.bean.AppInfoBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CleanInstallPackagePresenter extends BasePresenter<CleanInstallPackageActivity, RxActivityHelper> {

    public List<AppInfoBean> appInfos = new ArrayList<>();

    public List<File> files = new ArrayList<>();

    public RxAppCompatActivity activity;

    public CleanInstallPackagePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Deletion runs on an io thread; the view is told once, on the main thread, after every path
     * has been tried. delete() results are ignored, and an error leaves the view untouched.
     */
    public void deleteFiles(List<AppInfoBean> list) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (AppInfoBean appInfoBean : list) {
                    File file = new File(appInfoBean.path);
                    file.delete();
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String s) {
                        mView.updateDelFileView(list);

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
     * This returns appInfos at once, before the background work fills it; the same list is filled
     * later and passed to updateData.
     */
    public List<AppInfoBean> loadInstallPackages(String url) {
        if (appInfos.size() > 0) {
            appInfos.clear();
        }
        if (files.size() > 0) {
            files.clear();
        }
        // A missing set yields an empty default, so the load reports an empty list.
        Set<String> filteredFilePath = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE).getStringSet(StringDecoder.decode(""), new HashSet<String>());
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (filteredFilePath.size() > 0) {
                    for (String s : filteredFilePath) {
                        File file = new File(s);
                        files.add(file);
                    }
                }
                for (File file : files) {
                    AppInfoBean appInfoBean = AppInfoParser.parseApp(activity, file.getPath());
                    // Beans whose parsed name is empty are dropped.
                    if (!TextUtils.isEmpty(appInfoBean.name)) {
                        appInfos.add(appInfoBean);
                    }
                }
                emitter.onNext("");
                emitter.onComplete();
            }
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String s) {
                        mView.updateData(appInfos);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return appInfos;
    }


    /**
     * type 0 keeps beans with isInstall true and type 1 keeps those with it false, both leaving
     * out one decoded package name. Any other type returns an empty list, and appInfos is never
     * changed.
     */
    public List<AppInfoBean> filterApps(String url, int type) {
        List<AppInfoBean> appInfos = this.appInfos;
        List<AppInfoBean> beans = new ArrayList<>();
        for (AppInfoBean appInfoBean : appInfos) {
            if (type == 0 && appInfoBean.isInstall && !StringDecoder.decode("").equals(appInfoBean.packageName)) {
                beans.add(appInfoBean);
            } else if (type == 1 && !appInfoBean.isInstall && !StringDecoder.decode("").equals(appInfoBean.packageName)) {
                beans.add(appInfoBean);
            }
        }
        return beans;
    }

    /**
     * The stored set is replaced by the paths of the remaining beans, written with a synchronous
     * commit; e.g. stored a, b, c with b removed saves a and c. A stored path dropped for an empty
     * name is also lost, since the set is rebuilt from appInfos.
     */
    public void removeApps(List<AppInfoBean> list) {
        appInfos.removeAll(list);
        Set<String> set = new HashSet<>();
        for (AppInfoBean appInfoBean : appInfos) {
            set.add(appInfoBean.path);
        }
        SharedPreferences.Editor editor = PreferenceUtils.getNamedPrefs(activity, StringDecoder.decode(""), Context.MODE_PRIVATE).edit();
        editor.putStringSet(StringDecoder.decode(""), set);
        editor.commit();
    }
}
