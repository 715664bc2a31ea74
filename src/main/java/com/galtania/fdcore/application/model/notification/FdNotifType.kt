/*
 * Item-type codes for notification list entries. Each implementer reports one through getItemType,
 * and TYPE_LOAD is set apart at 99.
 */
package com.galtania.fdcore.application.model.notification

interface FdNotifType {

    companion object {
        const val TYPE_COMMON_DATA = 0
        const val TYPE_FOLLOW = 1
        const val TYPE_ARTICLE = 2
        const val TYPE_VIDEO = 3
        const val TYPE_PRODUCT = 4
        const val TYPE_POST = 5
        const val TYPE_LOAD = 99
    }

    fun getItemType(): Int
}
