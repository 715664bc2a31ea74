/*
 * Shows a list of Group entries, one grid_talk_homepage row each, and keeps that list in step with
 * incoming data by group id. The adapter owns the list and changes it only through add, update,
 * addOrUpdate, remove and clear, and each of these sends the matching RecyclerView notification so
 * the bound rows match the list. onBindViewHolder fills a reused holder from the group at that
 * position and wires its buttons and row tap to the constructor callbacks, any of which may be
 * null.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.main.R

class GroupPopularAdapter(
    private val context: Context,

    private var items: MutableList<Group> = mutableListOf(),
    private var unsubscribeClick: ((Group) -> Unit?)? = null,
    private var subscribeClick: ((Group) -> Unit?)? = null,
    private val itemClick: ((id: Int, slug: String, title: String) -> Unit?)? = null

) : RecyclerView.Adapter<GroupPopularAdapter.AmViewHolder>() {

    /**
     * Looks up each child view once per inflated row; every field is nullable, so if the layout
     * lacks one of these ids that view is simply skipped when binding.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parent: ConstraintLayout? = itemView.findViewById(R.id.itemMenuParent)
        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)
        val name: FdTextView? = itemView.findViewById(R.id.labelGroupName)
        val talks: FdTextView? = itemView.findViewById(R.id.labelTalks)
        val topics: FdTextView? = itemView.findViewById(R.id.labelTopics)
        val subs: FdTextView? = itemView.findViewById(R.id.labelSubscribers)
        val description: FdTextView? = itemView.findViewById(R.id.labelGroupDescription)
        val member: FdButton? = itemView.findViewById(R.id.buttonMember)
        val join: FdButton? = itemView.findViewById(R.id.buttonJoin)

        /**
         * Stops any pending or shown Glide load on the photo view, so a reused row does not
         * receive a late image meant for an earlier group.
         */
        fun clear() {
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_talk_homepage, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        with(holder)
        {
            name?.text = item.title
            description?.text = item.description
            // A null total counts as 0 before formatting, so a missing count still shows a value
            // instead of keeping the previous row's text.
            topics?.text = FdAbbreviation.format(item.totalTopics?.toLong() ?: 0)
            talks?.text = FdAbbreviation.format(item.totalTalks?.toLong() ?: 0)
            subs?.text = FdAbbreviation.format(item.totalSubscribers?.toLong() ?: 0)
            // Exactly one of member and join is visible, chosen by item.join; tapping member calls
            // unsubscribeClick and tapping join calls subscribeClick.
            member?.isVisible = item.join
            join?.isVisible = !item.join

            // Clearing the old load and drawable first means a group with no photo shows an empty
            // view rather than the previous group's picture.
            holder.clear()
            photo?.setImageDrawable(null)
            item.photoFull()?.let {
                photo?.let { view -> view.imageCircle(it, context) }
            }

            member?.setOnClickListener { unsubscribeClick?.invoke(item) }

            join?.setOnClickListener { subscribeClick?.invoke(item) }

            parent?.isClickable = true
            parent?.isFocusable = true
            // Row taps are ignored when the group has no slug.
            parent?.setOnClickListener {
                item.slug?.let { slug -> itemClick?.invoke(item.id, slug, "${item.title}") }
            }
        }
    }

    /**
     * Adds more items to this adapter
     */
    fun add(data: List<Group>) {
        data.forEach {
            addOrUpdate(it)
        }
    }

    /**
     * Replaces the stored group that has the same id, keeping its position; nothing happens when
     * no group has that id or the stored one is already equal. The new group is passed as the
     * payload of notifyItemChanged.
     */
    fun update(updated: Group) {
        items.firstOrNull { it.id == updated.id }?.let { existing ->
            if (existing != updated) {
                val position = items.indexOf(existing)
                if (position > -1) {
                    items[position] = updated
                    notifyItemChanged(position, updated)
                }
            }
        }
    }

    /**
     * Matches by id. For example, with three items a group with a new id is appended and notified
     * as inserted at position 3, while a known id with changed data replaces its entry at the same
     * position.
     */
    fun addOrUpdate(newItem: Group) {
        items.firstOrNull { it.id == newItem.id }?.let { existing ->
            if (existing != newItem) {
                val position = items.indexOf(existing)
                if (position > -1) {
                    items[position] = newItem
                    notifyItemChanged(position, newItem)
                }
            }
        } ?: run {

            items.add(newItem)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * A null id, or an id not in the list, leaves the list unchanged and sends no notification.
     */
    fun remove(id: Int?) {
        id?.let {
            items.firstOrNull { it.id == id }?.let { item ->
                val position = items.indexOf(item)
                if (position > -1) {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
