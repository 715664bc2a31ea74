/*
 * Shows user reviews in a RecyclerView. Each row is inflated from item_review_user, and
 * onBindViewHolder fills the holder's nullable views from the Review at that position. The adapter
 * keeps its rows in the items field. add appends to it with one insert notification per review,
 * and clear swaps in a new empty list and redraws every row. A tap on a row passes the review, its
 * productId and the bound position to the optional itemClick.
 */
package com.galtania.product.adapter.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.galtania.android.application.entity.Review
import com.galtania.android.util.extensions.imageCircle
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmRating
import com.galtania.components.AmTextView
import com.galtania.product.R

class ReviewAdapter(
    private val context: Context,
    private var items: MutableList<Review> = mutableListOf(),
    private val itemClick: ((Review, Int, Int) -> Unit)? = null
) : RecyclerView.Adapter<ReviewAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder =
        AmViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_review_user, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]
        holder.verifiedReview?.isVisible = item.isVerifiedReview
        // A missing rating is shown as 0.
        holder.rating?.rating = item.rating?.toInt() ?: 0
        holder.review?.text = item.trimText()
        holder.userInfo?.setTextOrDash(item.user?.info)
        holder.userName?.setTextOrDash(item.user?.username)
        holder.badge?.isVisible = item.user?.verified == true

        // Holders are recycled, so the image is cleared first. Without this, a review with no user
        // or no photo would keep the previous row's picture.
        holder.userPhoto?.setImageDrawable(null)
        item.user?.let {
            it.photo?.let { photo ->
                holder.userPhoto?.imageCircle(photo, context)
            }
        }

        // The position is the one captured when this row was bound.
        holder.itemView.setOnClickListener { itemClick?.invoke(item, item.productId, position) }
    }

    // Appends only reviews whose id is not already in the list
    fun add(data: List<Review>) {
        for (review in data) {
            if (review == null) continue
            // Every incoming review is checked against the whole current list, including reviews
            // appended earlier in the same batch. So a repeated id inside one batch is also added
            // only once.
            if (items.any { it.id == review.id }) continue

            items.add(review)
            // After the append, size - 1 is the index of the new row.
            notifyItemInserted(items.size - 1)
        }
    }

    fun clear() {
        // A fresh list is assigned rather than clearing the old one, so the list passed to the
        // constructor is left untouched. Every row goes, so a full data-set change is signalled.
        this.items = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Views are looked up once per holder. Each one is nullable, so a layout without that id just
     * skips that field when binding.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userPhoto: ImageView? = itemView.findViewById<AppCompatImageView>(R.id.imageUserIcon)
        val userName: AmTextView? = itemView.findViewById(R.id.labelUserName)
        val userInfo: AmTextView? = itemView.findViewById(R.id.labelUserInfo)
        val review: AmTextView? = itemView.findViewById(R.id.labelReview)
        val badge: ImageView? = itemView.findViewById(R.id.badgeVerified)
        val verifiedReview: LinearLayout? = itemView.findViewById(R.id.layoutVerifiedReview)
        val rating: AmRating? = itemView.findViewById(R.id.rating)
    }
}
