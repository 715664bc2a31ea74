package com.galtania.retinol.input

/**
 * A Map for Regular Expressions Patterns
 * Generic way means A Pair value for Regex and its Error Msg
 */
object RegexMap {
    /**
     * The lookahead needs at least one non-whitespace char, so "   " fails and " a" passes.
     * Because "." skips line breaks, text that spans lines also fails.
     */
    private val EMPTY = Regex("^(?=\\s*\\S).*\$")
    private val LENGTH_2_TO_100 = Regex("^.{2,100}\$")
    /**
     * The length bounds are inclusive, so 25 chars pass and 26 fail.
     */
    private val LENGTH_6_TO_25 = Regex("^.{6,25}\$")
    /**
     * The "*" also accepts the empty string.
     */
    private val ALPHABETS = Regex("^[a-zA-Z]*\$")
    /**
     * Allows letters and single spaces with at least one char, so "ab c" passes and "ab  c" fails.
     */
    private val ALPHANUMBER = Regex("^(?!.*  )[A-Za-z ]+$")

    fun empty(
        regex: Regex = EMPTY,
        errorMessage: String = "please enter your input"
    ) = Pair(regex, errorMessage)

    /**
     * A Regular expression's pair about length form 2 to 100
     */
    fun length2To100(
        regex: Regex = LENGTH_2_TO_100,
        errorMessage: String = "should be 2-100 chars in length"
    ) = Pair(regex, errorMessage)

    /**
     * A Regular expression's pair about length form 6 to 25
     */
    fun length6To25(
        regex: Regex = LENGTH_6_TO_25,
        errorMessage: String = "should Contain 6-25 characters"
    ) = Pair(regex, errorMessage)

    /**
     * A Regular expression's pair about alphabets only
     */
    fun alphabets(
        regex: Regex = ALPHABETS,
        errorMessage: String = "should be 2-100 chars in length"
    ) = Pair(regex, errorMessage)

    /**
     * A Regular expression's pair about letters and single spaces, two spaces in a row are not accepted
     */
    fun alphanumber(
        regex: Regex = ALPHANUMBER,
        errorMessage: String = "must be alpha character"
    ) = Pair(regex, errorMessage)
}
