/*
 * Renders an article search screen that reads state from SearchArticleViewModel and sends each
 * user event back to it as a SearchArticleUiAction. On first composition it sends Init, focuses
 * the search toolbar and opens the keyboard. Typed text goes to the model as OnSearchQueryChange,
 * and reaching the end of the results list sends OnLoadMore. Tapping an article sends an analytics
 * action and then navigates to that article's detail screen. The empty, load-more, first-page
 * loading and error views are siblings in one Box, so more than one can be drawn at once if the
 * state sets several flags together.
 */
package com.galtania.editorial.compose.screen.searcharticle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.galtania.analytics.utils.emptyString
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialPalaceHolderSearchArticles
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.item.VerticalArticleItem
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleUiAction
import com.galtania.editorial.compose.screen.searcharticle.viewmodel.SearchArticleViewModel
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.LoadMore
import com.galtania.editorial.compose.sharedcomposable.SearchToolbar
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.space.dp80
import com.galtania.retinol.compose.modifier.fdShimmer
import com.galtania.retinol.compose.modifier.radius

import org.koin.androidx.compose.koinViewModel

@Composable
fun SearchArticleScreen(
    model: SearchArticleViewModel = koinViewModel()
) {
    // collectAsState recomposes the screen whenever uiStateFlow emits, so every branch below reads
    // the latest state.
    val uiState by model.uiStateFlow.collectAsState()
    val navigation = LocalNavigation.current
    val focusRequester = remember { FocusRequester() }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, this effect runs once when the screen enters composition and not on later
    // recompositions, so Init is sent once per visit. keyboardController can be null, hence the
    // safe call.
    LaunchedEffect(Unit) {
        model.handleUiAction(SearchArticleUiAction.Init)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Scaffold(topBar = {
        SearchToolbar(
            focusRequester,
            FDString.editorialPalaceHolderSearchArticles(),
            { model.handleUiAction(SearchArticleUiAction.OnSearchQueryChange(it)) })
    }) { paddingValues ->

        val listState = rememberLazyListState()

        // Request the next page once the list can no longer scroll forward
        LaunchedEffect(listState.canScrollForward) {
            // canScrollForward is also false when a list is short enough to fit on screen. Index 0
            // is the spacer item, so a first page that fits leaves firstVisibleItemIndex at 0 and
            // does not trigger OnLoadMore. Because the effect is keyed on canScrollForward, it
            // fires only when that value flips.
            if (!listState.canScrollForward && listState.firstVisibleItemIndex > 1) {
                model.handleUiAction(SearchArticleUiAction.OnLoadMore)
            }
        }

        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            if (uiState.articles.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = dp16),
                    verticalArrangement = Arrangement.spacedBy(dp24)
                ) {
                    // This 1dp item is index 0. With spacedBy(dp24) it adds a gap above the first
                    // article, and it shifts each article's index up by one.
                    item {
                        Spacer(modifier = Modifier.height(1.dp))
                    }

                    // Items have no key, so each row's identity follows its position in
                    // uiState.articles.
                    items(uiState.articles) { item ->
                        VerticalArticleItem(
                            article = item
                        ) {
                            // Analytics is sent before navigating, carrying the tapped item's
                            // title.
                            model.handleUiAction(SearchArticleUiAction.SendAnalytics(item.title))
                            // The referral key marks the detail screen as opened from search.
                            navigation.navigate(
                                ArticleDetailNav(
                                    slug = item.slug,
                                    referral = ArticleDetailReferral.SearchEditorial().key
                                )
                            )
                        }
                    }
                }
            }

            // isArticlesEmpty is a flag separate from articles.isNotEmpty, so this view depends on
            // the model keeping the two consistent.
            if (uiState.isArticlesEmpty) {
                // This ErrorPage gets no retry function, unlike the one for errorPage below.
                ErrorPage(
                    shared = MetaShared(1004, emptyString(), emptyString())
                )
            }

            // LoadMore is drawn at the Box's top start, over the list rather than appended after
            // it.
            if (uiState.isLoadMore) {
                LoadMore()
            }

            if (uiState.isLoadingPage) {
                SearchArticleShimmer()
            }

            // A non-null errorPage shows an ErrorPage whose action sends OnRetry to the model.
            uiState.errorPage?.let {
                ErrorPage(
                    shared = it,
                    function = {
                        model.handleUiAction(SearchArticleUiAction.OnRetry)
                    })
            }
        }
    }
}

/**
 * The first-page placeholder is a fixed 20 rows in a plain Column, not a lazy list, so all 20 are
 * composed even if most fall below the screen.
 */
@Composable
private fun SearchArticleShimmer() {
    Column(
        modifier = Modifier.padding(horizontal = dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (index in 0 until 20) {
            ItemSearchArticleShimmer()
        }
    }
}

/**
 * Each placeholder row holds an 80dp square and three 12dp bars, matching the shape of a result
 * row.
 */
@Composable
private fun ItemSearchArticleShimmer() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(vertical = dp8)
    ) {
        Box(
            modifier = Modifier
                .radius(dp4)
                .fdShimmer()
                .size(dp80, dp80)
        )
        Column(
            modifier = Modifier.padding(horizontal = dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .radius(dp4)
                    .fdShimmer()
                    .fillMaxWidth()
                    .height(dp12))

            Box(
                modifier = Modifier
                    .padding(top = dp12)
                    .radius(dp4)
                    .fdShimmer()
                    .fillMaxWidth()
                    .height(dp12))

            // fillMaxWidth(0.5F) takes half of the width left to the column, so the last bar is
            // drawn shorter than the two above it.
            Box(
                modifier = Modifier
                    .padding(top = dp12)
                    .radius(dp4)
                    .fdShimmer()
                    .fillMaxWidth(0.5F)
                    .height(dp12))
        }
    }
}
