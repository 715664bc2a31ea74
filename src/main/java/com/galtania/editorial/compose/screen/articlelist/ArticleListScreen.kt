/*
 * Shows a paged list of articles driven by ArticleListViewModel. On first composition it sends an
 * Init action built from the navigation arguments. It then redraws from the collected UI state:
 * the toolbar title, the article rows, and, stacked over the list, an error page, a shimmer
 * placeholder and a load-more indicator. Failure effects from the view model appear as snack bars
 * on the hosting Activity. Reaching the end of the list asks for more articles, and tapping a row
 * opens the article detail with a referral string built from the tag or category.
 */
package com.galtania.editorial.compose.screen.articlelist

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.editorial.compose.helper.SingleEventEffect
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListUiAction
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListUiEffect
import com.galtania.editorial.compose.screen.articlelist.viewmodel.ArticleListViewModel
import com.galtania.editorial.compose.screen.editorialhome.ui.component.ShimmerVerticalArticles
import com.galtania.editorial.compose.screen.item.VerticalArticleItem
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.FdToolbar
import com.galtania.editorial.compose.sharedcomposable.LoadMore
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar
import org.koin.androidx.compose.koinViewModel

@Composable
fun ArticleListScreen(
    model: ArticleListViewModel = koinViewModel(),
    args: ArticleListNav
) {
    // collectAsState recomposes this screen each time the view model emits a new state, so every
    // branch below reads the latest values.
    val uiState by model.uiStateFlow.collectAsState()
    val navigation = LocalNavigation.current
    val context = LocalContext.current
    // This is null when the context is not an Activity, and error snack bars are then skipped.
    val activity = context as? Activity

    SingleEventEffect(sideEffectFlow = model.sideEffectFlow, collector = {
        when (it) {
            is ArticleListUiEffect.ShowErrorSnackBar -> {
                if (activity != null) {
                    showSnackBarError(it.message, activity)
                }
            }
        }
    })

    // The Unit key starts this effect once each time the screen enters composition, so Init is not
    // sent again on plain recompositions.
    LaunchedEffect(key1 = Unit) {
        model.handleUiAction(
            ArticleListUiAction.Init(
                title = args.title,
                category = args.category,
                tag = args.tag,
                referral = args.referral
            )
        )
    }

    Scaffold(
        topBar = {
            FdToolbar(title = uiState.title)
        },
        content = {
            val scrollState = rememberLazyListState()

            // Request the next page once the list can no longer scroll forward.
            LaunchedEffect(key1 = scrollState.canScrollForward) {
                // The index check stops a short list that fits on screen from paging, because its
                // first visible index stays 0. Since the effect is keyed on canScrollForward,
                // staying at the bottom does not send repeated requests; the flag must turn true
                // and then false again.
                if (scrollState.canScrollForward.not() && scrollState.firstVisibleItemIndex > 1) {
                    model.handleUiAction(ArticleListUiAction.OnLoadMoreArticleList)
                }
            }
            Box(modifier = Modifier
                .padding(it)
                .fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = scrollState,
                    contentPadding = PaddingValues(dp16),
                    verticalArrangement = Arrangement.spacedBy(
                        dp24
                    )
                ) {
                    // Rows are keyed by position. Each click builds its referral from the screen's
                    // tag and category, not from the article.
                    items(uiState.articles) { article ->
                        VerticalArticleItem(article = article, onClick = {
                            navigation.navigate(
                                ArticleDetailNav(
                                    article.slug,
                                    referral = getArticleDetailReferral(args.tag, args.category)
                                )
                            )
                        })
                    }
                }
                // Children later in the Box draw on top, so the error page, shimmer and load-more
                // indicator all cover the list and do not replace it.
                uiState.errorPage?.let { ep ->
                    ErrorPage(
                        shared = ep,
                        function = {
                            model.handleUiAction(ArticleListUiAction.Retry)
                        }
                    )
                }
                if (uiState.isLoadingPage) {
                    Column(
                        modifier = Modifier.padding(dp16),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Draws 20 placeholder rows while the first page loads.
                        ShimmerVerticalArticles(20)
                    }
                }
                if (uiState.isLoadMore) {
                    LoadMore()
                }
            }
        }
    )
}

private fun showSnackBarError(message: String, activity: Activity) {
    val failedSnackBar = FailedSnackBar()
    failedSnackBar.description = message
    SnackBar.showSnackBar(activity, failedSnackBar)
}

/**
 * Starts with the List key, then adds one suffix chosen in order: tag prefix plus tag, else
 * category prefix plus category, else the Latest key. With tag "a" and category "b", the tag wins
 * and the result is List key + PrefixTag key + "a". With both empty, it is List key + Latest key.
 */
internal fun getArticleDetailReferral(tag: String, category: String) = StringBuilder().apply {
    append(ArticleDetailReferral.List().key)
    append(
        if (tag.isNotEmpty()) {
            ArticleDetailReferral.PrefixTag().key + tag
        } else if (category.isNotEmpty()) {
            ArticleDetailReferral.PrefixCategory().key + category
        } else {
            ArticleDetailReferral.Latest().key
        }
    )
}.toString()
