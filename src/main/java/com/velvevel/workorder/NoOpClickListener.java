/*
 * Stateless click listener whose onClick does nothing; the single INSTANCE can be shared by any
 * view.
 */
package com.velvevel.workorder;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
