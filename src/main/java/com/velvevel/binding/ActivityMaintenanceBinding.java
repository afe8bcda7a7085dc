/*
 * Binds the maintenance screen's views to three variables: an SBBYJH plan, an SBDA record and a
 * remark string. Each setter stores its value, ORs its dirty bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * view groups whose mask matches. The constructor seeds the first-pass bit, which matches every
 * mask, so the first pass fills all views and attaches the two inverse listeners. Those listeners
 * write edits of remarkField and checkedBox back into whichever plan is set when they fire.
 */
package com.velvevel.binding;

import android.databinding.BR;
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

import data.bean.SBBYJH;
import data.bean.SBDA;

public final class ActivityMaintenanceBinding extends android.databinding.ViewDataBinding {

    /**
     * Left package-private because MaintenanceCheckedListener and MaintenanceRemarkListener read
     * it at the moment of an edit; while it is null those edits are dropped.
     */
    SBBYJH maintenancePlan;
    private SBDA equipmentArchive;
    private String remark;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText feeField;
    /**
     * Created during field initialization, before the constructor maps the views; it only touches
     * remarkField once onChange fires, which happens after the first pass attaches it.
     */
    private android.databinding.InverseBindingListener remarkListener = new MaintenanceRemarkListener(this);
    private android.databinding.InverseBindingListener checkedListener = new MaintenanceCheckedListener(this);
    /**
     * Starts with every bit set, but the constructor replaces it with the first-pass bit alone.
     */
    private long mDirtyFlags = -1L;
    public final EditText remarkField;
    public final TextView startTimeView;
    public final Button submitButton;
    public final TextView lastTimeView;
    private final ScrollView scrollView;
    private final TextView codeView;
    private final TextView requirementView;
    private final TextView contentView;
    private final TextView descriptionView;
    private final TextView remarkView;
    /**
     * Package-private so MaintenanceCheckedListener can read its checked state.
     */
    final RadioButton checkedBox;
    private final TextView nameView;
    private final TextView locationView;
    private final TextView periodView;
    private final TextView yesNoView;
    private final TextView planTimeView;
    private final TextView executorView;
    private final TextView chargeView;
    private final TextView handlerView;

