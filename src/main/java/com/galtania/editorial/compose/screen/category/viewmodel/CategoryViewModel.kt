/*
 * Loads the category menu through GetMenu and adds a generated "all" entry to each parent's
 * children. It keeps the menu, the selected parent and the visible subcategories in UI state, and
 * turns clicks into analytics events and navigation effects. Init (once only) and Retry both go
 * through getCategoryMenu. A category click either expands that category's children through
 * showSubCategory or, if it has none, takes the same path as a subcategory click. Selection flags
 * are set in place on the BeautyMenu objects that the state list already holds.
 */
package com.galtania.editorial.compose.screen.category.viewmodel

import androidx.lifecycle.viewModelScope
import com.galtania.analytics.event.fdeditorial.AnalyticsClickChildMenu
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMenuParent
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.fdeditorial.usecase.editorial.GetMenu
import com.galtania.domain.utils.getMeta
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalAllArgs
import com.galtania.fdcore.application.base.mvi.FDNViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class CategoryViewModel(
    private val dispatcher: DispatcherProvider,
    private val getMenu: GetMenu,
) : FDNViewModel<CategoryUiAction, CategoryUiState, CategoryUiEffect>(CategoryUiState()) {

    override fun handleUiAction(uiAction: CategoryUiAction) {
        when (uiAction) {
            is CategoryUiAction.Init -> onlyRunFirstTime {
                getCategoryMenu()
            }

            is CategoryUiAction.OnClickCategory -> handleClickCategory(uiAction.category)

            is CategoryUiAction.OnClickSubCategory -> handleClickSubCategory(uiAction.category)

            is CategoryUiAction.Retry -> getCategoryMenu()
        }
    }

    internal fun handleClickSubCategory(category: BeautyMenu) {
        viewModelScope.launch {
            sendClickChildMenuAnalytics(category.name)
            // Generated "all" entries carry a 4-character prefix that is dropped for the title
            val categoryName = if (category.isAllType) {
                category.name.substring(4)
            } else {
                category.name
            }
            // The third argument is true only when type is exactly "tag". The referral key appends
            // the full name, including any prefix that the title drops.
            sendSideEffect(
                CategoryUiEffect.NavigateToArticleList(
                    categoryName,
                    category.slug,
                    category.type == "TAG".lowercase(),
                    ArticleListReferral.ChildMenu().key + category.name,
                )
            )
        }
    }

    private fun getCategoryMenu() {
        viewModelScope.launch(dispatcher.io()) {
            updateState { state -> state.copy(isShowLoader = true, errorPage = null) }
            // A failure hides the loader and stores the exception's meta as errorPage. A success
            // clears the loader and stores the list, or an empty list when data is null.
            getMenu().flowOn(dispatcher.io()).catch { e ->
                updateState { state -> state.copy(isShowLoader = false, errorPage = e.getMeta()) }
            }.collect { categories ->
                updateState { stateModel ->
                    stateModel.copy(isShowLoader = false, categoryMenu = categories.data.orEmpty())
                }
                // The first category is always preselected, gets the "all" entry even with no
                // children, and has its children shown. Later categories get the entry only if
                // they already have children, so a childless one stays a leaf that navigates
                // directly.
                categories.data?.forEachIndexed { index, category ->
                    val subCategoryText = FDString.replace(FDString.generalAllArgs(), category.name)
                    // The "all" entry copies the parent's slug, desc and type, so opening it shows
                    // the parent's own article list. Its name is the generalAllArgs text filled
                    // with the parent name.
                    val all = BeautyMenu(
                        name = subCategoryText,
                        slug = category.slug,
                        desc = category.desc,
                        type = category.type
                    ).also {
                        it.isAllType = true
                    }
                    category.name = "${category.name}"
                    when (index) {
                        0 -> {
                            category.isSelected = true
                            category.children.add(0, all)
                            showSubCategory(category)
                        }

                        else -> {
                            if (category.children.isNotEmpty()) {
                                category.children.add(0, all)
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun showSubCategory(category: BeautyMenu, isResetSelected: Boolean = false) {
        updateState { state ->
            if (isResetSelected) {
                // Clearing every flag first leaves exactly one parent selected after a click. The
                // first load skips the reset, because no flag is set yet.
                state.categoryMenu.forEach { it.isSelected = false }
            }

            val clickedMenu = state.categoryMenu.firstOrNull { it.slug == category.slug }
            clickedMenu?.apply {
                isSelected = true
            }
            // The same list instance goes back into state with its flags changed. The
            // subcategories come from the category that was passed in, not from the matched entry.
            state.copy(categoryMenu = state.categoryMenu, subCategoryMenu = category.children)
        }
    }

    private fun handleClickCategory(category: BeautyMenu) {
        viewModelScope.launch {
            // A category with no children acts as a leaf: it sends child-menu analytics and
            // navigates straight to its article list.
            if (category.children.isEmpty()) {
                handleClickSubCategory(category)
            } else {
                sendClickParentMenuAnalytics(category.name)
                showSubCategory(category, true)
            }
        }
    }

    /**
     * Both analytics helpers label the event with a fixed prefix followed by the raw menu name.
     */
    internal fun sendClickParentMenuAnalytics(name: String) {
        AnalyticsModule.sendAnalytics(AnalyticsClickMenuParent("parentmenu-$name"))
    }

    private fun sendClickChildMenuAnalytics(name: String) {
        AnalyticsModule.sendAnalytics(AnalyticsClickChildMenu("childmenu-$name"))
    }
}
