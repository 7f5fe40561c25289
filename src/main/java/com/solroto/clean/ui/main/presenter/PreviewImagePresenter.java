/*
 * Backs the image preview screen with a confirmation dialog and a removal flow. showConfirmDialog
 * shows a centred custom dialog reporting a count, and its two buttons dismiss it before calling
 * ConfirmCallback. deleteImages shows a loading dialog and emits one placeholder value from an io
 * thread. On the main thread it then closes the dialog, passes the list to deleteSuccess and shows
 * a toast.
 */
package com.solroto.clean.ui.main.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cc.ads.ApiClientProvider;
import cc.ads.BasePresenter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import cc.ads.LaunchTimeStore;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import cc.ads.RxActivityHelper;
import io.reactivex.schedulers.Schedulers;
import cc.ads.StringDecoder;
import cc.ads.ToastUtil;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.bean.FileEntity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class PreviewImagePresenter extends BasePresenter<PreviewImageActivity, RxActivityHelper> {
    public LaunchTimeStore progressDialog;

    public PreviewImagePresenter(RxAppCompatActivity activity) {

    }

    /**
     * The cast requires an Activity as context. When that activity is finishing, the dialog is
     * returned unshown and no listeners are set.
     */
    public AlertDialog showConfirmDialog(Context context, int deleteSize, ConfirmCallback callback) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return dialog;
        }

        dialog.show();
        Window window = dialog.getWindow();
        // Set after show(), since AlertDialog installs its own content on first show and would
        // override an earlier view.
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
        // The text joins the decoded prefix, deleteSize and the decoded suffix.
        descriptView.setText(StringDecoder.decode("") + deleteSize + StringDecoder.decode(""));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both buttons dismiss the dialog before running their callback.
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


    public void deleteImages(List<FileEntity> data) {
        String[] idDeletes = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            idDeletes[i] = data.get(i).getPath();
        }
        // Shown before subscribing, so the main-thread callback always has a dialog to cancel.
        mView.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("");
            }
        }).observeOn(ApiClientProvider.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        mView.cancelLoadingDialog();
                        // The view gets the original list back.
                        mView.deleteSuccess(data);
                        ToastUtil.show(StringDecoder.decode(""));
                    }
                });
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }
}
