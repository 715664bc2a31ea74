/*
 * Groups concern lists by hair, body and skin; any may be null.
 */
package com.galtania.domain.fdprofile.model.user.beauty

data class Concerns(
    var hair: List<Concern>? = null,
    var body: List<Concern>? = null,
    var skin: List<Concern>? = null
)
