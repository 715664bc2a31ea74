/*
 * Lists five feed source values: discover, feed, profile, hashtag and notification.
 */
package com.galtania.android.application.model

enum class FeedSource {
    DISCOVER,
    FEED,
    PROFILE,
    HASHTAG,
    NOTIFICATION;
}
