/*
 * Renders the author row of a shared-article card: a 24dp circular avatar loaded with Coil, a 10dp
 * gap, then the author name. The avatar load reports back through two hooks the caller supplies.
 * On success and on error alike, it sets a shared MutableState flag to true and then calls
 * captureBitmap, so the caller hears once the avatar has settled, even when a failed load leaves
 * the fallback profile drawable in place.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.galtania.editorial.R
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.regular

/**
 * Carries the caller's Context, the avatar source, the capture callback and the shared flag, so
 * Content needs no parameters of its own; this class only writes the flag, never reads it.
 */
internal data class ShareArticleAuthor(
    val context: Context,
    val authorImage: String,
    val captureBitmap: () -> Unit,
    val authorName: String,
    private val isImageAuthorLoadedDelegate: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.padding(dp16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Hardware bitmaps are turned off because they cannot be drawn onto a software Canvas,
            // which copying this row into a bitmap would need; the flag is set before
            // captureBitmap so the callback already sees the avatar as loaded.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(authorImage)
                    .allowHardware(false)
                    .build(),
                modifier = Modifier
                    .size(dp24)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
                error = painterResource(id = R.drawable.ic_new_image_profile),
                onSuccess = { isImageAuthorLoadedDelegate.value = true; captureBitmap() },
                onError = { isImageAuthorLoadedDelegate.value = true; captureBitmap() },
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(dp10))
            Text(
                text = authorName,
                style = TextStyle().bodyMid().regular(),
            )
        }
    }
}
