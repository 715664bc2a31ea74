package com.galtania.photo.ui.camera

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * The app's own pictures folder on external storage, or its internal files folder when no
 * external storage is mounted.
 */
fun getOutputDirectory(context: Context): File =
    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
