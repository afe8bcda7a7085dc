/*
 * Stand-in for the lib_zxing library's CaptureActivityHandler (not in the tree; no registry serves
 * the library).
 */
package com.uuzuche.lib_zxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.camera.CameraManager;

import java.util.Vector;

/**
 * The scanner's main-thread handler: starts DecodeThread, has the camera send it a frame, and hands
 * the decode outcome to CaptureActivity.
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;

    /**
     * @param decodeFormats formats to look for; null means every 1D, QR and Data Matrix format
     * @param characterSet  character set of the codes' text; null lets zxing guess
     */
    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager,
            Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // No viewfinder is drawn over the frame, so the points zxing finds on the way are not shown.
        decodeThread = new DecodeThread(activity, decodeFormats, characterSet, point -> { });
        decodeThread.start();
    }

    /**
     * Has the camera send its next frame to the decode thread.
     */
    public void restartPreviewAndDecode() {
        cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED) {
            activity.handleDecode((Result) message.obj);
        } else if (message.what == DECODE_FAILED) {
            // The camera sees a still picture, so a frame in which nothing decodes is final.
            activity.handleDecodeFailed();
        }
    }

    /**
     * Stops the decode thread and drops outcomes not yet handled.
     */
    public void quitSynchronously() {
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // leave the thread to end on its own
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
