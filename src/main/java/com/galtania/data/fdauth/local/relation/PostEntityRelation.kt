/*
 * Room query result that pairs an embedded Feed row with the User whose id matches the feed's
 * user_id column.
 */
package com.galtania.data.fdauth.local.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.domain.fdprofile.model.user.User

data class PostEntityRelation(
    @Embedded var feed: Feed,
    @Relation(parentColumn = "user_id", entityColumn = "id")
    val user: User? = null
) {
    fun mapToPost(): Post {
        // Post's last two arguments are always null here, and user is null when no User row
        // matched.
        return Post(feed, user, null, null)
    }
}
