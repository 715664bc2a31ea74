/*
 * Gson subscription response converted to the Subscribe model together with a Group supplied by
 * the caller.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.application.model.talk.Subscribe
import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("group_id") var id: Int? = null,
    var title: String? = null
) {
    /**
     * groupId comes from group_id and is 0 when absent. title comes only from groupDetail and is
     * empty when it or its title is null, so the response's own title is never used.
     */
    fun mapToSubscribe(groupDetail: Group?): Subscribe =
        Subscribe(
            groupId = id ?: 0,
            title = groupDetail?.title ?: ""
        )
}
