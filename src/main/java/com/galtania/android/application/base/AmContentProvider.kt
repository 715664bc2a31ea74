/*
 * FileProvider that reports every URI's MIME type as image/jpg, whatever file it points to.
 */
package com.galtania.android.application.base

import android.net.Uri
import androidx.core.content.FileProvider

class AmContentProvider : FileProvider(){
    override fun getType(uri: Uri): String? {
        return "image/jpg"
    }
}
