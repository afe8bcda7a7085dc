/*
 * Dialog button listener that calls the activity's ok method and then dismisses the dialog. If ok
 * throws, the dismiss call is never reached.
 */
package com.velvevel.settings;

import android.content.DialogInterface;

final class SystemInitOkListener implements DialogInterface.OnClickListener {
    private SystemInitActivity activity;

    SystemInitOkListener(SystemInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.ok();
        dialog.dismiss();
    }
}
