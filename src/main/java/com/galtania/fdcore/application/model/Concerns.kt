/*
 * Groups concern lists by hair, body and skin; any list may be null.
 */
package com.galtania.fdcore.application.model

data class Concerns (
    var hair : List<Concern>? = null,
    var body : List<Concern>? = null,
    var skin : List<Concern>? = null
)
