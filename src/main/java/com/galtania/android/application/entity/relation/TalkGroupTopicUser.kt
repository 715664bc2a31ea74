/*
 * Joins a talk with its optional replies, topic, group and author so they are handled as one value
 * implementing ListType.
 */
package com.galtania.android.application.entity.relation

import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.application.entity.Talk
import com.galtania.fdcore.application.entity.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.commons.enums.ListType

data class TalkGroupTopicUser (
    var talk: Talk,
    val replies: List<TalkUser>? = null,
    val topic: Topic? = null,
    val group: Group? = null,
    val user: User? = null) : ListType {
    /**
     * Fixed at 1 for every instance, whichever optional fields are set.
     */
    override val itemType: Int = 1
}
