/*
 * Shows a paged list of videos on a Compose screen backed by a VideoListViewModel that Koin
 * supplies. On first composition the screen sends an Init action with the navigation referral. It
 * then draws whatever the collected UI state holds: a shimmer placeholder, a load-more indicator,
 * the video rows and an error page with retry, all in one Box. Reaching the end of the list sends
 * a load-more action, and one-off error effects show a snackbar through the hosting Activity.
 * Tapping a row opens the video detail destination with a fixed referral.
 */
package com.galtania.editorial.compose.screen.videolist.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavHostController
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.components.R.drawable
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleVideoEditorial
import com.galtania.domainkmp.stringres.data.titleVideosEditorial
import com.galtania.editorial.compose.helper.SingleEventEffect
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.VideoDetailNav
import com.galtania.editorial.compose.navigation.VideoListNav
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListUiAction
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListUiEffect
import com.galtania.editorial.compose.screen.videolist.viewmodel.VideoListViewModel
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.FdAsyncImage
import com.galtania.editorial.compose.sharedcomposable.FdToolbar
import com.galtania.editorial.compose.sharedcomposable.LoadMore
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp18
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp6
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextAccent
import com.galtania.retinol.compose.base.typography.colorTextSub
import com.galtania.retinol.compose.base.typography.heading
import com.galtania.retinol.compose.base.typography.regular
import com.galtania.retinol.compose.modifier.radius
import com.galtania.retinol.compose.modifier.fdShimmer
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar
import org.koin.androidx.compose.koinViewModel

@Composable
fun VideoListScreen(
    args : VideoListNav,
    model: VideoListViewModel = koinViewModel(),
) {
    // collectAsState turns the view model's state flow into Compose state, so each new emission
    // recomposes the screen.
    val uiState by model.uiStateFlow.collectAsState()
    // The snackbar helper below takes an Activity, so the composition's context is cast to one
    // here.
    val activity = LocalContext.current as Activity
    // Errors arrive through the side-effect flow rather than uiState, so a snackbar is raised as a
    // one-off event and is not drawn again on each recomposition.
    SingleEventEffect(model.sideEffectFlow) {
        when (it) {
            is VideoListUiEffect.ShowSnackBarError -> {
                showSnackBarError(activity, it.meta)
            }
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition, so Init is not sent again
    // on recomposition.
    LaunchedEffect(Unit) {
        model.handleUiAction(VideoListUiAction.Init(args.referral))
    }

    // The toolbar title depends on the referral: the Editorial referral key gets
    // titleVideoEditorial, and any other referral gets titleVideosEditorial.
    Scaffold(
        topBar = {
            FdToolbar(title = if (args.referral == VideoListReferral.Editorial().key) FDString.titleVideoEditorial() else FDString.titleVideosEditorial())
        },
    ) { innerPadding ->
        val state = rememberLazyListState()
        // Request the next page once the list can no longer scroll forward
        LaunchedEffect(state.canScrollForward) {
            // The effect reruns only when canScrollForward changes. canScrollForward is also false
            // when every item fits on screen, so the index check requires the list to have been
            // scrolled past its first two items. For example, with three short rows all visible,
            // firstVisibleItemIndex is 0 and no load is requested.
            if (state.canScrollForward.not() && state.firstVisibleItemIndex > 1) {
                model.handleUiAction(VideoListUiAction.OnLoadMoreVideoList)
            }
        }

        Box(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = dp16),
            contentAlignment = Alignment.TopStart
        ) {
            // These are separate ifs, not else-ifs. When several flags or values are set together,
            // the shimmer, load-more indicator, list and error page are all drawn, stacked in the
            // same Box.
            uiState.apply {
                if (isShowShimmer) {
                    ShimmerVideos()
                }
                if (isShowLoadMore) {
                    LoadMore()
                }
                if (videos.isNotEmpty()) {
                    VideoListContent(state, videos)
                }
                errorPage?.let {
                    // Retry sends Init again with the same referral that opened the screen.
                    ErrorPage(it){
                        model.handleUiAction(VideoListUiAction.Init(args.referral))
                    }
                }
            }
        }
    }
}

@Composable
private fun VideoListContent(
    state: LazyListState,
    list: List<Video>
) {
    // The hoisted LazyListState is passed in, so the load-more effect in VideoListScreen watches
    // this list's scroll position.
    LazyColumn(state = state) {
        items(list) { video ->
            VideoContent(video)
        }
    }
}

/**
 * A null meta or a null message gives the snackbar an empty description.
 */
private fun showSnackBarError(activity: Activity, meta: MetaShared?) {
    val errorSnackBar = FailedSnackBar()
    errorSnackBar.description = meta?.message ?: ""
    SnackBar.showSnackBar(activity, errorSnackBar)
}

@Composable
private fun ShimmerVideos() {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(dp24),
        contentPadding = PaddingValues(vertical = dp18)
    ) {
        // The placeholder always draws 18 rows, whatever the real page size is.
        items(18) {
            ShimmerVideo()
        }
    }
}

