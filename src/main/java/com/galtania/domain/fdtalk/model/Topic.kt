/*
 * Holds one discussion topic as a mutable, parcelable list item and derives display strings from
 * it: relative times from its timestamps, formatted counts and a full image URL. Null counts are
 * read as zero before formatting. updateTopic overwrites selected fields in place from a newer
 * copy.
 */
package com.galtania.domain.fdtalk.model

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
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.model.user.User
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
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
		var reportStatus: String = emptyString(),
        val groupTitle:String =emptyString()
) : Parcelable, ListType {

	/**
	 * Not written to the parcel, so a restored instance starts at 1 again.
	 */
	@IgnoredOnParcel
	override var itemType: Int = 1

	fun trimCaption() = description?.trimText()

	fun agoTime() = agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)

	fun updatedAgoTime() = agoTimeFormat(updated, FULL_DETAIL_DATE_WITH_TIME_ZONE)

	fun totalUsersFormat() = totalUsers.orZero().toLong().numberFormat()

	fun totalTalksFormat() = totalTalks.orZero().toLong().numberFormat()

	fun lastTimeFormat() = agoTimeFormat(lastActive, FULL_DETAIL_DATE_WITH_TIME_ZONE)

	/**
	 * A null or zero like count gives an empty string rather than "0"; any other count is
	 * abbreviated.
	 */
	fun totalLikeFormat() = when (totalLike.orZero()) {
		0 -> emptyString()
		else -> FdAbbreviation.format(totalLike.orZero().toLong())
	}

	fun totalReplyFormat() = FdAbbreviation.format(totalTalks.orZero().toLong())

	/**
	 * Uses only the first image, appended to a base URI chosen by whether the build is the DEBUG
	 * variant; a null or empty list gives an empty string.
	 */
	fun photoFull() = images?.firstOrNull()?.let { topicBigUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)).plus(it) } ?: emptyString()

	fun hasProduct(): Boolean = (product == null).not()

	/**
	 * True when a product id is set but no product is attached, e.g. productId 5 with product
	 * null; productId null or 0 gives false.
	 */
	fun productNotAvailable(): Boolean = hasProduct().not().and(productId.orZero() != 0)

	/**
	 * id, tags, images, totalUsers and the other fields not copied here keep their current values.
	 */
	fun updateTopic(new: Topic) {
		isLike = new.isLike
		totalLike = new.totalLike
		description = new.description
		title = new.title
		slug = new.slug
		totalTalks = new.totalTalks
		created = new.created
		updated = new.updated
		lastActive = new.lastActive
	}
}
