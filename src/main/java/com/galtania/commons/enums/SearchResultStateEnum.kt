/*
 * Two plain states that tell whether a search returned results or none.
 */
package com.galtania.commons.enums

enum class SearchResultStateEnum {
    RESULT,
    NO_RESULT
}
