/*
 * Turns enum values and display labels into short string codes through hash maps filled once, when
 * the object initialises. A key that was never put yields null from get.
 */
package com.galtania.commons.constants

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum

object SourceConstant {

    object TalkSource {
        const val latest = "latest"
    }

    /**
     * This map and feedSource both give "profile" and "notification" for their PROFILE and
     * NOTIFICATION keys, so the codes alone don't tell the two sources apart.
     */
    val userSource = hashMapOf<UserSourceEnum, String>().apply {
        put(UserSourceEnum.PROFILE, "profile")
        put(UserSourceEnum.FOLLOW_LIST, "follow_list")
        put(UserSourceEnum.PROFILE_POST_LIST, "profile_post_list")
        put(UserSourceEnum.TALK_LIST, "talk_list")
        put(UserSourceEnum.SEARCH, "search")
        put(UserSourceEnum.NOTIFICATION, "notification")
        put(UserSourceEnum.REVIEW_DETAIL, "review_detail")
    }

    val feedSource = hashMapOf<FeedSourceEnum, String>().apply {
        put(FeedSourceEnum.PROFILE, "profile")
        put(FeedSourceEnum.DISCOVER, "discover")
        put(FeedSourceEnum.FEED, "feed")
        put(FeedSourceEnum.HASHTAG, "hashtag")
        put(FeedSourceEnum.NOTIFICATION, "notification")
    }

    /**
     * Keyed by the exact English label: "Spam" gives "s", but "spam" or "Spam " finds nothing.
     */
    val reportType = hashMapOf<String, String>().apply {
        put("Spam", "s")
        put("Not Relevant", "nr")
        put("Inappropriate Content", "ic")
        put("Hate Speech", "hs")
        put("Bullying or Harassment", "boh")
        put("Misleading or Possible Scam", "mops")
    }

}
