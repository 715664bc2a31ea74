/*
 * Shares a captured bitmap to Instagram from a coroutine. It calls copyLinkIgStoryToClipboard with
 * the current link, waits one second, saves the bitmap to a URI, passes that to
 * sendDataToInstagram and then sends a share analytics event. Every step needs a non-null
 * activity.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.editorial.compose.navigation.ShareArticleNav
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class ShareToInstagramTask(
    private val activity: Activity?,
    private val shareUrl: Ref.ObjectRef<String>,
    private val context: Context,
    private val bitmap: Bitmap,
    private val nav: ShareArticleNav,
    private val showDialog: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // With a null activity the whole body is skipped, including the analytics event.
        activity?.let {
            // shareUrl.element is read when invoke runs, not when the task is built, so later
            // writes to the Ref are seen.
            copyLinkIgStoryToClipboard(
                activity = it,
                url = shareUrl.element
            )

            // Only this coroutine is suspended for 1000 ms. If it is cancelled during the wait,
            // the save, send and analytics steps do not run.
            delay(1000L)

            val captureScreenTo = saveBitmapToUri(
                context = context,
                bitmap = bitmap
            )

            sendDataToInstagram(
                activity = it,
                uri = captureScreenTo,
                onError = { showDialog.value = true }
            )

            // Nothing here checks whether onError fired, so the event is built and sent whenever
            // sendDataToInstagram returns normally.
            val analyticsClickShare = AnalyticsClickShare(
                id = nav.shareId.toString(),
                type = "article",
                contentType = "link",
                value = nav.shareName,
                platformName = "instagram"
            )

            AnalyticsModule.sendAnalytics(event = analyticsClickShare)
        }
    }
}
