/*
 * Shows a user's products as RecyclerView cards, each as wide as a fixed share of the screen, with
 * product image, brand, name, shade and star rating. When a product carries reviews, the card also
 * shows its first review under the adapter's user, with caption, photos, like and comment buttons,
 * and hands taps to the optional callbacks. The list lives in the adapter: add merges incoming
 * products by id, and updateLike patches one review's like state after the caller handles a like
 * request. Recycled holders drop their Glide image load.
 */
package com.galtania.main.adapter.profile.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.orFalse
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdCheckedTextView
import com.galtania.components.view.FdTextView
import com.galtania.data.fdbr.response.review.ReviewLikeResponse
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewProductDetail
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.userOverallRating
import com.galtania.domainkmp.stringres.data.userRating
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.view.FdImageViewList
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.main.R

/**
 * The user is shown as the author of every review card, whoever the review belongs to. All
 * callbacks are optional and are skipped when null.
 */
class ProfileProductGridAdapter(
    private val glide: RequestManager,
    private val activity: FdActivity,
    private val user: User? = null,
    private var items: MutableList<Product> = mutableListOf(),
    private val likeClick: ((isLove: Boolean, id: Int?, pos: Int?) -> Unit)? = null,
    private val productDetail: ((name: String, id: Int?) -> Unit)? = null,
    private val commentClick: ((id: Int?, userId: Int, userName: String) -> Unit)? = null,
) :
    RecyclerView.Adapter<ProfileProductGridAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_tag, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    /**
     * Finds the product whose first review has the response's id and sets that review's liked flag
     * from the response. It raises totalLike by one when liked is true and lowers it by one
     * otherwise, so 5 becomes 6 or 4; a null totalLike stays null. Nothing happens when no product
     * matches.
     */
    fun updateLike(review: ReviewLikeResponse) {
        val product = items.firstOrNull { it.review?.firstOrNull()?.id == review.id }
        product?.review?.firstOrNull()?.apply {
            liked = review.liked
            totalLike = if (review.liked == true) {
                totalLike?.plus(1)
            } else {
                totalLike?.minus(1)
            }
            // The item is redrawn so the new count and checked state reach the visible card.
            val pos = items.indexOf(product)
            notifyItemChanged(pos)
        }
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]

        holder.buttonProductDetail?.text = FDString.ctaViewProductDetail()

        // Holders are reused, so the review section is hidden and the overall-rating labels
        // restored on every bind before the review branch turns them back on.
        holder.bottom?.isVisible = false
        holder.caption?.isVisible = false
        holder.userTop?.isVisible = false
        holder.textStateRating?.text = FDString.userOverallRating()
        holder.overAll?.isVisible = true

        // Only the first review is shown; a product with a null or empty review list keeps the
        // overall-rating layout.
        data.review?.firstOrNull()?.let { datum ->
            holder.badgeVerified?.isVisible = user?.verified ?: false
            holder.userTop?.isVisible = true
            holder.bottom?.isVisible = true
            holder.caption?.isVisible = true
            holder.textStateRating?.text = FDString.userRating()
            holder.overAll?.gone()
            holder.username.text = user?.username
            holder.userPhoto.imageCircle(user?.photo, holder.itemView.context)

            holder.date.setTextOrGone(datum.agoTime())
            holder.caption?.text = datum.trimText()

            // A photo with a null url becomes an empty string, so the list keeps one entry per
            // review photo.
            val photos = datum.photos?.map { imaging -> imaging.url ?: emptyString() } ?: emptyList()
            holder.listPhoto?.setData(holder.itemView.context, 48, 48, photos) {

            }
            holder.like?.text = datum.totalLikeFormat()
            holder.like?.isChecked = datum.liked ?: false
            holder.comment?.text = datum.totalCommentFormat()

            // The tap flips the check mark at once but leaves datum unchanged, so the callback
            // gets the liked state from before the tap. The saved count comes back through
            // updateLike. The position is the one captured at bind time.
            holder.like?.setOnClickListener {
                holder.like?.isChecked = !datum.liked.orFalse()
                holder.like?.text = datum.totalLikeFormat()
                likeClick?.invoke(datum.liked.orFalse(), datum.id, position)
            }
            holder.comment?.setOnClickListener {
                // Without a user, the callback gets id 0 and an empty name.
                commentClick?.invoke(datum.id, user?.id ?: 0, user?.username ?: emptyString())
            }
        }
        // A non-empty review list takes its first review's rating, else the product's own rating;
        // either missing gives 0.0.
        holder.rating?.setRating(if (data.review.isNullOrEmpty().not()) {
            data.review?.firstOrNull()?.rating ?: 0.0
        } else {
            data.rating ?: 0.0
        })

        holder.shade?.setTextOrGone(data.shadeName)
        holder.buttonProductDetail?.setOnClickListener {
            productDetail?.invoke(data.name.toString(), data.id)
        }

        holder.name?.text = data.name
        // brandName wins unless it is null or empty, in which case the nested brand's name is
        // used.
        holder.brand?.text = if (data.brandName.isNullOrEmpty()) data.brand?.name else data.brandName
        holder.overAll?.text =
            FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
        data.image?.let { image ->
            glide.imageFlat(
                holder.photo,
                image,
                holder.itemView.context,
                transform = CenterInside()
            )
        }
        // Each grid item spans the screen width divided by 1.2
        val width = getScreenWidth(activity)
        val params = holder.parent?.layoutParams
        // On a 1080 px wide screen this gives 1080 / 1.2 = 900 px. Nothing is resized when the
        // parent layout or its params are missing.
        params?.width = (width / 1.2).toInt()
        holder.parent?.layoutParams = params
    }

    /**
     * Merges products by id. A known id whose product or review list differs is replaced in place
     * and refreshed with the new product as payload. An equal one is left alone. An unknown id is
     * appended and announced at the end. Later entries in the same batch are matched against
     * earlier ones just added, and two null ids count as the same id.
     */
    fun add(data: List<Product>) {
        data.forEach { product ->
            val match = items.firstOrNull { product.id == it.id }
            match?.let { existing ->
                if (existing != product || existing.review != product.review) {
                    val index = items.indexOf(existing)
                    if (index > -1) {
                        items[index] = product
                        notifyItemChanged(index, product)
                    }
                }
            } ?: run {
                items.add(product)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    /**
     * Views from grid_tag; the nullable fields allow the layout to lack that view, and every use
     * goes through a safe call.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parent: ConstraintLayout? = itemView.findViewById(R.id.layoutParent)
        val photo: AppCompatImageView = itemView.findViewById(R.id.imageProduct)
        val brand: FdTextView? = itemView.findViewById(R.id.labelBrandName)
        val name: FdTextView? = itemView.findViewById(R.id.labelProductName)
        val shade: FdTextView? = itemView.findViewById(R.id.labelShadeName)
        val rating: FdRating? = itemView.findViewById(R.id.rating)
        val overAll: FdTextView? = itemView.findViewById(R.id.labelOverAllRating)

        val caption: FdTextView? = itemView.findViewById(R.id.labelCaption)
        val like: FdCheckedTextView? =
            itemView.findViewById(R.id.buttonLove)
        val comment: FdTextView? =
            itemView.findViewById(R.id.buttonComment)
        val bottom: ConstraintLayout? = itemView.findViewById(R.id.layoutActionBottom)
        val userPhoto: AppCompatImageView =
            itemView.findViewById(com.galtania.fdcore.R.id.userPhoto)
        val username: FdTextView =
            itemView.findViewById(com.galtania.fdcore.R.id.labelUsername)
        val date: FdTextView = itemView.findViewById(com.galtania.fdcore.R.id.labelDateD)
        val userTop: View? = itemView.findViewById(R.id.layoutUserTop)
        val badgeVerified: ImageView? =
            itemView.findViewById(com.galtania.fdcore.R.id.badgeVerified)
        val listPhoto: FdImageViewList? = itemView.findViewById(R.id.imageList)
        val buttonProductDetail: FdButton? = itemView.findViewById(R.id.buttonProductDetail)
        val textStateRating: FdTextView? = itemView.findViewById(R.id.labelOverAllRatingBelow)

        /**
         * Clears the product image's pending or finished Glide request so a reused holder does not
         * show the previous product's image.
         */
        fun clear() {
            Glide.with(photo.context).clear(photo)
        }
    }
}
