/*
 * Builds a screen that renders an article card into a bitmap, shows that bitmap as a preview, and
 * offers two ways to share it: as an Instagram story or as a text link. CaptureComposableToBitmap
 * hosts the card in a hidden ComposeView, captures it with captureViewToBitmap once both
 * image-loaded flags are true, and hands the result to ShareArticleScreen through onBitmapReady.
 * ShareArticleScreen holds the shared state: the bitmap, its ImageBitmap copy for display, the
 * loading flag and the error-dialog flag. The story button copies a referral link, writes the
 * bitmap to a JPEG file, turns it into a FileProvider URI and starts the Instagram intent. The
 * link button builds a text message, opens the share sheet and sends an analytics event.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import com.galtania.analytics.event.fdbr.AnalyticsClickShare
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.setClipboard
import com.galtania.commons.ext.shareText
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaShareToIgStory
import com.galtania.domainkmp.stringres.data.ctaShareViaLink
import com.galtania.domainkmp.stringres.data.dialogDescriptionUnableShareReview
import com.galtania.domainkmp.stringres.data.dialogTitleUnableShareReview
import com.galtania.domainkmp.stringres.data.editorialLinkSuccessCopied
import com.galtania.domainkmp.stringres.data.editorialMessageShareArticle
import com.galtania.domainkmp.stringres.data.editorialShareTo
import com.galtania.domainkmp.stringres.data.editorialTitleShareArticle
import com.galtania.editorial.R
import com.galtania.editorial.compose.navigation.ShareArticleNav
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorIconDefault
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp40
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.regular
import com.galtania.retinol.compose.component.button.FDButton
import com.galtania.retinol.compose.component.button.FDButtonStyle
import com.galtania.retinol.compose.component.button.fdOutline
import com.galtania.retinol.compose.component.button.fdPrimary
import com.galtania.retinol.compose.component.button.medium
import com.galtania.retinol.compose.modifier.fdShimmer
import com.galtania.retinol.compose.modifier.radius
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.SuccessSnackBar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ShareArticleScreen(
    args: ShareArticleNav
) {
    val context = LocalContext.current
    // This is null when the composition's context is not an Activity, and then both share buttons
    // do nothing.
    val activity = context as? Activity
    // Set only by onBitmapReady, and recycled when the screen leaves composition.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // Kept in step with bitmap by the LaunchedEffect below; when bitmap is null it is null too, so
    // no preview is drawn.
    val imageBitmapState = remember { mutableStateOf<ImageBitmap?>(null) }
    val showErrorDialog = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // Starts true and is cleared only in onBitmapReady, so if the capture returns null the shimmer
    // stays up.
    val isLoading = remember { mutableStateOf(true) }
    // Plain concatenation with no separator added, so baseUrlShare must already end where urlCode
    // should begin.
    val shareUrl = BuildConfigUtils.baseUrlShare + args.urlCode

    // Keyed on the bitmap, so the effect restarts and converts again each time a new capture
    // arrives.
    LaunchedEffect(bitmap.value) {
        imageBitmapState.value = bitmap.value?.asImageBitmap()
    }

    // Recycles the bitmap on dispose and clears the reference so nothing later reads a recycled
    // bitmap through this state.
    DisposableEffect(Unit) {
        onDispose {
            bitmap.value?.recycle()
            bitmap.value = null
        }
    }

    Scaffold(topBar = {}) { paddingValue ->
        Box(
            modifier = Modifier.padding(paddingValue),
            contentAlignment = Alignment.TopStart,
        ) {

            // Composed first in the Box, so it is laid out and drawn but sits beneath the opaque
            // background box below; the user sees it only through the captured preview.
            CaptureComposableToBitmap(
                imageUrl = args.image,
                articleTitle = args.articleTitle,
                authorName = args.authorName,
                authorImage = args.authorImage,
                onBitmapReady = {
                    isLoading.value = false
                    bitmap.value = it
                },
            )

            // Opaque full-size layer that covers the live capture view.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(colorBgPrimary)
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the preview all the height left above BottomContent.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    imageBitmapState.value?.let { value ->
                        Image(
                            bitmap = value,
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = dp20, vertical = dp16)
                        )
                    }
                }

                BottomContent(
                    onClickButtonShareInstagramStory = {
                        bitmap.value?.let {
                            // The steps run in order: the link is copied and the snackbar shown
                            // before the file is written and Instagram is launched.
                            coroutineScope.launch {
                                activity?.let { act ->
                                    copyLinkIgStoryToClipboard(act, shareUrl)
                                    // Each tap overwrites the same file, so only the latest image
                                    // is on disk.
                                    val uri = saveBitmapToUri(context, it)
                                    // Only a failure to start the activity opens the error dialog.
                                    sendDataToInstagram(act, uri) { showErrorDialog.value = true }
                                }
                            }
                        }
                    },
                    onClickShareLink = {
                        activity?.let {
                            shareArticle(
                                activity = it,
                                shareName = args.shareName,
                                shareId = args.shareId,
                                urlCode = args.urlCode,
                            )
                        }
                    }
                )
            }

            // Drawn last so it covers the preview and the buttons while loading.
            if (isLoading.value) ShimmerShareArticle()
            // The dialog composes only while the flag is true, and dismissing it clears the flag.
            DialogErrorInstagram(showErrorDialog.value) { showErrorDialog.value = false }
        }
    }
}

@Composable
fun ShimmerShareArticle() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBgPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dp20, vertical = dp16)
                .radius(dp8)
                .fdShimmer()
        )

        Column(
            modifier = Modifier
                .padding(dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dp40)
                    .radius(dp8)
                    .fdShimmer()
            )

            Spacer(modifier = Modifier.size(dp12))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dp40)
                    .radius(dp8)
                    .fdShimmer()
            )
        }
    }
}

/**
 * Lays out two full-width buttons: a primary one for the Instagram story and an outline one for
 * the link.
 */
