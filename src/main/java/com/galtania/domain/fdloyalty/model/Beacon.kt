/*
 * Beacon description that is Parcelable, so it can travel in a Bundle between Android components.
 */
package com.galtania.domain.fdloyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Beacon(
    val uuid: String, val isActive: Boolean, val name: String, val range: Double
) : Parcelable
