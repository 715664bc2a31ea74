/*
 * Room type converters that turn string lists, three enum types, a Photo, an Int set and dates
 * into column values and back. Lists are joined with commas, enums go through the lookup maps in
 * Constants, Photo and the set are stored as Gson JSON, and dates as epoch milliseconds. Each
 * write converter has a matching read converter that must stay its inverse.
 */
package com.galtania.android.application.base

import androidx.room.TypeConverter
import com.galtania.android.application.model.DataState
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.model.Photo
import com.galtania.android.application.model.UserSource
import com.galtania.android.util.common.Constants
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Date

class AmTypeConverter {

    @TypeConverter
    fun fromListString(value: List<String>?): String? {
        return value?.joinToString(",") { it }
    }

    @TypeConverter
    fun stringToListString(value: String?): List<String>? {
        // An empty string becomes an empty list, because splitting it would give a list with one
        // empty element.
        return value?.let { if (it.isEmpty()) emptyList() else it.split(",") }
    }

    @TypeConverter
    fun enumUserSourceToString(value: Enum<UserSource>?): String? {
        return value?.let { Constants.userSource[it] }
    }

    @TypeConverter
    fun stringToEnumUserSource(value: String?): Enum<UserSource>? {
        return value?.let {
            // This does a reverse lookup by scanning the map's entries for the stored text, so if
            // the map has an entry X to "x", then "x" gives X. Text that is not in the map gives
            // null.
            Constants.userSource.entries
                .firstOrNull { it.value == value }?.key
        }
    }

    @TypeConverter
    fun enumFeedSourceToString(value: Enum<FeedSource>?): String? {
        return value?.let { Constants.feedSource[it] }
    }

    @TypeConverter
    fun stringToEnumFeedSource(value: String?): Enum<FeedSource>? {
        return value?.let {
            Constants.feedSource.entries
                .firstOrNull { it.value == value }?.key
        }
    }

    @TypeConverter
    fun enumDataStateToString(value: Enum<DataState>?): String? {
        return value?.let { Constants.dataState[it] }
    }

    @TypeConverter
    fun stringToEnumDataState(value: String?): Enum<DataState>? {
        return value?.let {
            Constants.dataState.entries
                .firstOrNull { it.value == value }?.key
        }
    }

    @TypeConverter
    fun photoToJson(value: Photo?): String {
        // A null photo is written as the text null, and jsonToPhoto reads that back as null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToPhoto(value: String?): Photo? {
        return Gson().fromJson(value, Photo::class.java)
    }

    @TypeConverter
    fun setToString(value: Set<Int>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun stringToSet(value: String?): Set<Int>? {
        if (value == null) return null
        // The anonymous subclass keeps the HashSet<Int> type argument at runtime, so Gson builds
        // Int elements.
        val listType: Type = object : TypeToken<HashSet<Int>>() {}.type
        return Gson().fromJson<Set<Int>>(value, listType)
    }

    @TypeConverter
    fun fromTimestamp(value: Long?) : Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?) : Long? {
        return date?.time
    }

}
