/*
 * Selects which kind of project item a search helper analyzes.
 */
package com.galtania.components

internal enum class TypeSearch {
    DRAWABLE,
    XML,
    FUNCTION,
    CLASS
}
