/*
 * Holds a replaceable callback for completing a beauty action; by default it does nothing.
 */
package com.galtania.fdcore.di.recipient

import com.galtania.fdcore.application.base.FdBottomSheetFragment

object FdCoreRecipient {
    var actionCompleteBeauty: (
        parent: FdBottomSheetFragment,
        categoryId: Int,
        questionId: String
    ) -> Unit = { _, _, _ -> }
}
