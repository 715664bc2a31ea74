/*
 * Groups concern lists by hair, body and skin, and each list is null when absent.
 */
package com.galtania.android.application.model

data class Concerns(
    var hair: List<Concern>? = null,
    var body: List<Concern>? = null,
    var skin: List<Concern>? = null
)
