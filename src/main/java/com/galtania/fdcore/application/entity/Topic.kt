/*
 * A mutable topic record that list screens display and that Android passes between components as a
 * Parcelable. Display helpers turn its nullable counts and timestamp strings into text, falling
 * back to zero or an empty string. updateTopic copies a newer copy's changing fields onto an
 * instance that is already held. The private parcel constructor and writeToParcel must handle
 * fields in exactly the same order, with each nullable value preceded by a presence int, so adding
 * a field means editing both.
 */
package com.galtania.fdcore.application.entity

import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.topicBigUri
import com.galtania.commons.ext.trimText
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.fdcore.application.model.variant.Variant

data class Topic(
        var id: Int,
        var title: String? = null,
        var description: String? = null,
        var tags: List<String>? = null,
        var images: List<String>? = null,
        var groupId: Int? = null,
        var userId: Int? = null,
        var slug: String? = null,
        var totalUsers: Int? = null,
        var totalTalks: Int? = null,
        var join: Boolean = false,
        var owner: Boolean = false,
        var isLike: Boolean = false,
        var created: String? = null,
        var updated: String? = null,
        var totalLike: Int? = null,
        var resource: String? = null,
        var local: Boolean? = null,
        var user: User? = null,
        var group: Group? = null,
        val isPinned: Boolean = false,
        val productId: Int? = null,
        var product: Variant? = null,
        var lastActive: String = emptyString(),
        var isViewMore: Boolean = true,
        var reportStatus: String = emptyString()
) : ListType, Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is not parcelled and is ignored by
     * equals and copy; a Topic recreated from a parcel starts at 1 again.
     */
    override var itemType: Int = 1

    fun trimCaption(): String? {
        // A null description returns null rather than an empty string, so callers must handle
        // null.
        return description?.let { it.trimText() }
    }

    fun agoTime(): String {
        // The created string is parsed with the FULL_DETAIL_DATE_WITH_TIME_ZONE pattern, and a
        // null result from agoTimeFormat becomes an empty string.
        return agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE).orEmpty()
    }

    fun updatedAgoTime(): String {
        return agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE).orEmpty()
    }

    fun totalUsersFormat(): String {
        // A null count is formatted as 0.
        return (totalUsers ?: 0).toLong().numberFormat()
    }

    fun totalTalksFormat(): String {
        return (totalTalks ?: 0).toLong().numberFormat()
    }

    fun lastTimeFormat(): String {
        // lastActive is non-null and defaults to an empty string, which goes to agoTimeFormat
        // unchanged.
        return agoTimeFormat(lastActive, FULL_DETAIL_DATE_WITH_TIME_ZONE).orEmpty()
    }

    fun totalLikeFormat(): String {
        // Null or zero likes give empty text so no "0" is shown, unlike totalReplyFormat, which
        // still formats a zero count.
        return if (totalLike.orZero() == 0) {
            emptyString()
        } else {
            FdAbbreviation.format(totalLike.orZero())
        }
    }

    fun totalReplyFormat(): String {
        return FdAbbreviation.format(totalTalks.orZero())
    }

    fun photoFull(): String {
        // Only the first image is used, prefixed by the base from topicBigUri, which depends on
        // whether the build is the DEBUG variant; a null or empty list gives an empty string.
        return images?.firstOrNull()?.let { topicBigUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) + it } ?: emptyString()
    }

    fun hasProduct(): Boolean {
        return product != null
    }

    /**
     * True when a product id is set but the product object is absent, e.g. productId 5 with
     * product null gives true, while productId null or 0 gives false.
     */
    fun productNotAvailable() = !hasProduct() && productId.orZero() != 0

    /**
     * Only these fields are copied; id, tags, images, totalUsers, join, owner, user, group,
     * product and reportStatus keep their current values.
     */
    fun updateTopic(topic: Topic) {
        isLike = topic.isLike
        totalLike = topic.totalLike
        description = topic.description
        title = topic.title
        slug = topic.slug
        totalTalks = topic.totalTalks
        created = topic.created
        updated = topic.updated
        lastActive = topic.lastActive
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = object : Parcelable.Creator<Topic> {
            override fun createFromParcel(source: Parcel): Topic = Topic(source)
            override fun newArray(size: Int): Array<Topic?> = arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else parcelableCreator<User>().createFromParcel(source),
            if (source.readInt() == 0) null else parcelableCreator<Group>().createFromParcel(source),
            0 != source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() != 0) parcelableCreator<Variant>().createFromParcel(source) else null,
            source.readString()!!,
            0 != source.readInt(),
            source.readString()!!
    )

    /**
     * Returns 0, flagging no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeStringList(tags)
        writeStringList(images)
        // Writes 1 then the value, or a lone 0 for null, matching the reader's check of the flag
        // before reading the value.
        groupId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        userId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(slug)
        totalUsers?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        totalTalks?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeInt((if (join) 1 else 0))
        writeInt((if (owner) 1 else 0))
        writeInt((if (isLike) 1 else 0))
        writeString(created)
        writeString(updated)
        totalLike?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(resource)
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0.
        local?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        // Nested objects are written inline after the flag, and the reader rebuilds them through
        // their own creators, so their formats must line up too.
        user?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        group?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        writeInt((if (isPinned) 1 else 0))
        productId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        product?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
        // Written unconditionally because the reader applies !! to this string and to
        // reportStatus.
        writeString(lastActive)
        writeInt((if (isViewMore) 1 else 0))
        writeString(reportStatus)
        // Returns Unit explicitly because the with block's last expression becomes the function's
        // result.
        Unit
    }
}
