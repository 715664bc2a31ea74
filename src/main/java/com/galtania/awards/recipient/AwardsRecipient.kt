/*
 * Holds reassignable function slots that fragments call, passing themselves first, to hand
 * category awards, banners and award ids to code outside this module.
 */
package com.galtania.awards.recipient

import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.FdFragment

// Callbacks supplied from outside the awards module; the defaults do nothing.
object AwardsRecipient {

    var setCategoryAward: (FdFragment, CategoryAward?) -> Unit = { _, _ -> }
    /**
     * Defaults to null, unlike the other slots, so every caller must handle it being unset.
     */
    var getCategoryAward: ((FdFragment) -> CategoryAward?)? = null

    var navigationDeeplinkBanner: (FdFragment, banner: Banner, fromForm: String) -> Unit =
        { _, _, _ -> }

    var actionCompleteBeauty: (FdFragment, awardId: Int) -> Unit = { _, _ -> }
}