@Composable
internal fun ShimmerVideo() {
    // Each placeholder follows the layout of a real row: a 16:9 thumbnail block, then three short
    // bars in the places of the title, category and time texts.
    Column {
        Box(
            Modifier
                .fillMaxSize()
                .aspectRatio(16f / 9)
                .fdShimmer()
        )
        Spacer(Modifier.height(dp8))
        Box(
            Modifier
                .height(dp10)
                .fillMaxWidth()
                .radius(dp4)
                .fdShimmer()
        )
        Spacer(Modifier.height(dp8))
        Box(
            Modifier
                .height(dp10)
                .fillMaxWidth(0.2f)
                .radius(dp4)
                .fdShimmer()
        )
        Spacer(Modifier.height(dp8))
        Box(
            Modifier
                .fillMaxWidth(0.2f)
                .height(dp10)
                .radius(dp4)
                .fdShimmer()
        )
    }
}

@Composable
private fun VideoContent(video: Video) {
    // The NavHostController comes from the LocalNavigation composition local, so it is provided by
    // something higher in the tree.
    val navigation = LocalNavigation.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dp18)
            .clickable {
                navigateToVideoDetail(navigation, video)
            }
    ) {
        // The play icon is centred over the thumbnail because the Box uses Center alignment.
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
        ) {
            FdAsyncImage(
                model = video.thumbnail,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(16f / 9),
                scale = ContentScale.Crop,
                errorImage = drawable.ic_error_image_16_9
            )
            Image(
                painter = painterResource(id = drawable.ic_play_button),
                contentDescription = null
            )
        }
        // A null title shows as empty text, and long titles are cut with an ellipsis after three
        // lines.
        Text(
            text = video.title ?: "",
            modifier = Modifier.padding(top = dp8),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle().heading().bold()
        )
        // Only the first category is shown, in upper case. A null or empty category list, or a
        // null name, gives empty text.
        Text(
            text = video.category?.firstOrNull()?.name?.uppercase() ?: "",
            modifier = Modifier.padding(top = dp8),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle().bodySmall().regular().colorTextAccent()
        )
        // A null result from editorialTime leaves the time line empty but keeps its padding.
        Text(
            text = video.editorialTime() ?: "",
            modifier = Modifier.padding(top = dp8, bottom = dp6),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle().bodySmall().regular().colorTextSub()
        )
    }
}

/**
 * A null channelId is sent as an empty slugOrId. The referral is always the VideoPage key,
 * whatever referral opened this list.
 */
private fun navigateToVideoDetail(navigation: NavHostController, video: Video) = navigation
    .navigate(
        VideoDetailNav(
            slugOrId = video.channelId.orEmpty(),
            link = video.decodedLink(),
            referral = VideoDetailReferral.VideoPage().key
        )
    )
