/*
 * Item-type contract for notification entries. Each implementer returns one of these constants,
 * with TYPE_LOAD at 99, apart from types 0 to 5.
 */
package com.galtania.android.application.model.notification

interface FdNotifType {
    companion object{
        const val TYPE_COMMON_DATA:Int = 0
        const val TYPE_FOLLOW:Int = 1
        const val TYPE_ARTICLE:Int = 2
        const val TYPE_VIDEO:Int = 3
        const val TYPE_PRODUCT:Int = 4
        const val TYPE_POST:Int = 5
        const val TYPE_LOAD:Int = 99
    }
    fun getItemType():Int
}
