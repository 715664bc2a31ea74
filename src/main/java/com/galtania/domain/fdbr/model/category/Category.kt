/*
 * Describes a category that Gson reads from JSON under either prefixed or plain keys, and that
 * Android passes between components as a Parcelable.
 */
package com.galtania.domain.fdbr.model.category

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName(value = "cat_id", alternate = ["id"]) var id: Int,
    @SerializedName("cat_parent") var parent: Int? = null,
    @SerializedName(value = "cat_item", alternate = ["name"]) var name: String? = null,
    @SerializedName(value = "cat_slug", alternate = ["slug"]) var slug: String? = null,
    @SerializedName(value = "cat_sort", alternate = ["sort"]) var sort: Int? = null,
    var icon: Int? = null,
    var itHasShade: Int? = null
) : Parcelable, ListType {
    /**
     * Parcelize writes only constructor properties, so hasShade, subs and the flags below return
     * to their defaults after unparceling.
     */
    @IgnoredOnParcel
    @SerializedName(value = "cat_has_shade", alternate = ["has_shade"]) var hasShade: Any? = null
    /**
     * Child categories come from the sub key, and Gson reads each one with these same key rules.
     */
    @IgnoredOnParcel
    @SerializedName("sub") var subs: List<Category>? = null
    @IgnoredOnParcel
    var hasSubs: Boolean = false
    /**
     * ListType reports every category as item type 1.
     */
    @IgnoredOnParcel
    override val itemType: Int = 1

    @IgnoredOnParcel
    var level: Int = 0
    @IgnoredOnParcel
    var new: Boolean = false
}
