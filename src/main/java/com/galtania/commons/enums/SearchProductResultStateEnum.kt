/*
 * Four product search result states, with YMLT placed between RESULT and LOADING.
 */
package com.galtania.commons.enums

enum class SearchProductResultStateEnum {
    RESULT,
    YMLT,
    LOADING,
    ERROR,
}
