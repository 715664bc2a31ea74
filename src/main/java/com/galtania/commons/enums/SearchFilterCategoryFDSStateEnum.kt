/*
 * Three UI states for category filter search: a result, loading, or an error.
 */
package com.galtania.commons.enums

enum class SearchFilterCategoryFDSStateEnum {
    RESULT,
    LOADING,
    ERROR
}
