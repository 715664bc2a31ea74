/*
 * Shows the home screen's menu section as one Groupie item: a category/brand shortcut row above a
 * list of menu entries. The entries come from a MenuViewModel that is scoped to this section.
 * loadMenus subscribes to the ViewModel's menu stream and then requests the section's queries.
 * Every result replaces the MenuAdapter's contents with loading placeholders, real items or a
 * single error row, and then calls notifyChanged so that bind redraws. bind and retry both decide
 * what to do by checking the type of the adapter's first row.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.Menu
import com.galtania.domain.fdbr.model.home.SectionMainMenuType
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrHomeBrand
import com.galtania.domainkmp.stringres.data.fdbrHomeCategory
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.MenuViewModel
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.MenuAdapter
import com.galtania.main.databinding.ViewMenuSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class MenuCategorySection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val sectionType: SectionMainMenuType,
    private val isLoggedIn: Boolean = false,
    private val categoryClick: () -> Unit,
    private val brandClick: () -> Unit,
    private val menuClick: (link: String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewMenuSectionBinding>() {

    /**
     * The adapter's item click opens a menu link, and its retry click runs this section's retry.
     * The adapter's first row decides both the background and whether the category/brand row is
     * shown.
     */
    private val menuAdapter = MenuAdapter(activity, itemClick = { menuClick(it) }, retryClick = { retry() })
    private var menuVm: MenuViewModel? = null

    init {
        // The ViewModel is keyed by the section position, so each position gets its own instance
        // in the owner's store. Rebuilding a section at the same position reuses that instance and
        // its state.
        if (menuVm == null) menuVm = ViewModelProvider(owner).get("${sectionType.position}", MenuViewModel::class.java)
    }

    fun loadMenus() {
        menuVm?.run {
            // The observer is registered before the request on the next line, so the response to
            // that request reaches this callback.
            menus.observeFreshly(activity) {
                when (it) {
                    is FDLoading -> {
                        if (it.isLoading) loading()
                    }
                    is FDSuccess -> {
                        val menus = it.payload.data
                        // A successful response with a null or empty list is shown as the error
                        // row, not as an empty list.
                        if (menus.isNullOrEmpty()) error() else addMenus(menus)
                    }
                    is FDErrorMeta -> error()
                    is FDError -> error()
                }

            }
            menus(sectionType.queries)
        }
    }

    // item types: 12 = loading, 11 = error, 1 = success
    private fun loading() {
        // The loop runs for indices 0 to 5 and skips index 0, so it adds five loading
        // placeholders.
        menuAdapter.addAndClear(ArrayList<Menu>().apply { repeat(6) { if (it >= 1) add(Menu().apply { itemType = ListType.TYPE_LOADING }) } })
        notifyChanged()
    }

    private fun addMenus(articles: List<Menu>) {
        articles.forEach { it.itemType = ListType.TYPE_ITEM }
        menuAdapter.addAndClear(articles)
        notifyChanged()
    }

    private fun error() {
        menuAdapter.addAndClear(Menu().apply { itemType = ListType.TYPE_ERROR })
        notifyChanged()
    }

    /**
     * If the adapter already holds real items, nothing happens. Otherwise the request is sent
     * again, and its result reaches the observer that loadMenus registered, so loadMenus must
     * already have run.
     */
    fun retry() {
        if (isSuccess()) return
        menuVm?.menus(sectionType.queries)
    }

    private fun isSuccess(): Boolean {
        // Only the first row is checked. Loading and error states always fill the adapter with
        // rows of a single type, so that row is enough.
        val data = menuAdapter.mDatas.firstOrNull()
        return data != null && data.itemType == ListType.TYPE_ITEM
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_menu_section

    override fun initializeViewBinding(view: View): ViewMenuSectionBinding = ViewMenuSectionBinding.bind(view)

    override fun bind(viewBinding: ViewMenuSectionBinding, position: Int) {
        viewBinding.componentCategoryBrand.run {
            textCategory.text = FDString.fdbrHomeCategory()
            textBrand.text = FDString.fdbrHomeBrand()
            // For a logged-in user, the category/brand row stays hidden until menus have loaded.
            // For a guest, the row is always shown.
            containerCategoryBrand.visibility = if (isLoggedIn) if (isSuccess()) View.VISIBLE else View.GONE else View.VISIBLE
            containerCategory.setOnClickListener { categoryClick() }
            containerBrand.setOnClickListener { brandClick() }
        }

        if (isSuccess()) {
            // The section's own colour or image is used only once real items are present. Loading
            // and error states get a plain white background.
            viewBinding.background.setUpBackground(activity, sectionType.section.colorBackground, sectionType.section.imageBackground)
        } else {
            viewBinding.background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
        }

        viewBinding.listMenu.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = menuAdapter
        }
    }
}
