/*
 * Holds reassignable fragment callbacks for phone verification and user-status loading, defaulting
 * to no-ops.
 */
package com.galtania.tryreview.recipient

import com.galtania.fdcore.application.base.FdFragment

object TryReviewRecipient {

    var navigateToVerifyPhone: (FdFragment) -> Unit = {}
    var loadStatusUser: (FdFragment) -> Unit = {}
}
