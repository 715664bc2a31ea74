/*
 * Parcelable set of marketplace link and slug strings; every field defaults to emptyString(), so
 * MarketPlace() needs no arguments and holds no nulls.
 */
package com.galtania.fdcore.application.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketPlace(
        var productLink: String = emptyString(),
        var categoryLink: String = emptyString(),
        var marketplace: String = emptyString(),
        var reviewLink: String = emptyString(),
        var slug: String = emptyString()
) : Parcelable
