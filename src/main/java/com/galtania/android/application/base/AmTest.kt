package com.galtania.android.application.base

import android.os.Bundle
import com.galtania.android.R

/**
 * Activity that shows view_test; initView does no setup.
 */
class AmTest : AmActivity(R.layout.view_test) {

    override fun initView(savedInstanceState: Bundle?) {

    }

}
