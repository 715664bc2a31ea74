/*
 * Pairs a status with its creation time and is Parcelable, so it can travel through Android
 * Bundles.
 */
package com.galtania.domain.fds.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusHistory(
    val status: String,
    val createdAt: String
) : Parcelable
