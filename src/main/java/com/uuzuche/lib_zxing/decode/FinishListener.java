/*
 * Finishes the given activity when a dialog is cancelled or clicked, or when it is run as a task;
 * each path goes through run().
 */
package com.uuzuche.lib_zxing.decode;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishListener implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable {
	private final Activity activity;

	public FinishListener(Activity activityToFinish) {
		this.activity = activityToFinish;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		run();
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		run();
	}

	@Override
	public final void run() {
		this.activity.finish();
	}
}
