/*
 * Runs the HTTP request and copies the body in 8 KB chunks when subscribed. The request blocks the
 * subscribing thread, and an exception thrown inside create reaches the subscriber as onError.
 */
package com.galtania.commons.helper

import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads url into file, emitting the progress in percent (0..100) and completing at the end.
 */
class FileDownloaderHelper(private val okHttpClient: OkHttpClient) {

    fun download(url: String, file: File): Observable<Int> = Observable.create { emitter ->
        val response = okHttpClient.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                emitter.onError(IOException("Download failed: HTTP ${it.code}"))
                return@create
            }
            // When the length is unknown, contentLength is -1, so no progress is emitted and only
            // completion arrives.
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    // Disposing the subscription stops the copy at the next chunk.
                    while (!emitter.isDisposed) {
                        val count = input.read(buffer)
                        if (count == -1) break
                        output.write(buffer, 0, count)
                        read += count
                        // Example: 3 MB read of 12 MB gives 3 * 100 / 12 = 25.
                        if (total > 0) emitter.onNext((read * 100 / total).toInt())
                    }
                }
            }
            emitter.onComplete()
        }
    }
}
