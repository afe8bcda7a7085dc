/*
 * Click listener that closes the given MeterInputActivity through finish, with no saving or other
 * work before it.
 */
package com.velvevel.meter;

import android.view.View;

final class MeterCancelListener implements View.OnClickListener {
    private MeterInputActivity activity;

    MeterCancelListener(MeterInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
