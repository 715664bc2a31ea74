/*
 * Renders the editorial home screen: it collects the view model's UI state, sends one Init action
 * carrying the navigation referral, and lays out a toolbar with a four-tab bar above a vertically
 * scrolling stack of article sections. State flows one way, from uiStateFlow into derived
 * per-section values and then into each section composable. Toolbar and section taps go to
 * caller-supplied callbacks, while tab taps first send an analytics action to the view model and
 * then navigate through LocalNavigation. An optional video widget, hosted in a fragment, floats
 * over the bottom of the content until its view is released.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.emptyString
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaVideo
import com.galtania.domainkmp.stringres.data.editorialPodcast
import com.galtania.domainkmp.stringres.data.editorialQuiz
import com.galtania.domainkmp.stringres.data.editorialRead
import com.galtania.editorial.R
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.editorial.compose.helper.LifecycleOwner
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.CategoryNav
import com.galtania.editorial.compose.navigation.EditorialHomeNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.VideoListNav
import com.galtania.editorial.compose.navigation.popOrFinish
import com.galtania.editorial.compose.screen.editorialhome.ui.section.BannerSection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.BeautyFilesSection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.BeautySection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.CampaignSection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.HorizontalArticleSection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.LatestArticleSection
import com.galtania.editorial.compose.screen.editorialhome.ui.section.VideosSection
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeUiAction
import com.galtania.editorial.compose.screen.editorialhome.viewmodel.EditorialHomeViewModel
import com.galtania.editorial.compose.sharedcomposable.FdToolbar
import com.galtania.fdcore.util.videowidget.VideoWidgetEditorialFragment
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorDividerDefault
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.regular
import org.koin.androidx.compose.koinViewModel

/**
 * Screen entry point; back, search, see-more and video-header taps are left to the caller, whereas
 * tab navigation is handled inside TabBar through LocalNavigation.
 */
@Composable
internal fun EditorialHomeScreen(
    args: EditorialHomeNav,
    viewModel: EditorialHomeViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSeeMoreClick: (ArticleEnums) -> Unit,
    onSeeVideoClick: () -> Unit
) {
    // The no-initial-value collectAsState overload needs a StateFlow, so the first frame renders
    // the flow's current value before anything Init produces arrives.
    val state by viewModel.uiStateFlow.collectAsState()
    // The keyed remember builds a new derived state each time state changes, so every section
    // value below follows the latest emission.
    val latestArticles by remember(state) { derivedStateOf { state.latestArticles } }
    val beautyMenuArticle by remember(state) { derivedStateOf { state.beautyMenuArticle } }
    val sponsoredArticles by remember(state) { derivedStateOf { state.sponsoredArticles } }
    // No key here, but because state is a delegated State, reading it inside derivedStateOf
    // records that read, so the title still updates when the flow emits.
    val titleReadMenu by remember { derivedStateOf { state.titleReadMenu } }
    val title by remember { derivedStateOf { state.title } }
    val popularArticles by remember(state) { derivedStateOf { state.popularArticles } }
    val lifestyleArticle by remember(state) { derivedStateOf { state.lifestyleArticle } }
    val peopleArticle by remember(state) { derivedStateOf { state.peopleArticle } }
    val beautyFiles by remember(state) { derivedStateOf { state.beautyFiles } }
    val campaignArticle by remember(state) { derivedStateOf { state.campaignArticle } }
    val videosArticle by remember(state) { derivedStateOf { state.videosArticle } }

    // Keyed on Unit, so Init runs once per entry into composition and not on recomposition; it
    // runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { viewModel.handleUiAction(EditorialHomeUiAction.Init(args.referral)) }

    Scaffold(topBar = {
        Column {
            // The search icon has no content description, so accessibility services get no label
            // for it.
            FdToolbar(
                title = title,
                actions = {
                    IconButton(onClick = onSearchClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_new_search),
                            contentDescription = null
                        )
                    }
                },
                onClickBack = onBackClick,
            )
            // The state's titleReadMenu becomes the first tab label, replacing TabBar's default
            // string.
            TabBar(titleReadMenu)
        }
    }) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // Every section sits in one scrollable Column, so all of them are composed eagerly
            // rather than lazily.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())) {
                BannerSection(sponsoredArticles)
                // Unlike the lifestyle and people rows, no onClick is passed here, so this row
                // hands no see-more callback to the caller.
                HorizontalArticleSection(ArticleEnums.POPULAR, popularArticles, false)
                LatestArticleSection(latestArticles)
                BeautyFilesSection(beautyFiles)
                CampaignSection(campaignArticle)
                BeautySection(beautyMenuArticle)
                // Each category row passes its own enum to onSeeMoreClick, which lets the caller
                // pick the destination per category.
                HorizontalArticleSection(ArticleEnums.LIFESTYLE, model = lifestyleArticle, onClick = { onSeeMoreClick(ArticleEnums.LIFESTYLE) })
                HorizontalArticleSection(ArticleEnums.PEOPLE, model = peopleArticle, onClick = { onSeeMoreClick(ArticleEnums.PEOPLE) })
                VideosSection(videosArticle, onHeaderClick = onSeeVideoClick)
            }
            // Placed in the Box after the Column, so the widget draws on top of the scrolling
            // content, pinned to the bottom centre.
            VideoWidget(args, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * When no model is passed, it is resolved through Koin; each tab sends its analytics action before
 * it navigates.
 */
@Composable
fun TabBar(
    title: String = FDString.editorialRead(),
    model: EditorialHomeViewModel = koinViewModel(),
) {
    // Navigation comes from the composition local, not from a callback, so TabBar only works under
    // a provider of LocalNavigation.
    val nav = LocalNavigation.current
    // Each of the four buttons has weight 1f, so they split the row into equal widths.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorBgPrimary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Only this tab shows a chevron, and it opens the category destination.
        ButtonMenu(
            modifier = Modifier.weight(1f),
            text = title,
            showChevron = true,
            onClick = {
                model.handleUiAction(EditorialHomeUiAction.ClickReadTabAnalytics)
                nav.navigate(CategoryNav)
            }
        )
        // The video list receives the editorial referral key so the destination can tell where the
        // user came from.
        ButtonMenu(
            modifier = Modifier.weight(1f),
            text = FDString.ctaVideo() ,
            onClick = {
                model.handleUiAction(EditorialHomeUiAction.ClickVideoTabAnalytics)
                nav.navigate(VideoListNav((VideoListReferral.Editorial().key)))
            }
        )
        // Quiz and podcast both open the same article-list destination and differ only by title,
        // tag and referral key.
        ButtonMenu(
            modifier = Modifier.weight(1f),
            text = FDString.editorialQuiz(),
            onClick = {
                model.handleUiAction(EditorialHomeUiAction.ClickQuizTabAnalytics)
                nav.navigate(ArticleListNav(
                    title = FDString.editorialQuiz(),
                    tag = "quiz",
                    referral = ArticleListReferral.MainQuiz().key
                ))
            }
        )
        ButtonMenu(
            modifier = Modifier.weight(1f),
            text = FDString.editorialPodcast(),
            onClick = {
                model.handleUiAction(EditorialHomeUiAction.ClickPodcastTabAnalytics)
                nav.navigate(ArticleListNav(
                    title = FDString.editorialPodcast(),
                    tag = "podcast",
                    referral = ArticleListReferral.MainPodcast().key
                ))
            }
        )
    }
    // TabBar emits the row and this 1dp divider as two separate children, so they stack only
    // because the caller places them in a Column, as the toolbar does.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(dp1)
        .background(colorDividerDefault))
}

