/*
 * Two beauty menu options, CATEGORY and TAG.
 */
package com.galtania.editorial.compose.enums

enum class BeautyMenuEnums {
    CATEGORY,
    TAG,
}
