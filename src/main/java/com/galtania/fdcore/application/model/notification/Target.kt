package com.galtania.fdcore.application.model.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Model data yang merepresentasikan target dari notifikasi
 */
@Parcelize
data class Target(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("link") val link: String,
        @SerializedName("image") val image: String,
        @SerializedName("title") var title: String? = null,
        @SerializedName("rating") val rating: Float,
        @SerializedName("review_num") val review_num: Int
) : Parcelable
