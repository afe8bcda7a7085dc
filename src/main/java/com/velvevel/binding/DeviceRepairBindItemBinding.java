/*
 * Fills one list item for a device repair record. The repairer and repair time appear behind
 * localized label prefixes, the repair note appears as is, and one of two icons is chosen by the
 * record's repaired flag. setVariable stores the record, sets bit 0x1 and requests a rebind.
 * executeBindings does the work when bit 0x1 or the full-pass bit 0x2 is set, and the constructor
 * and invalidateAll set only 0x2.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.SBGZJL;

public final class DeviceRepairBindItemBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1;
    private SBGZJL repairInfo;
    private final LinearLayout rootLayout;
    private final ImageView repairedIcon;
    private final ImageView unrepairedIcon;
    private TextView repairEmployeeView;
    private TextView repairRemarkView;
    private TextView repairTimeView;
    private DeviceRepairBindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root layout, 1 the time, 2 and 3 the repaired and not-repaired
        // icons, 4 the note and 5 the repairer.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.repairEmployeeView = (TextView) bindings[5];
        this.repairEmployeeView.setTag(null);
        this.repairRemarkView = (TextView) bindings[4];
        this.repairRemarkView.setTag(null);
        this.repairTimeView = (TextView) bindings[1];
        this.repairTimeView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repairedIcon = (ImageView) bindings[2];
        this.repairedIcon.setTag(null);
        this.unrepairedIcon = (ImageView) bindings[3];
        this.unrepairedIcon.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static DeviceRepairBindItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this item layout passes; any other tag, null included, throws.
        if (!"layout/device_repair_bind_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new DeviceRepairBindItemBinding(bindingComponent, view);
    }
    // Variable id 1 is the repair record shown by this item
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than BR.bean return false; a value that is not an SBGZJL throws on the cast,
        // and null clears the item.
        switch(variableId) {
            case BR.bean :
                this.repairInfo = (SBGZJL) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.bean);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Flags are taken and cleared under the lock, so a concurrent setVariable leaves its bit
        // for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        data.bean.SBGZJL repairInfo = this.repairInfo;
        java.lang.String repairTimeText;
        java.lang.String repairEmployeeText;
        int unrepairedVisibility;
        java.lang.String repairInfoSBGZJLWXQK;
        int repairedVisibility;

        // 0x3 means record changed or full pass; when neither bit is set, nothing below touches
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String repairInfoSBGZJLGZWXR;
            boolean repairedBoolean;
            java.lang.String repairInfoSBGZJLWXSJ;
            if (repairInfo != null) {
                repairInfoSBGZJLGZWXR = repairInfo.SBGZJL_GZWXR;
                repairedBoolean = repairInfo.repaired;
                repairInfoSBGZJLWXQK = repairInfo.SBGZJL_WXQK;
                repairInfoSBGZJLWXSJ = repairInfo.SBGZJL_WXSJ;
            } else {
                repairInfoSBGZJLWXSJ = null;
                repairInfoSBGZJLWXQK = null;
                repairInfoSBGZJLGZWXR = null;
                repairedBoolean = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (repairedBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Java string concatenation turns a null repairer into the text null after the label,
            // so the view never receives a null string here; the time text below works the same
            // way.
            repairEmployeeText = repairEmployeeView.getResources().getString(R.string.repair_employe) + repairInfoSBGZJLGZWXR;
            // Exactly one icon is visible: true shows the repaired icon and hides the other with
            // GONE, so the hidden one takes no space; false does the reverse.
            repairedVisibility = repairedBoolean ? View.VISIBLE : View.GONE;
            boolean notRepaired = !repairedBoolean;
            repairTimeText = repairTimeView.getResources().getString(R.string.repair_time) + repairInfoSBGZJLWXSJ;
            unrepairedVisibility = notRepaired ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notRepaired ? 0x8L : 0x4L;
            }
        } else {
            // The view updates below run only under the same 0x3 bits, so these defaults never
            // reach the views.
            repairEmployeeText = null;
            unrepairedVisibility = 0;
            repairTimeText = null;
            repairInfoSBGZJLWXQK = null;
            repairedVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(repairEmployeeView, repairEmployeeText);
            TextViewBindingAdapter.setText(repairRemarkView, repairInfoSBGZJLWXQK);
            TextViewBindingAdapter.setText(repairTimeView, repairTimeText);
            repairedIcon.setVisibility(repairedVisibility);
            unrepairedIcon.setVisibility(unrepairedVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, the full-pass bit included, reports a pass as due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No variable is observable, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
