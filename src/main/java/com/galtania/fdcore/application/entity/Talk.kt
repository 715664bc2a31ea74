/*
 * Holds one talk post as a Parcelable list item and adds display helpers for its caption, relative
 * times, abbreviated counters and reply handle. It also has two mutators: one merges a fresher
 * copy and one applies a like toggle. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: fields go out in constructor order, and each nullable one is preceded by a 0/1
 * presence flag. Nested talks in replyTalk and replies recurse through the same CREATOR.
 */
package com.galtania.fdcore.application.entity

import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.trimText
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.fdcore.application.model.talk.Like

data class Talk(
    val id: Int,
    val topicId: Int? = null,
    val groupId: Int? = null,
    val replyToId: Int? = null,
    val replyToUserId: Int? = null,
    val replyToUsername: String? = null,
    var userId: Int? = null,
    val images: MutableList<String?>? = null,
    var tags: MutableList<String?>? = null,
    var caption:String? = null,
    var totalLike:Int? = null,
    var totalReply:Int? = null,
    val parentTalkId: Int? = null,
    val owner:Boolean = false,
    var liked:Boolean = false,
    val joinGroup:Boolean = false,
    var created:String? = null,
    var updated:String? = null,
    val resource:String? = null,
    val local:Boolean? = null,
    var isTalkDetail:Boolean = false,
    val user: User? = null,
    var reply: User? = null,
    val group: Group? = null,
    val replyTalk: Talk? = null,
    var replies: MutableList<Talk>? = null,
    var topic: Topic? = null,
    var isPinned:Boolean = false,
    var isViewMore:Boolean = true
) : Parcelable , ListType{
    /**
     * Declared outside the constructor and never parcelled, so a talk rebuilt from a Parcel always
     * comes back with itemType 1 whatever it was set to before.
     */
    override var itemType = 1
    fun trimCaption() = caption?.trimText().orEmpty()

    fun agoTime() = agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)

    fun updatedAgoTime() = agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE)

    fun totalLikeFormat(): String {
        // Only an exact 0 is blanked; a null totalLike is not equal to 0, so it falls to the else
        // branch and is formatted as 0.
        return if (totalLike == 0) emptyString()
        else FdAbbreviation.format(totalLike.orZero())
    }

    /**
     * Unlike totalLikeFormat, a zero or null reply count is still formatted rather than blanked.
     */
    fun totalReplyFormat() = FdAbbreviation.format(totalReply.orZero())

    fun replyTo(): String {
        // A reply user that is missing or has id 0 gives an empty string; otherwise userNameAt is
        // used, and a null from it also becomes empty.
        return if (reply?.id.orZero() != 0) reply?.userNameAt().orEmpty()
        else emptyString()
    }

    /**
     * Copies only these nine fields from new; id, user, replies, topic, reply and userId stay as
     * they were on this instance.
     */
    fun updateTalk(new:Talk){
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

    /**
     * The count moves by one on every call, based only on data.isLike and not on the previous
     * liked value. For example, totalLike 5 becomes 6 when isLike is true and 4 when it is false,
     * and a null count stays null.
     */
    fun updateLike(data:Like) {
        this.liked = data.isLike
        totalLike = if (this.liked) totalLike?.plus(1)
        else totalLike?.minus(1)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Presence-flag encoding: 0 alone for null, or 1 followed by the value; createFromParcel
        // reads the flag first and only then the value.
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        }
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        if (replyToId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyToId)
        }
        if (replyToUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyToUserId)
        }
        parcel.writeString(replyToUsername)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // userId is a var, so Kotlin cannot smart-cast it after the null check, which is why
            // !! is needed here and on the other var counters.
            parcel.writeInt(userId!!)
        }
        // Parcel.writeStringList marks a null list with a negative length, and
        // createStringArrayList then returns null, so no extra flag is needed.
        parcel.writeStringList(images)
        parcel.writeStringList(tags)
        parcel.writeString(caption)
        if (totalLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalLike!!)
        }
        if (totalReply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalReply!!)
        }
        if (parentTalkId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentTalkId)
        }
        parcel.writeInt(if (owner) 1 else 0)
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeInt(if (joinGroup) 1 else 0)
        parcel.writeString(created)
        parcel.writeString(updated)
        parcel.writeString(resource)
        if (local == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing a flag and then 0/1 keeps all three states of local (null, false, true)
            // across the round trip.
            parcel.writeInt(if (local == true) 1 else 0)
        }
        parcel.writeInt(if (isTalkDetail) 1 else 0)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested User is written inline, and createFromParcel reads it back with
            // parcelableCreator<User>() at the same position.
            user.writeToParcel(parcel, flags)
        }
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reply?.writeToParcel(parcel, flags)
        }
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        if (replyTalk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            replyTalk?.writeToParcel(parcel, flags)
        }
        // Writes a flag, then the count, then each reply talk recursively; the reader uses that
        // count to rebuild a MutableList of the same size.
        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replies!!.size)
            replies?.forEach { talk -> talk.writeToParcel(parcel, flags) }
        }
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            topic?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPinned) 1 else 0)
        // isViewMore is the final value written and must stay the final argument read in
        // createFromParcel.
        parcel.writeInt(if (isViewMore) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds it as the Parcelable creator for Talk.
     */
    companion object CREATOR : Parcelable.Creator<Talk> {
        override fun createFromParcel(parcel: Parcel): Talk {
            // Arguments are positional and must follow exactly the order of writes in
            // writeToParcel; a mismatch shifts every later read.
            return Talk(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Group>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The count is read first, then that many talks are built in order through the
                    // same CREATOR.
                    val size = parcel.readInt()
                    MutableList(size) { CREATOR.createFromParcel(parcel) }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<Topic>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Talk?> {
            return arrayOfNulls(size)
        }
    }
}
