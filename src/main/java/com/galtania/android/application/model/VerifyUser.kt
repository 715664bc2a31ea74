/*
 * Immutable verification result: type defaults to 0, isVerify to false, and auth and message to
 * whatever emptyString() returns.
 */
package com.galtania.android.application.model

import com.galtania.android.util.extensions.emptyString

data class VerifyUser (
        val type:Int = 0,
        val isVerify:Boolean = false,
        val auth:String = emptyString(),
        val message:String = emptyString()
)
