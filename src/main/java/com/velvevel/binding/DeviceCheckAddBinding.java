/*
 * Binds the inspection entry form. Device fields and record fields are pushed into text views and
 * four EditTexts, and edits in those EditTexts flow back into the record through four change
 * listeners. Each setter stores its variable, sets its dirty bit under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits and refreshes only the views
 * whose bits are set. Bit 0x40 marks a full first pass, set by the constructor and by
 * invalidateAll, and that pass alone attaches the text watchers.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.SBDA;
import data.bean.SBXCJL;

public final class DeviceCheckAddBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two button ids to binding slots 14 and 15, so mapBindings can find views that carry
     * an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 device, 0x2 conclusion, 0x4 inspectDate, 0x8 repairNote, 0x10 inspectRemark,
     * 0x20 record and 0x40 first pass; the starting -1 is replaced by 0x40 in the constructor.
     */
    private long dirtyFlags = -1;
    private SBDA device;
    private String conclusion;
    private String inspectDate;
    private String repairNote;
    private String inspectRemark;
    /**
     * Each listener holds this binding and writes one EditText back into record; the four are
     * created once here and reused by every watcher registration.
     */
    private android.databinding.InverseBindingListener jcqkListener = new JcqkChangeListener(this);
    public final Button cancelButton;
    public final Button okButton;
    private final ScrollView scrollView;
    private final TextView conclusionView;
    private android.databinding.InverseBindingListener sbyxqkListener = new SbyxqkChangeListener(this);
    private android.databinding.InverseBindingListener czdwtListener = new CzdwtChangeListener(this);
    private android.databinding.InverseBindingListener clcsListener = new ClcsChangeListener(this);
    private final TextView inspectorView;
    private final TextView inspectRemarkView;
    private final TextView inspectDateView;
    private final TextView repairNoteView;
    public final EditText clcsEdit;
    public final EditText czdwtEdit;
    public final EditText jcqkEdit;
    public final EditText sbyxqkEdit;
    private TextView deviceCodeView;
    private TextView deviceNameView;
    private TextView deviceLocationView;
    private TextView inspectTimeView;
    /**
     * Package-private so the change listeners in this package can read the current record when
     * text changes.
     */
    SBXCJL record;
    static {
        sViewsWithIds.put(R.id.bt_cancel, 14);
        sViewsWithIds.put(R.id.bt_ok, 15);
    }
    private DeviceCheckAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 16 slots: slot 0 is the root ScrollView, and slots 14 and 15 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.deviceCodeView = (TextView) bindings[1];
        this.deviceCodeView.setTag(null);
        this.deviceNameView = (TextView) bindings[2];
        this.deviceNameView.setTag(null);
        this.deviceLocationView = (TextView) bindings[3];
        this.deviceLocationView.setTag(null);
        this.cancelButton = (Button) bindings[14];
        this.okButton = (Button) bindings[15];
        this.jcqkEdit = (EditText) bindings[4];
        this.jcqkEdit.setTag(null);
        this.sbyxqkEdit = (EditText) bindings[6];
        this.sbyxqkEdit.setTag(null);
        this.czdwtEdit = (EditText) bindings[8];
        this.czdwtEdit.setTag(null);
        this.clcsEdit = (EditText) bindings[10];
        this.clcsEdit.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.conclusionView = (TextView) bindings[11];
        this.conclusionView.setTag(null);
        this.inspectorView = (TextView) bindings[13];
        this.inspectorView.setTag(null);
        this.inspectRemarkView = (TextView) bindings[5];
        this.inspectRemarkView.setTag(null);
        this.inspectDateView = (TextView) bindings[7];
        this.inspectDateView.setTag(null);
        this.repairNoteView = (TextView) bindings[9];
        this.repairNoteView.setTag(null);
        this.inspectTimeView = (TextView) bindings[12];
        this.inspectTimeView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Replaces the starting -1 with the first-pass bit alone, which still selects every
            // block in executeBindings because each mask includes 0x40.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    public static DeviceCheckAddBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if (!"layout/activity_device_check_add_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new DeviceCheckAddBinding(bindingComponent, view);
    }
    public final void setDevice(SBDA Device) {
        this.device = Device;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The dirty bit is set before requestRebind, so the scheduled executeBindings pass sees
        // the change; notifyPropertyChanged informs observers of this binding.
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public final void setRecord(SBXCJL Record) {
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // The record is announced as BR.bean, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public final void setConclusion(String Conclusion) {
        this.conclusion = Conclusion;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conclusion);
        super.requestRebind();
    }
    // Sets a layout variable by its generated id
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException on the cast, while null passes and clears the variable.
        switch(variableId) {
            case BR.bean :
                setRecord((SBXCJL) variable);
                return true;
            case BR.inspectRemark :
                setInspectRemark((String) variable);
                return true;
            case BR.inspectDate :
                setInspectDate((String) variable);
                return true;
            case BR.repairNote :
                setRepairNote((String) variable);
                return true;
            case BR.conclusion :
                setConclusion((String) variable);
                return true;
            case BR.device :
                setDevice((SBDA) variable);
                return true;
        }
        return false;
    }

    // Pushes the changed variables into the views
    @Override
    protected final void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceDAMC = null;
        data.bean.SBDA device = this.device;
        java.lang.String conclusion = this.conclusion;
        java.lang.String inspectDate = this.inspectDate;
        java.lang.String repairNote = this.repairNote;
        java.lang.String inspectRemark = this.inspectRemark;
        java.lang.String recordJCR = null;
        java.lang.String deviceDAWZ = null;
        java.lang.String recordJCQK = null;
        java.lang.String recordJCSJ = null;
        java.lang.String deviceDABB = null;
        java.lang.String recordSBYXQK = null;
        data.bean.SBXCJL record = this.record;
        java.lang.String recordCLCS = null;
        java.lang.String recordCZDWT = null;

        // Example: after the constructor and setDevice the flags are 0x41, so this block and the
        // device views below run; a later setConclusion alone gives 0x2, which skips every block
        // but the conclusion one.
        if ((dirtyFlags & 0x41L) != 0) {
            // With no device the three values stay null, and the device views are set with null
            // text.
            if (device != null) {
                deviceDAMC = device.SBDA_SBMC;
                deviceDAWZ = device.SBDA_SBWZ;
                deviceDABB = device.SBDA_SBBH;
            }
        }
        // 0x60 is record or first pass; a null record leaves all six values null for the views
        // below.
        if ((dirtyFlags & 0x60L) != 0) {
            if (record != null) {
                recordCLCS = record.SBXCJL_CLCS;
                recordCZDWT = record.SBXCJL_CZDWT;
                recordJCR = record.SBXCJL_JCR;
                recordJCQK = record.SBXCJL_JCQK;
                recordJCSJ = record.SBXCJL_JCSJ;
                recordSBYXQK = record.SBXCJL_SBYXQK;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.deviceCodeView, deviceDABB);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceDAMC);
            TextViewBindingAdapter.setText(this.deviceLocationView, deviceDAWZ);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // On the constructor's first pass these texts are set before the watchers below are
            // attached, so filling the EditTexts does not run the write-back listeners.
            TextViewBindingAdapter.setText(this.jcqkEdit, recordJCQK);
            TextViewBindingAdapter.setText(this.sbyxqkEdit, recordSBYXQK);
            TextViewBindingAdapter.setText(this.czdwtEdit, recordCZDWT);
            TextViewBindingAdapter.setText(this.clcsEdit, recordCLCS);
            TextViewBindingAdapter.setText(this.inspectorView, recordJCR);
            TextViewBindingAdapter.setText(this.inspectTimeView, recordJCSJ);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Two-way binding: edits are written back into the record
            TextViewBindingAdapter.setTextWatcher(this.jcqkEdit, null, null, null, jcqkListener);
            TextViewBindingAdapter.setTextWatcher(this.sbyxqkEdit, null, null, null, sbyxqkListener);
            TextViewBindingAdapter.setTextWatcher(this.czdwtEdit, null, null, null, czdwtListener);
            TextViewBindingAdapter.setTextWatcher(this.clcsEdit, null, null, null, clcsListener);
        }
        // Each of the four plain-string variables refreshes one view when its own bit or the
        // first-pass bit is set.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.conclusionView, conclusion);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.inspectRemarkView, inspectRemark);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.inspectDateView, inspectDate);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.repairNoteView, repairNote);
        }
    }
    public final void setInspectDate(String InspectDate) {
        this.inspectDate = InspectDate;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inspectDate);
        super.requestRebind();
    }
    public final void setRepairNote(String RepairNote) {
        this.repairNote = RepairNote;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairNote);
        super.requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, the first-pass bit included, counts as pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public final void setInspectRemark(String InspectRemark) {
        this.inspectRemark = InspectRemark;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inspectRemark);
        super.requestRebind();
    }
    public final SBDA getDevice() {
        return device;
    }
    public final SBXCJL getRecord() {
        return record;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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
