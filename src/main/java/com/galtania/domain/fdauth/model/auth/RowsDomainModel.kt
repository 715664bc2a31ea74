/*
 * Holds one user row with nullable profile fields, and derives a date-of-birth string from the
 * birthday text.
 */
package com.galtania.domain.fdauth.model.auth

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.FdLogsUtils
import java.text.ParseException
import java.util.Calendar
import java.util.Date

data class RowsDomainModel(
    val birthday: String?,
    val email: String?,
    val forumId: Int?,
    val fullname: String?,
    val id: Int?,
    val isFacebookConnect: Boolean?,
    val joinDate: String?,
    val username: String?
){

    /**
     * Returns an empty string when the birthday is null or empty, or when it fails to parse.
     */
    fun getDob() : String {
        var result = emptyString()
        if (birthday.orEmpty().isEmpty()) return result
        // The birthday is parsed and then formatted again with the same CURRENT_DATE_FORMAT, so
        // the result is that format's own rendering of the parsed date.
        try {
                val date: Date? =
                    TypeConstant.DateType.CURRENT_DATE_FORMAT.parse(birthday.orEmpty())
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                result = TypeConstant.DateType.CURRENT_DATE_FORMAT.format(calendar.time).toString()
            } catch (e: ParseException) {
                // Only a ParseException is caught here, and it leaves the result empty.
                FdLogsUtils.e(e.cause?.message.orEmpty())
            }
        return  result
    }

}
