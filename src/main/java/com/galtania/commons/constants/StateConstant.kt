/*
 * Groups numeric and string state codes by area in nested objects, plus a map from DataStateEnum
 * values to their string forms.
 */
package com.galtania.commons.constants

import com.galtania.commons.enums.DataStateEnum

object StateConstant {

    /**
     * ProductState and AwardState both number from 1, so 0 matches neither.
     */
    object ProductState {
        const val NEW = 1
        const val DELETED = 2
    }

    object AwardState {
        const val CHOICE_PRODUCT = 1
        const val CHOICE_NON_PRODUCT = 2
        const val CHOICE_NOT_FOUND_PRODUCT = 3
        const val CHOICE_FREE_TEXT = 4
        const val CHOICE_HEADER = 5
    }

    object BannedTopicState {
        const val REPORTED = "reported"
        const val BANNED = "banned"
        const val ON_REVIEW = "on_review"
    }

    /**
     * A compile-time false constant, inlined at each use, so a changed value reaches only the code
     * that is recompiled.
     */
    const val IS_VERIFIED_REVIEW: Boolean =
        false

    val dataState = hashMapOf<DataStateEnum, String>().apply {
        put(DataStateEnum.UPDATE, "update")
        put(DataStateEnum.NEW, "new")
        put(DataStateEnum.NEED_UPDATE, "need_update")
    }

    object Notification {
        const val TYPE_FOLLOW = "follow_back"
        const val TYPE_UNFOLLOW = "following"
        const val VALUE_FOLLOW = "Follow Back"
        const val VALUE_UNFOLLOW = "Following"
    }

}
