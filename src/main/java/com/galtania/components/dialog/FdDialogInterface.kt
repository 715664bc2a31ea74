package com.galtania.components.dialog

import android.app.Dialog
import android.content.Context

/**
 * Content menu of a screen: builds the menu dialog and handles the chosen delete, report and menu actions.
 */
interface FdDialogInterface {
    fun actionDelete(action: String, contentId: Int): String

    fun actionReport(action: String, contentId: Int, type: String?, uuid: String): String

    fun actionMenu(action: String, contentId: Int, type: String?): String

    fun initMenu(
        ownerId: Int,
        contentId: Int,
        context: Context?,
        typeContent: String,
        typeAction: String?,
        uuid: String,
        dialogImplementInterface: FdDialogInterface
    ): Dialog?
}
