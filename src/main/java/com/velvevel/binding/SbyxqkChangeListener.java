/*
 * Moves the text of the binding's sbyxqkEdit field into SBXCJL_SBYXQK of whichever record the
 * binding holds at the moment the text changes; the binding installs this object as that field's
 * watcher listener.
 */
package com.velvevel.binding;

import android.databinding.adapters.TextViewBindingAdapter;

import data.bean.SBXCJL;

final class SbyxqkChangeListener implements android.databinding.InverseBindingListener{
    private DeviceCheckAddBinding binding;
    SbyxqkChangeListener(DeviceCheckAddBinding binding) {
                this.binding = binding;
    }
    @Override
    public final void onChange() {
        // Inverse of binding.record.SBXCJL_SBYXQK
        java.lang.String InverseBindingAdapterGetTextSbyxqkEditGetTextSbyxqkEdit = null;
        // binding.record != null
        boolean recordJavaLangObjectNull = false;
        // binding.record
        SBXCJL record = binding.record;

        // binding.sbyxqkEdit.getText()
        InverseBindingAdapterGetTextSbyxqkEditGetTextSbyxqkEdit = TextViewBindingAdapter.getTextString(binding.sbyxqkEdit);
        recordJavaLangObjectNull = (record) != (null);
        // No record means the typed text goes nowhere; the plain field assignment sets no dirty
        // bit, so the view is not rebound from it.
        if (recordJavaLangObjectNull) {
            record.SBXCJL_SBYXQK = InverseBindingAdapterGetTextSbyxqkEditGetTextSbyxqkEdit;
        }
    }
}
