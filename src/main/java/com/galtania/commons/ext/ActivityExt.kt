/*
 * Extension helpers that change an Activity's window flags and check runtime permissions. Full
 * screen, keep-screen-on and screen-capture blocking each set or clear one window flag. The on and
 * off helpers work as pairs on the same flag, so callers must undo a flag with its matching
 * helper.
 */
package com.galtania.commons.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

fun Activity.enableFullScreen() {
    // From API 30 the insets controller hides only the status bars, and it is skipped when
    // insetsController is null. Older versions set FLAG_FULLSCREEN instead.
    if (Build.VERSION.SDK_INT >= 30) {
        window.insetsController?.hide(WindowInsets.Type.statusBars())
    } else {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

fun Activity.keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.keepScreenOFF() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * FLAG_SECURE blocks screenshots and screen recording of this window until enableScreenCapture
 * clears it.
 */
fun Window.disableScreenCapture() {
    setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

fun Window.enableScreenCapture() {
    clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * True when the camera and the storage permissions are granted (from Android 13, READ_MEDIA_IMAGES
 * stands for the storage pair).
 */
fun Context.checkCameraStoragePermission(): Boolean {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // If any listed permission is denied, the result is false. Before Android 13, three
    // permissions must be granted.
    return permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
