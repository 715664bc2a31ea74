/*
 * Room loads a Feed row with the User whose uuid matches the feed's userUuid column, and mapToPost
 * combines both into a Post.
 */
package com.galtania.fdcore.application.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.galtania.fdcore.application.entity.Feed
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.model.Post

data class PostEntityRelation(
    @Embedded var feed: Feed,
    @Relation(
        parentColumn = "userUuid",
        entityColumn = "uuid"
    )
    val user: User? = null
) {
    /**
     * user is null when no User row has a uuid equal to the feed's userUuid.
     */
    fun mapToPost(): Post {
        return Post(feed = feed, user = user)
    }
}
