/*
 * Gathers string keys, cookie names, query fragments and labels under one object. The nested
 * DELETION and LOGINREGISTER objects group related keys, and members marked internal are visible
 * only inside this module.
 */
package com.galtania.commons.constants

object AlloConstant {
    /*Response keys*/
    const val GO_TO_COMPLETE_PAGE = "complete_account"
    const val GO_TO_MIGRATION_SUCCESS = "migration_success"
    const val GO_TO_DUPLICATE = "duplicate"
    const val GO_TO_DEACTIVATE = "deactivate"
    const val GO_TO_DELETE = "delete"

    object DELETION {
        const val TYPE = "type"
        const val MESSAGE = "message"
        const val INFO = "info"
        const val USER = "user"
        const val TOKEN = "token"
    }

    /**
     * STATUS holds the key "success", while STATUS_FALSE is the text "false" rather than a
     * Boolean.
     */
    const val STATUS = "success"
    internal const val MESSAGE: String = "message"
    internal const val UNVERIFIED: String = "UNVERIFIED"
    internal const val TOKEN: String = "token"
    internal const val PAGE: String = "page"
    internal const val INFO: String = "info"

    const val STATUS_FALSE = "false"

    /**
     * ALLO_TOKEN has the same value as TOKEN.
     */
    internal const val ALLO_TOKEN = "token"

    /**
     * These values include the trailing "=", so they already form the name= prefix of a name=value
     * cookie entry.
     */
    internal const val ALLO_SESSION = "allo_session="
    internal const val ALLO_SESSION_PROFILE = "allo_session_profile="
    internal const val ALLO_MPC = "allo_mpc"
    internal const val ALLO_COOKIE = "allo"
    internal const val USER_REGISTERED_IN_ALLO = "user_registered_in_allo"

    /**
     * HELP_TAB ends in "?tab=", so a tab name appended directly after it completes the query.
     */
    internal const val HELP_TAB = "help?tab="
    internal const val HELP_HIDEINALLO = "hideInAllo"
    internal const val SHOW_TOOLTIP_ALLO = "showTooltipAllo"

    internal const val SHOW_DIALOG_ALLO = "showDialogAllo"

    object LOGINREGISTER {
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val MIGRATION = "migration"
    }

    internal const val TOOLBAR_BOARDING: String = "boarding"

    internal const val TOOLBAR_WEBVIEW: String = "webview"
}
