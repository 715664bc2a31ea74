/*
 * Shows a looping Lottie loader animation from the raw loader resource, either centered over the
 * full available space or inside a modal dialog. The dialog version keeps its own visibility flag:
 * outside taps do nothing, while a back press hides it and then calls onCancel.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galtania.components.R
import com.galtania.retinol.compose.base.space.dp30
import com.galtania.retinol.compose.base.space.dp48
import com.galtania.retinol.compose.base.space.dp8

@Composable
fun LoaderPage() {
    // The composition is null until the resource loads, so nothing is drawn for the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            modifier = Modifier.size(dp30),
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
fun LoaderDialog(
    onCancel: () -> Unit = {}
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader))
    // Not keyed, so once set to false it stays false until LoaderDialog leaves composition and
    // enters it again.
    var isShowDialog by remember { mutableStateOf(true) }
    if (!isShowDialog) return

    // The empty callback keeps outside taps from closing the dialog.
    Dialog(onDismissRequest = {}) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.White, shape = MaterialTheme.shapes.medium),
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                modifier = Modifier.size(dp48).padding(dp8),
                composition = composition,
                iterations = LottieConstants.IterateForever,
            )
        }
        BackHandler {
            // The next recomposition then returns at the check above, which removes the Dialog.
            isShowDialog = false
            onCancel()
        }
    }
}
