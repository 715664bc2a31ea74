/*
 * Holds the data for adding a topic as a Gson-mapped object, with the two ID fields written under
 * snake_case JSON keys; any field not set stays null.
 */
package com.galtania.domain.fdbr.model.topic

import com.google.gson.annotations.SerializedName

data class AddTopicRequest(
        @SerializedName("group_id")
        var groupId: Int? = null,
        @SerializedName("product_id")
        var productId: Int? = null,
        var title: String? = null,
        var description: String? = null,
        var images: String? = null,
        var tags: String? = null
)
