/*
 * Parcelable marketplace links plus a slug; every field is mutable and defaults to emptyString(),
 * so instances can start empty.
 */
package com.galtania.domain.fdbr.model.variant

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
