/*
 * Renders the latest-videos block of the editorial home. A clickable title row comes first, and
 * the content below it depends on the single resource parameter, through the OnSuccess, OnFailure
 * and OnLoading helpers. A success payload goes to Videos, a failure shows ErrorSection with a
 * retry, and loading shows ShimmerVideos, made of ShimmerVideoItem placeholders. The Koin-resolved
 * view model is used only for the retry.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialLatestVideo
import com.galtania.editorial.compose.helper.OnFailure
import com.galtania.editorial.compose.helper.OnLoading
import com.galtania.editorial.compose.helper.OnSuccess
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.screen.item.VideoItem
import com.galtania.editorial.compose.sharedcomposable.ErrorSection
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.modifier.radius
import com.galtania.retinol.compose.modifier.fdShimmer
import org.koin.androidx.compose.koinViewModel

@Composable
fun VideosSection(
    videosArticle: FDResources<PayloadShared<List<Video>>>,
    model: EditorialHomeViewModel = koinViewModel(),
    onHeaderClick: () -> Unit = {}
) {
    // The title is drawn outside the three state blocks, so it shows whatever the resource holds.
    HorizontalTitleSection(
        modifier = Modifier.padding(dp16),
        title = FDString.editorialLatestVideo(),
        onClick = onHeaderClick,
    )
    // The payload's data is nullable, and orEmpty turns null into an empty list, leaving an empty
    // row and its bottom spacer.
    videosArticle.OnSuccess { payload ->
        Videos(payload.data.orEmpty())
    }
    // Retry only sends an action to handleUiAction on the injected model; nothing is reloaded
    // inside this composable.
    videosArticle.OnFailure { error ->
        ErrorSection(error, actionRetry = {
            model.handleUiAction(EditorialHomeUiAction.Retry)
        })
    }
    videosArticle.OnLoading { ShimmerVideos() }
}

@Composable
fun Videos(
    items: List<Video>
) {
    Column {
        LazyRow(
            contentPadding = PaddingValues(horizontal = dp16),
            horizontalArrangement = Arrangement.spacedBy(dp16)
        ) {
            // The list-taking items extension receives the function's parameter. The content
            // padding insets the first and last cards by 16 dp, while spacedBy adds 16 dp only
            // between cards.
            items(items) { video ->
                VideoItem(video)
            }
        }
        Spacer(modifier = Modifier.height(dp24))
    }
}

@Composable
fun ShimmerVideos() {
    LazyRow(
        contentPadding = PaddingValues(horizontal = dp16),
        horizontalArrangement = Arrangement.spacedBy(dp16)
    ) {
        // Always two placeholders, with the same padding and spacing as Videos.
        items(2) {
            ShimmerVideoItem()
        }
    }
}

@Composable
fun ShimmerVideoItem() {
    // On a 360 dp screen the card width is 360 × 0.666 = 239.76 dp.
    val sizeWidth = (LocalConfiguration.current.screenWidthDp * .666).toFloat()
    Column(
        modifier = Modifier
            .width(sizeWidth.dp)
    ) {
        // 16 / 9f forces float division, since integer 16 / 9 would be 1 and give a square. At
        // 239.76 dp wide, the thumbnail is about 134.9 dp tall.
        Box(
            modifier = Modifier
                .width(sizeWidth.dp)
                .aspectRatio(16 / 9f)
                .clip(RoundedCornerShape(dp4, dp4))
                .fdShimmer()
        )
        Spacer(modifier = Modifier.height(dp8))
        // Padding comes before fillMaxWidth, so the bar spans the card width minus 24 dp, which is
        // 215.76 dp in the example above.
        Box(
            modifier = Modifier
                .padding(horizontal = dp12)
                .fillMaxWidth()
                .height(dp10)
                .radius(dp4)
                .fdShimmer()
        )
        Spacer(modifier = Modifier.height(dp8))
        Box(
            modifier = Modifier
                .padding(horizontal = dp12)
                .fillMaxWidth()
                .height(dp10)
                .radius(dp4)
                .fdShimmer()
        )
        Spacer(modifier = Modifier.height(dp8))
        // Half of the width left after padding, about 107.9 dp, so this bar is half as wide as the
        // two above it.
        Box(
            modifier = Modifier
                .padding(horizontal = dp12)
                .fillMaxWidth(.5f)
                .height(dp10)
                .radius(dp4)
                .fdShimmer()
        )
        Spacer(modifier = Modifier.height(dp12))
    }
}
