package com.galtania.commons.models

/**
 * Data class to represent mock response data.
 *
 * @property url The URL this mock response corresponds to.
 * @property isActive Flag to enable or disable this specific mock response.
 * @property mockResponse The mock response body.
 */
data class MockResponseData(
    val url: String,
    val isActive: Boolean = false,
    val mockResponse: String = ""
)
