/*
 * Reads the installed app's version code and version name from the package manager. If the package
 * lookup fails, the code falls back to null and the name falls back to an empty string.
 */
package com.galtania.commons.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.galtania.commons.ext.emptyString

object AppUtils {

    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long? {
        var versionCode: Long? = null
        try {
            val pInfo: PackageInfo? =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // Before API 28 only the int versionCode exists. From API 28 on, longVersionCode also
            // carries the major version in its upper 32 bits.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                versionCode = pInfo?.versionCode?.toLong()
            } else {
                versionCode = pInfo?.longVersionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        var versionName = emptyString()
        try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName is returned the same way as a failed lookup.
            versionName = pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
