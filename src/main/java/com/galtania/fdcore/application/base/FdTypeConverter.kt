/*
 * Converts values Room cannot store directly into column values and back. String lists become
 * comma-joined text, the three enum kinds go through lookup maps in SourceConstant and
 * StateConstant, Photo and integer sets become Gson JSON, and Date becomes epoch milliseconds.
 * Each write converter is paired with a read converter that reverses it.
 */
package com.galtania.fdcore.application.base

import androidx.room.TypeConverter
import com.galtania.commons.constants.SourceConstant
import com.galtania.commons.constants.StateConstant
import com.galtania.commons.enums.DataStateEnum
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.UserSourceEnum
import com.galtania.domain.fdbr.model.image.Photo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

class FdTypeConverter {
    @TypeConverter
    fun fromListString(value: List<String>?): String? {
        // Elements are joined with commas, so an element that itself contains a comma comes back
        // as several elements. An empty list becomes "", which reads back as an empty list.
        return value?.joinToString(",") { it }
    }

    @TypeConverter
    fun stringToListString(value: String?): List<String>? {
        // Empty text is special-cased because splitting "" yields one empty element, so without it
        // an empty list would read back as [""].
        return value?.let { if (it.isEmpty()) emptyList() else it.split(",") }
    }

    @TypeConverter
    fun enumUserSourceToString(value: Enum<UserSourceEnum>?): String?{
        // The enum is looked up as a map key, so null, or an enum with no entry in the map, gives
        // a null column.
        return SourceConstant.userSource[value]
    }

    @TypeConverter
    fun stringToEnumUserSource(value: String?): Enum<UserSourceEnum>?{
        // Reverse lookup scans the map entries in order and takes the first whose value matches.
        // Unknown or null text gives null, and if two keys share a value the first one wins.
        return SourceConstant.userSource.entries.firstOrNull{it.value == value}?.key
    }

    @TypeConverter
    fun enumFeedSourceToString(value: Enum<FeedSourceEnum>?): String?{
        return SourceConstant.feedSource[value]
    }

    @TypeConverter
    fun stringToEnumFeedSource(value: String?): Enum<FeedSourceEnum>?{
        return SourceConstant.feedSource.entries.firstOrNull{it.value == value}?.key
    }

    @TypeConverter
    fun enumDataStateToString(value: Enum<DataStateEnum>?): String?{
        return StateConstant.dataState[value]
    }

    @TypeConverter
    fun stringToEnumDataState(value: String?): Enum<DataStateEnum>?{
        return StateConstant.dataState.entries.firstOrNull{it.value == value}?.key
    }

    @TypeConverter
    fun photoToJson(value: Photo?): String {
        // Gson writes a null Photo as the text "null", which jsonToPhoto reads back as null.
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
        // The TypeToken keeps the HashSet<Int> element type, so Gson builds a set of integers
        // instead of a generic list of doubles.
        val listType = object : TypeToken<HashSet<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
