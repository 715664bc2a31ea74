/*
 * Carries an embedded product's id, image url, brand and product name as a Parcelable list item
 * whose itemType defaults to 1.
 */
package com.galtania.fdcore.application.model.talk

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmbedProduct(
        var id: Int = 0,
        var imageUrl: String = emptyString(),
        var brandName: String = emptyString(),
        val productName: String = emptyString(),
        override var itemType: Int = 1
) : Parcelable, ListType
