/*
 * Shows an editorial category browser with a parent menu list and a child list for the selected
 * parent. Menus come from the EditorialRecipient hook. When the hook yields an empty list, the
 * fragment asks EditorialViewModel for menus, and the observer appends the response into the
 * hook's list before filling the adapters. Tapping a parent with no children, or tapping any
 * child, opens the editorial article list with a referral tag. Tapping a parent with children
 * refills the child list, starting with a synthetic "all" entry. The retry buttons on both error
 * panels request the menus again.
 */
package com.galtania.editorial.ui.category

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fdeditorial.AnalyticsClickChildMenu
import com.galtania.analytics.event.fdeditorial.AnalyticsClickMenuParent
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdeditorial.EditorialListReferral
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.ext.gone
import com.galtania.components.view.FdButton
import com.galtania.editorial.R
import com.galtania.editorial.adapter.home.ArticleMenuChildAdapter
import com.galtania.editorial.adapter.home.ArticleMenuParentAdapter
import com.galtania.editorial.recipient.EditorialRecipient
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.HomeDirections
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.entity.BeautyMenu
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.util.extension.viewError

class EditorialCategoryFragment : FdFragment(R.layout.view_category_editorial) {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes along with the fragment.
     */
    private var editorVm: EditorialViewModel? = null

    private var error: ConstraintLayout? = null
    private var errorNoInternet: ConstraintLayout? = null
    private var listParent: RecyclerView? = null
    private var listChild: RecyclerView? = null
    internal var loader: ConstraintLayout? = null

