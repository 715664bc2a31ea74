/*
 * Hosts the editorial navigation graph: each serializable route type maps to its screen, and route
 * arguments are decoded with toRoute. A DisposableEffect attaches a listener to the passed
 * controller that logs each new route as a screen view, together with the stored user name. The
 * listener is detached when the effect leaves or its keys change. The home screen's callbacks
 * navigate through the controller from LocalNavigation, so the caller must provide it before
 * composing this host. The graph starts at entryScreen, which by default is the home route with an
 * empty referral.
 */
package com.galtania.editorial.compose.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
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
import com.galtania.editorial.compose.screen.articledetail.ui.ArticleDetailScreen
import com.galtania.editorial.compose.screen.articlelist.ArticleListScreen
import com.galtania.editorial.compose.screen.category.CategoryScreen
import com.galtania.editorial.compose.screen.editorialhome.ui.EditorialHomeScreen
import com.galtania.editorial.compose.screen.searcharticle.SearchArticleScreen
import com.galtania.editorial.compose.screen.sharearticle.ui.ShareArticleScreen
import com.galtania.editorial.compose.screen.videodetail.ui.VideoDetailScreen
import com.galtania.editorial.compose.screen.videolist.ui.VideoListScreen

// Navigation controller shared with the editorial screens; must be provided by the host.
val LocalNavigation = staticCompositionLocalOf<NavHostController> { error("Nav Host Controller Not Provided") }

@Composable
fun EditorialHostNav(
    navHostController: NavHostController,
    entryScreen: Any = EditorialHomeNav(referral = "")
) {
    // Callbacks below navigate with this composition-local controller, while NavHost is driven by
    // the navHostController parameter; reading it throws an error when no provider exists.
    val navController = LocalNavigation.current
    val context = LocalContext.current
    // The context must be an AppCompatActivity, since this is the activity popOrFinish finishes
    // when home is the only back-stack entry.
    val activity = context as AppCompatActivity
    // Keyed on controller and context, so a change to either re-registers the listener, and
    // onDispose removes the old one so it stops logging.
    DisposableEffect(navHostController, context) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.route?.let {
                val screenName = it.getLogScreen()
                // The user name is read from preferences on every destination change, so each log
                // carries the value stored at that moment.
                CrashlyticsModule.logScreen(screenName,Preferences(context, "constPrefUserName").getString())
            }
        }
        navHostController.addOnDestinationChangedListener(listener)
        onDispose {
            navHostController.removeOnDestinationChangedListener(listener)
        }
    }
    NavHost(navController = navHostController, startDestination = entryScreen) {
        composable<EditorialHomeNav> {
            val args = it.toRoute<EditorialHomeNav>()
            // Back publishes DESTROY so video playback stops before leaving.
            EditorialHomeScreen(args = args,
                onBackClick = {
                    RxBus.publish(StateVideoEvent(VideoStateEnum.DESTROY))
                    navController.popOrFinish(activity)
                },
                onSearchClick = {
                    navController.navigate(SearchArticleNav)
                },
                onSeeMoreClick = {
                    navController.navigate(
                        ArticleListNav(
                            title = it.type,
                            category = when (it) {
                                // For example LIFESTYLE yields category "lifestyle" with the
                                // LifeStyleMore referral key, while every other enum value yields
                                // "beautiful-people" with PeopleMoreArticle.
                                ArticleEnums.LIFESTYLE -> "lifestyle"
                                else -> {
                                    "beautiful-people"
                                }
                            },
                            referral = when (it) {
                                // The referral key follows the same split as the category, so the
                                // two always stay paired.
                                ArticleEnums.LIFESTYLE -> ArticleListReferral.LifeStyleMore().key
                                else -> {
                                    ArticleListReferral.PeopleMoreArticle().key
                                }
                            }
                        ))
                },
                onSeeVideoClick = {
                    navController.navigate(VideoListNav(VideoListReferral.Editorial().key))
                }
            )
        }
        // Category and search routes carry no arguments, so their screens take none; the other
        // routes pass their decoded route object to the screen.
        composable<CategoryNav> {
            CategoryScreen()
        }
        composable<VideoListNav> {
            VideoListScreen(it.toRoute<VideoListNav>())
        }
        composable<ArticleListNav> {
            ArticleListScreen(args = it.toRoute<ArticleListNav>())
        }
        composable<SearchArticleNav> {
            SearchArticleScreen()
        }
        composable<VideoDetailNav> {
            VideoDetailScreen(it.toRoute<VideoDetailNav>())
        }
        composable<ArticleDetailNav> {
            ArticleDetailScreen(it.toRoute<ArticleDetailNav>())
        }
        composable<ShareArticleNav> {
            ShareArticleScreen(it.toRoute<ShareArticleNav>())
        }
    }
}
