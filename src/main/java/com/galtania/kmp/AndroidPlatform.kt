/*
 * Supplies the Android platform name from the device SDK level, for example "Android 34".
 */
package com.galtania.kmp

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
