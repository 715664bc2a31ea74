/*
 * Contact is a Room entity keyed by email, and invited defaults to false.
 */
package com.galtania.fdcore.application.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact")
data class Contact(
    @PrimaryKey var email: String,
    var name: String? = null,
    var invited: Boolean? = false
)
