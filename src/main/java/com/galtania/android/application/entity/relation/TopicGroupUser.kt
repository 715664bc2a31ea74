package com.galtania.android.application.entity.relation

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.ListType

data class TopicGroupUser(
    var topic: Topic,
    var group: Group? = null,
    var user: User? = null
) : ListType {
    /**
     * Same value for every instance; topic is required, group and user may be null.
     */
    override val itemType: Int = 1
}
