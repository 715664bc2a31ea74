/*
 * Shows notification rows, mixed with loading placeholder rows for items whose itemType equals
 * ListType.TYPE_LOADING. getItemViewType, getItemResourceLayout and onCreateViewHolder all branch
 * on that one value, so each row's layout and holder match. NotificationViewHolder.bind sets the
 * read or unread background, avatar, category, HTML content and date. It then shows either an
 * image, or a follow button, or only adjusts the content margin. Clicks change the Notification
 * object in place (readAt, button type and label) and then call notifyItemChanged, so bind runs
 * again and redraws the row from the new values.
 */
package com.galtania.main.adapter.notification

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.fromHtml
import com.galtania.components.ext.dpToPxV2
import com.galtania.domain.fdbr.model.notification.Notification
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.setMargin
import com.galtania.main.R
import com.google.android.material.button.MaterialButton

class NotificationAdapter(
    private val context: Context,
    data: List<Notification>,
    private val onClickImageProfile: (User) -> Unit,
    private val onClickFollowUnFollow: (userId: Int, isFollow: Boolean) -> Unit,
    private val onCLickToDetail: (data: Notification) -> Unit,
) : FdRecyclerAdapter<Notification>(context, data) {
    /**
     * The item's own itemType is the view type, so loading rows and content rows can sit in the
     * same list.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mDatas[position]
        return data.itemType
    }

    // View type 12 is the shimmer placeholder row
    override fun getItemResourceLayout(viewType: Int): Int =
        if (viewType == ListType.TYPE_LOADING) R.layout.shimmer_notification else R.layout.item_notification

    /** NOTE:
     *              attributes in data:
     *
     *              - data.category.childcategory.name is for content notification type
     *              - if data.button.type.isNotEmpty that`s mean this notification have button
     *              - if data.image.isNotEmpty that`s mean this notification have image
     **/

    inner class NotificationViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Notification>(context, itemView, itemClickListener, longItemClickListener){
        /**
         * Views are looked up once per holder and reused each time a recycled row is bound again.
         */
        private val imageUser = itemView.findViewById<ImageView>(R.id.imageUser)
        private val childCategory = itemView.findViewById<TextView>(R.id.childCategory)
        private val contentNotification = itemView.findViewById<TextView>(R.id.contentNotification)
        private val dateOfNotification = itemView.findViewById<TextView>(R.id.dateOfNotification)

        private val imageDynamicContent = itemView.findViewById<ImageView>(R.id.imageDynamicContent)

        //if data.button.type.isNotEmpty f button nya visible
        private val buttonDynamicContent = itemView.findViewById<MaterialButton>(R.id.buttonDynamicContent)

        override fun bind(data: Notification) {
            // An empty readAt means unread and gives the accent background. Any non-empty readAt
            // gives the primary background.
            itemView.setBackgroundColor( if ( data.readAt.isNotEmpty() ) this@NotificationAdapter.context.getColor(com.galtania.retinol.R.color.color_bg_primary) else this@NotificationAdapter.context.getColor(com.galtania.retinol.R.color.color_bg_accent_alt) )

            itemView.setOnClickListener {
                // The detail callback runs before readAt changes, so it receives the notification
                // while it is still in its unread state.
                onCLickToDetail(data)
                // The value only needs to be non-empty. The rebind that follows then switches the
                // row to the read background.
                data.readAt = System.currentTimeMillis().toString()
                notifyItemChanged(absoluteAdapterPosition, data)
            }

            // Draws the user photo as a circle, with the profile drawable as the fallback image.
            imageUser.imageCircle(data.user.userPhoto, this@NotificationAdapter.context, false,
                com.galtania.components.R.drawable.ic_new_image_profile
            )

            //cek if user have image to display image dymaic content
            //check user have button or no
            imageDynamicContent?.isGone = !data.image.isNotEmpty()
            // Visibility is set on every bind because a recycled row may still show the image or
            // button of an earlier notification.
            buttonDynamicContent?.isGone = !(data.button.type.isNotEmpty())
            imageUser?.setOnClickListener{
                onClickImageProfile(data.user)
            }

            // A missing child category gives an empty label instead of null.
            childCategory?.text = data.category.childCategory?.name.orEmpty()
            contentNotification?.text = data.content.fromHtml()
            // agoTimeFormat receives createdAt together with the FULL_DETAIL_DATE_WITH_TIME_ZONE
            // pattern.
            dateOfNotification?.text = agoTimeFormat(data.createdAt, FULL_DETAIL_DATE_WITH_TIME_ZONE)

            // A non-empty image comes first: the button branch and the margin branch below are
            // both skipped.
            if (data.image.isNotEmpty()) imageDynamicContent.imageRound(data.image, this@NotificationAdapter.context,
                placeholderImage = com.galtania.components.R.drawable.ic_broken_image_1_1
            )
            else if (data.button.type.isNotEmpty()){
                // Only "following" and "follow_back" are restyled here. Any other non-empty type
                // still gets the label and click listener set below.
                when(data.button.type){
                    "following" -> {
                        buttonDynamicContent?.apply {
                            // Outlined look: primary fill, a 1dp strong border and default text
                            // colour.
                            setBackgroundColor(context.getColor(com.galtania.retinol.R.color.color_bg_primary))
                            strokeColor = ContextCompat.getColorStateList(
                                context,
                                com.galtania.retinol.R.color.color_border_strong
                            )
                            strokeWidth = 1.dpToPxV2()
                            setTextColor(context.getColor(com.galtania.retinol.R.color.color_text_default))
                        }
                    }

                    "follow_back" -> {
                        buttonDynamicContent?.apply {
                            // Filled accent look. strokeWidth 0 removes a border that a recycled
                            // "following" button may still have.
                            setBackgroundColor(context.getColor(com.galtania.retinol.R.color.color_bg_accent))
                            setTextColor(context.getColor(com.galtania.retinol.R.color.color_text_default_inverse))
                            strokeWidth = 0
                        }
                    }
                }
                buttonDynamicContent?.text = data.button.label
                buttonDynamicContent?.setOnClickListener {
                    // isFollow is true only when the current type is "follow_back". Tapping
                    // "Follow Back" sends true, and tapping "Following" sends false.
                    onClickFollowUnFollow(data.user.id, data.button.type == "follow_back")
                    // The label must be set before the type, because both lines read the old type.
                    // For example, "follow_back" becomes label "Following" and type "following",
                    // and a second tap reverses this.
                    data.button.label = if (data.button.type == "follow_back") "Following" else "Follow Back"
                    data.button.type = if (data.button.type == "follow_back") "following" else "follow_back"
                    // The rebind applies the style for the new type and the new label.
                    notifyItemChanged(absoluteAdapterPosition, data)
                }
            }
            else { contentNotification?.setMargin(12, 0, 0, 0) }
        }
    }

    /**
     * Loading rows get a ShimmerViewHolder that matches the shimmer layout. All other view types
     * get NotificationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Notification> =
        if (viewType == ListType.TYPE_LOADING) ShimmerViewHolder(mContext, getView(parent, viewType),
            mItemClickListener, mLongItemClickListener)
        else NotificationViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)


}
