/*
 * Holds replaceable function slots; both scroll callbacks start null, and both fragment factories
 * start as lambdas that ignore their arguments and return null.
 */
package com.galtania.main.recipient

import com.galtania.fdcore.application.base.FdFragment

object MainRecipient {

    var videoHomeFragmentScrollOnTop: ((FdFragment) -> Unit)? = null
    var editorialListFragmentScrollOnTop: ((FdFragment) -> Unit)? = null
    var videoHomeFragment: (String, String, (vidActivity: Boolean) -> Unit) -> FdFragment? =
        { _, _, _ -> null }
    var editorialListFragment: (String, String, (videoList: Boolean) -> Unit) -> FdFragment? =
        { _, _, _ -> null }
}
