/*
 * Describes a comment by user, target object, text and type, all nullable.
 */
package com.galtania.android.application.schema.request.comment

import com.google.gson.annotations.SerializedName

data class CommentReq(
    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("object_id")
    var objectId: Int? = null,

    var text: String? = null,

    var type: String? = null
)
