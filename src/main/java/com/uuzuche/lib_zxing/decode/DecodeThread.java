/*
 * Runs a looper thread that owns a DecodeHandler, built with hints naming the barcode formats, an
 * optional character set and a result-point callback. The constructor fills the hints. run()
 * prepares the looper, creates the handler and then opens a latch. getHandler() waits on that
 * latch, so it blocks until the thread has been started and has reached that point.
 */
package com.uuzuche.lib_zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {
	private Handler handler;
	private final CaptureActivity activity;
	private final CountDownLatch handlerLatch;
	private final Hashtable<DecodeHintType, Object> hints;

	DecodeThread(CaptureActivity activity,
			Vector<BarcodeFormat> decodeFormats,
			String characterSet,
			ResultPointCallback resultPointCallback) {

		this.activity = activity;
		
		this.handlerLatch = new CountDownLatch(1);

		this.hints = new Hashtable<DecodeHintType, Object>(3);

		// With a null or empty list, the decoder looks for all ten formats: the eight
		// one-dimensional ones, QR and Data Matrix.
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			decodeFormats = new Vector<BarcodeFormat>();
			decodeFormats.addAll(BarcodeFormats.oneDFormats);
			decodeFormats.addAll(BarcodeFormats.qrFormats);
			decodeFormats.addAll(BarcodeFormats.dataMatrixFormats);
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
				resultPointCallback);
	}

	// Blocks until the decode handler has been created on this thread's looper
	final Handler getHandler() {
		try {
			// An interrupt ends the wait early, and the handler returned may then still be null.
			handlerLatch.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public final void run() {
		// A Handler binds to the looper of the thread that creates it, so prepare() must come
		// before the DecodeHandler is built.
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		handlerLatch.countDown();
		// loop() blocks here and processes messages until the looper is quit.
		Looper.loop();
	}
}
