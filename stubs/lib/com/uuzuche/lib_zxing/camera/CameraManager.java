/*
 * Stand-in for the camera of the lib_zxing library (no registry serves the library, and this
 * machine has no camera). The camera is pointed at a picture file: the system property
 * "lib_zxing.camera.file" names it, and its preview frame is that picture's pixels.
 */
package com.uuzuche.lib_zxing.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CameraManager {
    /**
     * System property naming the picture file the camera sees.
     */
    public static final String PICTURE_FILE_PROPERTY = "lib_zxing.camera.file";

    private Bitmap picture;

    /**
     * Opens the camera; it cannot open when no picture file is named.
     */
    public void openDriver() throws IOException {
        String path = System.getProperty(PICTURE_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("no camera: " + PICTURE_FILE_PROPERTY + " is not set");
        }
        // A file that is missing or no picture gives an empty frame, in which nothing decodes.
        try (InputStream in = new FileInputStream(path)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            picture = null;
        }
    }

    public Bitmap getPicture() {
        return picture;
    }

    /**
     * Sends one preview frame to handler: what = message, arg1 = width, arg2 = height, obj = the
     * ARGB pixels.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        int width = 0;
        int height = 0;
        int[] pixels = new int[0];
        if (picture != null) {
            width = picture.getWidth();
            height = picture.getHeight();
            pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
        }
        Message.obtain(handler, message, width, height, pixels).sendToTarget();
    }

    public void closeDriver() {
        picture = null;
    }
}
