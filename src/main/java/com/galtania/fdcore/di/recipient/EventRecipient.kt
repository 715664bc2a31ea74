/*
 * Singleton holding one settable, nullable deep-link navigation callback, reachable process-wide.
 */
package com.galtania.fdcore.di.recipient

import com.galtania.fdcore.application.base.FdFragment

object EventRecipient {

    var navigationDeeplLink: ((value: String, locate: String, fragment: FdFragment?) -> Unit ?) ? =null
}
