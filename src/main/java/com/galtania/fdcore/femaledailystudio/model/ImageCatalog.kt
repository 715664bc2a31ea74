/*
 * Pairs an image id with its URL, parcelable through @Parcelize.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageCatalog(
    val idImage: Int,
    val urlImage: String
) : Parcelable
