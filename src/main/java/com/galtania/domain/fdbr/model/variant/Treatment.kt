/*
 * Parcelable wrapper around a single treatment name, defaulting to empty.
 */
package com.galtania.domain.fdbr.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class Treatment(val name: String = emptyString()): Parcelable