    private ActivityMaintenanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 20 slots, indices 0 to 19; tagged views land at their tag index and
        // the button reaches slot 19 through sViewsWithIds.
        Object bindings[] = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        feeField = (EditText)bindings[15];
        feeField.setTag(null);
        remarkField = (EditText)bindings[16];
        remarkField.setTag(null);
        startTimeView = (TextView)bindings[13];
        startTimeView.setTag(null);
        // submitButton is reached through its id in sViewsWithIds rather than a binding tag, so it
        // is the one view here whose tag is not cleared.
        submitButton = (Button)bindings[19];
        lastTimeView = (TextView)bindings[14];
        lastTimeView.setTag(null);
        scrollView = (ScrollView)bindings[0];
        scrollView.setTag(null);
        codeView = (TextView)bindings[1];
        codeView.setTag(null);
        requirementView = (TextView)bindings[10];
        requirementView.setTag(null);
        contentView = (TextView)bindings[11];
        contentView.setTag(null);
        descriptionView = (TextView)bindings[12];
        descriptionView.setTag(null);
        remarkView = (TextView)bindings[17];
        remarkView.setTag(null);
        checkedBox = (RadioButton)bindings[18];
        checkedBox.setTag(null);
        nameView = (TextView)bindings[2];
        nameView.setTag(null);
        locationView = (TextView)bindings[3];
        locationView.setTag(null);
        periodView = (TextView)bindings[4];
        periodView.setTag(null);
        yesNoView = (TextView)bindings[5];
        yesNoView.setTag(null);
        planTimeView = (TextView)bindings[6];
        planTimeView.setTag(null);
        executorView = (TextView)bindings[7];
        executorView.setTag(null);
        chargeView = (TextView)bindings[8];
        chargeView.setTag(null);
        handlerView = (TextView)bindings[9];
        handlerView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 8 alone satisfies every mask in executeBindings (9, 12 and 10), so the first
            // pass writes every bound view and attaches both listeners even before any variable is
            // set.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Dirty bits: 1 = equipment archive, 2 = remark, 4 = maintenance plan, 8 = first pass (listeners attached)
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during the pass sets its bit
        // afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float fee = 0.0F;
        String requirement = null;
        String charge = null;
        String equipmentName = null;
        // Each variable is read once into a local, so the whole pass works from one plan and one
        // record even if a setter runs meanwhile.
        SBDA sbda = equipmentArchive;
        String handler = null;
        String description = null;
        boolean checked = false;
        String location = null;
        String lastTime = null;
        String planTime = null;
        String fieldRemark = null;
        String startTime = null;
        String content = null;
        String yesNoText = null;
        String executor = null;
        String equipmentCode = null;
        String remarkText = remark;
        String period = null;
        SBBYJH sbbyjh = maintenancePlan;
        // Mask 9 is record bit 1 or first-pass bit 8; a null record leaves code, name and location
        // null, which clears those three views.
        if ((9L & dirtyFlags) != 0L && sbda != null) {
            equipmentName = sbda.SBDA_SBMC;
            location = sbda.SBDA_SBWZ;
            equipmentCode = sbda.SBDA_SBBH;
        }
        if ((12L & dirtyFlags) != 0L) {
            boolean yesNoFlag;
            if (sbbyjh != null) {
                // The fee is a float turned into text below, so 150.0F shows as "150.0"; with no
                // plan it stays 0.0F and shows "0.0".
                fee = sbbyjh.getSBBYJH_BYFY();
                requirement = sbbyjh.getSBBYJH_BYYQ();
                charge = sbbyjh.getSBBYJH_BYFZR();
                handler = sbbyjh.getSBBYJH_JDR();
                description = sbbyjh.getSBBYJH_BYSM();
                checked = sbbyjh.getSBBYJH_SFWC();
                lastTime = sbbyjh.getSBBYJH_ZHBYSJ();
                planTime = sbbyjh.getSBBYJH_JHBYSJ();
                fieldRemark = sbbyjh.getSBBYJH_BYQK();
                startTime = sbbyjh.getSBBYJH_KSBYSJ();
                content = sbbyjh.getSBBYJH_BYNR();
                executor = sbbyjh.getSBBYJH_BYZXR();
                // SFLSBY only chooses between the yes and no string resources for yesNoView; a
                // missing plan counts as false and shows the no string.
                yesNoFlag = sbbyjh.getSBBYJH_SFLSBY();
                period = sbbyjh.getSBBYJH_BYZQ();
            } else {
                yesNoFlag = false;
            }
            if ((12L & dirtyFlags) != 0L) {
                if (yesNoFlag) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (yesNoFlag) {
                yesNoText = yesNoView.getResources().getString(R.string.yes);
            } else {
                yesNoText = yesNoView.getResources().getString(R.string.no);
            }
        }
        // Mask 12 is plan bit 4 or first-pass bit 8. All fourteen plan-driven views are written
        // together, so a null plan empties the text views other than yesNoView, unchecks
        // checkedBox and puts "0.0" in feeField.
        if ((12L & dirtyFlags) != 0L) {
            feeField.setText(String.valueOf(fee));
            // remarkField shows BYQK, while remarkView below shows the separate remark variable;
            // typing in remarkField flows back into BYQK through remarkListener.
            TextViewBindingAdapter.setText(remarkField, fieldRemark);
            TextViewBindingAdapter.setText(startTimeView, startTime);
            TextViewBindingAdapter.setText(lastTimeView, lastTime);
            TextViewBindingAdapter.setText(requirementView, requirement);
            TextViewBindingAdapter.setText(contentView, content);
            TextViewBindingAdapter.setText(descriptionView, description);
            CompoundButtonBindingAdapter.setChecked(checkedBox, checked);
            TextViewBindingAdapter.setText(periodView, period);
            TextViewBindingAdapter.setText(yesNoView, yesNoText);
            TextViewBindingAdapter.setText(planTimeView, planTime);
            TextViewBindingAdapter.setText(executorView, executor);
            TextViewBindingAdapter.setText(chargeView, charge);
            TextViewBindingAdapter.setText(handlerView, handler);
        }
        // Listeners are attached only on passes carrying bit 8, that is the first pass and any
        // pass after invalidateAll; setters alone never reattach them.
        if ((8L & dirtyFlags) != 0L) {
            // With the before, on and after callbacks all null, remarkListener is the only
            // consumer of text changes on remarkField.
            TextViewBindingAdapter.setTextWatcher(remarkField, null, null, null, remarkListener);
            CompoundButtonBindingAdapter.setListeners(checkedBox, null, checkedListener);
        }
        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(codeView, equipmentCode);
            TextViewBindingAdapter.setText(nameView, equipmentName);
            TextViewBindingAdapter.setText(locationView, location);
        }
        // Mask 10 is remark bit 2 or first-pass bit 8.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(remarkView, remarkText);
        }
    }

    public static ActivityMaintenanceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws with the tag
        // appended, for example "view tag isn't correct on view:null".
        if (!"layout/activity_maintenance_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new ActivityMaintenanceBinding(bindingComponent, view);
        }
    }

    public final SBBYJH getMaintenancePlan() {
        return maintenancePlan;
    }

    /**
     * True while any bit is set, including the first-pass bit until executeBindings() has run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Each setter stores its value first, then sets its bit under the lock. The id passed to
     * notifyPropertyChanged matches its case in setVariable(int, Object).
     */
    public final void setMaintenancePlan(SBBYJH sbbyjh) {
        maintenancePlan = sbbyjh;
        synchronized(this) {
            mDirtyFlags = 4L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public final void setEquipmentArchive(SBDA sbda) {
        equipmentArchive = sbda;
        synchronized(this) {
            mDirtyFlags = 1L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    public final void setRemark(String remark) {
        this.remark = remark;
        synchronized(this) {
            mDirtyFlags = 2L | mDirtyFlags;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.bean:
                setMaintenancePlan((SBBYJH) variable);
                break;

            case BR.device:
                setEquipmentArchive((SBDA) variable);
                break;

            case BR.remark:
                setRemark((String) variable);
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    static {
        // Only the submit button is located by id, and it takes slot 19 in the array mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt, 19);
    }

    /**
     * Sets the first-pass bit again, so the next pass redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which costs nothing because bit
            // 8 alone matches every mask.
            mDirtyFlags = 8L;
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
