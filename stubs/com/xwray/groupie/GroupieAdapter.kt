// Stand-in for Groupie (not served by the registry): a RecyclerView adapter over a list of groups.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>(), GroupDataObserver {
    private val groups = ArrayList<Group>()
    private var lastItemForViewType: Item<*>? = null

    val groupCount: Int
        get() = groups.size

    fun add(group: Group) {
        val start = itemCount
        group.registerGroupDataObserver(this)
        groups.add(group)
        notifyItemRangeInserted(start, group.getItemCount())
    }

    fun add(index: Int, group: Group) {
        group.registerGroupDataObserver(this)
        groups.add(index, group)
        notifyItemRangeInserted(adapterPositionOfGroup(index), group.getItemCount())
    }

    fun addAll(newGroups: Collection<Group>) {
        val start = itemCount
        var added = 0
        newGroups.forEach {
            it.registerGroupDataObserver(this)
            groups.add(it)
            added += it.getItemCount()
        }
        notifyItemRangeInserted(start, added)
    }

    fun remove(group: Group) {
        val index = groups.indexOf(group)
        if (index < 0) return
        removeGroup(index)
    }

    fun removeAll(toRemove: Collection<Group>) {
        toRemove.forEach { remove(it) }
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    fun getTopLevelGroup(position: Int): Group = groups[position]

    /** The top-level group that holds the row at [position]. */
    fun getGroupAtAdapterPosition(position: Int): Group = groups[groupIndexAt(position)]

    fun removeGroupAtAdapterPosition(position: Int) {
        removeGroup(groupIndexAt(position))
    }

    /** The first row of [group] in the list, or -1 when it is not one of its top-level groups. */
    fun getAdapterPosition(group: Group): Int {
        val index = groups.indexOf(group)
        return if (index < 0) -1 else adapterPositionOfGroup(index)
    }

    fun getItem(position: Int): Item<*> {
        var offset = 0
        for (group in groups) {
            val count = group.getItemCount()
            if (position < offset + count) return group.getItem(position - offset)
            offset += count
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $offset items")
    }

    override fun getItemCount(): Int = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = lastItemForViewType?.takeIf { it.getViewType() == viewType } ?: itemForViewType(viewType)
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        return item.createViewHolder(itemView)
    }

    /**
     * Binds with no payloads and no click listeners: the library's adapter also binds the payload
     * overload and passes its item click and long-click listeners to the item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) {
        val item = getItem(position) as Item<GroupieViewHolder>
        holder.item = item
        item.bind(holder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: GroupieViewHolder) {
        (holder.item as? Item<GroupieViewHolder>)?.unbind(holder)
        holder.item = null
    }

    override fun onChanged(group: Group) {
        notifyDataSetChanged()
    }

    override fun onItemChanged(group: Group, position: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemChanged(start + position)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val start = getAdapterPosition(group)
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount)
    }

    private fun removeGroup(index: Int) {
        val start = adapterPositionOfGroup(index)
        val group = groups.removeAt(index)
        group.unregisterGroupDataObserver(this)
        notifyItemRangeRemoved(start, group.getItemCount())
    }

    private fun adapterPositionOfGroup(index: Int): Int {
        var position = 0
        for (i in 0 until index) position += groups[i].getItemCount()
        return position
    }

    private fun groupIndexAt(position: Int): Int {
        var offset = 0
        groups.forEachIndexed { index, group ->
            offset += group.getItemCount()
            if (position < offset) return index
        }
        throw IndexOutOfBoundsException("Requested position $position in group adapter but there are only $offset items")
    }

    private fun itemForViewType(viewType: Int): Item<*> {
        for (position in 0 until itemCount) {
            val item = getItem(position)
            if (item.getViewType() == viewType) return item
        }
        throw IllegalStateException("Could not find model for view type: $viewType")
    }
}
