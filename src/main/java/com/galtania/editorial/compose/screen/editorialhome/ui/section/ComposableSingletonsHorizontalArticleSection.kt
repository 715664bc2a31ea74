/*
 * Holds the placeholder content for the horizontal article row as object-held lambdas, so callers
 * reuse one instance of each. One draws a whole shimmer row. The other draws one shimmer card per
 * lazy list item.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galtania.retinol.compose.base.space.dp16

/** Shared composable lambdas used by the horizontal article section. */
internal object `ComposableSingletons$HorizontalArticleSectionKt` {

    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_1: @Composable() () -> Unit = {
        ShimmerHorizontalArticles()
    }

    /**
     * This item lambda ignores its Int index. Each shimmer card is followed by a dp16 horizontal
     * gap, so n items give n gaps, including one after the last card.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_2: @Composable() LazyItemScope.(Int) -> Unit = {
        ShimmerArticleCard()
        Spacer(Modifier.width(dp16))
    }
}
