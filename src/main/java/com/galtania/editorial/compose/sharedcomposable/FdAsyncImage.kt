/*
 * Shows an image loaded from a string model through Coil's SubcomposeAsyncImage. While the request
 * runs, it composes a loading slot. On failure it can show an optional drawable resource, and on
 * success it calls back. The caller's scale applies only to the loaded image, not to the fallback.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.SubcomposeAsyncImage
import com.galtania.retinol.compose.base.color.colorBgAccent

/**
 * The caller's modifier sizes the whole image area, and both the default loader and the error
 * image fill that area with fillMaxSize.
 */
@Composable
fun FdAsyncImage(
    modifier: Modifier,
    model: String?,
    errorImage: Int? = null,
    scale: ContentScale = ContentScale.Inside,
    contentDescription: String? = null,
    loader: @Composable (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
) {
    SubcomposeAsyncImage(
        model = model ?: "",
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            if (loader != null) {
                // A caller-supplied loader fully replaces the default spinner, so that loader must
                // handle its own sizing and alignment.
                loader.invoke()
            } else {
                // Default centered spinner when no custom loader is given
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorBgAccent)
                }
            }
        },
        error = {
            if (errorImage != null) {
                // With no errorImage the error slot composes nothing and the area stays empty.
                // When one is given, the fallback is always cropped to fill, whatever scale was
                // passed for the loaded image.
                Image(
                    painter = painterResource(errorImage),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        },
        onSuccess = { onSuccess?.invoke() },
        contentScale = scale
    )
}
