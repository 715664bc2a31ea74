/*
 * Lists User suggestions for mentions in item_user_mention rows and reports the tapped user's
 * username through clickCallback. Users can be added one at a time without duplicates, or the
 * whole list can be replaced or cleared at once.
 */
package com.galtania.main.adapter.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

class MentionAdapter(private val context: Context,
                     private val clickCallback: ((String?) -> Unit)? = null,
                     private var items: MutableList<User> = mutableListOf()) : RecyclerView.Adapter<MentionAdapter.AmViewHolder>() {

    class AmViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<FdTextView>(R.id.labelName)
        /**
         * Declared non-null, so the layout must contain labelUsername and badgeVerified or
         * creating the holder throws a NullPointerException.
         */
        val username: FdTextView = itemView.findViewById(R.id.labelUsername)
        val photo = itemView.findViewById<ImageView>(R.id.imagePhoto)
        val badgeVerified: ImageView = itemView.findViewById(R.id.badgeVerified)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_mention, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        holder.name?.text = data.name
        holder.username.text = data.userNameAt()
        holder.photo?.imageCircle(data.photo,context)
        // Only an explicit true shows the badge; false or null use GONE, so it takes no space.
        holder.badgeVerified.visibility = if (data.verified == true) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The plain username is passed, not the userNameAt() text shown in the row.
            clickCallback?.invoke(data.username)
        }
    }

    fun add(data: User) {
        if (!items.contains(data)) {
            items.add(data)
            notifyItemInserted(items.size - 1)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun add(data: List<User>) {
        // Replaces the list rather than merging; since items is the constructor's list, a
        // caller-supplied list is cleared and refilled too.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }
}
