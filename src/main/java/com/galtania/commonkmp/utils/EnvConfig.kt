/*
 * Holds one mutable environment selection for the process, which stays PRODUCTION until setEnv is
 * called.
 */
package com.galtania.commonkmp.utils

object EnvConfig {
    private var env = EnvConfigEnum.PRODUCTION

    fun getEnv(): EnvConfigEnum = env

    fun setEnv(env: EnvConfigEnum) {
        this.env = env
    }
}
