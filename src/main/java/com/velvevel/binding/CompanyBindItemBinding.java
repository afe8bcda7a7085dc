package com.velvevel.binding;

import android.databinding.ae;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velvevel.user.bean.Company;

/**
 * One company row: a check box whose text is the company name. Bit 1 is the company and bit 2 is
 * the first pass.
 */
public final class CompanyBindItemBinding extends android.databinding.w {

    private Company company;
    private static final ae sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags = -1L;
    private final CheckBox checkBox;

    private CompanyBindItemBinding(android.arch.lifecycle.f bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object bindings[] = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        checkBox = (CheckBox)bindings[1];
        checkBox.setTag(null);
        a(root);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        e();
    }

    @Override
    protected final void b() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean checked = false;
        String companyName = null;
        Company currentCompany = company;
        // A null company gives an unchecked box with null text.
        if ((dirtyFlags & 3L) != 0L && currentCompany != null) {
            checked = currentCompany.checked;
            companyName = currentCompany.companyName;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Set only from the model. No listener writes a user's tap back to company.checked.
            android.databinding.a.a_2.a(checkBox, checked);
            android.databinding.a.a_2.a(checkBox, companyName);
        }
    }

    /**
     * Id 2 is the only variable and has no separate setter. Anything other than a Company or null
     * throws ClassCastException. Other ids return false.
     */
    @Override
    public final boolean a(int variableId, Object variable) {
        boolean handled;
        switch (variableId) {
            case 2:
                company = (Company) variable;
                synchronized(this) {
                    mDirtyFlags = 1L | mDirtyFlags;
                }
                notifyPropertyChanged(2);
                super.e();
                handled = true;
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static CompanyBindItemBinding bind(View view, android.arch.lifecycle.f bindingComponent) {
        if (!"layout/company_bind_item_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new CompanyBindItemBinding(bindingComponent, view);
        }
    }

    /**
     * True while any bit is set, including the first-pass bit until b() has run.
     */
    @Override
    public final boolean c() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds = null;
    }
}
