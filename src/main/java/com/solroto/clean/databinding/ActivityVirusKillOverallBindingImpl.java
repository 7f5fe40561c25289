/*
 * Looks up its four views by ID under the root and passes the root itself as rootView. None of the
 * lookups is checked, so an ID missing from the layout leaves that field null. With no variables
 * or observed fields, every binding hook is a no-op: nothing is ever pending, and setVariable
 * refuses every ID.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.widget.CommonTitleLayout;

public class ActivityVirusKillOverallBindingImpl extends ActivityVirusKillOverallBinding {

    public ActivityVirusKillOverallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (CommonTitleLayout) root.findViewById(R.id.page_title_view),
                (LottieAnimationView) root.findViewById(R.id.lottie_virus_kill_overall),
                (TextView) root.findViewById(R.id.tv_progress),
                (TextView) root.findViewById(R.id.tv_scanning_progress_file), root);
        // Clears the root's plain tag, then registers this binding on the root so it can be found
        // again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
