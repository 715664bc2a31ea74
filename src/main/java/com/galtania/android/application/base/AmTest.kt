package com.galtania.android.application.base

import android.os.Bundle
import com.galtania.android.R
import com.galtania.fdcore.application.base.FdActivity

/**
 * Activity that shows view_test; initialize does no setup.
 */
class AmTest : FdActivity(R.layout.view_test) {

    override fun initialize(savedInstanceState: Bundle?) {

    }

}
