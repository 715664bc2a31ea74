/*
 * Turns a Gson-parsed mission record, whose fields may all be null, into the domain Mission used
 * for display. mapToMission is the only public entry: it fills in defaults for missing fields,
 * then calls private helpers for the resolved type, a date-based status, formatted date and time
 * ranges, a clamped remaining time and a colored stamp label. Each helper works again from the raw
 * fields, so resolveMissionType and getMissionStatus run several times per mapping with no cached
 * state between calls.
 */
package com.galtania.data.fdloyalty.response

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.galtania.commons.ext.convertUTCToLocalDateTime
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatDateRange
import com.galtania.commons.ext.formatTimeRange
import com.galtania.commons.ext.getCurrentDateTimeInUTC
import com.galtania.commons.ext.getDiffTime
import com.galtania.commons.ext.isAfterNow
import com.galtania.commons.ext.isBeforeNow
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.FDImageResponse
import com.galtania.domain.fdloyalty.constant.MissionConfiguration
import com.galtania.domain.fdloyalty.enums.MissionStatus
import com.galtania.domain.fdloyalty.enums.MissionType
import com.galtania.domain.fdloyalty.model.Mission
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.Locale

data class MissionResponse(
    @SerializedName("beacon")
    val beacon: BeaconResponse?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("end_at")
    val endAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("images")
    val images: List<FDImageResponse>?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_claimed")
    val isClaimed: Boolean?,
    @SerializedName("mission_type")
    val missionType: MissionTypeResponse?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("stamp_quota")
    val stampQuota: Int?,
    @SerializedName("start_at")
    val startAt: String?
) {
    private fun getDisplayDate(): String {
        val startDate = startAt.orEmpty()
        val endDate = endAt.orEmpty()

        // Both bounds must be non-empty or the result is empty; a bound that parses to null falls
        // back to new Date(), the current moment, so one bad timestamp gives a range starting or
        // ending now.
        return if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            val start = convertUTCToLocalDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val end = convertUTCToLocalDateTime(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            formatDateRange(
                startDate = start ?: Date(),
                endDate = end ?: Date()
            )
        } else
            emptyString()
    }

    private fun getDisplayTime(): String {
        val startDate = startAt.orEmpty()
        val endDate = endAt.orEmpty()

        // Same parsing and fallback as getDisplayDate, only handed to formatTimeRange instead.
        return if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            val start = convertUTCToLocalDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val end = convertUTCToLocalDateTime(endDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            formatTimeRange(
                startDate = start ?: Date(),
                endDate = end ?: Date()
            )
        } else
            emptyString()
    }

    private fun getDisplayStamp(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // Branches are tried in order, so a claimed mission shows the collected label in the
            // success color even when it is not a digital stamp or its quota is zero.
            when {
                isClaimed.orFalse() -> {
                    val text = MissionConfiguration.COLLECTED

                    append(text)
                    setSpan(
                        ForegroundColorSpan(MissionConfiguration.COLOR_HEX_SUCCESS),
                        0,
                        length,
                        0
                    )
                }

                resolveMissionType() == MissionType.DIGITAL_STAMP -> {
                    when {
                        // A null quota counts as 0 and lands here; the next branch is the exact
                        // complement of this one, so every unclaimed digital stamp mission gets
                        // one of the two labels.
                        getMissionStatus() == MissionStatus.END || stampQuota.orZero() <= 0 -> {
                            val text = MissionConfiguration.STAMP_OUT_OF_STOCK

                            append(text)
                            setSpan(
                                ForegroundColorSpan(MissionConfiguration.COLOR_HEX_ERROR),
                                0,
                                length,
                                0
                            )
                        }

                        stampQuota.orZero() > 0 && getMissionStatus() != MissionStatus.END -> {
                            val text = "${MissionConfiguration.STAMP_READY} ${stampQuota.orZero()}"
                            // With a quota of 12, hintStr is "12", so the span runs from length -
                            // 2 to length and covers only the appended digits.
                            val hintStr = stampQuota.orZero().toString()

                            append(text)
                            // Only the quota number is highlighted
                            setSpan(
                                ForegroundColorSpan(MissionConfiguration.COLOR_HEX_SUCCESS),
                                length - hintStr.length,
                                length,
                                0
                            )
                        }
                    }
                }

                else -> append(emptyString())
            }
        }
    }

    private fun getMissionStatus(): MissionStatus {
        // OTHER types skip the dates entirely; for the rest the start check is tried before the
        // end check, and a timestamp that parses to null makes its check false through orFalse, so
        // two unparseable dates give ON_GOING.
        return if (resolveMissionType() == MissionType.OTHER) {
            MissionStatus.ON_GOING
        } else {
            val startDate = convertUTCToLocalDateTime(startAt.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val endDate = convertUTCToLocalDateTime(endAt.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            when {
                startDate?.isBeforeNow().orFalse() -> MissionStatus.NOT_START
                endDate?.isAfterNow().orFalse() -> MissionStatus.END
                else -> MissionStatus.ON_GOING
            }
        }
    }

    private fun resolveMissionType(): MissionType {
        // A null type or name becomes an empty string, and the name is lowercased before lookup,
        // so matching ignores case; any name for which MissionType.from returns null maps to
        // OTHER.
        val missionTypeStr = (missionType?.name.orEmpty()).lowercase()
        return MissionType.from(missionTypeStr) ?: MissionType.OTHER
    }

    // Never less than 1, also when the mission is not ongoing
    private fun getRemainingTime(): Long {
        return when (getMissionStatus()) {
            MissionStatus.ON_GOING -> {
                // Measures from the current UTC time to endAt in the same pattern; a difference of
                // 0 or below returns 1, while 90 is returned unchanged.
                val diff = getDiffTime(
                    getCurrentDateTimeInUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    endAt.orEmpty(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                if (diff >= 1) diff else 1
            }

            else -> 1
        }
    }

    fun mapToMission(): Mission {
        // Only the first image's url is kept; a null or empty list gives an empty string.
        return Mission(
            id = id.orEmpty(),
            name = name.orEmpty(),
            desc = description.orEmpty(),
            image = images?.firstOrNull()?.url.orEmpty(),
            isActive = isActive.orFalse(),
            isClaimed = isClaimed.orFalse(),
            displayDate = getDisplayDate(),
            displayTime = getDisplayTime(),
            startAt = startAt.orEmpty(),
            endAt = endAt.orEmpty(),
            stampQty = stampQuota.orZero(),
            missionStatus = if (resolveMissionType() == MissionType.DIGITAL_STAMP)
                getMissionStatus()
            else
                MissionStatus.ON_GOING,
            missionType = resolveMissionType(),
            remainingTime = getRemainingTime(),
            beacon = beacon?.mapToBeacon()
        ).apply {
            // Status here comes from getMissionStatus() rather than the missionStatus field, which
            // is forced to ON_GOING for non-DIGITAL_STAMP types; all four conditions must hold.
            isEnable = stampQuota.orZero() > 0 && getMissionStatus() == MissionStatus.ON_GOING &&
                    !isClaimed.orFalse() && isActive.orFalse()
            // Digital stamp containers also need a positive quota; every type needs an active
            // mission whose status is not END.
            isContainerEnabled =
                if (resolveMissionType() == MissionType.DIGITAL_STAMP)
                    (stampQuota.orZero() > 0 && getMissionStatus() != MissionStatus.END && isActive.orFalse())
                else
                    (getMissionStatus() != MissionStatus.END && isActive.orFalse())
            // Here missionStatus and stampQty are the Mission's own mapped values, so a null quota
            // already reads as 0.
            isShowStatus = (missionType == MissionType.DIGITAL_STAMP &&
                    missionStatus == MissionStatus.ON_GOING && !isClaimed && stampQty > 0)
            displayStamp = getDisplayStamp()
        }
    }
}
