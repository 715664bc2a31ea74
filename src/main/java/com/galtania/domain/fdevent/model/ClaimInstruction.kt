package com.galtania.domain.fdevent.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

// The claim banner of a ticket: its action shows `button` when buttonStatus is true and opens url.
@Parcelize
data class ClaimInstruction(
    val title: String = emptyString(),
    val description: String = emptyString(),
    val button: String = emptyString(),
    val buttonStatus: Boolean = false,
    val url: String = emptyString()
) : Parcelable
