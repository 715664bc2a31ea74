/*
 * Holds one user row as Gson reads it, with JSON keys bound through SerializedName and every field
 * nullable. getDob reparses the birthday and returns it formatted again, or an empty string when
 * the birthday is missing or cannot be parsed.
 */
package com.galtania.data.fdauth.network.response.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.FdLogsUtils
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.util.Calendar
import java.util.Date

data class RowsResponse(
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("forum_id")
    val forumId: Int?,
    @SerializedName("fullname")
    val fullname: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_facebook_connect")
    val isFacebookConnect: Boolean?,
    @SerializedName("join_date")
    val joinDate: String?,
    @SerializedName("username")
    val username: String?,
) {
    // Parses the birthday and formats it again with the current date format
    fun getDob(): String {
        // A null birthday is treated like an empty one, so it returns an empty string without
        // trying to parse.
        if ((this.birthday ?: "").isEmpty()) return emptyString()
        return try {
            val dateFormat = TypeConstant.DateType.CURRENT_DATE_FORMAT
            // Parsing and formatting use the same format object, so a valid birthday comes back
            // rewritten in that one pattern.
            val targetDate: Date = dateFormat.parse(this.birthday ?: "")
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = targetDate
            val currentDateFormat = TypeConstant.DateType.CURRENT_DATE_FORMAT
            "${currentDateFormat.format(calendar.time)}"
        } catch (parseException: ParseException) {
            // Logs the exception cause's message, or an empty string when there is no cause, then
            // falls back to an empty result.
            FdLogsUtils.e(parseException.cause?.message ?: "")
            emptyString()
        }
    }
}
