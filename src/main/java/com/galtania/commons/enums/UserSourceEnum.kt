/*
 * Eight plain constants with no values, identifying a user-related source by name.
 */
package com.galtania.commons.enums

enum class UserSourceEnum {
    TALK_LIST,
    FOLLOW_LIST,
    PROFILE_POST_LIST,
    PROFILE,
    FEED_LIST,
    SEARCH,
    NOTIFICATION,
    REVIEW_DETAIL
}
