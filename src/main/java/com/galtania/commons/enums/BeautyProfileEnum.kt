/*
 * Three beauty profile states: completed, incomplete, or guest.
 */
package com.galtania.commons.enums

enum class BeautyProfileEnum {
    COMPLETED,
    INCOMPLETE,
    GUEST
}
