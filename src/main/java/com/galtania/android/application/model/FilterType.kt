/*
 * Two filter kinds, mention and search, as enum constants.
 */
package com.galtania.android.application.model

enum class FilterType {
    MENTION,
    SEARCH
}
