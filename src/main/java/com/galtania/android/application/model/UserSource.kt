/*
 * Declares eight fixed UserSource constants; only their names and declaration order are defined
 * here.
 */
package com.galtania.android.application.model

enum class UserSource {
    TALK_LIST,
    FOLLOW_LIST,
    PROFILE_POST_LIST,
    PROFILE,
    FEED_LIST,
    SEARCH,
    NOTIFICATION,
    REVIEW_DETAIL
}
