/*
 * Exercises the shared list plumbing under Robolectric: `show` lays out a RecyclerView at a fixed
 * phone size so rows are actually created and bound, and the tests then inspect those rows. The
 * first test checks that Groupie sections appear one row each and that the safe lookup and remove
 * helpers accept null and out-of-range input. The second checks that a SortAdapter reports a
 * whole-row click through the FdRecyclerAdapter item listener, and a label click through its item
 * callback.
 */
package com.galtania.fdcore.application.base

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.section.ErrorSection
import com.galtania.fdcore.util.bottom.sort.SortAdapter
import com.galtania.fdcore.util.groupie.GroupieExt.safeGetGroupAtAdapterPosition
import com.galtania.fdcore.util.groupie.GroupieExt.safeRemove
import com.xwray.groupie.GroupieAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FdListsTest {
    /**
     * Rows are inflated with this context, and the plain Application configured here has no theme
     * of its own, so a Material Components theme is set before any adapter inflates.
     */
    private val context = RuntimeEnvironment.getApplication().apply {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    }

    /**
     * A RecyclerView creates and binds children only during layout, so without the explicit
     * measure and layout `childCount` would be 0 and `findViewHolderForAdapterPosition` would
     * return null; 4000 px of height leaves room for every row used here.
     */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun sectionsShowThroughTheGroupieAdapter() {
        val first = ErrorSection()
        val second = ErrorSection()
        val adapter = GroupieAdapter().apply { add(first); add(second) }
        val list = show(adapter)

        // Each ErrorSection contributes one row, so two groups give two laid-out children.
        assertEquals(2, list.childCount)
        assertNotNull(list.getChildAt(1).findViewById<TextView>(R.id.textErrorDescription))
        assertSame(second, adapter.safeGetGroupAtAdapterPosition(1))

        adapter.safeRemove(first)
        // Passing null must leave the adapter unchanged and not throw; only `first` is gone, so
        // one group remains.
        adapter.safeRemove(null)
        assertEquals(1, adapter.groupCount)
        assertSame(second, adapter.getItem(0))
        // Position 5 is past the single remaining group; the safe lookup returns null instead of
        // throwing.
        assertNull(adapter.safeGetGroupAtAdapterPosition(5))
    }

    @Test
    fun clicksReachTheirItem() {
        val sorts = listOf(Sorting("Newest", "newest", "desc"), Sorting("Popular", "popular", "desc"))
        var picked: String? = null
        var clickedPosition = -1
        // Only the callback's first argument is kept: the sort value of the row whose label was
        // tapped.
        val adapter = SortAdapter(context, data = sorts, itemCallback = { action, _, _ -> picked = action })
        adapter.setOnItemClickListener(object : FdRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                clickedPosition = position
            }
        })
        val list = show(adapter)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        assertEquals(1, clickedPosition)
        // The listener's position indexes the adapter data, so 1 selects the second Sorting,
        // "Popular".
        assertEquals("Popular", adapter.getItem(clickedPosition).label)

        // The label picks its own row's sort and marks it active.
        row.findViewById<TextView>(R.id.textItem)!!.performClick()
        // The callback receives the Sorting's second field ("popular"), not its label "Popular",
        // and the adapter records the same value as active.
        assertEquals("popular", picked)
        assertEquals("popular", adapter.active)
    }
}
