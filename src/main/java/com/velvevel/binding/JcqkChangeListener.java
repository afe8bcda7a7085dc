/*
 * Saves the text of the binding's jcqkEdit field into SBXCJL_JCQK of the binding's current record
 * on every text change, once the binding has registered this object as that field's watcher
 * listener.
 */
package com.velvevel.binding;

import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBXCJL;

final class JcqkChangeListener implements android.databinding.InverseBindingListener{
    private DeviceCheckAddBinding binding;
    JcqkChangeListener(DeviceCheckAddBinding binding) {
                this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Inverse of binding.record.SBXCJL_JCQK
        java.lang.String InverseBindingAdapterGetTextJcqkEditGetTextJcqkEdit = null;
        // binding.record
        SBXCJL record = binding.record;
        // binding.record != null
        boolean recordJavaLangObjectNull = false;

        // binding.jcqkEdit.getText()
        InverseBindingAdapterGetTextJcqkEditGetTextJcqkEdit = TextViewBindingAdapter.getTextString(binding.jcqkEdit);
        recordJavaLangObjectNull = (record) != (null);
        // When the record is null the edit is lost; the field is written directly with no dirty
        // bit, so no rebind echoes it into the view.
        if (recordJavaLangObjectNull) {
            record.SBXCJL_JCQK = InverseBindingAdapterGetTextJcqkEditGetTextJcqkEdit;
        }
    }
}
