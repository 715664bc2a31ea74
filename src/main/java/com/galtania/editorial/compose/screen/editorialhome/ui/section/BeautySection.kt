/*
 * Renders the beauty block of the editorial home: a heading, then a state-dependent body for the
 * menu resource: beauty tabs on success, an error with retry on failure, and nothing while
 * loading. Picking a tab sends OnChangeBeautyMenu to EditorialHomeViewModel, and BeautyItem draws
 * articles from that view model's beautyArticle state rather than from the menu passed in. Each
 * composable's default koinViewModel call resolves within the current ViewModelStoreOwner, so
 * inside one owner they share one view model.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController

import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialBeauty
import com.galtania.domainkmp.stringres.data.editorialMoreArticle
import com.galtania.editorial.compose.enums.ArticleEnums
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
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBorderAccent
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp24
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.component.button.FDButton
import com.galtania.retinol.compose.component.button.FDButtonStyle
import com.galtania.retinol.compose.component.button.fdGhost
import com.galtania.retinol.compose.component.button.small

import org.koin.androidx.compose.koinViewModel

/**
 * Callers pass the menu resource, and the section reads only its success payload or failure value.
 */
@Composable
fun BeautySection(
    menu: FDResources<PayloadShared<List<BeautyMenu>>>,
    model: EditorialHomeViewModel = koinViewModel<EditorialHomeViewModel>()
) {
    // Starts true so the top 24dp spacer shows, and flips to false once a success payload holds no
    // menus. It is never set back to true here, and because it uses plain remember it resets only
    // when the composable leaves composition.
    var isShowSpacer by remember { mutableStateOf(true) }
    if (isShowSpacer)
        Spacer(modifier = Modifier.height(dp24))
    Text(
        text = FDString.editorialBeauty().uppercase(),
        modifier = Modifier.padding(horizontal = dp16),
        style = TextStyle().bodyLarge().bold().colorTextDefault()
    )
    // A null payload list is treated like an empty one, so the section ends up with just the
    // heading and bottom spacer.
    menu.OnSuccess { payload ->
        val tabsBeauty = payload.data ?: listOf()
        if (tabsBeauty.isEmpty()) {
            isShowSpacer = false
        } else {
            BeautyTabContent(tabsBeauty = tabsBeauty)
        }
    }
    menu.OnFailure {
        // Retry is sent to the view model, which decides what gets reloaded.
        ErrorSection(shared = it, actionRetry = { model.handleUiAction(EditorialHomeUiAction.Retry) })
    }
    menu.OnLoading { }
    // Emitted in every state, so there is always 24dp below the section.
    Spacer(modifier = Modifier.size(dp24))
}

/**
 * Requires a non-empty list, which BeautySection guarantees by skipping this call when the list is
 * empty.
 */
@Composable
private fun BeautyTabContent(
    model: EditorialHomeViewModel = koinViewModel<EditorialHomeViewModel>(),
    tabsBeauty: List<BeautyMenu>
) {
    // Saved across configuration changes and never clamped to the list size. With tabIndex 3 and
    // two menus, getOrNull returns null, so no indicator is drawn and BeautyItem gets a null type.
    var tabIndex by rememberSaveable { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth()) {
        TabRow(
            selectedTabIndex = tabIndex,
            indicator = { tabPositions ->
                tabPositions.getOrNull(tabIndex)?.let { position ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(position),
                        height = dp4,
                        color = colorBorderAccent,
                    )
                }
            },
            divider = { }
        ) {
            tabsBeauty.forEachIndexed { index, beautyMenu ->
                val isSelectedBeauty = tabIndex == index
                Tab(
                    selected = isSelectedBeauty,
                    onClick = {
                        tabIndex = index
                        tabsBeauty.getOrNull(tabIndex)?.let {
                            model.handleUiAction(EditorialHomeUiAction.OnChangeBeautyMenu(it))
                        }
                    },
                    selectedContentColor = colorBorderAccent,
                    unselectedContentColor = colorBgPrimary
                ) {
                    Text(
                        text = beautyMenu.name.orEmpty(),
                        style = TextStyle().bodyLarge().colorTextDefault()
                            .let { if (isSelectedBeauty) it.bold() else it }
                    )
                }
            }
        }
        val beautyMenu =
            tabsBeauty.getOrNull(tabIndex)
        // The selected menu feeds only the "more articles" button, while the article list comes
        // from view model state.
        BeautyItem(type = beautyMenu)
    }
}

/**
 * Shows the articles for the current beauty menu plus a button that opens the full article list
 * for type.
 */
@Composable
fun BeautyItem(
    type: BeautyMenu?,
    model: EditorialHomeViewModel = koinViewModel<EditorialHomeViewModel>()
) {
    // Recomposes whenever uiStateFlow emits, so changing the tab re-renders once the view model
    // updates beautyArticle.
    val uiState by model.uiStateFlow.collectAsState()
    val navigation: NavHostController = LocalNavigation.current
    Spacer(modifier = Modifier.height(dp16))
    uiState.beautyArticle.OnSuccess { data ->
        Column(
            verticalArrangement = Arrangement.spacedBy(dp16)
        ) {
            // A null article list draws no items, but the spacer and button below still appear.
            data.data?.forEach { article ->
                VerticalArticleItem(
                    modifier = Modifier.padding(horizontal = dp16),
                    article = article,
                    onClick = {
                        navigation.navigate(
                            ArticleDetailNav(
                                article.slug,
                                referral = ArticleEnums.BEAUTY.referral
                            )
                        )
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(dp16))
        FDButton(
            modifier = Modifier.padding(horizontal = dp4),
            style = FDButtonStyle().fdGhost().small(),
            onClick = {
                navigation.navigate(
                    ArticleListNav(
                        title = type?.name?:"",
                        category =  type?.slug?:"",
                        referral = ArticleListReferral.BeautyMore().key
                            .plus(type?.name ?: "")
                    )
                )
            },
            text = FDString.editorialMoreArticle().uppercase(),
            endIcon = ImageVector.vectorResource(com.galtania.editorial.R.drawable.ic_arrow_right_pink)
        )
    }
    // Nothing is drawn while articles load, leaving only the 16dp top spacer.
    uiState.beautyArticle.OnLoading { }
    uiState.beautyArticle.OnFailure {
        // Sends the same Retry action as the section-level error.
        ErrorSection(shared = it, actionRetry = { model.handleUiAction(EditorialHomeUiAction.Retry) })
    }
}
