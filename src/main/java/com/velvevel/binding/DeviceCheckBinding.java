/*
 * Shows one inspection record and its device as read-only text, with no write-back listeners.
 * setDevice and setRecord each store their object, set a dirty bit and request a rebind.
 * executeBindings copies the flagged object's fields into the matching TextViews and leaves the
 * rest alone. Bit 0x4 stands for a full pass and is set by the constructor and by invalidateAll.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import data.bean.SBDA;
import data.bean.SBXCJL;

public final class DeviceCheckBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id alone, so every slot comes from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 device, 0x2 record and 0x4 full pass; the constructor replaces the starting -1
     * with 0x4.
     */
    private long dirtyFlags = -1;
    private SBDA device;
    private SBXCJL record;
    private final ScrollView scrollView;
    private final TextView inspectStatusView;
    private final TextView faultStatusView;
    private final TextView repairUnitView;
    private final TextView measureView;
    private final TextView inspectorView;
    private TextView deviceCodeView;
    private TextView deviceNameView;
    private TextView deviceLocationView;
    private TextView inspectTimeView;
    private DeviceCheckBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root ScrollView, 1 to 3 are the device views and 4 to 9 the record
        // views, with the time view in slot 8 and the inspector view in slot 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.deviceCodeView = (TextView) bindings[1];
        this.deviceCodeView.setTag(null);
        this.deviceNameView = (TextView) bindings[2];
        this.deviceNameView.setTag(null);
        this.deviceLocationView = (TextView) bindings[3];
        this.deviceLocationView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.inspectStatusView = (TextView) bindings[4];
        this.inspectStatusView.setTag(null);
        this.faultStatusView = (TextView) bindings[5];
        this.faultStatusView.setTag(null);
        this.repairUnitView = (TextView) bindings[6];
        this.repairUnitView.setTag(null);
        this.measureView = (TextView) bindings[7];
        this.measureView.setTag(null);
        this.inspectorView = (TextView) bindings[9];
        this.inspectorView.setTag(null);
        this.inspectTimeView = (TextView) bindings[8];
        this.inspectTimeView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // The full-pass bit alone still enters both blocks in executeBindings, since 0x5 and
            // 0x6 each include 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public static DeviceCheckBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, null included.
        if (!"layout/activity_device_check_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new DeviceCheckBinding(bindingComponent, view);
    }
    public final void setDevice(SBDA Device) {
        this.device = Device;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public final void setRecord(SBXCJL Record) {
        this.record = Record;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The record goes out as BR.bean, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    // Sets a layout variable by its generated id
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; the casts throw ClassCastException on a value of another type,
        // and null clears the variable.
        switch(variableId) {
            case BR.bean :
                setRecord((SBXCJL) variable);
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing this pass marks its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceDAMC = null;
        java.lang.String deviceDAWZ = null;
        java.lang.String recordCLCS = null;
        java.lang.String recordJCSJ = null;
        java.lang.String deviceDABB = null;
        data.bean.SBDA device = this.device;
        java.lang.String recordJCR = null;
        java.lang.String recordCZDWT = null;
        java.lang.String recordJCQK = null;
        java.lang.String recordSBYXQK = null;
        data.bean.SBXCJL record = this.record;

        // Example: setRecord alone sets 0x2, so 0x5 misses and the device views keep their text
        // while 0x6 refreshes the six record views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (device != null) {
                deviceDAMC = device.SBDA_SBMC;
                deviceDAWZ = device.SBDA_SBWZ;
                deviceDABB = device.SBDA_SBBH;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null record leaves all six values null, and the views below are set with null
            // text.
            if (record != null) {
                recordCLCS = record.SBXCJL_CLCS;
                recordCZDWT = record.SBXCJL_CZDWT;
                recordJCR = record.SBXCJL_JCR;
                recordJCQK = record.SBXCJL_JCQK;
                recordJCSJ = record.SBXCJL_JCSJ;
                recordSBYXQK = record.SBXCJL_SBYXQK;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.deviceCodeView, deviceDABB);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceDAMC);
            TextViewBindingAdapter.setText(this.deviceLocationView, deviceDAWZ);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These fields go into plain TextViews, not EditTexts, so nothing here flows back into
            // the record.
            TextViewBindingAdapter.setText(this.inspectStatusView, recordJCQK);
            TextViewBindingAdapter.setText(this.faultStatusView, recordSBYXQK);
            TextViewBindingAdapter.setText(this.repairUnitView, recordCZDWT);
            TextViewBindingAdapter.setText(this.measureView, recordCLCS);
            TextViewBindingAdapter.setText(this.inspectorView, recordJCR);
            TextViewBindingAdapter.setText(this.inspectTimeView, recordJCSJ);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 0x4L;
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
