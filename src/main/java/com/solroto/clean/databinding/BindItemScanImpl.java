/*
 * Binds a scan row through a dirty flag. Each setter stores its value and calls invalidateAll,
 * which sets the flag under this object's lock and requests a rebind. executeBindings then clears
 * the flag and writes the icon and the name.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cc.ads.ScanState;

import com.solroto.clean.R;

public class BindItemScanImpl extends BindItemScan {

    private boolean dirty;

    public BindItemScanImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.scan_icon),
                (TextView) root.findViewById(R.id.scan_name), (FrameLayout) root.findViewById(R.id.scan_state_container));
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending pass runs even if no setter is ever called.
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
    public void setScanIconRes(int scanIconRes) {
        mScanIconRes = scanIconRes;
        invalidateAll();
    }

    @Override
    public void setScanName(String scanName) {
        mScanName = scanName;
        invalidateAll();
    }

    @Override
    public void setScanState(ScanState scanState) {
        mScanState = scanState;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before writing, so a setter that runs during this pass marks the binding
            // again and schedules another pass.
            dirty = false;
        }
        // Android never uses 0 as a resource ID, so 0 means no icon. For example, after
        // setScanIconRes(0) the icon keeps its previous image.
        if (mScanIconRes != 0) {
            scanIcon.setImageResource(mScanIconRes);
        }
        scanName.setText(mScanName);
    }
}
