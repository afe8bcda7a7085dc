/*
 * Binds a check-record row to an SBXCJL registered under BR.bean. The person view shows a label
 * resource followed by SBXCJL_JCR, the time view a label followed by SBXCJL_JCSJ, and the state
 * view shows SBXCJL_JCQK as it is. setVariable sets bit 1 and the constructor and invalidateAll
 * set bit 2; executeBindings recomputes and writes all three views whenever either bit (mask 3) is
 * present.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.saifan.wyy_ydkf_sy.R;

import data.bean.SBXCJL;

public final class DeviceCheckBindItemBinding extends android.databinding.ViewDataBinding {

    private SBXCJL checkRecord;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout root;
    private TextView employeeView;
    private TextView stateView;
    private TextView checkTimeView;

    private DeviceCheckBindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the time, state and person views at 1 to 3.
        Object bindings[] = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        employeeView = (TextView)bindings[3];
        employeeView.setTag(null);
        stateView = (TextView)bindings[2];
        stateView.setTag(null);
        checkTimeView = (TextView)bindings[1];
        checkTimeView.setTag(null);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 2 makes the first pass run before any record is set, so the labelled views still
            // get their label text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Initialized here because only the non-null branch below assigns it.
        String checkTime = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SBXCJL record = checkRecord;
        String employeeText;
        String state;
        String checkTimeText;
        if ((dirtyFlags & 3L) != 0L) {
            String employee;
            // A null record leaves person, state and time all null.
            if (record != null) {
                employee = record.SBXCJL_JCR;
                state = record.SBXCJL_JCQK;
                checkTime = record.SBXCJL_JCSJ;
            } else {
                state = null;
                employee = null;
            }
            // Label and value are joined directly with no separator, so a label L and a person V
            // show as LV.
            employeeText = employeeView.getResources().getString(R.string.check_employe) + employee;
            checkTimeText = checkTimeView.getResources().getString(R.string.check_time) + checkTime;
        } else {
            // These defaults go unused, because the write block below checks the same mask 3.
            employeeText = null;
            state = null;
            checkTimeText = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(employeeView, employeeText);
            TextViewBindingAdapter.setText(stateView, state);
            TextViewBindingAdapter.setText(checkTimeView, checkTimeText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.bean:
                // A value that is not an SBXCJL fails the cast; null is stored as is.
                checkRecord = (SBXCJL) variable;
                synchronized(this) {
                    mDirtyFlags = 1L | mDirtyFlags;
                }
                notifyPropertyChanged(BR.bean);
                super.requestRebind();
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static DeviceCheckBindItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws with the tag appended to the
        // message.
        if (!"layout/device_check_bind_item_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new DeviceCheckBindItemBinding(bindingComponent, view);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds = null;
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
