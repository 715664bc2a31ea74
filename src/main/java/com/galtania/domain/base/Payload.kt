/*
 * Optional data with optional meta and pagination, covariant in T.
 */
package com.galtania.domain.base

data class Payload<out T>(
    val data: T?,
    val meta: Meta?,
    val pagination: Pagination?
)
