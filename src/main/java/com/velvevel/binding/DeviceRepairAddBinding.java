/*
 * Binds an SBDA and an SBGZJL to an input form. The device fills three read-only text views, and
 * the record fills four edit texts, a radio button and the WXSJ view. executeBindings() pushes the
 * objects into the views, and its first pass attaches five inverse listeners that copy each edit
 * back into mRepairRecord. Those listener classes read the edit views and mRepairRecord directly,
 * which is why those fields are package-private. The cancel and OK buttons are exposed to callers
 * but bound to no data.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.SBDA;
import data.bean.SBGZJL;

public final class DeviceRepairAddBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button cancelButton;
    /**
     * The listeners are created with the binding but attached only in the first executeBindings() pass, when
     * flag 4 is set.
     */
    private InverseBindingListener gzqkListener = new DeviceRepairAddGzqkListener(this);
    final EditText gzqkEdit;
    private InverseBindingListener gzwxrListener = new DeviceRepairAddGzwxrListener(this);
    final EditText gzwxrEdit;
    // 1: device changed, 2: repair record changed, 4: listeners not yet attached
    private long mDirtyFlags = -1;
    private SBDA mDevice;
    /**
     * Package-private so the listener classes can write into it. They change this object's fields
     * in place, so edits land in whatever object was last passed to setRepairRecord.
     */
    SBGZJL mRepairRecord;
    public final Button okButton;
    private final ScrollView scrollView;
    private TextView sbbhView;
    private TextView sbmcView;
    private TextView sbwzView;
    public final TextView wxsjView;
    private InverseBindingListener wxfyListener = new DeviceRepairAddWxfyListener(this);
    final EditText wxfyEdit;
    private InverseBindingListener wxqkListener = new DeviceRepairAddWxqkListener(this);
    final EditText wxqkEdit;
    private InverseBindingListener repairedListener = new DeviceRepairAddRepairedListener(this);
    /**
     * Shows the inverse of the record's repaired flag: checked means not repaired.
     */
    final RadioButton repairedCheck;

    private DeviceRepairAddBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Twelve slots: 0 the root, 1 to 3 the device views, 4 GZQK, 5 WXQK, 6 WXSJ, 7 the radio,
        // 8 WXFY, 9 GZWXR, and 10 and 11 the buttons placed by id.
        Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.sbbhView = (TextView) bindings[1];
        this.sbbhView.setTag(null);
        this.sbmcView = (TextView) bindings[2];
        this.sbmcView.setTag(null);
        this.sbwzView = (TextView) bindings[3];
        this.sbwzView.setTag(null);
        this.cancelButton = (Button) bindings[10];
        this.okButton = (Button) bindings[11];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.gzqkEdit = (EditText) bindings[4];
        this.gzqkEdit.setTag(null);
        this.wxqkEdit = (EditText) bindings[5];
        this.wxqkEdit.setTag(null);
        this.repairedCheck = (RadioButton) bindings[7];
        this.repairedCheck.setTag(null);
        this.wxfyEdit = (EditText) bindings[8];
        this.wxfyEdit.setTag(null);
        this.gzwxrEdit = (EditText) bindings[9];
        this.gzwxrEdit.setTag(null);
        this.wxsjView = (TextView) bindings[6];
        this.wxsjView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public SBDA getDevice() {
        return this.mDevice;
    }

    public SBGZJL getRepairRecord() {
        return this.mRepairRecord;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String sBDA_SBMC;
        String sBDA_SBWZ;
        String sBDA_SBBH;
        int wxfy;
        String sBGZJL_GZWXR;
        boolean notRepaired;
        String sBGZJL_GZQK;
        String sBGZJL_WXQK;
        String sBGZJL_WXSJ;
        boolean repaired;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SBDA sbda = this.mDevice;
        // Mask 5 covers device bit 1 and bit 4. Both branches also reset the record values, so
        // those hold defaults whenever the record block below does not fill them.
        if ((dirtyFlags & 5) == 0 || sbda == null) {
            sBDA_SBMC = null;
            sBDA_SBWZ = null;
            sBDA_SBBH = null;
            wxfy = 0;
            sBGZJL_GZWXR = null;
            notRepaired = false;
            sBGZJL_GZQK = null;
            sBGZJL_WXQK = null;
            sBGZJL_WXSJ = null;
        } else {
            sBDA_SBMC = sbda.SBDA_SBMC;
            sBDA_SBWZ = sbda.SBDA_SBWZ;
            sBDA_SBBH = sbda.SBDA_SBBH;
            wxfy = 0;
            sBGZJL_GZWXR = null;
            notRepaired = false;
            sBGZJL_GZQK = null;
            sBGZJL_WXQK = null;
            sBGZJL_WXSJ = null;
        }
        SBGZJL sbgzjl = this.mRepairRecord;
        // With a null record only repaired is set, so the defaults from above apply: null texts,
        // WXFY 0 and notRepaired true.
        if ((dirtyFlags & 6) != 0) {
            if (sbgzjl != null) {
                sBGZJL_GZWXR = sbgzjl.SBGZJL_GZWXR;
                wxfy = sbgzjl.SBGZJL_WXFY;
                repaired = sbgzjl.repaired;
                sBGZJL_GZQK = sbgzjl.SBGZJL_GZQK;
                sBGZJL_WXQK = sbgzjl.SBGZJL_WXQK;
                sBGZJL_WXSJ = sbgzjl.SBGZJL_WXSJ;
            } else {
                repaired = false;
            }
            // Worked case: repaired true gives notRepaired false and an unchecked radio; repaired
            // false, or no record at all, gives a checked one.
            notRepaired = !repaired;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.sbbhView, sBDA_SBBH);
            TextViewBindingAdapter.setText(this.sbmcView, sBDA_SBMC);
            TextViewBindingAdapter.setText(this.sbwzView, sBDA_SBWZ);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.gzqkEdit, sBGZJL_GZQK);
            TextViewBindingAdapter.setText(this.wxqkEdit, sBGZJL_WXQK);
            CompoundButtonBindingAdapter.setChecked(this.repairedCheck, notRepaired);
            // The int goes in through IntTextAdapter.setInt, and the WXFY listener reads it back
            // with IntTextAdapter.getInt.
            IntTextAdapter.setInt(this.wxfyEdit, wxfy);
            TextViewBindingAdapter.setText(this.gzwxrEdit, sBGZJL_GZWXR);
            TextViewBindingAdapter.setText(this.wxsjView, sBGZJL_WXSJ);
        }
        // Mask 4 is set only by the constructor and invalidateAll(), so listeners are attached
        // only on those passes. They go on after the values above are written, so the first fill
        // of the form does not pass through them.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.gzqkEdit, null, null, null, this.gzqkListener);
            TextViewBindingAdapter.setTextWatcher(this.wxqkEdit, null, null, null, this.wxqkListener);
            CompoundButtonBindingAdapter.setListeners(this.repairedCheck, null, this.repairedListener);
            TextViewBindingAdapter.setTextWatcher(this.wxfyEdit, null, null, null, this.wxfyListener);
            TextViewBindingAdapter.setTextWatcher(this.gzwxrEdit, null, null, null, this.gzwxrListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, bit 4 included, means a pass is still owed.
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

    public static DeviceRepairAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's name is accepted; any other or null tag
        // raises a RuntimeException that names it.
        if ("layout/activity_device_repair_add_0".equals(view.getTag())) {
            return new DeviceRepairAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids outside this layout. A value of the wrong type fails the cast with
        // a ClassCastException.
        if (BR.device == variableId) {
            setDevice((SBDA) variable);
        } else if (BR.bean != variableId) {
            return false;
        } else {
            setRepairRecord((SBGZJL) variable);
        }
        return true;
    }

    static {
        // Maps the two button ids to slots 10 and 11 so mapBindings places them there; every other
        // view is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancel, 10);
        sViewsWithIds.put(R.id.bt_ok, 11);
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
