/*
 * Holds a topic request body for Gson, where only groupId is renamed, to group_id.
 */
package com.galtania.android.application.schema.request.topic

import com.galtania.android.application.entity.Video
import com.google.gson.annotations.SerializedName

/**
 * Each field is optional and defaults to null.
 */
data class TopicReq(
    @SerializedName("group_id") var groupId: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var images: String? = null,
    var videos: List<Video>? = null,
    var tags: String? = null,
)
