package com.galtania.commonkmp.utils

object EnvConfig {
    /**
     * Mutable at runtime; stays PRODUCTION until something assigns another value.
     */
    var env = EnvConfigEnum.PRODUCTION
}
