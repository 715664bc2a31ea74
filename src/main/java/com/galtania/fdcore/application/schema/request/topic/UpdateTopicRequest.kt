/*
 * Gson request body for updating a topic; the product property is sent to the server as
 * product_id.
 */
package com.galtania.fdcore.application.schema.request.topic

import com.google.gson.annotations.SerializedName

data class UpdateTopicRequest(
    var description: String? = null,
    var images: String? = null,
    @SerializedName("product_id") var product: Int? = null,
    var tags: String? = null,
    var title: String? = null
)
