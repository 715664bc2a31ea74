/*
 * Downloads a URL into a newly created .pdf file and mirrors its progress in one system
 * notification. startDownloadInvoice runs the download on the IO scheduler and delivers results on
 * the main thread. Each progress value and the completion go to showNotificationProgress, and each
 * error goes to a toast. The finished notification opens the file through a FileProvider URI. Each
 * subscription is held in both a single field and a composite, and onCleared releases both.
 */
package com.galtania.fdcore.business.viewmodel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.galtania.commons.ext.createFile
import com.galtania.commons.helper.FileDownloaderHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.R
import com.galtania.fdcore.application.base.FdViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class FileDownloadViewModel : FdViewModel() {

    private var disposable = Disposables.disposed()

    private val downloads = CompositeDisposable()

    fun startDownloadInvoice(url: String, fileName: String, context: Context) {
        val helper = FileDownloaderHelper(OkHttpClient.Builder().build())
        // If no file can be created, this returns before any download, notification or toast.
        val file = createFile(context, ".pdf") ?: return
        // throttleFirst passes only the first value in each two-second window, so progress 10, 12
        // and 15 arriving within two seconds shows only 10. Completion then reports 100 itself, so
        // the final bar doesn't rely on a value that was dropped.
        disposable = helper.download(
            url,
            file
        )
            .throttleFirst(2, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { progress -> showNotificationProgress(progress, context = context, fileName = fileName, isCompleted = false, file = file) },
                { err -> Toast.makeText(context, err.localizedMessage, Toast.LENGTH_SHORT).show() },
                { showNotificationProgress(100, context = context, fileName = fileName, isCompleted = true, file = file) }
            )
        // The composite keeps every started download, while the field keeps only the latest one.
        downloads.add(disposable)
    }


    private fun showNotificationProgress(progress: Int, progressMax: Int = 100, context: Context, fileName: String, isCompleted: Boolean, file: File) {
        val contentTitle = if (isCompleted) "New File $fileName" else "Download $fileName"
        val contentText = if (isCompleted) "Download was finished" else "Download In Progress"
        val channelId = context.getString(R.string.default_channel)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_fd_logo_bubble)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (isCompleted) {
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file's path.
            val path =
                FileProvider.getUriForFile(context, BuildConfigUtils.applicationId + ".provider", file)
            val openFileIntent = Intent(Intent.ACTION_VIEW, path)
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Android 12 and above demand an explicit mutability flag, and FLAG_ONE_SHOT lets the
            // intent fire only once.
            val openFilePendingIntent = PendingIntent.getActivity(
                context, 0, openFileIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
            )
            builder.setContentIntent(openFilePendingIntent)
        } else {
            builder.setProgress(progressMax, progress, false)
        }

        with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            val channel = NotificationChannel(
                channelId,
                "Example Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Android applies sound only when a channel is first created; creating the same id
            // again updates just its name and description.
            channel.setSound(null, null)
            createNotificationChannel(channel)
            // A fixed id makes every update replace the same notification, whichever download it
            // comes from.
            val notificationId = 1000
            notify(notificationId, builder.build())
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposable.isDisposed)
            disposable.dispose()
        downloads.dispose()
    }
}
