/*
 * Shows a bottom-anchored confirmation dialog whose button dismisses it and then notifies an
 * optional ConfirmListener. newInstance puts the titles into the arguments. onCreateView inflates
 * the layout, stores the activity and wires the button, and onStart sizes the window using that
 * stored activity.
 */
package cc.ads;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.solroto.clean.R;

public class ConfirmDialogFragment extends DialogFragment {

    public Context activity;
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Rounds to the nearest pixel: 43 dp at density 3.0 gives 129.5, which truncates to 129.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Dismisses first, allowing state loss, then calls the listener; with no listener the click
     * only dismisses.
     */
    private void onConfirmClicked(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public static ConfirmDialogFragment newInstance(String... titles) {
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // Only one or two titles are stored; zero or three or more leave the arguments bundle
        // empty.
        if (titles.length == 1) {
            bundle.putString(StringDecoder.decode(""), titles[0]);
        } else if (titles.length == 2) {
            bundle.putString(StringDecoder.decode(""), titles[0]);
            bundle.putString(StringDecoder.decode(""), titles[1]);
        }
        confirmDialogFragment.setArguments(bundle);
        return confirmDialogFragment;
    }

    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public final void setupButton(View view) {
        Button btnConfirm = (Button) view.findViewById(R.id.N);
        btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.c);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // onStart relies on this field, so it must be set here before the window is sized.
        activity = getActivity();
        View view = inflater.inflate(R.layout.B0, container, true);
        setupButton(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; width is the screen width
        // minus 43 dp.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(getScreenWidth(activity) - dp2px(activity, 43), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
