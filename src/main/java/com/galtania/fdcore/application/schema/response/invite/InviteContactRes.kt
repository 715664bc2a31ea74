/*
 * Holds one nullable point count, which is null unless a value is supplied.
 */
package com.galtania.fdcore.application.schema.response.invite

data class InviteContactRes  (

    var point : Int? = null,
)
