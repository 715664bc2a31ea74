/*
 * Shows the beauty files section of the editorial home: a heading and description, then a
 * horizontal row chosen by the state of the beautyFiles resource. The row holds image cards on
 * success, shimmer placeholders while loading, or an error block whose retry goes to the view
 * model. Cards and placeholders share one width and aspect ratio, so the row keeps its size when
 * loading ends. Tapping a card opens an article list for that menu.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.components.R
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialBeautyFiles
import com.galtania.domainkmp.stringres.data.editorialDescriptionBeautyFiles
import com.galtania.editorial.compose.helper.OnFailure
import com.galtania.editorial.compose.helper.OnLoading
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.sharedcomposable.ErrorSection
import com.galtania.editorial.compose.sharedcomposable.FdAsyncImage
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.regular
import com.galtania.retinol.compose.modifier.fdShimmer
import org.koin.androidx.compose.koinViewModel

/**
 * Width-to-height ratio for cards and placeholders; on a 360dp-wide screen the width is 360 *
 * 0.355 = 127.8dp, so the height is 127.8 / 1.5 = 85.2dp.
 */
private const val beautyFilesRatio = 1.5f

// Each beauty file card takes 35.5% of the screen width.
@Composable
private fun beautyFilesImageWidth(): Dp = (LocalConfiguration.current.screenWidthDp * 0.355).toFloat().dp

/**
 * The heading, description and spacers render whatever the state is. Only the OnSuccess, OnLoading
 * and OnFailure blocks depend on beautyFiles. The Koin-provided viewModel is used here only for
 * the retry action.
 */
@Composable
fun BeautyFilesSection(
    beautyFiles: FDResources<PayloadShared<List<BeautyMenu>>>,
    viewModel: EditorialHomeViewModel = koinViewModel(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = FDString.editorialBeautyFiles().uppercase(),
            modifier = Modifier.padding(horizontal = dp16),
            style = TextStyle().bodyLarge().bold().colorTextDefault(),
        )

        Spacer(modifier = Modifier.height(dp8))

        Text(
            text = FDString.editorialDescriptionBeautyFiles(),
            modifier = Modifier.padding(horizontal = dp16),
            style = TextStyle().bodySmall().regular().colorTextDefault(),
        )

        Spacer(modifier = Modifier.height(dp12))

        beautyFiles.OnSuccess {
            // Null data becomes an empty list, so the row renders with no cards instead of
            // failing.
            BeautyFiles(it.data.orEmpty())
        }

        beautyFiles.OnLoading {
            ShimmerBeautyFiles()
        }

        beautyFiles.OnFailure {
            // Retry is sent to the view model as EditorialHomeUiAction.Retry, and the view model
            // decides what gets reloaded.
            ErrorSection(
                shared = it,
                actionRetry = { viewModel.handleUiAction(EditorialHomeUiAction.Retry) },
            )
        }

        Spacer(modifier = Modifier.height(dp24))
    }
}

/**
 * Uses the same 16dp end padding and 16dp gaps as ShimmerBeautyFiles, so the layout does not shift
 * when data replaces the placeholders. No item key is given, so items are tracked by position.
 */
@Composable
fun BeautyFiles(data: List<BeautyMenu>) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = dp16),
        horizontalArrangement = Arrangement.spacedBy(dp16),
        content = {
            items(data) { menu ->
                BeautyFileItem(menu)
            }
        },
    )
}

/**
 * The image is cropped to fill a fixed box. A failed load shows the 3:2 error drawable, which
 * matches beautyFilesRatio. The navigation controller comes from LocalNavigation, so an ancestor
 * must provide it.
 */
@Composable
fun BeautyFileItem(menu: BeautyMenu) {
    val navController = LocalNavigation.current
    FdAsyncImage(
        model = menu.image,
        modifier = Modifier
            .width(beautyFilesImageWidth())
            .aspectRatio(beautyFilesRatio)
            .clickable {
                // The card title comes from the menu name and the category from its slug. The
                // referral is the BeautyFiles key with the menu name appended directly, with no
                // separator.
                navController.navigate(
                    ArticleListNav(
                        title = menu.name,
                        category = menu.slug,
                        referral = ArticleListReferral.BeautyFiles().key + menu.name,
                    ),
                )
            },
        errorImage = R.drawable.ic_error_image_3_2,
        scale = ContentScale.Crop,
    )
}

/**
 * Always draws three placeholders, however many cards the loaded list later holds.
 */
@Composable
fun ShimmerBeautyFiles() {
    LazyRow(
        contentPadding = PaddingValues(horizontal = dp16),
        horizontalArrangement = Arrangement.spacedBy(dp16),
        content = {
            items(3) {
                ShimmerBeautyFileItem()
            }
        },
    )
}

@Composable
fun ShimmerBeautyFileItem() {
    // An empty Box sized exactly like a card; its only visible content is the shimmer modifier.
    Box(
        modifier = Modifier
            .width(beautyFilesImageWidth())
            .aspectRatio(beautyFilesRatio)
            .fdShimmer(),
    )
}
