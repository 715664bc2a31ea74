/*
 * Holds a replaceable dialog-building function whose default ignores its arguments and returns
 * null.
 */
package com.galtania.components.recipient

import android.app.Dialog
import android.content.Context
import android.text.Spanned

object ComponentsRecipient {
    var showDialogHelpBeauty: ((context: Context, title: String, content: Spanned?, buttonTest: String) -> Dialog?) =
        { _, _, _, _ -> null }
}
