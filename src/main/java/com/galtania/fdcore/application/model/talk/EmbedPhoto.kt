/*
 * Carries a photo url and name as a Parcelable list item, so it can travel in a Bundle or Intent.
 */
package com.galtania.fdcore.application.model.talk

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmbedPhoto(
    var url: String = emptyString(),
    val name:String = emptyString(),
    override var itemType: Int = 1
) : Parcelable, ListType
