package com.galtania.fdcore.application.entity

/**
 * Not Parcelable. invited starts as false but may also hold null.
 */
data class Contact(
    var email: String,
    var name: String? = null,
    var invited: Boolean? = false
)
