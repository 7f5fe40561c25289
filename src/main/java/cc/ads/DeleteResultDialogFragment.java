/*
 * Result alert whose text is the wechat_deleted string with count as its first value and size as
 * its second, both taken from the arguments. The only button just closes the dialog.
 */
package cc.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.solroto.clean.R;

/**
 * Tells how many files were deleted and how much space they freed.
 */
public class DeleteResultDialogFragment extends DialogFragment {

    /**
     * Both values arrive already formatted as strings. They are kept in the arguments so that a
     * recreated dialog can show them again.
     */
    public static DeleteResultDialogFragment newInstance(String size, String count) {
        DeleteResultDialogFragment fragment = new DeleteResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("size", size);
        bundle.putString("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.wechat_deleted, getArguments().getString("count"), getArguments().getString("size")))
                .setPositiveButton(R.string.wechat_ok, null)
                .create();
    }
}
