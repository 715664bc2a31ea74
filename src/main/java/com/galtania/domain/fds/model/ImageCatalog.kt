/*
 * Parcelable pairing of an image id with its URL.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCatalog(
    val idImage: Int,
    val urlImage: String
) : Parcelable
