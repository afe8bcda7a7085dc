/*
 * Launches the image source chosen in a dialog on behalf of RepairActivity, then closes the
 * dialog.
 */
package com.velvevel.workorder

import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import base.IntentKeys

class PhotoSourceDialogAction(private val activity: RepairActivity) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // Option 0 picks an image from the gallery, any other option opens the camera
        if (which == 0) {
            var intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // Each branch uses its own request code, so RepairActivity can tell a picked image
            // from a captured one when the result returns.
            activity.startActivityForResult(intent, IntentKeys.getPickImageRequestCode())
        } else {
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            activity.startActivityForResult(intent, IntentKeys.getCaptureImageRequestCode())
        }
        // The dialog is dismissed after the launch in both branches.
        dialog.dismiss()
    }
}
