package com.galtania.components.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image in four sizes: large, medium, small and extra small.
 */
@Parcelize
data class Photo(
    val l: String? = null,
    val m: String? = null,
    val s: String? = null,
    val xs: String? = null
) : Parcelable {

    /**
     * The large and medium sizes take image, the small ones imageSmall.
     */
    constructor(image: String?, imageSmall: String?) : this(image, image, imageSmall, imageSmall)

    /**
     * The same url for every size.
     */
    fun mapOneToAllFormat(url: String): Photo = Photo(url, url, url, url)
}
