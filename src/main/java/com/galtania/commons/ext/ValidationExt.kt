/*
 * Validates strings through boolean extension checks: length bounds by comparison, emails and
 * mobile numbers by full matches against precompiled regexes, and JSON by attempting a Gson parse.
 */
package com.galtania.commons.ext

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.regex.Pattern

private val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)

/**
 * An optional "+" then 8 to 14 digits only, so "0812-3456" fails.
 */
private val PHONE_NUMBER_PATTERN: Pattern = Pattern.compile("^[+]?[0-9]{8,14}$")

fun String.validationMinChar(length: Int) = this.length >= length

/**
 * Both bounds are inclusive, so "abc" passes for 3..5.
 */
fun String.validationMinMaxChar(lengthMin: Int, lengthMax: Int) =
    this.length in lengthMin..lengthMax

fun String.validationMaxChar(length: Int) = this.length <= length

fun String.isValidMailOrUsername(): Boolean {
    // Any string without a space passes, including the empty string.
    return EMAIL_PATTERN.matcher(this).matches() || ! contains(" ")
}

fun String.isValidMail() = EMAIL_PATTERN.matcher(this).matches()

fun String.isValidMobile() = PHONE_NUMBER_PATTERN.matcher(this).matches()

fun String.isJSONValid(): Boolean {
    return try {
        // A syntax error throws JsonSyntaxException, which the catch below turns into false.
        Gson().fromJson(this, Object::class.java)
        true
    } catch (ex: JsonSyntaxException) {
        false
    }
}
