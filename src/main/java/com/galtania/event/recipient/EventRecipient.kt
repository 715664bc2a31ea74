package com.galtania.event.recipient

import com.galtania.fdcore.application.base.FdFragment

/**
 * Null until something assigns it, so every caller must handle it being unset.
 */
object EventRecipient {
    //region NAVIGATION DEEPLINK RECIPIENT
    var navigationDeeplLink: ((String, String, FdFragment) -> Unit)? = null
    //endregion
}
