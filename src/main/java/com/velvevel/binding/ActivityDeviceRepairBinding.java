/*
 * Binds two objects to a display-only layout. An SBDA fills three text views, and an SBGZJL fills
 * the GZQK, WXQK, WXSJ, GZWXR, status and cost views. setDevice and setRepairRecord each store
 * their object, set a dirty bit and request a rebind. executeBindings() later takes and clears the
 * bits under the object lock, then writes only the view group whose bits are set. Bit 4, set by
 * the constructor and by invalidateAll(), makes one pass write both groups. Nothing is read back
 * from the views, so data flows only from the objects to the screen.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.SBDA;
import data.bean.SBGZJL;

public final class ActivityDeviceRepairBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all ten views by their binding tags and none by resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 1: device changed, 2: repair record changed, 4: initial bind
    private long mDirtyFlags = -1;
    private SBDA mDevice;
    private SBGZJL mRepairRecord;
    private final TextView costView;
    private final ScrollView scrollView;
    private final TextView statusView;
    private TextView sbbhView;
    private TextView sbmcView;
    private TextView sbwzView;
    private final TextView gzqkView;
    private final TextView wxqkView;
    private final TextView gzwxrView;
    private TextView wxsjView;

    private ActivityDeviceRepairBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The returned array is indexed by binding slot: 0 is the root scroll view, 1 to 3 the
        // device views, and 4 to 9 the record views in the order GZQK, WXQK, WXSJ, status, cost,
        // GZWXR.
        Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.sbbhView = (TextView) bindings[1];
        // Each view's tag is cleared once the view has been found, here and for every view below.
        this.sbbhView.setTag(null);
        this.sbmcView = (TextView) bindings[2];
        this.sbmcView.setTag(null);
        this.sbwzView = (TextView) bindings[3];
        this.sbwzView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.gzqkView = (TextView) bindings[4];
        this.gzqkView.setTag(null);
        this.wxqkView = (TextView) bindings[5];
        this.wxqkView.setTag(null);
        this.statusView = (TextView) bindings[7];
        this.statusView.setTag(null);
        this.costView = (TextView) bindings[8];
        this.costView.setTag(null);
        this.gzwxrView = (TextView) bindings[9];
        this.gzwxrView.setTag(null);
        this.wxsjView = (TextView) bindings[6];
        this.wxsjView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 lies inside both masks that executeBindings() tests (5 and 6), so the pass
            // requested next writes every view even if no setter has run yet.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String sBDA_SBMC;
        String sBDA_SBWZ;
        String sBDA_SBBH;
        boolean repaired;
        String sBGZJL_GZWXR;
        int wxfy;
        String sBGZJL_GZQK;
        String sBGZJL_WXQK;
        String sBGZJL_WXSJ;
        int statusColor;
        String wxsj;
        String statusText;
        int color;
        synchronized (this) {
            // Copying and zeroing under the same lock the setters use means a setter that runs
            // during this pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = null;
        SBDA sbda = this.mDevice;
        // Mask 5 is device bit 1 plus bit 4. When it is clear, or the device is null, the three
        // device strings stay null.
        if ((dirtyFlags & 5) == 0 || sbda == null) {
            sBDA_SBMC = null;
            sBDA_SBWZ = null;
            sBDA_SBBH = null;
        } else {
            sBDA_SBMC = sbda.SBDA_SBMC;
            sBDA_SBWZ = sbda.SBDA_SBWZ;
            sBDA_SBBH = sbda.SBDA_SBBH;
        }
        SBGZJL sbgzjl = this.mRepairRecord;
        // Mask 6 is record bit 2 plus bit 4. For example, flags of 1 after only setDevice give 1 &
        // 6 = 0, so no record value is computed.
        if ((dirtyFlags & 6) != 0) {
            if (sbgzjl != null) {
                sBGZJL_GZWXR = sbgzjl.SBGZJL_GZWXR;
                wxfy = sbgzjl.SBGZJL_WXFY;
                repaired = sbgzjl.repaired;
                sBGZJL_GZQK = sbgzjl.SBGZJL_GZQK;
                sBGZJL_WXQK = sbgzjl.SBGZJL_WXQK;
                sBGZJL_WXSJ = sbgzjl.SBGZJL_WXSJ;
            } else {
                // A null record is shown as not repaired with value 0, which yields the repairing
                // text in the dark colour and a cost of "0" followed by the yuan string.
                wxfy = 0;
                repaired = false;
                sBGZJL_GZQK = null;
                sBGZJL_WXQK = null;
                sBGZJL_WXSJ = null;
                sBGZJL_GZWXR = null;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = repaired ? dirtyFlags | 16 | 64 : dirtyFlags | 8 | 32;
            }
            // The int becomes decimal text and is suffixed with the yuan string below, so a value
            // of 120 shows as "120" plus that string.
            String cost = String.valueOf(wxfy);
            // The repaired flag picks both the status text here and its colour below: green when
            // repaired, dark otherwise.
            if (repaired) {
                text = this.statusView.getResources().getString(R.string.repaired);
            } else {
                text = this.statusView.getResources().getString(R.string.repairing);
            }
            if (repaired) {
                color = getColorFromResource(this.statusView, R.color.green);
                statusText = text;
                statusColor = color;
                wxsj = sBGZJL_WXSJ;
                text = cost + this.costView.getResources().getString(R.string.yuan);
            } else {
                color = getColorFromResource(this.statusView, R.color.dark);
                statusText = text;
                statusColor = color;
                wxsj = sBGZJL_WXSJ;
                text = cost + this.costView.getResources().getString(R.string.yuan);
            }
        } else {
            // These defaults are never applied, because the record views are written only under
            // the same mask 6 tested above.
            statusText = null;
            statusColor = 0;
            sBGZJL_GZQK = null;
            sBGZJL_WXQK = null;
            wxsj = null;
            text = null;
            sBGZJL_GZWXR = null;
        }
        // Each view group is written only when its own mask matches, so a device change leaves the
        // record views as they were.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.sbbhView, sBDA_SBBH);
            TextViewBindingAdapter.setText(this.sbmcView, sBDA_SBMC);
            TextViewBindingAdapter.setText(this.sbwzView, sBDA_SBWZ);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.gzqkView, sBGZJL_GZQK);
            TextViewBindingAdapter.setText(this.wxqkView, sBGZJL_WXQK);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.costView, text);
            TextViewBindingAdapter.setText(this.gzwxrView, sBGZJL_GZWXR);
            TextViewBindingAdapter.setText(this.wxsjView, wxsj);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including bit 4 before the first pass, means the views still lag
            // behind the objects.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks flag 1 and notifies id 8, the same id that setVariable(int, Object) routes to setDevice.
     */
    public void setDevice(SBDA sbda) {
        this.mDevice = sbda;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    /**
     * Marks flag 2 and notifies id 1, the same id that setVariable(int, Object) routes to setRepairRecord.
     */
    public void setRepairRecord(SBGZJL sbgzjl) {
        this.mRepairRecord = sbgzjl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public static ActivityDeviceRepairBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's name is accepted; a different or null tag
        // ends in a RuntimeException that names the tag found.
        if ("layout/activity_device_repair_0".equals(view.getTag())) {
            return new ActivityDeviceRepairBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows the variable is not part of this layout. A
        // value of the wrong type fails the cast with a ClassCastException, while null passes
        // through to the setter.
        if (BR.device == variableId) {
            setDevice((SBDA) variable);
        } else if (BR.bean != variableId) {
            return false;
        } else {
            setRepairRecord((SBGZJL) variable);
        }
        return true;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
