/*
 * A FileProvider whose getType reports "image/jpg" for every URI.
 */
package com.galtania.fdcore.application.base

import android.net.Uri
import androidx.core.content.FileProvider

class FdContentProvider: FileProvider() {
    override fun getType(uri: Uri): String? {
        return "image/jpg"
    }
}