@Composable
fun BottomContent(
    onClickButtonShareInstagramStory: () -> Unit,
    onClickShareLink: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FDButton(
            modifier = Modifier.fillMaxWidth(),
            style = FDButtonStyle().fdPrimary().medium(),
            onClick = onClickButtonShareInstagramStory,
            text = FDString.ctaShareToIgStory()
        )

        Spacer(modifier = Modifier.size(dp12))

        FDButton(
            modifier = Modifier.fillMaxWidth(),
            style = FDButtonStyle().fdOutline().medium(),
            onClick = onClickShareLink,
            text = FDString.ctaShareViaLink()
        )
    }
}

/**
 * Composes nothing while isShow is false; once shown it closes through onDismissRequest or the
 * cancel icon, and both call onDismiss.
 */
@Composable
fun DialogErrorInstagram(
    isShow: Boolean,
    onDismiss: () -> Unit,
) {
    if (isShow) {
        Dialog(
            onDismissRequest = onDismiss,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(dp12))
                    .padding(start = dp20, end = dp20, top = dp8, bottom = dp16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = FDString.dialogTitleUnableShareReview(),
                        style = TextStyle().bodyLarge().bold()
                    )

                    Icon(
                        modifier = Modifier.clickable { onDismiss() },
                        painter = painterResource(R.drawable.ic_cancel),
                        contentDescription = null,
                        tint = colorIconDefault
                    )
                }

                Spacer(modifier = Modifier.size(dp16))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = FDString.dialogDescriptionUnableShareReview(),
                        style = TextStyle().bodyMid().regular()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun DialogErrorInstagramPreview() {
    // Starts true so the preview renders the dialog open.
    val showDialog = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        DialogErrorInstagram(
            isShow = showDialog.value,
            onDismiss = { showDialog.value = false }
        )
    }
}

