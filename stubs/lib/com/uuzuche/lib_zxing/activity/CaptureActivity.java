/*
 * Stand-in for the lib_zxing library's CaptureActivity (no registry serves the library, and this
 * machine has no camera). It scans the frame of the camera stand-in, CameraManager, which is the
 * picture file named by the system property "lib_zxing.camera.file": the frame is decoded with
 * zxing through DecodeThread and DecodeHandler, and the scanner returns RESULT_OK with the extras
 * result_type = 1 and result_string = the decoded text, or result_type = 2 when nothing decodes.
 * With no picture named the camera cannot open: a message says so and closes the scanner.
 * InactivityTimer closes it after five idle minutes.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.google.zxing.Result;
import com.saifan.wyy_ydkf_sy.R;
import com.uuzuche.lib_zxing.camera.CameraManager;
import com.uuzuche.lib_zxing.decode.CaptureActivityHandler;
import com.uuzuche.lib_zxing.decode.FinishListener;
import com.uuzuche.lib_zxing.decode.InactivityTimer;

import java.io.IOException;

public class CaptureActivity extends AppCompatActivity {
    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    private final CameraManager cameraManager = new CameraManager();
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            cameraManager.openDriver();
        } catch (IOException e) {
            showCameraError();
            return;
        }
        ((ImageView) findViewById(R.id.preview_view)).setImageBitmap(cameraManager.getPicture());
        if (handler == null) {
            handler = new CaptureActivityHandler(this, cameraManager, null, null);
            handler.restartPreviewAndDecode();
        }
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * The handler that receives the decode thread's outcome.
     */
    public Handler getHandler() {
        return handler;
    }

    public void handleDecode(Result result) {
        finishWith(RESULT_SUCCESS, result.getText());
    }

    public void handleDecodeFailed() {
        finishWith(RESULT_FAILED, "");
    }

    private void finishWith(int resultType, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, resultType);
        bundle.putString(RESULT_STRING, text);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    private void showCameraError() {
        FinishListener finishListener = new FinishListener(this);
        new AlertDialog.Builder(this)
                .setMessage(R.string.capture_camera_error)
                .setPositiveButton(android.R.string.ok, finishListener)
                .setOnCancelListener(finishListener)
                .show();
    }
}
