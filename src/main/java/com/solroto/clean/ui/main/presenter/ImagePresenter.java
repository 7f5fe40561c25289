/*
 * Backs the image screen with two removal flows and a confirmation dialog. deleteImages runs a
 * content-resolver delete and a file delete for each entity on an io thread while a loading dialog
 * shows, then closes the dialog on the main thread when the work ends or fails. deleteImageItems
 * shows the dialog and emits one placeholder value off the main thread. On the main thread it then
 * closes the dialog, gives the list to deleteSuccess and shows a toast. showConfirmDialog builds a
 * centred custom dialog whose buttons dismiss it and then call ConfirmListener.
 */
package com.solroto.clean.ui.main.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import cc.ads.LaunchTimeStore;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import cc.ads.RxActivityHelper;
import io.reactivex.schedulers.Schedulers;
import cc.ads.StringDecoder;
import cc.ads.ToastUtil;

import com.solroto.clean.CleanModule;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.adapter.ImageShowAdapter;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

public class ImagePresenter extends BasePresenter<ImageActivity, RxActivityHelper> {
    public LaunchTimeStore progressDialog;

    public ImagePresenter(RxAppCompatActivity activity) {
    }

    public void deleteImageItems(List<FileEntity> list, ImageShowAdapter adapter) {
        String[] idDeletes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            idDeletes[i] = list.get(i).getPath();
        }
        // The dialog is shown before the chain starts, so it is already up when the main-thread
        // callback cancels it.
        mView.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A single empty string is the only signal; accept ignores its value.
                emitter.onNext("");
            }
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.cancelLoadingDialog();
                        // The view gets back the same list it passed in, so it can drop those
                        // entries from its display.
                        mView.deleteSuccess(list);
                        ToastUtil.show(StringDecoder.decode(""));
                    }
                });
    }

    /**
     * For each entity in order, on an io thread, this deletes from the external image table with
     * the entity path as the selection argument and then deletes the file. An exception stops the
     * loop, leaves later entities untouched and routes to onError.
     */
    public void deleteImages(List<FileEntity> entities) {
        mView.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (FileEntity entity : entities) {
                    CleanModule.getContext().getContentResolver()
                            .delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    StringDecoder.decode(""),
                                    new String[]{entity.getPath()});
                    // The delete count from the resolver is ignored, so the file delete runs even
                    // when no row matched.
                    File file = new File(entity.path);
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

                    }

                    // Both terminal callbacks close the loading dialog, so it does not stay up
                    // after the work ends. onNext does nothing, so the view is not told which
                    // items went.
                    @Override
                    public void onError(Throwable e) {
                        mView.cancelLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        mView.cancelLoadingDialog();
                    }
                });
    }

    /**
     * The cast requires an Activity as context. For an activity that is finishing, the dialog is
     * created but never shown, gets no listeners, and is still returned.
     */
    public AlertDialog showConfirmDialog(Context context, int deleteSize, ConfirmListener callback) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return dialog;
        }

        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set after show(), because AlertDialog builds its own content when
        // first shown and would replace a view set earlier.
        window.setContentView(R.layout.l0);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // 设置窗口背景
        window.setBackgroundDrawable(new ColorDrawable(0));

        // 设置点击事件
        TextView btnOk = (TextView) window.findViewById(R.id.E);
        TextView btnCancel = (TextView) window.findViewById(R.id.B);

        TextView descriptView = (TextView) window.findViewById(R.id.wa);
        // The message joins the decoded prefix, the count deleteSize and the decoded suffix.
        descriptView.setText(StringDecoder.decode("")
                + deleteSize
                + StringDecoder.decode(""));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog before invoking the callback, so the listener
                // runs with the dialog already gone.
                dialog.dismiss();
                callback.onConfirm();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancel();
            }
        });

        return dialog;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
