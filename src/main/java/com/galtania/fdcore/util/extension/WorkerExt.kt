/*
 * Sets up a background download through WorkManager: it packs the URL and file name into input
 * Data, builds a tagged one-time request with retry backoff, and enqueues it under a unique name.
 * Callers build the Data first, pass it to the builder extension, then hand the request to
 * enqueueOneTimeWorkRequest.
 */
package com.galtania.fdcore.util.extension

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

fun createInputDataWorker(downloadUrl: String, fileName: String): Data {
    return Data.Builder()
        .putString("download_url", downloadUrl)
        .putString("file_name", fileName)
        .build()
}

fun OneTimeWorkRequest.Builder.createOneTimeWorkRequestBuilder(
    inputData: Data,
    tag: String
): OneTimeWorkRequest {
    // With linear backoff, each retry waits ten seconds longer than the one before: 10, 20, 30
    // seconds.
    return this
        .setInputData(inputData)
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10,
            TimeUnit.SECONDS
        )
        .addTag(tag)
        .build()
}

fun enqueueOneTimeWorkRequest(
    context: Context,
    uniqueWorkName: String,
    workRequest: OneTimeWorkRequest
) {
    // REPLACE cancels any unfinished work with the same unique name before this request runs.
    WorkManager
        .getInstance(context)
        .enqueueUniqueWork(
            uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
}
