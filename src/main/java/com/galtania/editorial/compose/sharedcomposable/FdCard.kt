/*
 * Wraps a Material3 Card with a fixed dp4 shadow and the primary background colour. One corner
 * radius is used for both the shadow outline and the card shape.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.space.dp4

@Composable
fun FdCard(
    modifier: Modifier = Modifier,
    radius: Dp = dp4,
    content: @Composable ColumnScope.() -> Unit
) {
    // The shadow is chained after the caller's modifier, so padding set there insets the shadow as
    // well. The same radius goes to both shapes so that the shadow outline matches the card
    // corners.
    Card(
        modifier = modifier.shadow(
            dp4,
            shape = RoundedCornerShape(radius)
        ),
        shape = RoundedCornerShape(radius),
        colors = CardDefaults.cardColors(containerColor = colorBgPrimary),
        content = content
    )
}
