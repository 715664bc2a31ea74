/*
 * Shows groups as grid cards with a photo, title, description, topic, talk and subscriber counts,
 * plus a member or join button chosen by the group's join flag. The adapter owns its items list,
 * and each method that changes it sends the matching RecyclerView notification so shown positions
 * stay in step. addOrUpdate is the merge step behind add: it replaces changed groups by id and can
 * append or prepend unknown ones, while updateSubscribe and remove also find rows by id. Button
 * and card taps go to the optional callbacks together with the bound Group.
 */
package com.galtania.talk.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinGroup
import com.galtania.domainkmp.stringres.data.ctaMember
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.talk.R

class GroupAdapter(
    private val context: Context,
    private val listJoined: Boolean = false,
    private var items: MutableList<Group> = mutableListOf(),
    private var unsubscribeClick: ((Group) -> Unit)? = null,
    private var subscribeClick: ((Group) -> Unit)? = null,
    private val itemClick: ((id: Int, slug: String, title: String) -> Unit)? = null
) : androidx.recyclerview.widget.RecyclerView.Adapter<GroupAdapter.ViewHolder>() {

    /**
     * Views are looked up once per holder. The card fields are searched inside layoutGridTalk, so
     * if that view is missing they are all null and binding skips them.
     */
    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

        val parent: LinearLayout? = itemView.findViewById(R.id.talkParent)
        val layoutGridTalk: View? = itemView.findViewById(R.id.layoutGridTalk)

        val photo: ImageView? = layoutGridTalk?.findViewById(R.id.imagePhoto)
        val name: FdTextView? = layoutGridTalk?.findViewById(R.id.labelGroupName)
        val talks: FdTextView? = layoutGridTalk?.findViewById(R.id.labelTalks)
        val topics: FdTextView? = layoutGridTalk?.findViewById(R.id.labelTopics)
        val subs: FdTextView? = layoutGridTalk?.findViewById(R.id.labelSubscribers)
        val description: FdTextView? = layoutGridTalk?.findViewById(R.id.labelGroupDescription)
        val member: FdButton? = layoutGridTalk?.findViewById(R.id.buttonMember)
        val join: FdButton? = layoutGridTalk?.findViewById(R.id.buttonJoin)

        fun clear() {
            // Cancels any Glide load still aimed at this ImageView, so a recycled card does not
            // later receive the previous group's photo.
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_group, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items[position]
        holder.name?.text = data.title
        holder.description?.text = data.description
        holder.topics?.text = FdAbbreviation.format(data.totalTopics ?: 0)
        holder.talks?.text = FdAbbreviation.format(data.totalTalks ?: 0)
        holder.subs?.text = FdAbbreviation.format(data.totalSubscribers ?: 0)
        holder.join?.text = FDString.ctaJoinGroup()
        holder.member?.text =  FDString.ctaMember()
        // The two buttons exclude each other: join true shows only the member button, and false
        // shows only the join button.
        holder.member?.visibility = if (data.join) View.VISIBLE else View.GONE
        holder.join?.visibility = if (data.join) View.GONE else View.VISIBLE
        holder.clear()
        holder.photo?.setImageDrawable(null)
        data.photoFull()?.let { photo ->
            holder.photo?.imageCircle(photo, context)
        }

        holder.member?.setOnClickListener {
            unsubscribeClick?.invoke(data)
        }
        holder.join?.setOnClickListener {
            subscribeClick?.invoke(data)
        }
        holder.parent?.setOnClickListener {
            // Card taps on a group without a slug are ignored.
            data.slug?.let { slug ->
                itemClick?.invoke(data.id, slug, data.title.toString())
            }
        }

    }
    /**
     * isJoin stays false here, so with insert false only groups already present are updated, and
     * with insert true new ones are appended at the end.
     */
    fun add(data: MutableList<Group>, insert: Boolean = false) {
        data.forEach {
            addOrUpdate(it, insert)
        }
    }

    fun addAll(data: MutableList<Group>) {
        // Appends without checking ids, so a group already present is listed twice.
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addOrUpdate(it: Group, insert: Boolean = false, isJoin:Boolean = false) {
        val oldItem = items.firstOrNull { row -> row.id == it.id }
        if (oldItem != null) {
            // Only a change in join, totalTopics or totalTalks causes a replace; for example, a
            // new title with the same counts and join state leaves the old object in place.
            if (oldItem.join != it.join ||
                it.totalTopics != oldItem.totalTopics ||
                it.totalTalks != oldItem.totalTalks) {
                val index = items.indexOf(oldItem)
                if (index > -1) {
                    items[index] = it
                    // This adapter does not read the payload, so the row goes through the normal
                    // onBindViewHolder.
                    notifyItemChanged(index, it)
                }
            }

        } else {
            if (insert) {
                // isJoin puts a new group at the top and otherwise at the end; both notify the
                // exact inserted position.
                if (isJoin) {
                    items.add(0, it)
                    notifyItemInserted(0)
                } else {
                    items.add(it)
                    notifyItemInserted(items.size - 1)
                }
            }
        }
    }

    fun remove(groupId: Int?) {
        groupId?.run {
            val oldItem = items.firstOrNull { row -> row.id == this }
            if (oldItem != null) {
                val index = items.indexOf(oldItem)
                if (index > -1) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
    }

    fun reset() {
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun updateSubscribe(groupId: Int, isSubscribe: Boolean) {
        // An unknown id gives -1, which matches no index, so the loop changes nothing; otherwise
        // the flag is set in place and only that row is rebound.
        val index: Int = getItemPositionById(groupId)
        items.forEachIndexed { i, item ->
            if (index == i) {
                item.join = isSubscribe
                notifyItemChanged(i)
                return
            }
        }
    }

    // -1 when no group has the given id
    private fun getItemPositionById(id: Int): Int {
        items.forEachIndexed { i, item ->
            if (item.id == id) {
                return i
            }
        }
        return -1
    }

    fun addFirst(group: Group) {
        // Unlike addOrUpdate, this does not check for an existing id.
        items.add(0, group)
        notifyItemInserted(0)
    }

}
