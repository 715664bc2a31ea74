/*
 * Turns a list of FDNotification records into RecyclerView rows and sends row taps to the caller's
 * callbacks. getItemViewType maps each record's type string to one of the numeric view types in
 * the companion object. getItemResourceLayout picks the layout for that number, and
 * onCreateViewHolder picks the holder class, so all three `when` blocks must agree. Every holder's
 * bind fills its row from one record and sets click listeners on it. Those listeners call the
 * constructor callbacks and, when the record carries a user id, a notification id and a non-empty
 * type, report the read through onUpdateRead. The follow holder is the only one that edits the
 * record itself and asks for a redraw.
 */
package com.galtania.main.adapter.notification

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.dynamicHighlightedText
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.notifDate
import com.galtania.components.ext.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.entity.notification.FDNotification
import com.galtania.main.R

/**
 * Every callback is optional, and each is called with `?.invoke`, so a null callback makes its tap
 * do nothing. glide is also optional: when it is null, most holders load no images and also skip
 * wiring the avatar tap, because that listener is set inside the glide block. The talk holder does
 * not use glide to load its avatar. onProfileClick is internal, not private, so other code in the
 * same module can read it.
 */
class NewNotificationAdapter(
    context: Context,
    data: List<FDNotification>,
    private val glide: RequestManager? = null,
    private val onArticleClick: ((Int?) -> Unit)? = null,
    private val onFollowClick: ((User?) -> Unit)? = null,
    private val onPostClick: ((String?, Int?) -> Unit)? = null,
    private val onReviewClick: ((String?, User?) -> Unit)? = null,
    private val onProductClick: ((Int?) -> Unit)? = null,
    private val onVideoClick: ((String, String) -> Unit)? = null,
    internal val onProfileClick: ((User?) -> Unit)? = null,
    private val onUpdateRead: ((Int?, Int?, String?) -> Unit)? = null,
    private val onDetailTalkClick: ((Int?, Int?, Int?, String?) -> Unit)? = null,
    private val onDetailTopicClick: ((Int?, Int?, String?, String?) -> Unit)? = null,
    private val onCustomNotifClick: ((String?) -> Unit)? = null,
) : FdRecyclerAdapter<FDNotification>(context, data) {

    /**
     * Each branch passes the same four arguments: the base adapter's context, the inflated view,
     * and the base item and long-click listeners. Only the holder class differs between branches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<FDNotification> {
        // Six types (1, 2, 3, 4, 6, 7) share one holder, and four talk types (12, 13, 14, 16)
        // share another. ITEM_CUSTOM_NOTIF (15) has no branch of its own and reaches
        // CustomViewHolder through `else`, as does any other unlisted number.
        val viewHolder: BaseItemViewHolder<FDNotification> = when (viewType) {
            ITEM_COMMENT_POST, // 1
            ITEM_LIKE_POST, // 2
            ITEM_COMMENT_REVIEW, // 3
            ITEM_LIKE_REVIEW, // 4
            ITEM_MENTION_POST, // 6
            ITEM_MENTION_REVIEW -> NotificationCommonsViewHolder( // 7
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            // Follow rows get a holder that shows a follow/following button and changes the record
            // when that button is tapped.
            ITEM_FOLLOW_USER -> NotificationFollowViewHolder( // 5
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            ITEM_NEW_ARTICLE -> NotificationArticleViewHolder( // 8
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            ITEM_NEW_VIDEO -> NotificationVideoViewHolder( // 9
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            ITEM_NEW_PRODUCT -> NotificationProductViewHolder( // 10
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            ITEM_NEW_POST -> NotificationPostViewHolder( // 11
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            // ITEM_NEW_TOPIC (16) is grouped with the talk types, so new topics and talk replies,
            // posts and likes all use NotificationTalkViewHolder. That holder checks the raw type
            // string on click to tell a topic apart from a talk.
            ITEM_REPLY_TALK, // 12
            ITEM_NEW_TALK, // 13
            ITEM_LIKE_TALK, // 14
            ITEM_NEW_TOPIC -> NotificationTalkViewHolder( // 16
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
            else -> CustomViewHolder( // 15
                getMContext(),
                getView(parent, viewType),
                getMItemClickListener(),
                getMLongItemClickListener()
            )
        }
        return (viewHolder)
    }

    /**
     * The type string is the only input that decides the row kind. A null or unrecognised string
     * falls to `else` and becomes ITEM_CUSTOM_NOTIF. For example, "like_talk" gives 14 and "promo"
     * gives 15.
     */
    override fun getItemViewType(position: Int): Int {
        // The cast assumes every element the base adapter holds is an FDNotification. An element
        // of another type would throw a ClassCastException here.
        return when ((getMDatas()[position] as FDNotification).type) {
            "comment_post" -> ITEM_COMMENT_POST // 1
            "like_post" -> ITEM_LIKE_POST // 2
            "comment_review" -> ITEM_COMMENT_REVIEW // 3
            "like_review" -> ITEM_LIKE_REVIEW // 4
            "follow_user" -> ITEM_FOLLOW_USER // 5
            "mention_post" -> ITEM_MENTION_POST // 6
            "mention_review" -> ITEM_MENTION_REVIEW // 7
            "new_article" -> ITEM_NEW_ARTICLE // 8
            "new_video" -> ITEM_NEW_VIDEO // 9
            "new_product" -> ITEM_NEW_PRODUCT // 10
            "new_post" -> ITEM_NEW_POST // 11
            "reply_talk" -> ITEM_REPLY_TALK // 12
            "new_talk" -> ITEM_NEW_TALK // 13
            "like_talk" -> ITEM_LIKE_TALK
            "new_topic" -> ITEM_NEW_TOPIC
            else ->ITEM_CUSTOM_NOTIF
        }
    }

    /**
     * The layout returned for a view type must contain the view ids that the matching holder looks
     * up. Each holder reads those ids with findViewById into nullable fields and uses them with
     * `?.`, so an id missing from the layout leaves that field null and its step is skipped.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            // All six comment, like and mention types use one shared layout, matching the single
            // NotificationCommonsViewHolder branch in onCreateViewHolder.
            ITEM_COMMENT_POST, // 1
            ITEM_LIKE_POST, // 2
            ITEM_COMMENT_REVIEW, // 3
            ITEM_LIKE_REVIEW, // 4
            ITEM_MENTION_POST, // 6
            ITEM_MENTION_REVIEW -> R.layout.item_notif_sub_1 // 7
            ITEM_FOLLOW_USER -> R.layout.item_notif_sub_2 // 5
            ITEM_NEW_ARTICLE -> R.layout.item_notif_article // 8
            ITEM_NEW_VIDEO -> R.layout.item_notif_video // 9
            ITEM_NEW_PRODUCT -> R.layout.item_notif_product // 10
            // New posts and the `else` case below use the same layout. This works because
            // CustomViewHolder looks up the same Post-suffixed view ids as
            // NotificationPostViewHolder.
            ITEM_NEW_POST -> R.layout.item_new_post // 11
            // Talk and topic types share one talk layout, whose ids (labelDate, labelTitleTalk,
            // userPhoto, labelTalk, labelDesc) are the ones NotificationTalkViewHolder reads.
            ITEM_REPLY_TALK, // 12
            ITEM_NEW_TALK, // 13
            ITEM_LIKE_TALK, // 14
            ITEM_NEW_TOPIC -> R.layout.item_notif_talk // 16
            else -> R.layout.item_new_post
        }
    }

    /**
     * Holder for comment, like and mention notifications on posts and reviews. On a tap, it checks
     * the type string again to choose between the post and review callbacks.
     */
    inner class NotificationCommonsViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        /**
         * Views are looked up once per holder, not on every bind. Recycled holders reuse them for
         * whatever record is bound next.
         */
        private val imageVerified: ImageView? = itemView.findViewById(R.id.imageVerified)
        private val imageUnReadDotCommon: ImageView? = itemView.findViewById(R.id.imageUnreadDotCommon)
        private val textMessage: FdTextView? = itemView.findViewById(R.id.textMessage)
        private val textTime: FdTextView? = itemView.findViewById(R.id.textTime)
        private val imagePicture: ImageView? = itemView.findViewById(R.id.imagePicture)
        private val imageUser: AppCompatImageView? = itemView.findViewById(R.id.imageUser)

        /**
         * Every visibility is set explicitly to VISIBLE or GONE. A recycled row therefore never
         * keeps the previous record's verified badge or unread dot.
         */
        override fun bind(data: FDNotification) {
            itemView.apply {
                // Only an explicit true shows the badge. A null isVerifiedUser counts as not
                // verified.
                imageVerified?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                // The read test is inverted: null or false counts as unread and shows the dot.
                // Only an explicit true hides it.
                imageUnReadDotCommon?.visibility = if (data.read == true) View.GONE else View.VISIBLE
                // The plain title is set first, then passed to dynamicHighlightedText along with
                // the username and pointContent. Any null is replaced by an empty string before
                // the call.
                textMessage?.let { message ->
                    message.text = data.titleContent ?: emptyString()
                    dynamicHighlightedText(
                        context = context,
                        textView = message,
                        highLightedText = data.usernameUser ?: emptyString(),
                        colorRes = com.galtania.components.R.color.colorBlack,
                        colorResHighLight = com.galtania.components.R.color.colorPrimary,
                        otherAddedText = data.pointContent ?: emptyString(),
                        isUseFirstText = true,
                        highlightedClick = {
                            if (!data.usernameUser.isNullOrEmpty()) {
                                // The profile opened from the highlighted name uses idUser, or 0
                                // when it is missing. The guard above means a blank username never
                                // triggers it.
                                val ownerProfile = User(
                                    id = data.idUser ?: 0,
                                    username = data.usernameUser
                                )
                                onProfileClick?.invoke(ownerProfile)
                            }
                        },
                        otherTextClick = {
                            itemView.performClick()
                        }
                    )
                }
                // createdAtContent is formatted against notifDate by agoTimeFormat. A missing time
                // is passed as an empty string, not null.
                textTime?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                // Both image loads need glide and the base context from getMContext(). If either
                // is null, the images keep whatever a recycled row last showed.
                glide?.let { requestManager ->
                    imagePicture?.let { imagePost ->
                        getMContext()?.let { context ->
                            requestManager.imageFlat(
                                imagePost,
                                data.imageContent,
                                context,
                                transform = CenterInside()
                            )
                        }
                    }
                    // The avatar tap opens the same User (idUser or 0, with usernameUser) as the
                    // highlighted name. It does not check whether the username is empty.
                    imageUser?.let { imageUserProfile ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUserProfile,
                                data.pictureUser,
                                context,
                                placeHolderImage = com.galtania.fdcore.R.drawable.ic_placaholder_picture
                            )
                        }
                        // This listener is set only inside the glide block. Without a
                        // RequestManager, tapping the avatar does nothing here.
                        imageUserProfile.setOnClickListener {
                            onProfileClick?.invoke(User(
                                id = data.idUser ?: 0,
                                username = data.usernameUser
                            ))
                        }
                    }
                }
                // This is the row listener, which the text's otherTextClick reaches through
                // performClick. Values are read from data when the tap happens, not when the row
                // is bound.
                setOnClickListener {
                    val idNotif = data.notifId
                    val idUserLog = data.id
                    val notifType = data.type
                    // The dot is hidden before any type or id check, so it disappears on every
                    // tap. data.read is not changed here, so the next bind of the same record
                    // still shows the dot.
                    imageUnReadDotCommon?.let { unReadDot ->
                        unReadDot.gone()
                    }
                    // Only the six listed type strings act. A null type, or any other string bound
                    // to this holder, makes the tap do nothing beyond hiding the dot.
                    notifType?.let { typeNotif ->
                        when (typeNotif) {
                            "comment_post",
                            "like_post",
                            "mention_post" -> {
                                // Post navigation needs idTarget. Without it onPostClick is
                                // skipped, but the read update below still runs.
                                data.idTarget?.let { targetId ->
                                    onPostClick?.invoke(data.linkTarget ?: emptyString(), targetId)
                                }
                                // The read update is sent as (data.id, notifId, type), only when
                                // both ids are non-null and the type is non-empty.
                                if (idUserLog != null && idNotif != null && typeNotif.isNotEmpty()) {
                                    onUpdateRead?.invoke(idUserLog, idNotif, typeNotif)
                                }
                            }
                            "comment_review",
                            "like_review",
                            "mention_review" -> {
                                // Unlike posts, reviews always call onReviewClick. The link
                                // defaults to an empty string and the user id defaults to 0, with
                                // no check on idTarget.
                                onReviewClick?.invoke(
                                    data.linkTarget ?: emptyString(),
                                    User(
                                        id = data.idUser ?: 0,
                                        username = data.usernameUser
                                    )
                                )
                                if (idUserLog != null && idNotif != null && typeNotif.isNotEmpty()) {
                                    onUpdateRead?.invoke(idUserLog, idNotif, typeNotif)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder for follow notifications. It shows a follow button whose label, selected state and
     * colour come from isFollowUser, and a tap on the button flips that flag in the record.
     */
    inner class NotificationFollowViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageVerifiedFollow: ImageView? = itemView.findViewById(R.id.imageVerifiedFollow)
        private val imageUnReadDotFollow: ImageView? = itemView.findViewById(R.id.imageUnreadDotFollow)
        private val textTitleFollow: FdTextView? = itemView.findViewById(R.id.textTitleFollow)
        private val textDateFollow: FdTextView? = itemView.findViewById(R.id.textDateFollow)
        private val textFollow: FdTextView? = itemView.findViewById(R.id.textFollow)
        private val imageUserFollow: AppCompatImageView? = itemView.findViewById(R.id.imageUserFollow)

        /**
         * The ids and the type are captured at bind time. The row and button listeners below use
         * these captured values, not the current fields of data.
         */
        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                // isUnRead is true for both null and false, so only an explicit read == true hides
                // the dot.
                val isUnRead = data.read != true
                imageVerifiedFollow?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotFollow?.visibility = if (isUnRead) View.VISIBLE else View.GONE
                textDateFollow?.text = agoTimeFormat(data.createdAtContent, notifDate)
                textTitleFollow?.let { titleDisplay ->
                    titleDisplay.text = data.titleContent ?: emptyString()
                    dynamicHighlightedText(
                        context = context,
                        textView = titleDisplay,
                        highLightedText = data.usernameUser ?: emptyString(),
                        colorRes = com.galtania.components.R.color.colorBlack,
                        colorResHighLight = com.galtania.components.R.color.colorPrimary,
                        isUseFirstText = true,
                        highlightedClick = {
                            if (!data.usernameUser.isNullOrEmpty()) {
                                val ownerProfile = User(
                                    id = data.idUser ?: 0,
                                    username = data.usernameUser
                                )
                                onProfileClick?.invoke(ownerProfile)
                            }
                        },
                        otherTextClick = {
                            itemView.performClick()
                        }
                    )
                }
                // The button has two states. When following, it is selected, shows text_following
                // and uses a white text colour. Otherwise it is unselected, shows text_follow_plus
                // and uses the primary colour. A null isFollowUser is treated as not following.
                val isFollowUser = data.isFollowUser == true
                textFollow?.let { tvFollow ->
                    tvFollow.isSelected = isFollowUser
                    tvFollow.text = if (isFollowUser) tvFollow.resources.getString(R.string.text_following)
                    else tvFollow.resources.getString(com.galtania.fdcore.R.string.text_follow_plus)
                    tvFollow.setTextColor(ContextCompat.getColor(
                        tvFollow.context,
                        if (isFollowUser) com.galtania.components.R.color.colorWhite
                        else com.galtania.components.R.color.colorPrimary
                    ))
                }
                // The avatar is loaded only when both glide and getMContext() are present. This
                // holder sets no separate click listener on the avatar.
                glide?.let { requestManager ->
                    imageUserFollow?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                    }
                }
                // A tap on the row hides the dot and opens a profile, then reports the read if the
                // ids and type are present.
                setOnClickListener {
                    imageUnReadDotFollow?.gone()
                    // The row tap builds the user from idTarget, while the highlighted name and
                    // the follow button use idUser. Both default to 0 when missing.
                    onProfileClick?.invoke(User(data.idTarget ?: 0, username = data.usernameUser))
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                    }
                }
                // The follow button has its own listener, separate from the row listener. It does
                // several things on one tap: it calls the callback, hides the dot, reports the
                // read, flips the stored follow flag and redraws the row.
                textFollow?.setOnClickListener {
                    // The callback receives the follow state from before the toggle. For example,
                    // with isFollowUser false, onFollowClick gets follow = false, and the row then
                    // redraws as following.
                    onFollowClick?.invoke(User(
                        id = data.idUser ?: 0,
                        username = data.usernameUser,
                        follow = data.isFollowUser
                    )
                    )
                    imageUnReadDotFollow?.gone()
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                    }
                    // The new value comes from the isFollowUser captured at bind time. After a
                    // true→false→true sequence of taps, each redraw captures the new value, so the
                    // toggles stay in step with what the button shows.
                    data.isFollowUser = !isFollowUser
                    data.read = true
                    // notifyItemChanged with the record as payload makes the adapter bind this
                    // position again. That bind reads the flipped isFollowUser and read = true, so
                    // the button flips and the dot stays hidden.
                    notifyItemChanged(adapterPosition, data)
                }
            }
        }
    }

    /**
     * Holder for new-article notifications. It shows a title, message, date, article image and
     * author avatar, and a tap opens the article by idTarget.
     */
    inner class NotificationArticleViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageVerifiedArticle: ImageView? = itemView.findViewById(R.id.imageVerifiedArticle)
        private val imageUnReadDotArticle: ImageView? = itemView.findViewById(R.id.imageUnreadDotArticle)
        private val textTitleArticle: FdTextView? = itemView.findViewById(R.id.textTitleArticle)
        private val textMessageArticle: FdTextView? = itemView.findViewById(R.id.textMessageArticle)
        private val textDateArticle: FdTextView? = itemView.findViewById(R.id.textDateArticle)
        private val imageArticle: ImageView? = itemView.findViewById(R.id.imageArticle)
        private val imageUserArticle: AppCompatImageView? = itemView.findViewById(R.id.imageUserArticle)

        /**
         * The same null rules as the other holders apply: a null read shows the unread dot, and a
         * null isVerifiedUser hides the badge.
         */
        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                imageVerifiedArticle?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotArticle?.visibility = if (data.read == true) View.GONE else View.VISIBLE
                textTitleArticle?.text = data.titleContent ?: emptyString()
                textMessageArticle?.text = data.messageContent ?: emptyString()
                textDateArticle?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                // The article image uses imageFlat with CenterInside, and the author image uses
                // imageCircle. Both loads are skipped when glide or getMContext() is null.
                glide?.let { requestManager ->
                    imageArticle?.let { imageNotif ->
                        getMContext()?.let {
                            requestManager.imageFlat(
                                imageNotif,
                                data.imageContent,
                                it,
                                transform = CenterInside()
                            )
                        }
                    }
                    imageUserArticle?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                        imageUser.setOnClickListener {
                            onProfileClick?.invoke(User(data.idUser ?: 0, username = data.usernameUser))
                        }
                    }
                }
                // The article callback needs idTarget. The read update is a separate step and does
                // not depend on it.
                setOnClickListener {
                    data.idTarget?.let { idTarget ->
                        onArticleClick?.invoke(idTarget)
                    }
                    // Here the dot is hidden only after a successful read report. A tap on a
                    // record missing an id or type keeps its dot.
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                        imageUnReadDotArticle!!.gone()
                    }
                }
            }
        }
    }

    /**
     * Holder for new-video notifications. On a tap it gets a video id from linkTarget and passes
     * both the id and the full link to onVideoClick.
     */
    inner class NotificationVideoViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageVerifiedVideo: ImageView? = itemView.findViewById(R.id.imageVerifiedVideo)
        private val imageUnReadDotVideo: ImageView? = itemView.findViewById(R.id.imageUnreadDotVideo)
        private val textTitleVideo: FdTextView? = itemView.findViewById(R.id.textTitleVideo)
        private val textVideoMessage: FdTextView? = itemView.findViewById(R.id.textVideoMessage)
        private val textDateVideo: FdTextView? = itemView.findViewById(R.id.textDateVideo)
        private val imageVideo: ImageView? = itemView.findViewById(R.id.imageVideo)
        private val imageUserVideo: AppCompatImageView? = itemView.findViewById(R.id.imageUserVideo)

        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                imageVerifiedVideo?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotVideo?.visibility = if (data.read == true) View.GONE else View.VISIBLE
                textTitleVideo?.text = data.titleContent ?: emptyString()
                textVideoMessage?.text = data.messageContent ?: emptyString()
                textDateVideo?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                glide?.let { requestManager ->
                    imageVideo?.let { imageNotif ->
                        getMContext()?.let { context ->
                            requestManager.imageFlat(
                                imageNotif,
                                data.imageContent,
                                context,
                                transform = CenterInside()
                            )
                        }
                    }
                    imageUserVideo?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                        imageUser.setOnClickListener {
                            onProfileClick?.invoke(User(data.idUser ?: 0, username = data.usernameUser))
                        }
                    }
                }
                // Nothing happens on this tap, including the read update, unless a video id can be
                // taken from the link.
                setOnClickListener {
                    // A null linkTarget is parsed as an empty string.
                    val uri = Uri.parse(data.linkTarget ?: emptyString())
                    // The `v` query parameter wins. When there is none, the last path segment is
                    // used instead. For example, a link with query v=abc gives "abc", and a link
                    // ending in /clips/xyz with no `v` gives "xyz".
                    val extractedVideoId = uri.getQueryParameter("v") ?: uri.lastPathSegment
                    // When neither the query parameter nor the path gives a value,
                    // extractedVideoId is null and the whole block is skipped.
                    extractedVideoId?.let { videoId ->
                        onVideoClick?.invoke(videoId, data.linkTarget ?: emptyString())
                        // The read report and hiding the dot happen together and only here, inside
                        // the video-id block.
                        if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                            onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                            imageUnReadDotVideo?.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Holder for new-product notifications. Besides the shared title, message, date and images, it
     * shows a numeric rating, a rating bar and a review count.
     */
    inner class NotificationProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageVerifiedProduct: ImageView? = itemView.findViewById(R.id.imageVerifiedProduct)
        private val imageUnReadDotProduct: ImageView? = itemView.findViewById(R.id.imageUnreadDotProduct)
        private val textTitleProduct: FdTextView? = itemView.findViewById(R.id.textTitleProduct)
        private val textMessageProduct: FdTextView? = itemView.findViewById(R.id.textMessageProduct)
        private val textDateProduct: FdTextView? = itemView.findViewById(R.id.textDateProduct)
        private val textRatingProduct: FdTextView? = itemView.findViewById(R.id.textRatingProduct)
        private val ratingBarProduct: FdRating? = itemView.findViewById(R.id.ratingBarProduct)
        private val textReviewCount: FdTextView? = itemView.findViewById(R.id.textReviewCount)
        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val imageUserProduct: AppCompatImageView? = itemView.findViewById(R.id.imageUserProduct)

        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                imageVerifiedProduct?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotProduct?.visibility = if (data.read == true) View.GONE else View.VISIBLE
                textTitleProduct?.text = data.titleContent ?: emptyString()
                textMessageProduct?.text = data.messageContent ?: emptyString()
                textDateProduct?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                // A missing rating becomes 0f and a missing review count becomes 0, so the row
                // always shows numbers.
                val ratingVal = data.ratingProduct ?: 0f
                val reviewCount = data.totalReviewProduct ?: 0
                // Float.toString is used as is. A rating of 4.5f shows "4.5", and the 0f default
                // shows "0.0".
                textRatingProduct?.text = ratingVal.toString()
                ratingBarProduct?.setRating(ratingVal.toDouble())
                // The count is wrapped in parentheses, so 12 reviews shows "(12)" and a missing
                // count shows "(0)".
                textReviewCount?.text = "($reviewCount)"
                glide?.let { requestManager ->
                    imageProduct?.let { imageNotif ->
                        getMContext()?.let { context ->
                           requestManager.imageFlat(
                                imageNotif,
                                data.imageContent,
                                context,
                                transform = CenterInside()
                            )
                        }
                    }
                    imageUserProduct?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                        imageUser.setOnClickListener {
                            onProfileClick?.invoke(User(data.idUser ?: 0, username = data.usernameUser))
                        }
                    }
                }
                // The product callback needs idTarget. The read report and hiding the dot need
                // both ids and a non-empty type, independently of the callback.
                setOnClickListener {
                    data.idTarget?.let { idTarget ->
                        onProductClick?.invoke(idTarget)
                    }
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                        imageUnReadDotProduct?.gone()
                    }
                }
            }
        }
    }

    /**
     * Holder for new-post notifications. A tap sends linkTarget and idTarget to onPostClick, the
     * same callback the comment, like and mention post types use.
     */
    inner class NotificationPostViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageVerifiedPost: ImageView? = itemView.findViewById(R.id.imageVerifiedPost)
        private val imageUnReadDotPost: ImageView? = itemView.findViewById(R.id.imageUnreadDotPost)
        private val textTitlePost: FdTextView? = itemView.findViewById(R.id.textTitlePost)
        private val textDatePost: FdTextView? = itemView.findViewById(R.id.textDatePost)
        private val textMessagePost: FdTextView? = itemView.findViewById(R.id.textMessagePost)
        private val imagePicturePost: ImageView? = itemView.findViewById(R.id.imagePicturePost)
        private val imageUserPost: AppCompatImageView? = itemView.findViewById(R.id.imageUserPost)

        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                imageVerifiedPost?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotPost?.visibility = if (data.read == true) View.GONE else  View.VISIBLE
                textTitlePost?.text = data.titleContent ?: emptyString()
                textDatePost?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                textMessagePost?.text = data.messageContent ?: emptyString()
                glide?.let { requestManager ->
                    imagePicturePost?.let { imageNotif ->
                        getMContext()?.let { context ->
                            requestManager.imageFlat(
                                imageNotif,
                                data.imageContent,
                                context,
                                transform = CenterInside()
                            )
                        }
                    }
                    imageUserPost?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                        imageUser.setOnClickListener {
                            onProfileClick?.invoke(User(data.idUser ?: 0, username = data.usernameUser))
                        }
                    }
                }
                // The link defaults to an empty string, but the call is skipped entirely when
                // idTarget is null.
                setOnClickListener {
                    data.idTarget?.let { idTarget ->
                        onPostClick?.invoke(data.linkTarget ?: emptyString(), idTarget)
                    }
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                        imageUnReadDotPost?.gone()
                    }
                }
            }
        }
    }

    /**
     * Holder for talk replies, new talks, talk likes and new topics. On a tap it calls
     * onDetailTopicClick for "new_topic" and onDetailTalkClick for the other types.
     */
    inner class NotificationTalkViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val imageUnReadDotNew: ImageView? = itemView.findViewById(R.id.imageUnreadDotNew)
        private val labelDate: FdTextView? = itemView.findViewById(R.id.labelDate)
        private val labelTitleTalk: FdTextView? = itemView.findViewById(R.id.labelTitleTalk)
        private val userPhoto: AppCompatImageView? = itemView.findViewById(R.id.userPhoto)
        private val labelTalk: FdTextView? = itemView.findViewById(R.id.labelTalk)
        private val labelDesc: FdTextView? = itemView.findViewById(R.id.labelDesc)

        /**
         * The click listener is set first and the views are filled afterwards. The order makes no
         * difference, because the listener reads its values only when tapped.
         */
        override fun bind(data: FDNotification) {
            val notifId = data.notifId
            val userId = data.id
            val notifType = data.type
            // idTarget is used as topicId in both callbacks, and a null idTarget skips both of
            // them.
            val topicId = data.idTarget
            // relatedId is passed as talkId and defaults to 0 in both callbacks.
            val talkId = data.relatedId
            // topicTitle holds topicIdTalk, an Int, and is passed as the first argument of
            // onDetailTalkClick, defaulting to 0.
            val topicTitle: Int? = data.topicIdTalk
            itemView.apply {
                setOnClickListener {
                    topicId?.let {
                        // Only the exact string "new_topic" takes this branch. For example,
                        // idTarget 7 and relatedId null give onDetailTopicClick(7, 0,
                        // groupTitleTalk or "", topicTitleSlugTalk or "").
                        if (notifType == "new_topic") {
                            onDetailTopicClick?.invoke(
                                topicId,
                                talkId ?: 0,
                                data.groupTitleTalk ?: emptyString(),
                                data.topicTitleSlugTalk ?: emptyString()
                            )
                        } else {
                            // For the other talk types the argument order is different:
                            // (topicIdTalk or 0, idTarget, relatedId or 0, type or ""). For
                            // example, "reply_talk" with idTarget 7, relatedId 3 and topicIdTalk 2
                            // gives (2, 7, 3, "reply_talk").
                            onDetailTalkClick?.invoke(
                                topicTitle ?: 0,
                                topicId,
                                talkId ?: 0,
                                notifType ?: emptyString()
                            )
                        }
                    }

                    // The read report does not depend on idTarget, so it can run even when neither
                    // detail callback was called.
                    if (userId != null && notifId != null && !notifType.isNullOrEmpty()) {
                        notifType?.let { safeTypeNotif ->
                            onUpdateRead?.invoke(userId, notifId, safeTypeNotif)
                        }
                    }
                    // The dot is hidden on every tap, whatever the ids are. data.read is not
                    // changed, so the next bind decides the dot again from the record.
                    imageUnReadDotNew?.gone()
                }
            }
            // As in the other holders, only an explicit read == true hides the unread dot.
            imageUnReadDotNew?.let { unreadIndicator ->
                unreadIndicator.visibility = if (data.read == true) View.GONE else View.VISIBLE
            }
            labelDate?.let { labelDateNotif ->
                labelDateNotif.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
            }

            // The title is highlighted the same way as in the other holders. Here the context
            // comes from the label itself, because this code is outside itemView.apply.
            labelTitleTalk?.let { labelTitleNotifTalk ->
                labelTitleNotifTalk.text = data.titleContent ?: emptyString()
                dynamicHighlightedText(
                    context = labelTitleNotifTalk.context,
                    textView = labelTitleNotifTalk,
                    highLightedText = data.usernameUser ?: emptyString(),
                    colorRes = com.galtania.components.R.color.colorBlack,
                    colorResHighLight = com.galtania.components.R.color.colorPrimary,
                    isUseFirstText = true,
                    highlightedClick = {
                        if (!data.usernameUser.isNullOrEmpty()) {
                            val ownerProfile = User(
                                id = data.idUser ?: 0,
                                username = data.usernameUser
                            )
                            onProfileClick?.invoke(ownerProfile)
                        }
                    },
                    otherTextClick = {
                        itemView.performClick()
                    }
                )
            }
            val pictureUser: String? = data.pictureUser
            // This avatar is loaded through an imageCircle call on the view itself, not through
            // glide. It therefore loads even when the adapter has no RequestManager, and its tap
            // listener is always set.
            userPhoto?.let { photoUser ->
                photoUser.imageCircle(
                    url = pictureUser,
                    context = itemView.context,
                    imageError = com.galtania.fdcore.R.drawable.ic_placaholder_picture
                )
                photoUser.setOnClickListener {
                    onProfileClick?.invoke(User(
                        data.idUser ?: 0,
                        username = data.usernameUser
                    ))
                }
            }

            // labelDate was already set above with an empty-string fallback. This second step
            // writes it again only when createdAtContent is non-null, giving the same text in that
            // case.
            data.createdAtContent?.let { createdAtContent ->
                labelDate?.text = agoTimeFormat(createdAtContent, notifDate)
            }

            // orEmpty turns missing topic and group titles into empty strings before they are
            // passed to talkCaption as topic and talk.
            val talkTitle = data.topicTitleTalk.orEmpty()
            val talkDesc = data.groupTitleTalk.orEmpty()
            labelTalk?.talkCaption(
                context = itemView.context,
                topic = talkTitle,
                talk = talkDesc
            )

            // labelDesc is written only when messageContent is non-null. A null message leaves the
            // label's current text as it is.
            data.messageContent?.let { messageStr ->
                labelDesc?.text = messageStr
            }
        }
    }

    /**
     * Holder for ITEM_CUSTOM_NOTIF, which covers every type string not matched in getItemViewType.
     * It uses the new-post layout and the same Post-suffixed view ids as
     * NotificationPostViewHolder.
     */
    inner class CustomViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ): BaseItemViewHolder<FDNotification>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        /**
         * These ids must match the ones in item_new_post, because getItemResourceLayout returns
         * that layout in its `else` case.
         */
        private val imageVerifiedPost: ImageView? = itemView.findViewById(R.id.imageVerifiedPost)
        private val imageUnReadDotPost: ImageView? = itemView.findViewById(R.id.imageUnreadDotPost)
        private val textTitlePost: FdTextView? = itemView.findViewById(R.id.textTitlePost)
        private val textDatePost: FdTextView? = itemView.findViewById(R.id.textDatePost)
        private val textMessagePost: FdTextView? = itemView.findViewById(R.id.textMessagePost)
        private val imagePicturePost: ImageView? = itemView.findViewById(R.id.imagePicturePost)
        private val imageUserPost: AppCompatImageView? = itemView.findViewById(R.id.imageUserPost)

        override fun bind(data: FDNotification) {
            val idNotif = data.notifId
            val idUserLog = data.id
            val notifType = data.type
            itemView.apply {
                imageVerifiedPost?.visibility = if (data.isVerifiedUser == true) View.VISIBLE else View.GONE
                imageUnReadDotPost?.visibility = if (data.read == true) View.GONE else View.VISIBLE
                textTitlePost?.text = data.titleContent ?: emptyString()
                textDatePost?.text = agoTimeFormat(data.createdAtContent ?: emptyString(), notifDate)
                textMessagePost?.text = data.messageContent ?: emptyString()
                glide?.let { requestManager ->
                    imagePicturePost?.let { imageNotif ->
                        getMContext()?.let { context ->
                           requestManager.imageFlat(
                                imageNotif,
                                data.imageContent,
                                context,
                                transform = CenterInside()
                            )
                        }
                    }
                    imageUserPost?.let { imageUser ->
                        getMContext()?.let { context ->
                            requestManager.imageCircle(
                                imageUser,
                                data.pictureUser,
                                context
                            )
                        }
                        imageUser.setOnClickListener {
                            onProfileClick?.invoke(User(
                                id = data.idUser ?: 0,
                                username = data.usernameUser
                            ))
                        }
                    }
                }
                // Unlike the post holder, a custom tap always calls its callback and does not
                // depend on idTarget.
                setOnClickListener {
                    // The link defaults to an empty string when linkTarget is null, so the
                    // callback always receives a non-null string.
                    onCustomNotifClick?.invoke(data.linkTarget ?: emptyString())
                    if (idUserLog != null && idNotif != null && !notifType.isNullOrEmpty()) {
                        onUpdateRead?.invoke(idUserLog, idNotif, notifType)
                        imageUnReadDotPost?.gone()
                    }
                }
            }
        }
    }

    /**
     * These numbers are the RecyclerView view types, and each must be unique. Adding a type means
     * updating all three `when` blocks: getItemViewType, getItemResourceLayout and
     * onCreateViewHolder.
     */
    companion object {
        const val ITEM_COMMENT_POST = 1
        const val ITEM_LIKE_POST = 2
        const val ITEM_COMMENT_REVIEW = 3
        const val ITEM_LIKE_REVIEW = 4
        const val ITEM_FOLLOW_USER = 5
        const val ITEM_MENTION_POST = 6
        const val ITEM_MENTION_REVIEW = 7
        const val ITEM_NEW_ARTICLE = 8
        const val ITEM_NEW_VIDEO = 9
        const val ITEM_NEW_PRODUCT = 10
        const val ITEM_NEW_POST = 11
        const val ITEM_REPLY_TALK = 12
        const val ITEM_NEW_TALK = 13
        const val ITEM_LIKE_TALK = 14
        /**
         * getItemViewType returns 15 only from its `else` branch. The other two `when` blocks also
         * reach it through `else`, not by naming it.
         */
        const val ITEM_CUSTOM_NOTIF = 15
        /**
         * 16 is numbered after the custom type, but it maps from "new_topic" and uses the talk
         * holder and layout.
         */
        const val ITEM_NEW_TOPIC = 16
    }
}
