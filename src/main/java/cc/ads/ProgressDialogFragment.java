/*
 * Puts a horizontal bar into an alert built from argument strings. It keeps the last progress, so
 * a value set before the dialog exists still shows.
 */
package cc.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Shows the progress (0-100) of copying the selected files.
 */
public class ProgressDialogFragment extends DialogFragment {

    private ProgressBar progressBar;
    /**
     * Holds the value while progressBar is still null, before onCreateDialog runs.
     */
    private int progress;

    public static ProgressDialogFragment newInstance(String title, String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            // ProgressBar keeps values within 0 and its max, so a number outside 0 to 100 shows as
            // the nearest end.
            progressBar.setProgress(progress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Applies any progress that was set before the dialog was created.
        progressBar.setProgress(progress);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setView(progressBar)
                .create();
    }
}
