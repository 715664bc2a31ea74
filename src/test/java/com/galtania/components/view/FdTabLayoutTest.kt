/*
 * Links FdTabLayout to a ViewPager and checks that the tabs take their titles from the pager
 * adapter. It also checks that selection stays in sync both ways: selecting a tab moves the pager,
 * and moving the pager selects the matching tab.
 */
package com.galtania.components.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdTabLayoutTest {

    /**
     * The tab layout is created with this themed context rather than the bare application context,
     * so a Material Components theme is present when it builds its tabs.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    private val titles = listOf("Reviews", "Talk", "Feed")

    private val pager = ViewPager(context).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            // instantiateItem returns the view it adds, so an identity check is what ties a page
            // object to its view.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
    }

    @Test
    fun tabsFollowThePagerBothWays() {
        val tabs = FdTabLayout(context)
        tabs.setupWithViewPager(pager)

        assertEquals(titles, (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        tabs.getTabAt(2)?.select()
        assertEquals(2, pager.currentItem)

        pager.currentItem = 1
        assertEquals(1, tabs.selectedTabPosition)
    }
}
