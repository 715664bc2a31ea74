/*
 * Mission kinds keyed by their string values; from returns null for any unmatched string.
 */
package com.galtania.domain.fdloyalty.enums

enum class MissionType(val value: String) {
    DIGITAL_STAMP("digi-stamp"), OTHER("other");

    companion object {
        infix fun from(findValue: String): MissionType? {
            return MissionType.entries.firstOrNull { it.value == findValue }
        }
    }
}
