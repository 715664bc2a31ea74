package com.galtania.domain.fdbr.model.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// One image in its sizes: original/cropping/grid/thumbnail and the short s/m/l/xs names.
@Parcelize
data class Photo(
    val original: String? = null,
    val cropping: String? = null,
    val grid: String? = null,
    val thumbnail: String? = null,
    val s: String? = null,
    val m: String? = null,
    val l: String? = null,
    val xs: String? = null
) : Parcelable {

    // A photo that exists in one size only: that url stands for every size.
    fun mapOneToAllFormat(url: String): Photo = Photo(url, url, url, url, url, url, url, url)
}
