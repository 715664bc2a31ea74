/*
 * Parcelable toast payload, where Gson fills info from the JSON key display_info and every field
 * may stay null.
 */
package com.galtania.domain.fdbr.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Toast(
    @SerializedName("display_info")
    var info: String? = null,
    var point: Int? = null,
    var type: String? = null
) : Parcelable
