package com.galtania.editorial.compose.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.galtania.analytics.module.CrashlyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.analytics.referral.fdeditorial.VideoListReferral
import com.galtania.commons.enums.VideoStateEnum
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.StateVideoEvent
import com.galtania.commons.ext.getLogScreen
import com.galtania.commons.preference.Preferences
import com.galtania.editorial.compose.enums.ArticleEnums
import com.galtania.editorial.compose.screen.editorialhome.ui.EditorialHomeScreen

// Navigation controller shared with the editorial screens; must be provided by the host.
val LocalNavigation = staticCompositionLocalOf<NavHostController> { error("Nav Host Controller Not Provided") }

/**
 * Builds the editorial graph. entryScreen becomes the start destination and can be any route type
 * registered below.
 */
@Composable
fun EditorialHostNav(
    navHostController: NavHostController,
    entryScreen: Any = EditorialHomeNav
) {
    // Every callback navigates through this provided controller, not through navHostController.
    // The host must provide LocalNavigation, or reading it throws.
    val navController = LocalNavigation.current
    val context = LocalContext.current
    // The cast throws if this composable is hosted outside an AppCompatActivity. popOrFinish needs
    // the activity to close the screen when nothing is left to pop.
    val activity = context as AppCompatActivity
    // Logs each destination change to Crashlytics along with the stored user name.
    navHostController.addOnDestinationChangedListener { _, destination, _ ->
        destination.route?.let {
            // Destinations without a route are skipped.
            val screenName = getLogScreen(it)
            CrashlyticsModule.logScreen(screenName,Preferences(context, "constPrefUserName").getString())
        }
    }
    NavHost(navController = navHostController, startDestination = entryScreen) {
        composable<EditorialHomeNav> {
            val args = it.toRoute<EditorialHomeNav>()
            // Back publishes DESTROY so video playback stops before leaving. Opening a video
            // detail publishes PAUSE instead, because the screen below stays on the stack.
            EditorialHomeScreen(data = args,
                onBackClick = {
                    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
                    navController.popOrFinish(activity)
                },
                onSearchClick = {
                    navController.navigate(SearchArticleNav)
                },
                onCategoryClick = {
                    navController.navigate(
                        ArticleListNav(
                            type = it.type,
                            section = when (it) {
                                // Only LIFESTYLE maps to "lifestyle"; every other category falls
                                // through to "beautiful-people".
                                ArticleEnums.LIFESTYLE -> "lifestyle"
                                else -> {
                                    "beautiful-people"
                                }
                            },
                            referralSource = when (it) {
                                // The referral key follows the same split as section, so the two
                                // always stay paired.
                                ArticleEnums.LIFESTYLE -> ArticleListReferral.LifeStyleMore().key
                                else -> {
                                    ArticleListReferral.PeopleMoreArticle().key
                                }
                            }
                        ))
                },
                onVideoListClick = {
                    navController.navigate(VideoListNav(VideoListReferral.Editorial().key))
                }
            )
        }
        // CategoryScreen gets no callbacks or arguments.
        composable<CategoryNav> {
            CategoryScreen()
        }
        composable<VideoListNav> {
            // This reads the same composition local again and shadows the outer navController and
            // activity.
            val navController = LocalNavigation.current
            val activity = LocalContext.current as AppCompatActivity
            val args = it.toRoute<VideoListNav>()
            VideoListScreen(data = args,
                onBackClick = {
                    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
                    navController.popOrFinish(activity)
                },
                onSeeDetailClick = { id ->
                    RxBus.publish(StateVideoEvent(VideoStateEnum.PAUSE))
                    navController.navigate(
                        VideoDetailNav(
                            id = id
                        )
                    )
                }
            )
        }
        composable<ArticleListNav> {
            val navController = LocalNavigation.current
            val activity = LocalContext.current as AppCompatActivity
            val args = it.toRoute<ArticleListNav>()
            // The article type comes from this list's own arguments, so every detail opened here
            // shares it.
            ArticleList(data = args, onBackClick = {
                navController.popOrFinish(activity)
            }, onSearchClick = {
                navController.navigate(SearchArticleNav)
            }, onSeeDetailClick = { id ->
                navController.navigate(
                    ArticleDetailNav(
                        id = id,
                        type = args.type
                    )
                )
            })
        }
        composable<SearchArticleNav> {
            val navController = LocalNavigation.current
            val activity = LocalContext.current as AppCompatActivity
            // Search results carry their own type, unlike ArticleList.
            SearchArticleScreen(onBackClick = {
                navController.popOrFinish(activity)
            }, onSeeDetailArticle = { id, type ->
                navController.navigate(
                    ArticleDetailNav(
                        id = id,
                        type = type
                    )
                )
            })
        }
        composable<VideoDetailNav> {
            val navController = LocalNavigation.current
            val activity = LocalContext.current as AppCompatActivity
            val args = it.toRoute<VideoDetailNav>()
            // A related video pushes another VideoDetailNav, so back returns to the previous
            // video.
            VideoDetailScreen(id = args.id, onBackClick = {
                navController.popOrFinish(activity)
            }, onRelevantContentClick = { id ->
                RxBus.publish(StateVideoEvent(VideoStateEnum.PAUSE))
                navController.navigate(
                    VideoDetailNav(
                        id = id
                    )
                )
            })
        }
        composable<ArticleDetailNav> {
            val navController = LocalNavigation.current
            val activity = LocalContext.current as AppCompatActivity
            val args = it.toRoute<ArticleDetailNav>()
            ArticleDetailScreen(
                id = args.id,
                type = args.type,
                onBackClick = {
                    navController.popOrFinish(activity)
                },
                onVideoSeeDetailClick = { id ->
                    RxBus.publish(StateVideoEvent(VideoStateEnum.PAUSE))
                    navController.navigate(
                        VideoDetailNav(
                            id = id
                        )
                    )
                },
                onShareButtonClick = {
                    navController.navigate(ShareArticleNav)
                }
            )
        }
        composable<ShareArticleNav> {
            ArticleShareScreen()
        }
    }
}
