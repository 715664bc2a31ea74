/*
 * Builds a UCrop intent that crops an input image Uri into a new temporary file in app storage.
 * The result is capped at the screen width on both sides and is locked to a 1:1 ratio when
 * isSquare is set. parseResult turns the returned activity result back into the cropped output
 * Uri, or null.
 */
package com.galtania.media.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class CropImageActivityResultContract(
    private val isSquare: Boolean
) :
    ActivityResultContract<Uri, Uri?>() {

    override fun createIntent(context: Context, input: Uri): Intent {
        val screenWidth = context.mediaGetScreenWidth()
        val destinationFile =
            createTemporaryFile(context, input.getImageExtension(), MediaGeneralConstant.IMAGE_FILE_NAME)
                ?: return Intent()
        val destinationUri = Uri.fromFile(destinationFile) ?: return Intent()
        val uCrop = UCrop.of(input, destinationUri)
            .withMaxResultSize(screenWidth, screenWidth)
        if (isSquare) uCrop.withAspectRatio(1F, 1F)

        return uCrop.getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return when {
            // A cancelled crop, or a result without data, maps to null.
            resultCode != Activity.RESULT_OK || intent == null -> {
                null
            }
            else -> {
                UCrop.getOutput(intent)
            }
        }
    }
}
