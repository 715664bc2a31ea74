/*
 * Clips a composable to a rounded rectangle with the same corner size on every corner.
 */
package com.galtania.retinol.compose.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

fun Modifier.radius(dp: Dp) = this.clip(RoundedCornerShape(dp))
