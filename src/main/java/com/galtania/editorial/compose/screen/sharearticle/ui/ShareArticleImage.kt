/*
 * Renders the article's lead image for the share card, cropped into a 3:2 box that spans the width
 * inside 16dp padding. Like the author avatar, it sets its own MutableState flag to true and then
 * calls captureBitmap on both success and error. A bad URL therefore still lets capture go ahead,
 * with the 3:2 error drawable shown.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.galtania.editorial.R
import com.galtania.retinol.compose.base.space.dp16

internal data class ShareArticleImage(
    val context: Context,
    val imageUrl: String,
    val captureBitmap: () -> Unit,
    private val isImageArticleLoadedDelegate: MutableState<Boolean>
    ) {
    @Composable
    fun ColumnScope.Content() {
        // allowHardware(false) keeps the decoded image in software memory so it can be drawn into
        // a bitmap; aspectRatio(1.5F), applied after padding, makes the height two thirds of the
        // padded width, e.g. 300 wide gives 200 tall.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dp16)
                .aspectRatio(1.5F),
            contentScale = ContentScale.Crop,
            error = painterResource(id = R.drawable.ic_error_image_3_2),
            onSuccess = { isImageArticleLoadedDelegate.value = true; captureBitmap() },
            onError = { isImageArticleLoadedDelegate.value = true; captureBitmap() },
            contentDescription = null,
        )
    }
}
