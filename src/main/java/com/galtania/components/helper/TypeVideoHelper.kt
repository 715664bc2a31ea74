/*
 * String extensions that classify a video URL: its extension picks a MIME type from a fixed table,
 * YouTube links fall back to "video/youtube", and the YouTube id can be pulled out of a link.
 */
package com.galtania.components.helper

import android.webkit.MimeTypeMap
import java.util.regex.Matcher
import java.util.regex.Pattern

object TypeVideoHelper {
    private val mimeType =
        hashMapOf(
            "mp4" to "video/mp4",
            "m3u8" to "application/x-mpegURL",
            "mkv" to "video/x-matroska",
            "m4v" to "video/mp4",
            "mov" to "video/mp4",
            "ogv" to "video/ogg",
            "opus" to "video/ogg",
            "mpd" to "application/dash+xml",
        )

    fun String.isFromYoutube(): Boolean = contains("youtube.com") || contains("youtu.be")

    fun String.getYoutubeId(): String {
        // Lookbehind matches what follows watch?v=, embed/ and the like, up to #, & or ?, so
        // "youtube.com/watch?v=abc12&t=5" yields "abc12"; with no match the result is "".
        val regexPatternRemoveVideo = "(?<=watch\\?v=|/videos/|embed/|youtu.be/|v/)[^#&?]*"
        val pattern: Pattern = Pattern.compile(regexPatternRemoveVideo)
        val matcher: Matcher = pattern.matcher(this)

        return if (matcher.find()) matcher.group() else ""
    }

    fun String.getTypeVideo(): String {
        val url = MimeTypeMap.getFileExtensionFromUrl(this)
        val type = if (isFromYoutube()) {
            "video/youtube"
        } else {
            ""
        }
        return mimeType[url] ?: type
    }
}
