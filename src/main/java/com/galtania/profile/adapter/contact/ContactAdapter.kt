/*
 * Shows contacts in a RecyclerView, each row showing name, email and either an invite button with
 * a point label or an invited button, chosen by the contact's invited flag. Tapping invite passes
 * the contact to the optional callback, marks it invited and redraws that row. The add methods and
 * inviteAll change the adapter's list, and each change is followed by the matching notify call.
 * items() returns that same list object.
 */
package com.galtania.profile.adapter.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.entity.Contact
import com.galtania.profile.R

class ContactAdapter(
    private val context: Context,
    private var items: MutableList<Contact> = mutableListOf(),
    private val actionClick: ((Contact) -> Unit)? = null
) : RecyclerView.Adapter<ContactAdapter.AmViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]
        holder.name?.text = item.name
        holder.email?.text = item.email
        // A null invited flag hides both buttons and the point label.
        holder.invite.visibility = if(item.invited == false) View.VISIBLE else View.GONE
        holder.invited.visibility = if(item.invited == true) View.VISIBLE else View.GONE
        holder.point?.visibility = if(item.invited == false) View.VISIBLE else View.GONE
        holder.invite.setOnClickListener {
            // The callback runs before the flag is set, so it still sees the contact as uninvited.
            actionClick?.invoke(item)
            item.invited = true
            notifyItemChanged(position)
        }
    }

    // add element into list
    fun add(data: Contact) {
        items.also {
            // Duplicates are judged by Contact's equals.
            if(!items.contains(data)) {
                it.add(data)
                // The new contact was appended, so its index is size - 1.
                notifyItemInserted(items.size - 1)
            }
        }
    }

    fun add(data: List<Contact>) {
        // Contacts are matched by email. A match is replaced only when the stored one has invited
        // false and the new one true. Otherwise the new contact is dropped.
        data.forEach { new ->
            items.find { new.email == it.email}?. let { exists ->
                if (exists.invited == false && new.invited == true) {
                    val index = items.indexOf(exists)
                    if (index > -1) {
                        items[index] = new
                        notifyItemChanged(index)
                    }
                }
            } ?: kotlin.run {
                // No contact with this email exists, so the new one is appended.
                items.also {
                    it.add(new)
                    notifyItemInserted(items.size - 1)
                }
            }
        }
    }

    fun inviteAll() {
        items.forEach {
            it.invited = true
        }
        // Every row may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun items(): List<Contact> {
        return items
    }

    fun thereIsUninvited(): Boolean {
        // Counts null as uninvited, while numOfUninvited counts only false.
        return items.any { it.invited != true }
    }

    fun numOfUninvited(): Int {
        return items.count { it.invited == false }
    }

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: FdTextView? = itemView.findViewById(R.id.labelName)
        val email: FdTextView? = itemView.findViewById(R.id.labelEmail)
        val invite: FdButton = itemView.findViewById(R.id.buttonInvite)
        val invited: FdButton = itemView.findViewById(R.id.buttonInvited)
        val point: FdTextView? = itemView.findViewById(R.id.labelPlusPoint)
    }
}
