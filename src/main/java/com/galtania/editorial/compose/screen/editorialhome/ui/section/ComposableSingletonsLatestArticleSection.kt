/*
 * Holds the latest-article section's two content lambdas. One hands the loaded article-list
 * payload to LatestArticle. The other shows the loading placeholder.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.runtime.Composable

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.editorial.compose.screen.editorialhome.ui.component.ShimmerVerticalArticles

/** Shared composable lambdas used by the latest article section. */
internal object `ComposableSingletons$LatestArticleSectionKt` {

    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_1: @Composable() (PayloadShared<List<Article>>) -> Unit =
        { data ->
            LatestArticle(data)
        }

    /**
     * The placeholder is a fixed four vertical shimmer articles, whatever length the loaded list
     * turns out to have.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_2: @Composable() () -> Unit = {
        ShimmerVerticalArticles(4)
    }
}
