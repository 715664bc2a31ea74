/*
 * Fixed string labels grouped under Credential, Contexts and Exception, so callers pass named
 * constants and a label's text changes in one place.
 */
package com.galtania.commons.constants

object SentryConstant {

    /**
     * These values are lowercase snake_case, unlike the Title Case labels in Contexts.
     */
    object Credential {
        const val PASSWORD = "password"
        const val VERIFICATION_CODE = "verification_code"
    }

    object Contexts {
        const val NETWORK_TRANSACTION = "Network Transaction"
        const val URL = "URL"
        const val REQUEST = "Request"
        const val RESPONSE = "Response"
        const val CODE = "Code"
        const val EXCEPTION = "Exception"
        const val EXO_PLAYER_ERROR = "Exo Player Error"
        const val EXO_PLAYER_STUCK = "Exo Player Stuck"
        const val APP_RESTARTED = "App Restarted"
    }

    object Exception {
        const val JSON_SYNTAX_EXCEPTION = "JsonSyntaxException"
    }

}
