/*
 * Describes a business partner's name, icon, instruction texts and link; every field defaults to
 * emptyString() and the object is Parcelable.
 */
package com.galtania.domain.fdevent.model

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusinessPartner(
    val name: String = emptyString(),
    val icon: String = emptyString(),
    val instructionTitle: String = emptyString(),
    val instructionDescription: String = emptyString(),
    val instructionPlaceholder: String = emptyString(),
    val instructionUrl: String = emptyString()
) : Parcelable
