/*
 * Builds an alert from the name and a details text stored in the fragment's arguments. When Play
 * is pressed, it calls the listener the caller set.
 */
package cc.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.solroto.clean.R;

/**
 * Shows a file's name, size and path and asks whether to play it.
 */
public class PlayConfirmDialogFragment extends DialogFragment {

    /**
     * Not stored in the arguments, so a fragment the system recreates has no listener until
     * setOnConfirmListener is called again.
     */
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static PlayConfirmDialogFragment newInstance(String name, String size, String path, String type) {
        PlayConfirmDialogFragment fragment = new PlayConfirmDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // For example, "12 MB", "/a/b.mp4" and "video" become the three lines of the message.
        bundle.putString("details", size + "\n" + path + "\n" + type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("name"))
                .setMessage(getArguments().getString("details"))
                .setPositiveButton(R.string.wechat_play, (dialog, which) -> {
                    // Without a listener, Play only closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.wechat_cancel, null)
                .create();
    }
}
