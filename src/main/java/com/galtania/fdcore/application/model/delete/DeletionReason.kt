/*
 * Groups deletion reasons with a deletion time string as Parcelable data; with no arguments the
 * list is empty.
 */
package com.galtania.fdcore.application.model.delete

import android.annotation.SuppressLint
import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletionReason(
    val list: List<Reason> = emptyList(),
    val deletedAt: String = emptyString()
) : Parcelable {
    /**
     * Each Reason pairs an id with its message text.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Reason(val id: Int = 0, val message: String = emptyString()) : Parcelable
}
