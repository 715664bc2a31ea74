/*
 * Holds a settable hook that, given a fragment, returns its editorial menus.
 */
package com.galtania.editorial.recipient

import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.entity.BeautyMenu

object EditorialRecipient {

    var getMenusEditorial: ((FdFragment) -> MutableList<BeautyMenu>?)? = null
}
