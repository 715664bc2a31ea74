/*
 * Binds a search results list whose rows can be products, services, brands, articles, users, talk
 * groups, topics or shimmer placeholders to Android views. Each item reports its own itemType.
 * That value picks the row layout and the view holder class. Each content holder checks the item's
 * concrete model type before binding, fills its views, and sets a click listener that passes the
 * bound model to one of the optional typed callbacks. Shimmer types share one generic holder, and
 * any other type falls back to an empty layout and holder.
 */
package com.galtania.main.adapter.search.result

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.main.R as MainR

/**
 * Each callback is optional; when one is null, the matching holder still sets its click listener,
 * but the listener does nothing on tap. The item list is handed to FdRecyclerAdapter and read back
 * here as mDatas.
 */
class SearchResultAdapter(
    context: Context,
    data: MutableList<ListType> = mutableListOf(),
    private val onProductClicked: ((Variant) -> Unit)? = null,
    private val onServiceClicked: ((Variant) -> Unit)? = null,
    private val onBrandClicked: ((BrandV2) -> Unit)? = null,
    private val onArticleClicked: ((Article) -> Unit)? = null,
    private val onUserClicked: ((User) -> Unit)? = null,
    private val onGroupClicked: ((Group) -> Unit)? = null,
    private val onTopicClicked: ((Topic) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {

    /**
     * The view type is the item's own itemType, so getItemResourceLayout and onCreateViewHolder
     * must handle the same ListType constants; a constant missing from either maps to the empty
     * layout or holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Product and service rows share one layout, which is why their holders look up identical view
     * ids. The article layout comes from the fdcore R class rather than MainR, and unknown types
     * get the components module's empty item layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            // product
            ListType.TYPE_PRODUCT -> MainR.layout.item_variant_horizontal
            // service
            ListType.TYPE_SERVICE -> MainR.layout.item_variant_horizontal
            // brand
            ListType.TYPE_BRAND -> MainR.layout.item_search_brand
            ListType.TYPE_ARTICLE -> R.layout.item_search_article
            ListType.TYPE_USER -> MainR.layout.item_user_search
            ListType.TYPE_GROUP -> MainR.layout.item_talk_group
            ListType.TYPE_TOPIC -> MainR.layout.item_topic_search
            ListType.TYPE_SHIMMER_BRAND -> MainR.layout.shimmer_search_result_brand
            ListType.TYPE_SHIMMER_VARIANT -> MainR.layout.shimmer_search_result_variant
            ListType.TYPE_SHIMMER_ARTICLE -> MainR.layout.shimmer_search_result_article
            ListType.TYPE_SHIMMER_USER -> MainR.layout.shimmer_search_result_user
            ListType.TYPE_SHIMMER_GROUP -> MainR.layout.shimmer_search_result_group
            ListType.TYPE_SHIMMER_TOPIC -> MainR.layout.shimmer_search_result_topic
            else -> com.galtania.components.R.layout.item_empty
        }
    }

    /**
     * Every shimmer type goes to the shared ShimmerViewHolder, and any unlisted type gets
     * EmptyViewHolder, which matches the else branch of getItemResourceLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return when (viewType) {
            ListType.TYPE_BRAND -> BrandViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_PRODUCT -> ProductViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_SERVICE -> ServiceViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_ARTICLE -> ArticleViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_USER -> UserViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_GROUP -> GroupViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_TOPIC -> TopicViewHolder(mContext, getView(parent, viewType), mItemClickListener,mLongItemClickListener)
            ListType.TYPE_SHIMMER_BRAND,
            ListType.TYPE_SHIMMER_VARIANT,
            ListType.TYPE_SHIMMER_ARTICLE,
            ListType.TYPE_SHIMMER_USER,
            ListType.TYPE_SHIMMER_GROUP,
            ListType.TYPE_SHIMMER_TOPIC -> ShimmerViewHolder(mContext, getView(parent, viewType))
            else -> EmptyViewHolder(mContext, getView(parent, viewType))
        }
    }

    /**
     * Binds a Variant shown as a product. Every view reference is nullable, so a layout without
     * one of these ids just skips that field.
     */
    inner class ProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageProduct: AppCompatImageView? = itemView.findViewById(MainR.id.imageVariant)
        private val textBrandName: FdTextView? = itemView.findViewById(MainR.id.textBrandOrServiceName)
        private val textProductName: FdTextView? = itemView.findViewById(MainR.id.textProductOrBranchName)
        private val textShadeName: FdTextView? = itemView.findViewById(MainR.id.textShadeName)
        private val textRating: FdTextView? = itemView.findViewById(MainR.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(MainR.id.textTotalRating)

        override fun bind(data: ListType) {
            // An item that is not a Variant returns early and leaves the views as they were last
            // bound.
            if (data !is Variant) return

            // The image and the bracketed review count are only set when the holder has a context;
            // the text fields below are set either way.
            mContext?.let { context ->
                imageProduct?.let { imageView ->
                    val image = data.imagesAsset.firstOrNull().orEmpty()
                    imageView.imageFlat(
                        url = image,
                        context = context,
                        placeholderImage = if (image.isEmpty()) {
                            com.galtania.components.R.drawable.ic_broken_image_1_1
                        } else {
                            com.galtania.components.R.drawable.ic_error_image_1_1
                        },
                        transform = CenterInside()
                    )
                }

                // The formatted total review count is placed into the generalValueWithBracket
                // string template through FDString.replace.
                textTotalRating?.text =
                    FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
            }

            textBrandName?.text = data.brand.name
            textProductName?.text = data.product.name
            textShadeName?.setTextOrGone(data.name)
            textRating?.text = data.getRatingOverall()
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it currently shows.
            itemView.setOnClickListener {
                onProductClicked?.invoke(data)
            }
        }
    }

    /**
     * Binds a Variant shown as a service, using the product row layout. The treatment name goes in
     * the brand slot and the variant's own name goes in the product slot; this layout has no shade
     * field.
     */
    inner class ServiceViewHolder(
        context: Context?,
        view: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {
        private val imageService: AppCompatImageView? = itemView.findViewById(MainR.id.imageVariant)
        private val textServiceName: FdTextView? = itemView.findViewById(MainR.id.textBrandOrServiceName)
        private val textBranchName: FdTextView? = itemView.findViewById(MainR.id.textProductOrBranchName)
        private val textRating: FdTextView? = itemView.findViewById(MainR.id.textRating)
        private val textTotalRating: FdTextView? = itemView.findViewById(MainR.id.textTotalRating)

        override fun bind(data: ListType) {
            // Non-Variant items are ignored, the same as in ProductViewHolder.
            if (data !is Variant) return

            // Image loading and the review-count template follow the same rules as the product
            // row, including the empty-URL placeholder choice.
            mContext?.let { context ->
                imageService?.let { imageView ->
                    val image = data.imagesAsset.firstOrNull().orEmpty()
                    imageView.imageFlat(
                        url = image,
                        context = context,
                        placeholderImage = if (image.isEmpty()) {
                            com.galtania.components.R.drawable.ic_broken_image_1_1
                        } else {
                            com.galtania.components.R.drawable.ic_error_image_1_1
                        },
                        transform = CenterInside()
                    )
                }

                textTotalRating?.text =
                    FDString.replace(FDString.generalValueWithBracket(), data.totalReviewFormat())
            }

            textServiceName?.text = data.treatment.name
            textBranchName?.text = data.name
            textRating?.text = data.getRatingOverall()

            itemView.setOnClickListener {
                onServiceClicked?.invoke(data)
            }
        }
    }

    /**
     * Binds a BrandV2 row showing a logo and a name.
     */
    inner class BrandViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageBrand: AppCompatImageView? = itemView.findViewById(MainR.id.imageBrand)
        /**
         * Unlike the other fields, this one is declared non-null. The layout must contain
         * textBrand, or the holder fails when it is constructed.
         */
        private val textBrand: FdTextView = itemView.findViewById(MainR.id.textBrand)

        override fun bind(data: ListType) {
            if (data !is BrandV2) return

            // The logo always uses the 2:1 error drawable as its placeholder, and nothing is
            // loaded when mContext is null.
            mContext?.let { context ->
                imageBrand?.let { imageView ->
                    imageView.imageFlat(
                        url = data.logo,
                        context = context,
                        transform = CenterInside(),
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_2_1
                    )
                }
            }
            textBrand.text = data.name

            itemView.setOnClickListener {
                onBrandClicked?.invoke(data)
            }
        }
    }

    /**
     * Binds an Article row. Its ids come from the fdcore R class, matching the article layout
     * chosen in getItemResourceLayout.
     */
    inner class ArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageArticle: AppCompatImageView? = itemView.findViewById(R.id.imageArticle)
        private val textCategoryName: FdTextView? = itemView.findViewById(R.id.textCategoryName)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)
        private val textAuthorName: FdTextView? = itemView.findViewById(R.id.textAuthorName)
        override fun bind(data: ListType) {
            if (data !is Article) return

            mContext?.let { context ->
                imageArticle?.let { imageView ->
                    val screenWidth = getScreenWidth(context as Activity)
                    imageView.layoutParams.apply {
                        // The thumbnail is sized from the screen on each bind. For example, a 1080
                        // px screen gives a width of 291 (0.27 × 1080 = 291.6, truncated) and a
                        // height of 192 (0.66 × 291, truncated). The second line reads the width
                        // that was just set, and assigning layoutParams back asks the view to lay
                        // out again.
                        width = (0.27 * screenWidth).toInt()
                        height = (0.66 * width).toInt()
                        imageView.layoutParams = this
                    }

                    // The article image is loaded with rounded corners and falls back to the 3:2
                    // error drawable.
                    imageView.imageRound(
                        url = data.image,
                        context = context,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_2
                    )
                }
            }

            textCategoryName?.text = data.categoryName
            textTitle?.text = data.title
            textAuthorName?.text = data.byAuthorName

            itemView.setOnClickListener {
                onArticleClicked?.invoke(data)
            }
        }
    }

    /**
     * Binds a User row. Both image views are non-null, so the layout must provide imageUser and
     * iconUserLevel.
     */
    inner class UserViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private var textUsername: FdTextView? = itemView.findViewById(MainR.id.textUsername)
        private var textUserLevel: FdTextView? = itemView.findViewById(MainR.id.textUserLevel)
        private var imageUser: ImageView = itemView.findViewById(MainR.id.imageUser)
        private var iconUserLevel: ImageView = itemView.findViewById(MainR.id.iconUserLevel)

        override fun bind(data: ListType) {
            if (data !is User) return

            // Inside with(itemView), context means the item view's own context rather than
            // mContext, so the images load without a null check. setOnClickListener below is also
            // called on the item view.
            with(itemView) {
                textUsername?.text = data.username
                textUserLevel?.text = data.level
                // The avatar is cropped to a circle, with the default profile drawable used on
                // error.
                imageUser.imageCircle(
                    url = data.photo,
                    context = context,
                    imageError = com.galtania.components.R.drawable.ic_new_image_profile
                )
                iconUserLevel.imageFlat(
                    url = data.levelImage,
                    context = context,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_circle
                )

                setOnClickListener {
                    onUserClicked?.invoke(data)
                }
            }
        }
    }

    /**
     * Binds a talk Group row as a fixed-width card and hides counters that do not fit.
     */
    inner class GroupViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val layout = itemView.findViewById<ConstraintLayout>(MainR.id.componentTalkGroup)
        private val imageGroup = itemView.findViewById<ImageView>(MainR.id.imageTalkGroup)
        private val textTitle = itemView.findViewById<FdTextView>(MainR.id.textTitle)
        private val textTotalMembers = itemView.findViewById<FdTextView>(MainR.id.textTotalMemberJoin)
        private val textTotalTopics = itemView.findViewById<FdTextView>(MainR.id.textTotalTopics)
        private val textTotalConversions =
            itemView.findViewById<FdTextView>(MainR.id.textTotalConversation)
        private val buttonJoin = itemView.findViewById<LinearLayout>(MainR.id.buttonJoin)

        override fun bind(data: ListType) {
            // Only Group items are bound; anything else leaves the row untouched, click listener
            // included.
            if (data is Group) {
                // The join button is hidden on every bind, so a search row never offers joining.
                buttonJoin?.gone()

                mContext?.let { context ->
                    val width = (getScreenWidth(context as FdActivity) * 0.43).toInt()
                    layout?.layoutParams = layout?.layoutParams?.apply {
                        this.width = width
                    }

                    // Hide the conversation count when the three counters don't fit the card width
                    textTotalConversions?.isVisible = true
                    // The listener removes itself after the first layout, so binds don't pile
                    // listeners up.
                    textTotalConversions?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        // This runs on the next layout pass, after the counter texts set below
                        // have been measured. With a 464 px card, a 150 px member count, a 140 px
                        // topic count and a 160 px conversation count, 464 − 40 − 150 − 140 − 160
                        // = −26, which is below zero, so the conversation count is hidden. The
                        // visibility reset before the listener is added lets a recycled card show
                        // that count again.
                        override fun onGlobalLayout() {
                            textTotalConversions.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (width.minus(40)
                                    .minus(textTotalMembers?.width.orZero())
                                    .minus(textTotalTopics?.width.orZero())
                                    .minus(textTotalConversions.width) < 0
                            ) {
                                textTotalConversions.gone()
                            }
                        }
                    })

                    // The group photo uses photoFull(), or an empty URL when that is null, and
                    // falls back to the circular error drawable.
                    imageGroup?.let { imageView ->
                        imageView.imageCircle(
                            url = data.photoFull().orEmpty(),
                            context = context,
                            imageError = com.galtania.components.R.drawable.ic_error_image_circle
                        )
                    }
                    textTitle?.text = data.title.orEmpty()
                    // A null count is shown as 0. Every count is passed through
                    // FdAbbreviation.format before being displayed.
                    textTotalMembers?.text =
                        FdAbbreviation.format(data.totalSubscribers.orZero())
                    textTotalTopics?.text = FdAbbreviation.format(data.totalTopics.orZero())
                    textTotalConversions?.text = FdAbbreviation.format(data.totalTalks.orZero())
                }

                // This is set outside the context block, so a group row stays clickable even when
                // mContext is null.
                itemView.setOnClickListener { onGroupClicked?.invoke(data) }
            }
        }
    }

    /**
     * Binds a Topic row: the author's avatar, level, age range and verification badge, plus the
     * topic's date, title and collapsible description.
     */
    inner class TopicViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        private val imageUserIcon: ImageView? = itemView.findViewById(MainR.id.imageUserIcon)
        private val badgeVerified: ImageView? = itemView.findViewById(MainR.id.badgeVerified)
        private val textUsername: FdTextView? = itemView.findViewById(MainR.id.textUsername)
        private val imageBeautyLevel: ImageView? = itemView.findViewById(MainR.id.imageBeautyLevel)
        private val textAgeRange: FdTextView? = itemView.findViewById(MainR.id.textAgeRange)
        private val textTopicDate: FdTextView? = itemView.findViewById(MainR.id.textTopicDate)
        private val textTopicTitle: FdTextView? = itemView.findViewById(MainR.id.textTopicTitle)
        private val textTopicDescription: FdTextView? =
            itemView.findViewById(MainR.id.textTopicDescription)
        private val viewClickTopic: View? = itemView.findViewById(MainR.id.viewClickTopic)

        override fun bind(data: ListType) {
            if (data !is Topic) return

            // topic and data are the same object; both names are used below.
            data.also { topic ->
                val user = data.user
                // Both author images are only loaded when mContext is non-null, and a missing user
                // gives an empty URL.
                mContext?.let { context ->
                    imageBeautyLevel?.let { imageView ->
                        imageView.imageCircle( url = user?.levelImage.orEmpty(), context = context)
                    }
                    imageUserIcon?.let { imageView ->
                        imageView.imageCircle(
                            url = user?.photo.orEmpty(),
                            context = context,
                            imageError = R.drawable.ic_image_profile
                        )
                        // Tapping the avatar reports the topic's user. When the topic has no user,
                        // the tap does nothing.
                        imageView.setOnClickListener {
                            user?.let { onUserClicked?.invoke(it) }
                        }
                    }
                }
                // A missing user or age range shows empty text rather than leaving the previous
                // row's value.
                textAgeRange?.text = user?.ageRange.orEmpty()
                // The username tap follows the same rule as the avatar: it reports the user only
                // when one exists.
                textUsername?.let {
                    it.text = user?.username.orEmpty()
                    it.setOnClickListener {
                        user?.let { onUserClicked?.invoke(it) }
                    }
                }
                // The badge is shown only when verified is exactly true; a null user or a null
                // flag hides it.
                badgeVerified?.isVisible = user?.verified == true

                // The description is cleared when trimCaption() returns null.
                textTopicDescription?.text = ""
                // The description is shown in at most 2 lines. Its expanded state is read from
                // topic.isViewMore, and the toggle callback writes the new state back to
                // data.isViewMore, so a recycled row rebinds in the state the user left it.
                data.trimCaption()?.let { trimCaption ->
                    textTopicDescription?.setResizableText(
                        fullText = trimCaption,
                        maxLines = 2,
                        viewMore = topic.isViewMore
                    ) {
                        data.isViewMore = it
                    }
                }
                // The date text comes from agoTime() on the topic.
                textTopicDate?.text = topic.agoTime()
                textTopicTitle?.text = topic.title.orEmpty()

                // Topic taps go through the dedicated viewClickTopic overlay rather than the whole
                // item view. This keeps them apart from the avatar and username listeners set
                // above.
                viewClickTopic?.setOnClickListener {
                    onTopicClicked?.invoke(data)
                }
            }
        }
    }
}
