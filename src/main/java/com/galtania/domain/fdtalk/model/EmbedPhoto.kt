/*
 * Describes an embedded photo by url and name, both defaulting to emptyString(). It also serves as
 * a parcelable list entry whose itemType defaults to 1.
 */
package com.galtania.domain.fdtalk.model

import android.os.Parcelable

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmbedPhoto(
    var url: String = emptyString(),
    val name: String = emptyString(),
    override var itemType: Int = 1
) : Parcelable, ListType
