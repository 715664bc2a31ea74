/*
 * Holds one loyalty mission as a list item that can be passed through a Parcel. Only the
 * constructor fields are written to the Parcel and used by equals, hashCode and copy. The body
 * properties are left out of all of these, so an unparceled or copied Mission gets their initial
 * values back. isClaimed and missionStatus are var, so they can be changed on an existing instance
 * without copying it.
 */
package com.galtania.domain.fdloyalty.model

import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdloyalty.enums.MissionStatus
import com.galtania.domain.fdloyalty.enums.MissionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mission(
    val id: String,
    val name: String,
    val desc: String,
    val image: String,
    val isActive: Boolean,
    var isClaimed: Boolean,
    val stampQty: Int,
    val startAt: String,
    val endAt: String,
    val displayDate: String,
    val displayTime: String,
    val remainingTime: Long,
    var missionStatus: MissionStatus,
    val missionType: MissionType,
    val beacon: Beacon?,
) : ListType, Parcelable {
    companion object {
        /**
         * The getter builds a new Mission on each access, so changing isClaimed or missionStatus
         * on one default instance never affects a later one.
         */
        val missionDefault: Mission
            get() = Mission(
                id = emptyString(),
                name = emptyString(),
                desc = emptyString(),
                image = emptyString(),
                isActive = false,
                isClaimed = false,
                stampQty = 0,
                startAt = emptyString(),
                endAt = emptyString(),
                displayDate = emptyString(),
                displayTime = emptyString(),
                remainingTime = 0,
                missionStatus = MissionStatus.END,
                missionType = MissionType.OTHER,
                beacon = null
            )
    }

    /**
     * This is 1 for every new Mission, including one rebuilt from a Parcel, because it is not
     * written to the Parcel.
     */
    @IgnoredOnParcel
    override var itemType: Int = 1

    @IgnoredOnParcel
    var isShowStatus: Boolean = false

    @IgnoredOnParcel
    var isContainerEnabled: Boolean = false

    @IgnoredOnParcel
    var isEnable: Boolean = false

    @IgnoredOnParcel
    var displayStamp: SpannableStringBuilder? = null
}
