/*
 * Lifecycle phases of a mission: not started, ongoing or ended.
 */
package com.galtania.domain.fdloyalty.enums

enum class MissionStatus {
    NOT_START, ON_GOING, END
}
