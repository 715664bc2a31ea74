/*
 * Three brand search UI states: a result, loading, or an error.
 */
package com.galtania.commons.enums

enum class SearchBrandStateEnum {
    RESULT,
    LOADING,
    ERROR
}
