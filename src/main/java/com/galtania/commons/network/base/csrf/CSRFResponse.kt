/*
 * Holds a raw CSRF reply whose randomizer and timestamp stay private and are read only through
 * mapToToken.
 */
package com.galtania.commons.network.base.csrf

data class CSRFResponse(
    private val randomizer: String?,
    private val timestamp: String?,
    val code: String?
) {
    /**
     * A null randomizer or timestamp becomes an empty string, while code is passed through and may
     * stay null.
     */
    fun mapToToken(source: String) = CSRF(
        randomizer = randomizer.orEmpty(),
        timestamp = timestamp.orEmpty(),
        source = source,
        code = code
    )
}
