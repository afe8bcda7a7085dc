/*
 * Binds one list row, a single CheckBox, to a Company, taking both the box's checked state and its
 * label from the company's checked and companyName fields. setVariable stores the company under
 * BR.company and sets bit 1; the constructor and invalidateAll set bit 2. executeBindings writes
 * the box whenever either bit (mask 3) is present. Values flow only from the Company to the box,
 * as this class attaches no listener to it.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velvevel.user.bean.Company;

public final class CompanyBindItemBinding extends android.databinding.ViewDataBinding {

    private Company company;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags = -1L;
    private final CheckBox checkBox;

    private CompanyBindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at 0 and the CheckBox at 1.
        Object bindings[] = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        checkBox = (CheckBox)bindings[1];
        checkBox.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 2 makes the first pass run with no company set, which unchecks the box and
            // clears its text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checked = false;
        String companyName = null;
        Company currentCompany = company;
        // Fields are read directly; a null company leaves checked false and the name null.
        if ((dirtyFlags & 3L) != 0L && currentCompany != null) {
            checked = currentCompany.checked;
            companyName = currentCompany.companyName;
        }
        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checked);
            // A CheckBox is also a TextView, so the company name becomes the box's own label.
            TextViewBindingAdapter.setText(checkBox, companyName);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        switch (variableId) {
            // No separate setter exists, so this case stores the value and marks it dirty itself;
            // a value that is not a Company fails the cast.
            case BR.company:
                company = (Company) variable;
                synchronized(this) {
                    mDirtyFlags = 1L | mDirtyFlags;
                }
                notifyPropertyChanged(BR.company);
                super.requestRebind();
                handled = true;
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static CompanyBindItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws with the tag appended to the
        // message.
        if (!"layout/company_bind_item_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new CompanyBindItemBinding(bindingComponent, view);
        }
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

    static {
        // Null because both views are found through their binding tags.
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
