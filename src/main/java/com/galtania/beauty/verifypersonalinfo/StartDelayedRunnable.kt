package com.galtania.beauty.verifypersonalinfo

import com.galtania.fdcore.application.base.FdActivity
import com.galtania.profile.BeautyProfileActivity

/**
 * Run shortly after VerifyPersonalInfoFragment starts: shows the verify steps of the beauty
 * profile flow again while the fragment is still on screen.
 */
class StartDelayedRunnable(
  private val activity: FdActivity,
  private val fragment: VerifyPersonalInfoFragment
) : Runnable {

  override fun run() {
    if (fragment.isAdded) (activity as? BeautyProfileActivity)?.showVerifyStep()
  }
}
