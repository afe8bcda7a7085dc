/*
 * Writes the text of the binding's clcsEdit field back into SBXCJL_CLCS of the binding's current
 * record each time that text changes, once the binding has registered this object as the field's
 * text watcher listener.
 */
package com.velvevel.binding;

import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBXCJL;

final class ClcsChangeListener implements android.databinding.InverseBindingListener{
    private DeviceCheckAddBinding binding;
    ClcsChangeListener(DeviceCheckAddBinding binding) {
                this.binding = binding;
    }
    @Override
    public final void onChange() {
        // binding.record.SBXCJL_CLCS = InverseBindingAdapterGetTextClcsEditGetTextClcsEdit
        java.lang.String InverseBindingAdapterGetTextClcsEditGetTextClcsEdit = null;
        // binding.record
        SBXCJL record = binding.record;
        // binding.record != null
        boolean recordJavaLangObjectNull = false;

        // binding.clcsEdit.getText()
        InverseBindingAdapterGetTextClcsEditGetTextClcsEdit = TextViewBindingAdapter.getTextString(binding.clcsEdit);
        recordJavaLangObjectNull = (record) != (null);
        // With no record set, the typed text is dropped; otherwise the field is assigned directly,
        // with no dirty bit or rebind request, so the edit does not loop back into the view.
        if (recordJavaLangObjectNull) {
            record.SBXCJL_CLCS = InverseBindingAdapterGetTextClcsEditGetTextClcsEdit;
        }
    }
}
