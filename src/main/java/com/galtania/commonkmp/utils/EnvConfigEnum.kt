/*
 * Lists the three environments that EnvConfig can be switched between.
 */
package com.galtania.commonkmp.utils

enum class EnvConfigEnum {
    DEBUG,
    STAGING,
    PRODUCTION
}
