/*
 * Models one talk post as a parcelable list item, with helpers that turn its raw counts, dates and
 * reply user into display strings. updateTalk and updateLike change the instance in place, so
 * every holder of the same object sees the new likes, caption and counts without a copy being
 * made. Nested replies and replyTalk are themselves Talk values.
 */
package com.galtania.domain.fdtalk.model

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.trimText
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Talk(
    val id: Int,
    val topicId: Int? = null,
    val groupId: Int? = null,
    val replyToId: Int? = null,
    val replyToUserId: Int? = null,
    val replyToUsername: String? = null,
    var userId: Int? = null,
    val images: List<String>? = null,
    var tags: List<String>? = null,
    var caption: String? = null,
    var totalLike: Int? = null,
    var totalReply: Int? = null,
    val parentTalkId: Int? = null,
    val owner: Boolean = false,
    var liked: Boolean = false,
    val joinGroup: Boolean = false,
    var created: String? = null,
    var updated: String? = null,
    val resource: String? = null,
    val local: Boolean? = null,
    var isTalkDetail: Boolean = false,
    val user: User? = null,
    var reply: User? = null,
    val group: Group? = null,
    val replyTalk: Talk? = null,
    var replies: List<Talk>? = null,
    var topic: Topic? = null,
    var isPinned: Boolean = false,
    var isViewMore: Boolean = true

) : Parcelable, ListType {

    /**
     * Excluded from parcelling, so a Talk restored from a parcel starts again at 1 whatever value
     * it held before.
     */
    @IgnoredOnParcel
    override var itemType: Int = 1

    fun trimCaption(): String = caption?.trimText().orEmpty()

    fun agoTime(): String = agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE).orEmpty()

    fun updatedAgoTime(): String = agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE).orEmpty()

    /**
     * A count of zero gives an empty string, but a null count is not equal to 0, so orZero formats
     * it as zero.
     */
    fun totalLikeFormat(): String =
        if (totalLike != 0) FdAbbreviation.format(totalLike.orZero().toLong()) else emptyString()

    fun totalReplyFormat(): String = FdAbbreviation.format(totalReply.orZero().toLong())

    /**
     * Only a reply user whose id is nonzero yields a name; a null id counts as zero and gives an
     * empty string.
     */
    fun replyTo(): String =
        if (reply?.id.orZero() != 0) reply?.userNameAt().orEmpty() else emptyString()

    /**
     * Copies only the mutable display fields; id, user, replies and topic are left as they were.
     */
    fun updateTalk(new: Talk) {
        this.liked = new.liked
        this.totalLike = new.totalLike
        this.caption = new.caption
        this.isPinned = new.isPinned
        this.tags = new.tags
        this.created = new.created
        this.updated = new.updated
        this.totalReply = new.totalReply
        this.isTalkDetail = new.isTalkDetail
    }

    fun updateLike(data: Like) {
        this.liked = data.isLike
        // A null totalLike stays null; otherwise it moves by one, so 4 becomes 5 on a like and 3
        // on an unlike.
        this.totalLike = if (data.isLike) this.totalLike?.plus(1) else this.totalLike?.minus(1)
    }
}
