/*
 * Binds a contact row, a name view and a phone view inside a FrameLayout, to a Contact registered
 * under BR.bean. setVariable stores the contact with bit 1 and requests a rebind, while the
 * constructor and invalidateAll use bit 2. executeBindings rewrites both views whenever either bit
 * (mask 3) is present.
 */
package com.velvevel.binding;

import android.databinding.BR;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import data.bean.Contact;

public final class ContactBindItemBinding extends android.databinding.ViewDataBinding {

    private Contact contact;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout root;
    private final TextView nameView;
    private final TextView phoneView;
    private long mDirtyFlags = -1L;

    private ContactBindItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the FrameLayout root at 0, the name view at 1 and the phone view at 2.
        Object bindings[] = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (FrameLayout)bindings[0];
        this.root.setTag(null);
        nameView = (TextView)bindings[1];
        nameView.setTag(null);
        phoneView = (TextView)bindings[2];
        phoneView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Bit 2 makes the first pass run before any contact is set, clearing both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        String name = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Contact currentContact = contact;
        String phone;
        // Phone comes from getLXFS_DHHM and name from getLXFS_NAME; a null contact leaves both
        // null, so both views are cleared.
        if ((dirtyFlags & 3L) != 0L && currentContact != null) {
            phone = currentContact.getLXFS_DHHM();
            name = currentContact.getLXFS_NAME();
        } else {
            // Also reached when neither bit is set; that value goes unused because the write below
            // checks mask 3 as well.
            phone = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(phoneView, phone);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // The same id BR.bean also names the plan in ActivityMaintenanceBinding and the record
            // in DeviceCheckBindItemBinding; here a value that is not a Contact fails the cast.
            case BR.bean:
                contact = (Contact) variable;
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

    public static ContactBindItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws with the tag appended to the
        // message.
        if (!"layout/contact_bind_item_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        } else {
            return new ContactBindItemBinding(bindingComponent, view);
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
