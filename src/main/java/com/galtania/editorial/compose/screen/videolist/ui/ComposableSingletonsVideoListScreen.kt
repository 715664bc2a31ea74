package com.galtania.editorial.compose.screen.videolist.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Keeps lint quiet about the backtick member name and the object name.
 */
@Suppress("TestFunctionName", "ClassName")
internal object ComposableSingletonsVideoListScreen {
    // Shimmer placeholder item shown while the video list is loading
    val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = {
        ShimmerVideo()
    }
}
