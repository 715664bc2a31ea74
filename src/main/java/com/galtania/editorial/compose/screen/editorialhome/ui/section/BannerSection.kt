/*
 * Shows the sponsored-articles banner area by branching on the load state of a resource: a shimmer
 * placeholder while loading, a paged carousel with a dot indicator on success, and an error
 * section with retry on failure. Success with null or empty data draws nothing. The carousel
 * creates one pager state and shares it with the indicator, which reads its current page to
 * highlight the matching dot. Retry is sent to the view model as a UI action.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.editorial.compose.helper.OnFailure
import com.galtania.editorial.compose.helper.OnLoading
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.item.BannerItem
import com.galtania.editorial.compose.sharedcomposable.ErrorSection
import com.galtania.retinol.compose.base.color.colorIconDefault
import com.galtania.retinol.compose.base.color.colorIconSub
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp6
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.modifier.fdShimmer

import androidx.compose.ui.unit.dp

import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin, so a caller can pass its own instance
 * instead.
 */
@Composable
internal fun BannerSection(
    sponsoredArticles: FDResources<PayloadShared<List<Article>>>,
    model: EditorialHomeViewModel = koinViewModel()
) {
    sponsoredArticles.OnSuccess { list ->
        if (list.data.isNullOrEmpty()) return@OnSuccess

        BannerCarouselWidget(list = list.data ?: listOf())
    }

    sponsoredArticles.OnLoading {
        ShimmerBanner()
    }

    sponsoredArticles.OnFailure {
        // The failure value is handed to ErrorSection as is, and its retry button dispatches Retry
        // to the view model.
        ErrorSection(it, actionRetry = { model.handleUiAction(EditorialHomeUiAction.Retry) })
    }
}

@Composable
private fun ShimmerBanner() {
    Spacer(modifier = Modifier.height(dp10))
    // Keeps the carousel's 4:3 shape and the same 10 above and 24 below spacing, so the layout
    // does not jump when content arrives.
    Box(
        modifier = Modifier
            .padding(horizontal = dp16, vertical = 0.dp)
            .fdShimmer()
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
    )
    Spacer(modifier = Modifier.height(dp24))
}

@Composable
private fun BannerCarouselWidget(list: List<Article>) {
    Spacer(modifier = Modifier.height(dp10))
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The page count is read through a lambda from the list size, so three articles give pages
        // 0 to 2, starting on page 0 with no offset.
        val state = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f,
            pageCount = { list.size })

        HorizontalPager(
            state = state,
            verticalAlignment = Alignment.Top,
        ) { pager ->
            // Falls back to an empty article when the page index is out of range
            val item = list.getOrNull(pager) ?: Article()
            BannerItem(item)
        }

        Spacer(modifier = Modifier.height(dp8))

        // Gets the same pager state as the pager, so swiping changes currentPage and the indicator
        // recomposes to match.
        HorizontalIndicator(state, list.size)
    }
    Spacer(modifier = Modifier.height(dp24))
}

@Composable
private fun HorizontalIndicator(state: PagerState, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // For example, count 3 with currentPage 1 draws a dot, a dp20 by dp6 pill, then a dot,
        // each with dp4 horizontal padding.
        repeat(count) { id ->
            val isSelected = id == state.currentPage
            // The selected page is drawn as a wider pill, the others as dots
            Box(
                modifier = Modifier
                    .padding(horizontal = dp4, vertical = 0.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) colorIconDefault else colorIconSub)
                    .then(
                        if (isSelected) Modifier
                            .width(dp20)
                            .height(dp6) else Modifier.size(dp6)
                    )
            )
        }
    }
}
