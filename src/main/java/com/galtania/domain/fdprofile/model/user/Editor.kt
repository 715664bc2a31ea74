/*
 * Editor profile that parcels only its four constructor properties; image lies outside the
 * constructor, so an Editor rebuilt from a parcel has a null image until it is set again.
 */
package com.galtania.domain.fdprofile.model.user

import android.os.Parcelable
import com.galtania.domain.fdbr.model.image.Photo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Editor(
    var id: Int? = null,
    var fullname: String? = null,
    var username: String? = null,
    var job_title: String? = null
) : Parcelable {

    // Not written to the parcel
    @IgnoredOnParcel
    var image: Photo? =null
}
