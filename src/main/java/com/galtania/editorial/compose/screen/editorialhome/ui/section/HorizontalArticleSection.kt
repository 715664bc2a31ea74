/*
 * Renders a titled, horizontally scrolling strip of articles for the editorial home screen, driven
 * by the state held in an FDResources value. HorizontalArticleSection draws the title row, then
 * gives OnSuccess, OnLoading and OnFailure each a block: the article row, a two-card shimmer
 * placeholder, or an error panel. Both error panels send EditorialHomeUiAction.Retry to the view
 * model when retry is tapped.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.editorial.R
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.editorial.compose.helper.OnFailure
import com.galtania.editorial.compose.helper.OnLoading
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.item.HorizontalArticleItem
import com.galtania.editorial.compose.sharedcomposable.ErrorSection
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp136
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp70
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.modifier.fdShimmer
import com.galtania.retinol.compose.modifier.radius
import org.koin.androidx.compose.koinViewModel

/**
 * The title text comes from enums.type, and the same enums value is passed to each article item.
 * The children are emitted without a wrapping layout, so the calling container decides how they
 * stack.
 */
@Composable
fun HorizontalArticleSection(enums: ArticleEnums, model: FDResources<PayloadShared<List<Article>>>, showArrow: Boolean = true, viewModel: EditorialHomeViewModel = koinViewModel(), onClick: () -> Unit = {}) {
    HorizontalTitleSection(Modifier.padding(horizontal = dp16), enums.type, showArrow, onClick)
    Spacer(Modifier.size(dp12))
    model.OnSuccess {
        // Null data is treated as an empty list, so a success with no payload falls into the error
        // branch below.
        val listData = it.data ?: listOf()
        if (listData.isNotEmpty()) {
            HorizontalArticles(listData, enums)
        } else {
            // An empty success shows the error panel with generic messages built by
            // MetaShared.emptyData. Its retry sends the same action as the failure path.
            ErrorSection(shared = MetaShared.emptyData(FDString.generalOhNo(), FDString.generalYouNotSupposedSeeThis()), actionRetry = {
                viewModel.handleUiAction(
                    EditorialHomeUiAction.Retry,
                )
            })
        }
    }
    model.OnLoading { ShimmerHorizontalArticles() }
    // On failure the received value is passed straight to ErrorSection as its content.
    model.OnFailure {
        ErrorSection(shared = it, actionRetry = {
            viewModel.handleUiAction(
                EditorialHomeUiAction.Retry,
            )
        })
    }
    // The bottom gap is emitted in every state, so spacing to the next section stays the same.
    Spacer(Modifier.height(dp24))
}

@Composable
fun HorizontalTitleSection(
    modifier: Modifier = Modifier,
    title: String = emptyString(),
    showArrow: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The row is clickable only when the arrow is shown. With showArrow false, onClick is never
    // called.
    val setupModifier = if (showArrow) {
        modifier.clickable {
            onClick()
        }
    } else {
        modifier
    }
    // The caller's modifier comes first in the chain, so padding passed in sits outside the
    // clickable area. SpaceBetween pushes the arrow to the far end.
    Row(setupModifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Long titles are uppercased, kept to one line and cut off with an ellipsis.
        Text(title.uppercase(), style = TextStyle().bodyLarge().bold(), textAlign = TextAlign.Center, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (showArrow) {
            // The icon is decorative; a null contentDescription leaves it out of accessibility
            // output.
            Icon(painterResource(R.drawable.ic_arrow_right_black), contentDescription = null)
        }
    }
}

@Composable
fun HorizontalArticles(listArticle: List<Article>, enums: ArticleEnums) {
    // The 16dp content padding lines up the first and last cards with the title's horizontal
    // padding. Scrolled items can still pass under that padding.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(dp16),
        contentPadding = PaddingValues(horizontal = dp16),
    ) {
        items(listArticle) {
            HorizontalArticleItem(article = it, enums = enums)
        }
    }
}

@Composable
internal fun ShimmerHorizontalArticles() {
    // Shows two placeholder cards with start padding only. Unlike the real row, there is no
    // spacing between them.
    LazyRow(modifier = Modifier.padding(start = dp16)) {
        items(2) {
            ShimmerArticleCard()
        }
    }
}

@Composable
internal fun ShimmerArticleCard() {
    // screenWidthDp is an integer in dp. For example, 360 × 0.555 gives a card 199.8dp wide.
    val width = LocalConfiguration.current.screenWidthDp
    // Card width is a fixed fraction of the screen width
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.width((width.times(0.555)).dp),
    ) {
        // The image placeholder is 4:3 of the card width: a 199.8dp card gives about 149.85dp of
        // height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .fdShimmer(),
        )
        Spacer(modifier = Modifier.height(dp12))
        // Two short bars, 136dp and 70dp wide, 10dp tall and 12dp apart, stand in for the text
        // lines.
        Box(
            modifier = Modifier
                .radius(dp4)
                .fdShimmer()
                .size(width = dp136, height = dp10),
        )
        Spacer(modifier = Modifier.height(dp12))
        Box(
            modifier = Modifier
                .radius(dp4)
                .fdShimmer()
                .size(width = dp70, height = dp10),
        )
    }
}
