/*
 * Keeps one composable lambda in an object so it is built once and shared, and that lambda draws a
 * share icon from a vector drawable with a localized content description and the default icon
 * tint.
 */
package com.galtania.editorial.compose.screen.articledetail.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaShare
import com.galtania.retinol.compose.base.color.colorIconDefault

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsArticleDetailScreen {
    // Share icon shown in the article detail top bar
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(com.galtania.editorial.R.drawable.ic_share_black),
            contentDescription = FDString.ctaShare(),
            tint = colorIconDefault,
        )
    }
}
