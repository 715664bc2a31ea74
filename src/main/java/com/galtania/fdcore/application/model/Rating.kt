/*
 * Parcelable holder with one Int for each of the JSON keys "1" through "5".
 */
package com.galtania.fdcore.application.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every value defaults to 0, so a key missing from the JSON stays 0.
 */
@Parcelize
data class Rating(
    @SerializedName("1")
    var satu: Int = 0,
    @SerializedName("2")
    var dua: Int = 0,
    @SerializedName("3")
    var tiga: Int = 0,
    @SerializedName("4")
    var empat: Int = 0,
    @SerializedName("5")
    var lima: Int = 0
) : Parcelable
