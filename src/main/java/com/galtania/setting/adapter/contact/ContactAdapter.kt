/*
 * Lists contacts with an invite button, keeping each contact's invited flag on the Contact object
 * itself and refreshing rows when it changes. Rows arrive through the two add overloads. Invite
 * taps and inviteAll mutate those same objects, so items() and the counters see the change at
 * once.
 */
package com.galtania.setting.adapter.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.entity.Contact
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.setting.R

class ContactAdapter(
    private val context: Context,
    private var items: MutableList<Contact> = mutableListOf(),
    private val actionClick: ((Contact) -> Unit)? = null
) : RecyclerView.Adapter<ContactAdapter.AmViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val contact = items[position]
        holder.name?.text = contact.name
        holder.email?.text = contact.email
        // These three lines compare against true and false explicitly, so a contact whose invited
        // is null shows neither button and no point label.
        holder.invite.isVisible = contact.invited == false
        holder.invited.isVisible = contact.invited == true
        holder.point?.isVisible = contact.invited == false
        // The caller's lambda runs before the contact is flipped to invited. The row at the
        // position captured during bind is then rebound, swapping Invite for the invited button
        // and hiding the point label.
        holder.invite.setOnClickListener {
            actionClick?.invoke(contact)
            contact.invited = true
            notifyItemChanged(position)
        }
    }

    /**
     * A contact already present by equals is ignored; otherwise it is appended and only the new
     * last row is notified.
     */
    fun add(data: Contact) {
        if (!items.contains(data)) {
            items.add(data)
            notifyItemInserted(items.size - 1)
        }
    }

    // Merges by e-mail: an existing uninvited entry is replaced by an invited one
    fun add(data: List<Contact>) {
        // Example: items holds x@a with invited false. An incoming x@a with invited true replaces
        // it at its index, while an incoming x@a with invited false is dropped. An unseen y@b is
        // appended at the end.
        data.forEach { newData ->
            val currentElement = items.firstOrNull { it.email == newData.email }
            if (currentElement != null) {
                if (currentElement.invited == false && newData.invited == true) {
                    val index = items.indexOf(currentElement)
                    if (index > -1) {
                        items[index] = newData
                        notifyItemChanged(index)
                    }
                }
            } else {
                items.add(newData)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    fun inviteAll() {
        items.forEach {
            it.invited = true
        }
        notifyDataSetChanged()
    }

    fun items(): List<Contact> = items

    /**
     * A null invited flag counts as uninvited here, whereas numOfUninvited counts only contacts
     * whose flag is exactly false.
     */
    fun thereIsUninvited(): Boolean {
        return items.filter { it.invited != true }.isNotEmpty()
    }

    fun numOfUninvited(): Int {
        return items.filter { it.invited == false }.size
    }

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: AmTextView? = itemView.findViewById(R.id.labelName)
        val email: AmTextView? = itemView.findViewById(R.id.labelEmail)
        val invite: AmButton = itemView.findViewById(R.id.buttonInvite)
        val invited: AmButton = itemView.findViewById(R.id.buttonInvited)
        val point: AmTextView? = itemView.findViewById(R.id.labelPlusPoint)
    }

}
