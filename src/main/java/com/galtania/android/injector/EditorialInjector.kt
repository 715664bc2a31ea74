/*
 * Installs a hook that lets EditorialRecipient fetch editorial menus from a MainActivity, yielding
 * null when the cast fails.
 */
package com.galtania.android.injector

import com.galtania.editorial.recipient.EditorialRecipient
import com.galtania.main.ui.main.MainActivity

object EditorialInjector {
    fun init() {
        EditorialRecipient.getMenusEditorial = {
            val activity = it.fdActivityCastTo<MainActivity>()
            activity?.getMenusEditorial()
        }
    }
}