/**
 * Shared tab button: an uppercased, centred single-line label, with an optional chevron after it.
 */
@Composable
fun ButtonMenu(modifier: Modifier = Modifier, text: String = emptyString(), showChevron: Boolean = false, onClick: () -> Unit = {}) {
    // clickable comes before padding, so the vertical padding is part of the touch target.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = dp8),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long labels are cut to one line with an ellipsis, which keeps all tabs the same height.
        Text(
            text = text.uppercase(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle().bodySmall().regular().colorTextDefault()
        )
        // The chevron is added only when requested, with dp4 start padding to separate it from the
        // label.
        if(showChevron) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down_editorial),
                contentDescription = null,
                modifier = Modifier.padding(start = dp4)
            )
        }
    }
}

/**
 * Shows an embedded video fragment only when a link is given, and never shows it again once its
 * view has been released.
 */
@Composable
private fun VideoWidget(args: EditorialHomeNav, modifier: Modifier) {
    // An empty link means no widget at all: no back handler, no lifecycle callbacks and no
    // fragment.
    if (args.videoWidgetLink.isEmpty()) return

    // rememberSaveable keeps the disposed flag across configuration changes and saved-state
    // restoration, so a released widget stays hidden after recreation.
    var isVideoWidgetDisposed by rememberSaveable { mutableStateOf(false) }

    if (isVideoWidgetDisposed) return
    // Requires the composition's context to be an AppCompatActivity; any other context makes this
    // cast throw.
    val activity = LocalContext.current as AppCompatActivity
    val supportFragmentManager = activity.supportFragmentManager
    // The fragment is held in composition state so the lifecycle callbacks and onRelease can reach
    // the instance created in the factory.
    var videoWidgetFragment by remember { mutableStateOf<VideoWidgetEditorialFragment?>(null) }
    val navigation = LocalNavigation.current
    // While the widget is shown, back presses here publish DESTROY on the event bus before popping
    // or finishing; the screen's onBackClick is not called on this path.
    BackHandler {
        RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
        navigation.popOrFinish(activity)
    }
    // The calls are null-safe, so these callbacks do nothing until the factory has created the
    // fragment.
    LifecycleOwner(
        onResume = { videoWidgetFragment?.playVideo() },
        onPause = { videoWidgetFragment?.pauseVideo() },
    )
    // The factory runs once per view creation: it builds a container, creates the fragment from
    // the nav args, and puts the fragment into that container.
    AndroidView(
        factory = { context: Context ->
            val fragmentContainerView = FragmentContainerView(context).apply {
                // A generated id gives the fragment transaction a unique container id to target.
                id = View.generateViewId()
            }
            videoWidgetFragment = VideoWidgetEditorialFragment.newInstance(
                link = args.videoWidgetLink,
                placeHolder = args.videoWidgetPlaceholder,
                title = args.videoWidgetTitle,
                destinationLink = args.videoWidgetDestinationLink,
                isShowTotalViews = args.videoWidgetIsNeedTotalViews,
            )
            videoWidgetFragment?.let {
                // replace swaps out any fragment already in that container, and
                // commitAllowingStateLoss commits without throwing even after the activity state
                // has been saved.
                supportFragmentManager.beginTransaction()
                    .replace(fragmentContainerView.id, it, null)
                    .commitAllowingStateLoss()
            }
            fragmentContainerView
        },
        modifier = modifier,
        onRelease = {
            videoWidgetFragment?.destroyVideo()
            isVideoWidgetDisposed = true
        },
    )
}
