/*
 * Five feed sources: discover, feed, profile, hashtag and notification.
 */
package com.galtania.commons.enums

enum class FeedSourceEnum {
    DISCOVER,
    FEED,
    PROFILE,
    HASHTAG,
    NOTIFICATION
}
