/*
 * Gson model of a user row that can turn itself into an analytics PeopleUser. mapToPeople copies
 * the non-null username, email and fullname into a string map, and when birthday is present adds a
 * date re-rendered by getDob, which parses and formats with one shared format.
 */
package com.galtania.fdcore.application.schema.response.auth

import com.galtania.analytics.model.PeopleUser
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.FdLogsUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

data class Rows(
    @field:SerializedName("birthday")
    val birthday: String?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("forum_id")
    val forumId: Int?,

    @field:SerializedName("fullname")
    val fullname: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("is_facebook_connect")
    val isFacebookConnect: Boolean?,

    @field:SerializedName("join_date")
    val joinDate: String?,

    @field:SerializedName("username")
    val username: String?,

    ) {
    // Birthday re-formatted with the current date format; empty when missing or unparsable.
    fun getDob(): String {
        val cal = Calendar.getInstance()
        var result = emptyString()
        try {
            // Null and empty birthdays both return here before parsing, so the format never
            // receives an empty string.
            if ((birthday.orEmpty()).isEmpty()) return emptyString()
            val date = TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(birthday.orEmpty())
            cal.time = date
            // Parsing and formatting with the same format gives output in that format's layout; a
            // ParseException skips this line and leaves result empty.
            result = TypeConstant.DateType.CURRENT_DATE_FORMAT.format(cal.time).toString()
        } catch (e: ParseException) {
            FdLogsUtils.e(e.cause?.message.orEmpty())
        }
        return result
    }
    fun mapToPeople(): PeopleUser {
        val propertyMap: HashMap<String, String> = HashMap()
        username?.let { propertyMap["username"] = it }
        email?.let { propertyMap["email"] = it }
        // The dob key is added whenever birthday is non-null, even when getDob yields empty: a
        // birthday of "" gives dob = "".
        birthday?.let { propertyMap["dob"] = getDob() }
        fullname?.let { propertyMap["name"] = it }
        return PeopleUser(propertyMap)
    }
}
