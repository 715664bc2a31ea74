/*
 * Holds one banner record read by Gson; SerializedName maps snake_case keys such as start_date
 * onto properties, and absent keys leave the nullable Strings null.
 */
package com.galtania.domain.fdbr

import com.galtania.commons.enums.ListType
import com.google.gson.annotations.SerializedName

data class Banner(
    var id: String? = null,
    var name: String? = null,

    @SerializedName("name_slug")
    var nameSlug: String? = null,

    @SerializedName("description")
    var desc: String? = null,

    var image: String? = null,
    var url: String? = null,

    @SerializedName("start_date")
    var startDate: String? = null,

    @SerializedName("end_date")
    var endDate: String? = null,

    var placement: String? = null,
    var device: String? = null,
    var status: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,
) : ListType {
    /**
     * Every Banner reports item type 1, which list adapters return from getItemViewType.
     */
    override var itemType = 1
}
