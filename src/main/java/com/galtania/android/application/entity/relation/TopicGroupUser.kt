/*
 * Groups a topic with its optional group and user into a single list entry that reports a fixed
 * item type of 1.
 */
package com.galtania.android.application.entity.relation

import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.application.entity.Topic
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.commons.enums.ListType

data class TopicGroupUser(
    var topic: Topic,
    var group: Group? = null,
    var user: User? = null
) : ListType {
    override val itemType: Int = 1
}
