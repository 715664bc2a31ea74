/*
 * Two filter modes, MENTION and SEARCH.
 */
package com.galtania.commons.enums

enum class FilterEnum {
    MENTION,
    SEARCH
}
