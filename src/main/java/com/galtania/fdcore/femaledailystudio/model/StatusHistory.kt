package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A data class that represents the tracking shipment model.
 * @property status of the shipment order
 * @property createdAt created timestamp
 * */
@Parcelize
data class StatusHistory(
    val status: String,
    val createdAt: String
) : Parcelable
