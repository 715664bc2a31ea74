/*
 * Shows an endlessly looping Lottie loader, 30 dp square, pinned to the bottom center of all the
 * space its parent allows, with 8 dp padding below it.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galtania.components.R
import com.galtania.retinol.compose.base.space.dp30
import com.galtania.retinol.compose.base.space.dp8

@Composable
fun LoadMore() {
    // The composition loads from the raw resource asynchronously and is null until ready, so
    // LottieAnimation draws nothing for the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
    // fillMaxSize makes the box take the whole available area, so in a tall parent the loader sits
    // at the very bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = dp8),
        contentAlignment = Alignment.BottomCenter
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(dp30),
            iterations = LottieConstants.IterateForever
        )
    }
}
