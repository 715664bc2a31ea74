/*
 * Renders the latest-articles block of the editorial home: an uppercased heading, then content
 * chosen from the caller's FDResources state, then bottom spacing. The resource is handed to the
 * success, loading and failure helpers in turn, which supply the article list, a shimmer
 * placeholder or an error view. A retry from the error view goes back to the screen's view model
 * as a Retry action. Taps on articles and on the "more" button navigate through LocalNavigation,
 * each attaching a referral key that names the entry point.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle

import com.galtania.analytics.referral.fdeditorial.ArticleDetailReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialLatestArticle
import com.galtania.domainkmp.stringres.data.editorialMoreArticle
import com.galtania.editorial.R
import com.galtania.editorial.compose.helper.OnFailure
import com.galtania.editorial.compose.helper.OnLoading
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.navigation.ArticleDetailNav
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.item.VerticalArticleItem
import com.galtania.editorial.compose.sharedcomposable.ErrorSection
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dpMin12
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.editorial.compose.screen.editorialhome.ui.component.ShimmerVerticalArticles
import com.galtania.retinol.compose.component.button.FDButton
import com.galtania.retinol.compose.component.button.FDButtonStyle
import com.galtania.retinol.compose.component.button.fdGhost
import com.galtania.retinol.compose.component.button.small

import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to a Koin-provided instance and is used here only to send the retry
 * action.
 */
@Composable
fun LatestArticleSection(
    latestArticles: FDResources<PayloadShared<List<Article>>>,
    viewModel: EditorialHomeViewModel = koinViewModel(),
) {
    Column(
        modifier = Modifier.padding(horizontal = dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = FDString.editorialLatestArticle().uppercase(),
            style = TextStyle().bodyLarge().bold().colorTextDefault()
        )
        Spacer(modifier = Modifier.height(dp12))
        // The loaded payload goes to LatestArticle, which emits its rows, spacer and button
        // directly into this Column.
        latestArticles.OnSuccess { data -> LatestArticle(data) }
        latestArticles.OnLoading { ShimmerVerticalArticles(4) }
        // The retry lambda only dispatches the action; refetching and the next state come from the
        // view model and arrive as a new latestArticles value.
        latestArticles.OnFailure { error ->
            ErrorSection(
                error,
                actionRetry = {
                    viewModel.handleUiAction(EditorialHomeUiAction.Retry)
                }
            )
        }
        Spacer(modifier = Modifier.height(dp24))
    }
}

/**
 * Only the article rows are inside the inner Column; the following spacer and button are emitted
 * into whatever layout calls this.
 */
@Composable
fun LatestArticle(data: PayloadShared<List<Article>>) {
    val navController = LocalNavigation.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // A null article list produces no rows, but the spacer and "more" button below still
        // appear.
        data.data?.forEach { article ->
            VerticalArticleItem(
                article = article,
                onClick = {
                    val userAction = ArticleDetailReferral.LatestArticle()
                    navController.navigate(
                        ArticleDetailNav(
                            article.slug,
                            referral = userAction.key
                        )
                    )
                }
            )
        }
    }
    // Sits outside the spacedBy Column, so this gap between the last article and the button is set
    // separately.
    Spacer(modifier = Modifier.height(dp16))
    // offset moves the button only where it is drawn and leaves its measured layout slot
    // unchanged; the list screen receives the heading string without uppercasing.
    FDButton(
        modifier = Modifier.offset(x = dpMin12),
        style = FDButtonStyle().fdGhost().small(),
        endIcon = ImageVector.vectorResource(R.drawable.ic_arrow_right_pink),
        text = FDString.editorialMoreArticle().uppercase(),
        onClick = {
            val userAction = ArticleListReferral.LatestMoreArticle()
            navController.navigate(
                ArticleListNav(
                    FDString.editorialLatestArticle(),
                    referral = userAction.key
                )
            )
        }
    )
}
