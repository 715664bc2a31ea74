/*
 * Three priority levels, declared low to high, so ordinal comparison ranks them in order.
 */
package com.galtania.commons.enums

enum class PriorityEnum {
    low,
    mid,
    high,
}
