package com.galtania.android.application.entity.relation

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.ListType

data class TalkGroupTopicUser (
    var talk: Talk,
    val replies: List<TalkUser>? = null,
    val topic: Topic? = null,
    val group: Group? = null,
    val user: User? = null) : ListType {
    /**
     * Every instance reports item type 1, regardless of which optional parts are set.
     */
    override val itemType: Int = 1
}
