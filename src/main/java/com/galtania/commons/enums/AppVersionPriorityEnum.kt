/*
 * Declares three app version priority levels, in the order LOW, MID, HIGH.
 */
package com.galtania.commons.enums

enum class AppVersionPriorityEnum {
    LOW,
    MID,
    HIGH
}
