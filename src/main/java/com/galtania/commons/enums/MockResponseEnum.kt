/*
 * Lists mock response outcomes, each paired with a readable label in value.
 */
package com.galtania.commons.enums

enum class MockResponseEnum(val value: String) {
    SUCCESS_EMPTY_LIST("Success Empty List"),
    SUCCESS_NULL("Success Null"),
    ERROR("Error"),
    ERROR_MAINTENANCE("Error Maintenance")
}
