/*
 * Comment request body; Gson sends userId and objectId as user_id and object_id, and text and type
 * unchanged.
 */
package com.galtania.domain.fdbr.request.comment

import com.google.gson.annotations.SerializedName

data class CommentReq(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("object_id")
    var objectId: Int? = null,
    var text: String? = null,
    var type: String? = null
)
