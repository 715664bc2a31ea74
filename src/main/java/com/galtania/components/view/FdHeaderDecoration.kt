/*
 * Draws section headers over a RecyclerView with one inflated header view. That view is measured
 * to the list width and drawn onto the canvas once per header, with only its label changed between
 * draws. getItemOffsets reserves space above each section start. onDrawOver then paints the
 * headers of visible section starts below the top child, followed by the pinned header for the top
 * child's position. Both passes use isSectionStart, so they agree on where headers go.
 */
package com.galtania.components.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.databinding.ItemBrandAlphabetBinding

/**
 * Section headers for an alphabetical list. An item starts a section when sectionCallback says so
 * or when its header text differs from the previous item's. Section starts get headerOffset of
 * space above them; isMultipleHeader draws a header there, and isSticky keeps the header of the
 * topmost section pinned at the top of the list (pushed up by the next one). padLeft indents the
 * header text.
 */
class FdHeaderDecoration(
    private val headerOffset: Int = 0,
    private val isMultipleHeader: Boolean = false,
    private val sectionCallback: SectionCallback,
    private val padLeft: Int = 0,
    private val isSticky: Boolean = true
) : RecyclerView.ItemDecoration() {

    interface SectionCallback {
        fun isSection(position: Int): Boolean

        fun getSectionHeader(position: Int): CharSequence
    }

    /**
     * Inflated on the first draw and reused afterwards; padLeft is applied only at inflation.
     */
    private var headerBinding: ItemBrandAlphabetBinding? = null

    private fun isSectionStart(position: Int): Boolean {
        // The callback can force a section. Otherwise an empty header never starts one, and a
        // non-empty header starts one at position 0 or on a text change: headers A, A, B mark
        // positions 0 and 2.
        if (sectionCallback.isSection(position)) return true
        val header = sectionCallback.getSectionHeader(position)
        if (header.isEmpty()) return false
        return position == 0 || header.toString() != sectionCallback.getSectionHeader(position - 1).toString()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (parent.childCount == 0) return
        val binding = headerBinding ?: ItemBrandAlphabetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                it.root.setPadding(padLeft, 0, 0, 0)
                headerBinding = it
            }
        val header = binding.root
        // Measured and laid out on every draw, so a change in list width takes effect at once.
        fixLayoutSize(header, parent)

        // Int.MAX_VALUE means no lower header is pushing the pinned one. Without isMultipleHeader
        // it stays there, and the pinned header stays at 0.
        var pinnedBottom = Int.MAX_VALUE
        if (isMultipleHeader) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || !isSectionStart(position)) continue
                val top = child.top - header.height
                // When sticky, the first child is skipped because the pinned header covers that
                // slot.
                if (i > 0 || !isSticky) drawHeader(c, binding, position, top)
                // Keeps the highest top among the lower headers, which is the line the pinned
                // header may not pass.
                if (i > 0) pinnedBottom = minOf(pinnedBottom, top)
            }
        }
        if (isSticky) {
            val position = parent.getChildAdapterPosition(parent.getChildAt(0))
            if (position != RecyclerView.NO_POSITION) {
                // The pinned header sits at 0 until the next header's top comes within one header
                // height. With a height of 40 and a next top of 30, the result is -10, sliding it
                // up.
                val top = minOf(0, pinnedBottom - header.height)
                drawHeader(c, binding, position, top)
            }
        }
    }

    private fun drawHeader(c: Canvas, binding: ItemBrandAlphabetBinding, position: Int, top: Int) {
        val title = sectionCallback.getSectionHeader(position)
        if (title.isEmpty()) return
        binding.labelAlphabet.text = title
        // Save and restore undo the translate so that later drawing on the canvas is unaffected.
        c.save()
        c.translate(0f, top.toFloat())
        binding.root.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // With headerOffset set, the header is exactly as tall as the reserved gap; otherwise it
        // takes its own measured height.
        val heightSpec = if (headerOffset > 0) View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
