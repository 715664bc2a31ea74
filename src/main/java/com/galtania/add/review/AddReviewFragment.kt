package com.galtania.add.review

import android.content.Context
import android.os.Bundle
import com.galtania.add.R
import com.galtania.fdcore.application.base.FdFragment

/**
 * Holds only the review layout; initialize sets nothing up.
 */
class AddReviewFragment : FdFragment(R.layout.view_add_review) {
    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }
}
