/*
 * Downloads a file from a URL given in the worker's input data and saves it in the app's files
 * directory. After a successful download, it records the splash version from remote config in
 * preferences. Any missing input or thrown exception ends the work with failure.
 */
package com.galtania.fdcore.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class DownloadWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            // A missing URL or file name fails at once, without any network access.
            val urlString = inputData.getString("download_url") ?: return Result.failure()
            val fileName = inputData.getString("file_name") ?: return Result.failure()

            val url = URL(urlString)
            // The stream is opened through Firebase Performance's wrapper, so the request is
            // measured by that library.
            val connection = FirebasePerfUrlConnection.openStream(url)
            // use closes both streams even when copying throws. FileOutputStream replaces any
            // earlier file with the same name.
            connection.use { input ->
                FileOutputStream(File(applicationContext.filesDir, fileName)).use { output ->
                    input.copyTo(output)
                }
            }
            val preferences = Preferences(context, "constPrefSplashVersion")
            // The version falls back to 1 when the config value is missing or is not an integer
            // string.
            val version = RemoteConfigUtils.getData(
                RemoteConfigUtils.splashVersion, String::class.java
            )?.toIntOrNull() ?: 1
            preferences.setInt(
                version
            )

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
