/*
 * Shows a list of users with Follow and Following buttons and keeps it in step with later pages
 * and follow changes. onBindViewHolder reads each User and sends button taps and row taps to the
 * two optional callbacks. Follow taps carry the adapter position, so the caller can later call
 * update(userId, position, follow). The add and update overloads change the shared items list and
 * then notify the adapter for the rows they touched.
 */
package com.galtania.main.adapter.follow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.preference.Preferences
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaFollow
import com.galtania.domainkmp.stringres.data.ctaFollowing
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

class FollowAdapter(private val context: Context,
                    private var items: MutableList<User> = mutableListOf(),
                    private val followClick: ((position: Int, userId: Int, isFollow:
                    Boolean, username: String) -> Unit)? = null,
                    private val profileClick: ((name: String, category: Int) -> Unit)? = null) :
        RecyclerView.Adapter<FollowAdapter.AmViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user, parent, false)

        return AmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {

        val item = items[position]

        holder.follow.text = FDString.ctaFollow()
        holder.following.text = FDString.ctaFollowing()

        holder.name.text = item.name
        holder.username.text = item.userNameAt()

        holder.photo.setImageBitmap(null)
        holder.photo.imageCircle(item.photo, context)
        holder.badgeVerified.visibility = if (item.verified ?: false) View.VISIBLE else View.GONE

        // Rows with no follow state, and the row whose id equals the int stored under
        // "constPrefUserId", get neither button.
        if (item.follow == null || item.id == Preferences(context, "constPrefUserId").getInt()) {
            holder.itemView.setOnClickListener(null)
            holder.follow.visibility = View.GONE
            holder.following.visibility = View.GONE
        } else {
            // Here follow is non-null, so exactly one of the two buttons shows: false shows Follow
            // and true shows Following.
            holder.follow.visibility = if (item.follow == false) View.VISIBLE else View.GONE
            holder.following.visibility = if (item.follow == true) View.VISIBLE else View.GONE

            // Tapping Following sends isFollow false and tapping Follow sends true. The position
            // is the one captured at bind time. A null username is sent as emptyString().
            holder.following.setOnClickListener {
                followClick?.invoke(position, item.id, false, item.username
                        ?: emptyString())
            }

            holder.follow.setOnClickListener {
                followClick?.invoke(position, item.id, true, item.username ?: emptyString())
            }
        }


        // Every row opens the profile with the username and user id, including rows with no follow
        // buttons.
        holder.itemView.setOnClickListener {
            profileClick?.invoke(item.username ?: emptyString(), item.id)
        }

    }

    /**
     * Appends only users whose id is not already listed and notifies each insert at the new last
     * index. For example, with ids 1 and 2 listed and data holding 2 and 3, only 3 is added, at
     * index 2.
     */
    fun add(data: List<User>) {
        data.forEach { user ->
            val existing = items.find { it.id == user.id }
            if (existing == null) {
                items.add(user)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    /**
     * An existing user is replaced by the first user in data with the same id and a different
     * follow value. Users whose follow value is unchanged are kept, and the new user is passed as
     * the change payload.
     */
    fun update(data: List<User>) {
        items.forEach { oldItem ->
            val changedUser = data.find { newItem ->
                oldItem.id == newItem.id && newItem.follow != oldItem.follow
            }
            changedUser?.let {
                val oldIndex = items.indexOf(oldItem)
                if (oldIndex > -1) {
                    items[oldIndex] = changedUser
                    notifyItemChanged(oldIndex, changedUser)

                    println("Index of ${data.indexOf(oldItem)} and ${oldItem.follow} ${changedUser.follow}")
                }
            }
        }
    }


    /**
     * Appends with no duplicate-id check and redraws the whole list.
     */
    fun add(data: User) {
        items.add(data)
        notifyDataSetChanged()
    }

    /**
     * Sets follow on the first item with userId but refreshes the given position, not that item's
     * own index.
     */
    fun update(userId: Int, position: Int, follow: Boolean) {
        val user = items.find {
            it.id == userId
        }
        user?.let {
            it.follow = follow
            notifyItemChanged(position, it)
        }
    }

    /**
     * Looks up the item_user views once per holder so binds reuse them.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val username: FdTextView = itemView.findViewById(R.id.labelUsername)
        val name: FdTextView = itemView.findViewById(R.id.labelName)
        val photo: ImageView = itemView.findViewById(R.id.imagePhoto)
        val follow: FdButton = itemView.findViewById(R.id.buttonFollow)
        val following: FdButton = itemView.findViewById(R.id.buttonFollowing)
        val badgeVerified: ImageView = itemView.findViewById(R.id.badgeVerified)
    }

}
