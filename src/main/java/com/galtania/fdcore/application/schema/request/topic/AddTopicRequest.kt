/*
 * Gson request body for adding a topic to a group, optionally tied to a product, with title,
 * description, images and tags.
 */
package com.galtania.fdcore.application.schema.request.topic

import com.google.gson.annotations.SerializedName

data class AddTopicRequest(
    @SerializedName("group_id") var groupId: Int? = null,
    @SerializedName("product_id") var productId: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var images: String? = null,
    var tags: String? = null
)
