/*
 * Keeps the current section header pinned over a RecyclerView. attachRecyclerView stores the
 * listener and adapter and registers the decoration. On each draw, onDrawOver finds the header
 * above the top visible row and binds it into a cached holder through bindHeader, which measures
 * and lays it out off-screen. It is drawn shifted up when childInContact finds the next header
 * touching its bottom edge. clearReferences removes the decoration and drops every held reference
 * along with the cached header.
 */
package com.galtania.fdcore.util.itemdecoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header row that the top visible item belongs to over the top of the list, pushed up by
 * the next header as it scrolls in.
 */
class StickyHeaderItemDecorator : RecyclerView.ItemDecoration() {

    /**
     * isHeader answers for an adapter position, and nothing is drawn while isLoading returns true.
     */
    interface StickyHeaderInterface {
        fun isHeader(itemPosition: Int): Boolean
        fun isLoading(): Boolean
    }

    private var listener: StickyHeaderInterface? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var headerHolder: RecyclerView.ViewHolder? = null
    /**
     * The position last bound into headerHolder, so the header is rebound only when the section
     * changes. NO_POSITION forces a bind.
     */
    private var headerPosition = RecyclerView.NO_POSITION

    @Suppress("UNCHECKED_CAST")
    fun attachRecyclerView(
        listener: StickyHeaderInterface,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>
    ) {
        this.listener = listener
        this.recyclerView = recyclerView
        // The unchecked cast lets createViewHolder and onBindViewHolder be called with a plain
        // ViewHolder. The holders passed back always come from this same adapter.
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        recyclerView.addItemDecoration(this)
    }

    fun clearReferences() {
        recyclerView?.removeItemDecoration(this)
        listener = null
        recyclerView = null
        adapter = null
        headerHolder = null
        headerPosition = RecyclerView.NO_POSITION
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val listener = listener ?: return
        val adapter = adapter ?: return
        if (listener.isLoading()) return
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        var position = topPosition
        // Walks back from the top row to the nearest header. If none is found it stops at 0, which
        // the next check rejects unless position 0 is itself a header.
        while (position > 0 && !listener.isHeader(position)) position--
        if (position >= adapter.itemCount || !listener.isHeader(position)) return

        val header = bindHeader(parent, adapter, position)
        val contact = childInContact(parent, header.height)
        // When the row at the header's bottom edge is the next header, the pinned one moves up by
        // the overlap: a 48 px header with the next header's top at 30 gives an offset of -18. The
        // top row itself is excluded.
        val offset = if (contact != null && contact !== topChild &&
            listener.isHeader(parent.getChildAdapterPosition(contact))
        ) contact.top - header.height else 0
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun bindHeader(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int
    ): View {
        val viewType = adapter.getItemViewType(position)
        var holder = headerHolder
        // A new holder is made only when the view type changes. Resetting headerPosition makes
        // sure the fresh holder gets bound.
        if (holder == null || holder.itemViewType != viewType) {
            holder = adapter.createViewHolder(parent, viewType)
            headerHolder = holder
            headerPosition = RecyclerView.NO_POSITION
        }
        if (headerPosition != position) {
            adapter.onBindViewHolder(holder, position)
            headerPosition = position
        }
        val view = holder.itemView
        // The header is measured to the list's exact width and an unbounded height, minus the list
        // padding. A view with no layout params falls back to MATCH_PARENT width and WRAP_CONTENT
        // height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view.layoutParams
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, lp?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, lp?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidth, childHeight)
        // The header is laid out at 0,0 because it is never added to the list, so it needs its own
        // bounds before it can draw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private fun childInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Returns the first child with top <= contactPoint < bottom, where contactPoint is the
            // header's bottom edge in list coordinates.
            if (child.bottom > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }
}
