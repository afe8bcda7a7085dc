/*
 * Copies the text of the binding's czdwtEdit field into SBXCJL_CZDWT of the current record on
 * every text change, after the binding has attached this object as that field's watcher listener.
 */
package com.velvevel.binding;

import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBXCJL;

final class CzdwtChangeListener implements android.databinding.InverseBindingListener{
    private DeviceCheckAddBinding binding;
    CzdwtChangeListener(DeviceCheckAddBinding binding) {
                this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Inverse of binding.record.SBXCJL_CZDWT
        java.lang.String InverseBindingAdapterGetTextCzdwtEditGetTextCzdwtEdit = null;
        // binding.record != null
        boolean recordJavaLangObjectNull = false;
        // binding.record
        SBXCJL record = binding.record;

        // binding.czdwtEdit.getText()
        InverseBindingAdapterGetTextCzdwtEditGetTextCzdwtEdit = TextViewBindingAdapter.getTextString(binding.czdwtEdit);
        recordJavaLangObjectNull = (record) != (null);
        // A null record means the edit is discarded; the direct assignment sets no dirty bit, so
        // no rebind pushes the same text back into the field.
        if (recordJavaLangObjectNull) {
            record.SBXCJL_CZDWT = InverseBindingAdapterGetTextCzdwtEditGetTextCzdwtEdit;
        }
    }
}
