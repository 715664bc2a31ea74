/*
 * Shows the article headline on the share card as a full-width h4 heading inside 16dp padding.
 */
package com.galtania.editorial.compose.screen.sharearticle.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.typography.h4
import com.galtania.retinol.compose.base.typography.heading

internal data class ShareArticleTitle(val articleTitle: String) {
    @Composable
    fun ColumnScope.Content() {
        // Long headlines stop at five lines, and the last line shown ends in an ellipsis, so a
        // very long title cannot stretch the card without limit.
        Text(
            text = articleTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dp16),
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = TextStyle().heading().h4()
        )
    }
}
