/*
 * Builds a title-and-message alert from the arguments that newInstance stores, and calls the
 * listener only from the positive button. The negative button has no handler, so it only closes
 * the dialog. The listener lives in a plain field and not in the arguments, so a recreated
 * fragment has none until setOnConfirmListener is called again.
 */
package cc.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.solroto.clean.R;

/**
 * Asks the user to confirm an operation on the selected files (e.g. deleting them).
 */
public class ConfirmDialogFragment2 extends DialogFragment {

    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Title and message go into the arguments bundle, which the fragment keeps across recreation;
     * onCreateDialog reads them back from there.
     */
    public static ConfirmDialogFragment2 newInstance(String message, String title) {
        ConfirmDialogFragment2 fragment = new ConfirmDialogFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(R.string.wechat_ok, (dialog, which) -> {
                    // With no listener set, the positive button only closes the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.wechat_cancel, null)
                .create();
    }
}
