/*
 * Builds a category browsing screen: a top bar with a back action above a two-pane row, with
 * parent categories on the left and subcategories on the right. CategoryContent reads everything
 * it shows from CategoryViewModel's state flow and sends each tap back as a CategoryUiAction, so
 * selection and the subcategory list change through the view model rather than in the composables.
 * Opening an article list waits for a NavigateToArticleList effect from the view model. On each
 * recomposition, the menu, loader and error page are all chosen from the same state value.
 */
package com.galtania.editorial.compose.screen.category

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextStyle
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.editorial.compose.helper.SingleEventEffect
import com.galtania.editorial.compose.navigation.ArticleListNav
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryUiAction
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryUiEffect
import com.galtania.editorial.compose.screen.category.viewmodel.CategoryViewModel
import com.galtania.editorial.compose.sharedcomposable.ErrorPage
import com.galtania.editorial.compose.sharedcomposable.LoaderDialog
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBgSecondary
import com.galtania.retinol.compose.base.color.colorBorderDefault
import com.galtania.retinol.compose.base.color.colorDividerDefault
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp150
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.regular
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun CategoryScreen() {
    // The Scaffold's inner padding is passed to the content so the row starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = {
            TopBarCategory()
        },
        content = { padding -> CategoryContent(modifier = Modifier.padding(padding)) },
    )
}

@Composable
internal fun CategoryContent(
    model: CategoryViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    // Each new state emission triggers recomposition, and every branch below reads uiState.value
    // from this one subscription.
    val uiState = model.uiStateFlow.collectAsState()
    val navigation = LocalNavigation.current
    // Because the key is Unit, Init is sent once when this content enters composition, not on each
    // recomposition; if the content leaves and re-enters composition, Init is sent again.
    LaunchedEffect(key1 = Unit) {
        model.handleUiAction(CategoryUiAction.Init)
    }
    // The slug goes into exactly one of two arguments depending on isTag. For example, isTag true
    // with slug "x" gives ArticleListNav(title, "", "x", referral), and isTag false gives
    // ArticleListNav(title, "x", "", referral).
    SingleEventEffect(sideEffectFlow = model.sideEffectFlow) { sideEffect ->
        when (sideEffect) {
            is CategoryUiEffect.NavigateToArticleList -> navigation.navigate(
                ArticleListNav(
                    sideEffect.title, if (sideEffect.isTag) emptyString() else sideEffect.slug, if (sideEffect.isTag) sideEffect.slug else emptyString(), sideEffect.referral
                )
            )
        }
    }
    // Both panes are composed only once categoryMenu has entries. While it is empty, only the
    // loader or the error page below can appear.
    if (uiState.value.categoryMenu.isNotEmpty()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CategorySection(
                categoryList = uiState.value.categoryMenu,
                onClickCategory = { menu -> model.handleUiAction(CategoryUiAction.OnClickCategory(menu)) })
            SubCategorySection(
                menuItems = uiState.value.subCategoryMenu,
                onClickSubCategory = { menu -> model.handleUiAction(CategoryUiAction.OnClickSubCategory(menu)) }
            )
            if (uiState.value.isShowLoader) {
                LoaderDialog { navigation.popBackStack() }
            }
        }
    }
    // The error page is drawn whenever errorPage is non-null, whether or not the menu is present.
    // Its callback sends Retry to the view model.
    uiState.value.errorPage?.let {
        ErrorPage(shared = it, function = {
            model.handleUiAction(CategoryUiAction.Retry)
        })
    }
    // This loader is drawn only while the menu is empty; otherwise the row above draws it. Its callback pops the back stack.
    if (uiState.value.isShowLoader && uiState.value.categoryMenu.isEmpty()) {
        LoaderDialog { navigation.popBackStack() }
    }
}

@Composable
private fun SubCategorySection(
    menuItems: List<BeautyMenu>,
    onClickSubCategory: (BeautyMenu) -> Unit
) {
    // forEach composes every subcategory at once rather than lazily. An empty list leaves an empty
    // padded column.
    Column(modifier = Modifier.padding(horizontal = dp20)) {
        menuItems.forEach { submenu ->
            Text(
                text = submenu.name, modifier = Modifier
                    .padding(vertical = dp8)
                    .clickable { onClickSubCategory(submenu) }, style = TextStyle().bodyMid().regular()
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarCategory() {
    val navigation = LocalNavigation.current
    Column {
        // The title slot is empty, and the IconButton has no content of its own, so the screen
        // offers only its tap target for popping the back stack.
        TopAppBar(title = { },
            actions = {
                IconButton(onClick = { navigation.popBackStack() }) {
                }
            }
        )
        // A full-width, 1dp-high box in the divider colour separates the app bar from the panes.
        Box(
            Modifier
                .fillMaxWidth()
                .height(dp1)
                .background(color = colorDividerDefault)
        )
    }
}

@Composable
private fun CategorySection(
    categoryList: List<BeautyMenu>,
    onClickCategory: (BeautyMenu) -> Unit
) {
    // The left pane has a fixed 150 width and fills the available height. The line runs from
    // (size.width, 0) to (size.width, size.height), so it is drawn along the pane's right edge,
    // between the two panes.
    Column(
        modifier = Modifier
            .width(dp150)
            .fillMaxHeight()
            .drawBehind {
                // Custom border using drawLine
                drawLine(
                    color = colorBorderDefault,
                    start = Offset(size.width, 0f),
                    end = Offset(size.width, size.height),
                    strokeWidth = dp1.toPx()
                )
            },
    ) {
        LazyColumn {
            // Items are emitted in list order with no key, so each row is tracked by its position.
            items(categoryList) { category ->
                CategoryItem(
                    categoryList,
                    onClickCategory,
                    category,
                )
            }
        }
    }
}

/**
 * The background and clickable modifiers come before padding, so both the tint and the tap area
 * cover the whole full-width padded row, not just the text.
 */
@Composable
private fun CategoryItem(
    categoryList: List<BeautyMenu>,
    onClickCategory: (BeautyMenu) -> Unit,
    category: BeautyMenu,
) {
    // The selected parent is shown bold on the secondary background.
    Text(
        text = category.name,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (category.isSelected) colorBgSecondary else colorBgPrimary)
            .clickable { onClickCategory(category) }
            .padding(horizontal = dp20, vertical = dp8),
        style = TextStyle().bodyMid().let { if (category.isSelected) it.bold() else it.regular() }
    )
}
