/*
 * Award entry whose id and name Gson reads from award_id and award_name.
 */
package com.galtania.domain.fdboba.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BobaAward(
    @SerializedName("award_id") var id: String? = null,
    @SerializedName("award_name") var name: String? = null
) : Parcelable
