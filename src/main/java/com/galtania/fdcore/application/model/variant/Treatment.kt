/*
 * Parcelable treatment name holder; name defaults to emptyString() when not given.
 */
package com.galtania.fdcore.application.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class Treatment(
        val name: String = emptyString()
) : Parcelable
