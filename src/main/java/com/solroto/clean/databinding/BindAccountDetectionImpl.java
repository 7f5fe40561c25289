/*
 * Binds the account row through a single dirty flag. Each setter stores its value and calls
 * invalidateAll, which sets the flag under this object's lock and asks ViewDataBinding for a
 * rebind. executeBindings later clears the flag and copies the name, state text and optional
 * colour into the views.
 */
package com.solroto.clean.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solroto.clean.R;

public class BindAccountDetectionImpl extends BindAccountDetection {

    private boolean dirty;

    public BindAccountDetectionImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.account_item_icon),
                (TextView) root.findViewById(R.id.account_item_name), (TextView) root.findViewById(R.id.account_item_state));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setName(String name) {
        mName = name;
        invalidateAll();
    }

    @Override
    public void setPos(int pos) {
        mPos = pos;
        invalidateAll();
    }

    @Override
    public void setState(String state) {
        mState = state;
        invalidateAll();
    }

    @Override
    public void setStateColor(String stateColor) {
        mStateColor = stateColor;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a setter that runs during this pass marks
            // the binding dirty again and gets its own rebind instead of being lost.
            dirty = false;
        }
        name.setText(mName);
        state.setText(mState);
        // Only a non-empty string is parsed, and Color.parseColor throws IllegalArgumentException
        // for text it cannot read. Once applied, a colour stays when a later value is empty.
        if (!TextUtils.isEmpty(mStateColor)) {
            state.setTextColor(Color.parseColor(mStateColor));
        }
    }
}
