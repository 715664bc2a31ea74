/*
 * Names the four states a Resource can take, each set by one of its factories.
 */
package com.galtania.commons.network.base.state

@Deprecated("DON'T USE ENUM, USE NEW OUR SEALED CLASS")
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    ERROR_META
}