@Composable
fun CaptureComposableToBitmap(
    imageUrl: String,
    articleTitle: String,
    authorName: String,
    authorImage: String,
    onBitmapReady: (Bitmap) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Capture goes ahead only when this flag and the author flag are both true when captureBitmap
    // is called.
    val isImageArticleLoaded = remember { mutableStateOf(false) }
    val isImageAuthorLoaded = remember { mutableStateOf(false) }

    // The factory runs only once, so the argument values seen by setContent are the ones present
    // at first composition.
    AndroidView(factory = { ctx ->
        ComposeView(ctx).apply {
            setContent {
                // The trailing () invokes the composable lambda returned by
                // CaptureComposableToBitmapContent.
                CaptureComposableToBitmapContent(
                    context = context,
                    imageUrl = imageUrl,
                    articleTitle = articleTitle,
                    authorName = authorName,
                    authorImage = authorImage,
                    isImageAuthorLoaded = isImageAuthorLoaded,
                    isImageArticleLoaded = isImageArticleLoaded,
                    captureBitmap = {
                        // Capture only once both the article and the author images are loaded
                        if (isImageAuthorLoaded.value && isImageArticleLoaded.value) {
                            // post queues the capture on the view's UI thread, behind any layout
                            // and drawing already pending, so the view has a chance to get a
                            // non-zero size first.
                            post {
                                coroutineScope.launch {
                                    // this@apply is the hosting ComposeView; a null result means
                                    // onBitmapReady is never called and loading stays on.
                                    val bitmap = captureViewToBitmap(this@apply)
                                    bitmap?.let(onBitmapReady)
                                }
                            }
                        }
                    },
                )()
            }
        }
    })
}

/**
 * Switches to the main dispatcher because View.draw must run on the UI thread. It returns null for
 * an unmeasured view, and if draw throws after allocation the allocated bitmap is still returned.
 */
suspend fun captureViewToBitmap(view: View): Bitmap? =
    withContext(Dispatchers.Main) {
        val width = view.width
        val height = view.height
        // For example, a view that has not been laid out yet has width 0 and yields null.
        if (width <= 0 || height <= 0) return@withContext null

        var bitmap: Bitmap? = null
        try {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return@withContext bitmap
    }

/**
 * Appends a fixed query, so a url ending in /abc becomes /abc?referral=fromigstory; it assumes url
 * carries no query of its own. A success snackbar follows.
 */
internal fun copyLinkIgStoryToClipboard(activity: Activity, url: String) {
    "$url?referral=fromigstory".setClipboard(activity)
    showSnackBarSuccess(activity)
}

/**
 * Fills the share template with shareName and the full share URL, opens the share sheet, then logs
 * a click with shareId as text, content type "article" and method "link".
 */
private fun shareArticle(activity: Activity, shareName: String, shareId: Int, urlCode: String) {
    val message = FDString.replace(
        FDString.editorialMessageShareArticle(),
        shareName,
        BuildConfigUtils.baseUrlShare + urlCode
    )
    shareText(
        activity,
        FDString.editorialTitleShareArticle(),
        FDString.editorialShareTo(),
        message
    )
    // Sent as soon as shareText returns, whether or not the user completes the share.
    AnalyticsModule.sendAnalytics(
        AnalyticsClickShare(shareId.toString(), "article", "link", shareName)
    )
}

/**
 * Writes the bitmap to a fixed file in filesDir and returns a content URI for it that another app
 * can be granted access to.
 */
internal fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri {
    val file = File(context.filesDir, "share_review.jpg")
    val stream = FileOutputStream(file)
    // Quality 100 is the top of the 0–100 JPEG scale; JPEG stores no alpha channel.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.close()
    // The authority must match a FileProvider declared for this app whose paths cover filesDir;
    // otherwise getUriForFile throws.
    return FileProvider.getUriForFile(context, BuildConfigUtils.applicationId + ".provider", file)
}

/**
 * Errors come back through onError instead of being thrown, including the
 * ActivityNotFoundException that is raised when no app handles the story action.
 */
internal fun sendDataToInstagram(activity: Activity, uri: Uri, onError: () -> Unit) {
    try {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        intent.setDataAndType(uri, "image/*")
        // When the remote config has no value, an empty string is sent as source_application.
        val appId = RemoteConfigUtils.getData(RemoteConfigUtils.facebookAppId, String::class.java)
        intent.putExtra("source_application", appId ?: "")
        // Assigning flags replaces any set before; this one lets the receiving app read the
        // content URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        activity.startActivity(intent)
    } catch (e: Exception) {
        onError()
    }
}

/**
 * Shows a success snackbar whose text is the link-copied message.
 */
private fun showSnackBarSuccess(activity: Activity) {
    val bar = SuccessSnackBar()
    bar.description = FDString.editorialLinkSuccessCopied()
    SnackBar.showSnackBar(activity, bar)
}
