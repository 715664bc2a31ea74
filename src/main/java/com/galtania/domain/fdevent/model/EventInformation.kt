/*
 * Holds the dates, texts, links and flags describing one event as an immutable value, made
 * Parcelable by @Parcelize so it can travel in a Bundle or Intent.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so partial or no-argument construction is valid; only
 * claimInstruction is nullable.
 */
@Parcelize
data class EventInformation(
    val date: String = emptyString(),
    val venue: String = emptyString(),
    val name: String = emptyString(),
    val description: String = emptyString(),
    val urlMap: String = emptyString(),
    val tncTitle: String = emptyString(),
    val tnc: String = emptyString(),
    val icon: String = emptyString(),
    val urlInformation: String = emptyString(),
    val buttonTitleInformation: String = emptyString(),
    val buttonStatusInformation: Boolean = false,
    val slugLiveChat: String = emptyString(),
    val urlVideo: String = emptyString(),
    val titleVideo: String = emptyString(),
    val pointUrl: String = emptyString(),
    val claimInstruction: ClaimInstruction? = null
) : Parcelable
