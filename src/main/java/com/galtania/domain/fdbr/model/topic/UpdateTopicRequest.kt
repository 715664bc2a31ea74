/*
 * Holds the editable topic fields for Gson; the product field is written under the JSON key
 * product_id rather than its Kotlin name.
 */
package com.galtania.domain.fdbr.model.topic

import com.google.gson.annotations.SerializedName

data class UpdateTopicRequest(
        var description: String? = null,
        var images: String? = null,
        @SerializedName("product_id")
        var product: Int? = null,
        var tags: String? = null,
        var title: String? = null
)