    private var parentAdapter: ArticleMenuParentAdapter? = null
    private var childAdapter: ArticleMenuChildAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Enables the options menu so onCreateOptionsMenu inflates the close item.
        editorVm = ViewModelProvider(this).get(EditorialViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            error = it.findViewById(R.id.error)
            errorNoInternet = it.findViewById(R.id.errorNoInternet)
            listParent = it.findViewById(R.id.listParent)
            listChild = it.findViewById(R.id.listChild)
            loader = it.findViewById(R.id.loader)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBottomLine(true)
        fdActivity?.pageTitle(getString(com.galtania.fdcore.R.string.text_browse_category))
        fdActivity?.pageBack(false)
        listMenu(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.editorial_category, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Close goes back instead of consuming the item, and the call still falls through to the
        // superclass.
        if (item.itemId == R.id.close) {
            fdActivity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun listener() {
        super.listener()
        // Both retry buttons share this action, and each hides its own panel before calling it.
        errorRetry = {
            editorVm?.retryMenu()
        }
        error?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)?.setOnClickListener {
            error?.let { it.gone() }
            errorRetry?.invoke()
        }
        errorNoInternet?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoInternet)?.setOnClickListener {
            errorNoInternet?.let { it.gone() }
            errorRetry?.invoke()
        }
    }

    private fun listMenu(context: Context) {
        // Adapters are built once per fragment instance; any later call does nothing, so menus are
        // not added twice.
        if (parentAdapter == null && childAdapter == null) {
            parentAdapter = ArticleMenuParentAdapter(Glide.with(this), context) { title, slug ->
                if (slug != null) {
                    parentAdapter?.select(slug)
                    EditorialRecipient.getMenusEditorial?.let {
                        val list = it.invoke(this)
                        if (list != null) {
                            // The lambda returns early if the slug matches no menu or the menu has
                            // null children, leaving the child list unchanged.
                            val menu = list.firstOrNull { it.slug == slug } ?: return@ArticleMenuParentAdapter
                            val childrens = menu.children ?: return@ArticleMenuParentAdapter
                            // A parent with an empty child list is treated as a leaf and opens its
                            // article list directly.
                            if (childrens.isEmpty()) { // navigate to list article
                                AnalyticsModule.sendAnalytics(AnalyticsClickChildMenu("childmenu-${title}"))
                                val action = HomeDirections.actionToEditorialList(
                                        title = title,
                                        slug = slug,
                                        referral = EditorialListReferral.ChildMenu().key + title
                                )
                                navigate(directions = action)
                            } else {
                                AnalyticsModule.sendAnalytics(AnalyticsClickMenuParent("parentmenu-${title}"))
                                // Rebuilds the child list for the newly selected parent: first an
                                // "all" entry copied from the parent with allType set, then the
                                // parent's own children.
                                childAdapter?.clear()
                                parentAdapter?.selected()?.let {
                                    val allMenu = BeautyMenu(
                                            id = it.id,
                                            name = getString(com.galtania.fdcore.R.string.text_all_s, it.name),
                                            slug = it.slug,
                                            desc = it.desc
                                    ).apply {
                                        this.allType = true
                                    }
                                    childAdapter?.add(allMenu)
                                }
                                childAdapter?.addAll(childrens.toList<ListType>())
                            }
                        }
                    }
                }
            }
            listParent?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = parentAdapter
            }
            childAdapter = ArticleMenuChildAdapter(Glide.with(this), context) { title, slug, isAllMenu ->
                if (slug != null) {
                    AnalyticsModule.sendAnalytics(AnalyticsClickChildMenu("childmenu-${title}"))
                    // The "all" entry's name was built from text_all_s, so the first "All " is
                    // removed for the page title. For example, "All Skincare" becomes "Skincare",
                    // while the referral keeps the unstripped title.
                    val getTitle = title?.let {
                        if (isAllMenu == true) {
                            it.replaceFirst("All ", "")
                        } else {
                            it
                        }
                    }
                    val action = HomeDirections.actionToEditorialList(
                            title = getTitle,
                            slug = slug,
                            referral = EditorialListReferral.ChildMenu().key + title
                    )
                    navigate(directions = action)
                }
            }
            listChild?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = childAdapter
            }
            // Only an empty list triggers a network request. A null hook or a null list takes the
            // else branch, where addMenu adds nothing.
            val list = EditorialRecipient.getMenusEditorial?.invoke(this)
            if (list?.isEmpty() == true) {
                loader(true, loader)
                editorVm?.menu()
            } else {
                loader(false, loader)
                // Skips re-adding when the parent adapter already holds items, which avoids
                // duplicate rows.
                if ((parentAdapter?.itemCount ?: 0) == 0) addMenu()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the parent selection when the fragment is destroyed.
        parentAdapter?.clearSelected()
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        editorVm?.menu?.observeFreshly(viewLifecycleOwner, { response ->
            val state = response.meta.isError {
                loader(false, loader)
            }
            // A message equal to the connect-to-internet string selects the no-internet panel; any
            // other message uses the generic error panel.
            if (response.meta?.message == getString(com.galtania.fdcore.R.string.message_connect_to_internet)) {
                viewError(state, errorNoInternet)
            } else {
                viewError(state, error)
            }
            response.payload?.let {
                val menus = it.data
                if (menus != null) {
                    loader(false, loader)
                    // Appends the fetched menus into the list returned by the hook, so addMenu
                    // reads them only if the hook hands back that same list.
                    EditorialRecipient.getMenusEditorial?.let { invoke ->
                        invoke.invoke(this)?.addAll(menus)
                    }
                    addMenu()
                }
            }
        })
    }

    /**
     * Fills the parent list from the hook, then auto-selects the first menu and fills its children
     * the same way a parent tap does. No navigation happens here, even when the first menu has no
     * children.
     */
    private fun addMenu() {
        EditorialRecipient.getMenusEditorial?.let { invoke ->
            invoke.invoke(this)?.let {
                parentAdapter?.addAll(it.toList<ListType>())
            }
        }
        EditorialRecipient.getMenusEditorial?.let { invoke ->
            invoke.invoke(this)?.firstOrNull()?.let { menu ->
                menu.slug?.let { slug ->
                    parentAdapter?.select(slug)
                    AnalyticsModule.sendAnalytics(AnalyticsClickMenuParent("parentmenu-${menu.name ?: ""}"))
                    EditorialRecipient.getMenusEditorial?.let { invoke2 ->
                        invoke2.invoke(this)?.let {
                            // Because let is inline, this return exits addMenu itself, so a
                            // missing match or null children skips the child rebuild.
                            val menu = it.firstOrNull { it.slug == slug } ?: return
                            val childrens = menu.children ?: return
                            childAdapter?.clear()
                            parentAdapter?.selected()?.let {
                                val allMenu = BeautyMenu(
                                        id = it.id,
                                        name = getString(com.galtania.fdcore.R.string.text_all_s, it.name),
                                        slug = it.slug,
                                        desc = it.desc
                                ).apply {
                                    this.allType = true
                                }
                                childAdapter?.add(allMenu)
                            }
                            childAdapter?.addAll(childrens.toList<ListType>())
                        }
                    }
                }
            }
        }
    }
}
