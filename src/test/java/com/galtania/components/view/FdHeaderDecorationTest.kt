/*
 * Lays out a five-row list with FdHeaderDecoration attached. It checks that a header gap of the
 * given height opens only above rows whose first letter differs from the row before. It then draws
 * the whole list once to run the header-drawing code.
 */
package com.galtania.components.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdHeaderDecorationTest {

    /**
     * The initials are A, A, B, B, C, so rows 0, 2 and 4 each start a new initial; that gives the
     * expected tops of 40, 0, 40, 0, 40.
     */
    private val brands = listOf("Avoskin", "Azarine", "Base", "Bioderma", "Cosrx")

    private val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    // Rows are a fixed 100 pixels tall, so all five fit inside the 1920-pixel
                    // layout and each becomes a laid-out child that the offsets loop can read.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = brands.size
        }
    }

    /**
     * 40 is the header height behind the expected tops, and each row's header text is its brand's
     * first letter.
     */
    private val decoration = FdHeaderDecoration(40, true, object : FdHeaderDecoration.SectionCallback {
        override fun isSection(position: Int) = false
        override fun getSectionHeader(position: Int): CharSequence = brands[position].substring(0, 1)
    })

    @Test
    fun spaceOpensAboveEachNewInitialOnly() {
        list.addItemDecoration(decoration)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Offsets are requested for each child with a fresh RecyclerView.State, the same way the
        // list asks for them during layout.
        val tops = (0 until list.childCount).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }.top
        }
        assertEquals(listOf(40, 0, 40, 0, 40), tops)

        // Headers draw over the laid-out list without failing.
        list.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
    }
}
