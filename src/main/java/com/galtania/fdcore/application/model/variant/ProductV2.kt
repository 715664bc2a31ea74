/*
 * Parcelable product name holder; name defaults to emptyString() when not given.
 */
package com.galtania.fdcore.application.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductV2(
        val name: String = emptyString()
) : Parcelable
