/*
 * Lists users to choose for a mention and reports the tapped user's username through
 * clickCallback. onBindViewHolder fills each cached AmViewHolder from the User at its position.
 * The list changes only through the two add overloads and clearAll.
 */
package com.galtania.comment.adapter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.entity.User
import com.galtania.android.util.extensions.imageCircle
import com.galtania.comment.R
import com.galtania.components.AmTextView

class MentionAdapter(
    private val context: Context,
    private val clickCallback: ((String) -> Unit)? = null,
    private var items :MutableList<User> = mutableListOf()
    ) : RecyclerView.Adapter<MentionAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_mention, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]

        with(holder) {
            name?.text = data.name

            username.text = data.userNameAt()

            photo?.imageCircle(data.photo, context)

            // A null verified flag counts as false. GONE, unlike INVISIBLE, frees the badge's
            // space.
            badgeVerified.visibility = if (data.verified ?: false) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The listener is replaced on each bind and captures this row's user, so a recycled
            // row reports its current user.
            itemView.setOnClickListener {
                clickCallback?.invoke(data.username)
            }

        }
    }

    fun add(data: User) {
        // A user already in the list by equals is not added again.
        if (!items.contains(data)) {
            items.add(data)
            notifyItemInserted(items.size - 1)
        }

    }

    fun add(data: List<User>) {
        // Despite the shared name, this overload replaces the whole list rather than appending,
        // and redraws all rows.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: AmTextView? = itemView.findViewById(R.id.labelName)
        val username: AmTextView = itemView.findViewById(R.id.labelUsername)
        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)
        val badgeVerified: ImageView = itemView.findViewById(R.id.badgeVerified)
    }

}
