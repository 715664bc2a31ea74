package com.galtania.main.ui.product

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.constants.TypeConstant.DeepLinkType
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.main.R
import com.galtania.main.ui.filter.FilterFragment
import com.galtania.main.ui.product.category.CategoryListFragment
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.main.ui.product.product.VariantsFragment
import com.galtania.main.ui.product.search.SearchAllVariantFragment
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A category's product list from its link, sorted newest first, then filtered to products sold in the shop; the category search by keyword. */
@RunWith(RobolectricTestRunner::class)
class VariantsFilterSortTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
    }

    @After
    fun tearDown() = AppProcess.stop()

    /** The products listed, in order (a card names its product, then its variant: the seed's are named alike). */
    private fun VariantsFragment.names() = texts().filter { it == "Daily Gel Moisturizer" || it == "Night Repair Cream" }.distinct()

    @Test
    fun categoryListSortedAndFiltered() {
        AppSession.logIn("rina", "rina-pass-1")
        val main = Screens.main()
        main.handleDeepLink("https://" + DeepLinkType.HOST_REVIEW + "/products/skincare/moisturizer")
        assertTrue(Screens.idleUntil { main.shown() is VariantsFragment })
        val list = main.shown() as VariantsFragment
        assertTrue(list.texts().toString(), Screens.idleUntil { list.names() == listOf("Daily Gel Moisturizer", "Night Repair Cream") })

        // Sort: the sheet's third option of the product sort (newest)
        list.view!!.findViewById<View>(R.id.buttonSort)!!.performClick()
        lateinit var sheet: BottomSortFragment
        assertTrue(Screens.idleUntil {
            list.childFragmentManager.fragments.filterIsInstance<BottomSortFragment>().firstOrNull()?.also { sheet = it }?.view != null
        })
        val sorts = sheet.view!!.findViewById<RecyclerView>(R.id.listSorts)!!
        assertTrue(Screens.idleUntil { sorts.findViewHolderForAdapterPosition(2) != null })
        sorts.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.textItem)!!.performClick()
        assertTrue(list.names().toString(), Screens.idleUntil { list.names() == listOf("Night Repair Cream", "Daily Gel Moisturizer") })

        // Filter: the button opens the filter screen; its result (sold in the shop) narrows the list
        list.view!!.findViewById<View>(R.id.buttonFilter)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is FilterFragment })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.idleUntil { main.shown() is VariantsFragment && main.shown()?.view != null })
        val back = main.shown() as VariantsFragment
        back.onNavigationResult(BackNavigationResult(2001, Activity.RESULT_OK, Bundle().apply {
            putParcelable("filter", FilterData(isAvailableFdsSelected = true))
        }))
        assertTrue(back.names().toString(), Screens.idleUntil { back.names() == listOf("Daily Gel Moisturizer") })
    }

    /** The product list opened with no category (as from home) still asks for the product types and shows their chips. */
    @Test
    fun theProductListWithNoCategoryShowsTheTypeChips() {
        val main = Screens.main()
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(com.galtania.fdcore.R.id.navigationVariants, bundleOf("referral" to "home"))
        assertTrue(Screens.idleUntil { main.shown() is VariantsFragment && main.shown()?.view != null })
        val chips = main.shown()!!.requireView().findViewById<RecyclerView>(R.id.listFilterTypes)!!
        assertTrue(Screens.texts(chips).toString(), Screens.idleUntil { Screens.texts(chips) == listOf("Skin type") })
    }

    /** The category list's search item in the toolbar opens the product search, which takes a keyword typed into the search bar. */
    @Test
    fun theCategorySearchItemFindsProductsByKeyword() {
        val main = Screens.main()
        // Where home's "all categories" goes (HomeFragment.navigateToProductCategoryList).
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(com.galtania.fdcore.R.id.navigationProductCategory, bundleOf("referral" to "home"))
        assertTrue(Screens.idleUntil { main.shown() is CategoryListFragment })
        val toolbar = main.findViewById<Toolbar>(com.galtania.fdcore.R.id.toolbar)!!
        assertTrue(Screens.idleUntil { toolbar.menu.findItem(R.id.toolbarSearch)?.isVisible == true })
        toolbar.menu.performIdentifierAction(R.id.toolbarSearch, 0)
        assertTrue(Screens.idleUntil { main.shown() is SearchAllVariantFragment && main.shown()?.view != null })

        main.searchBar!!.setText("Night")
        val products = { main.shown()!!.childFragmentManager.fragments.filterIsInstance<VariantsFragment>().firstOrNull()?.names().orEmpty() }
        assertTrue(products().toString(), Screens.idleUntil { products() == listOf("Night Repair Cream") })
    }
}
