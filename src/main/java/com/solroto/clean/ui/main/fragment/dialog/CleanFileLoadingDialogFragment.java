/*
 * Shows a busy dialog with a message and a spinning progress bar while files are removed. Callers
 * create it through newInstance, then show and dismiss it themselves.
 */
package com.solroto.clean.ui.main.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solroto.clean.R;

/**
 * Shown while the selected files are being deleted.
 */
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        return new CleanFileLoadingDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog has no buttons, so it closes only when code dismisses it or the user cancels
        // it.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.wechat_deleting)
                .setView(new ProgressBar(requireContext()))
                .create();
    }
}
