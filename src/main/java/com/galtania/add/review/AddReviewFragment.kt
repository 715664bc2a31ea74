package com.galtania.add.review

import android.content.Context
import android.os.Bundle
import com.galtania.add.R
import com.galtania.android.application.base.AmFragment

/**
 * Holds only the review layout; initView sets nothing up.
 */
class AddReviewFragment : AmFragment(R.layout.view_add_review) {
    override fun initView(context: Context, savedInstanceState: Bundle?) {

    }
}
