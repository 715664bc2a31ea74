/*
 * Lets the components module show the beauty help dialog by sending its callback to FdDialog, with
 * context, title, body and image URL passed unchanged.
 */
package com.galtania.android.injector

import com.galtania.components.recipient.ComponentsRecipient
import com.galtania.fdcore.util.dialog.FdDialog

object ComponentsInjector {

    fun init() {
        ComponentsRecipient.showDialogHelpBeauty = { context, title, body, imageUrl ->
            FdDialog.showDialogHelpBeauty(
                context,
                title,
                body,
                imageUrl,
            )
        }
    }
}
