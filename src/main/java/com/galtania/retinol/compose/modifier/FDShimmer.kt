/*
 * Applies the shimmer library's animation, then fills the area with the dark neutral background
 * color.
 */
package com.galtania.retinol.compose.modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galtania.retinol.compose.base.color.colorBgNeutralDark
import com.valentinilk.shimmer.shimmer

@Composable
fun Modifier.fdShimmer(): Modifier = this.shimmer().background(color = colorBgNeutralDark)
