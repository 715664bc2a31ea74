/*
 * Supplies the videos section's content lambdas as single object-held instances. The loaded
 * payload goes to Videos, a whole-section shimmer covers loading, and a per-item shimmer fills
 * lazy list slots.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.base.PayloadShared

/** Shared composable lambdas used by the videos section. */
internal object `ComposableSingletons$VideosSectionKt` {

    /**
     * If the payload's data is null, Videos is handed an empty list instead.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_1: @Composable() (PayloadShared<List<Video>>) -> Unit = { data ->
        Videos(data.data ?: emptyList())
    }

    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_2: @Composable() () -> Unit = {
        ShimmerVideos()
    }

    /**
     * This item lambda ignores its Int index, so every slot shows the same shimmer item.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_3: @Composable() LazyItemScope.(Int) -> Unit = {
        ShimmerVideoItem()
    }
}
