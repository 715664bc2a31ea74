/*
 * Parcelable filter entry; selected() summarises its comma-separated selection as a count label.
 */
package com.galtania.fdcore.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    var title: String? = null,
    var selected: String? = null,
    var id: Int? = 0,
    var active: Boolean? = null
) : Parcelable {
    fun selected(): String {
        return when (selected) {
            null -> {
                ""
            }
            else -> {
                // "a,b,c" with title Color gives "3 Colors Selected"; a string with no comma
                // counts as one item.
                if (selected!!.contains(",")) selected!!.split(",").size.toString() + " $title" + "s Selected" else "1 $title Selected"
            }
        }
    }
}
