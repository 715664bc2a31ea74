/*
 * Hosts the loyalty screens in a navigation host. On initialize it inflates the loyalty graph from
 * the core module and installs it. It forwards activity results down two levels of fragments, and
 * it turns back presses into navigate-up while a previous destination exists.
 */
package com.galtania.loyalty

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.R as FdCoreR

class LoyaltyActivity :
	FdActivity(R.layout.view_loyalty) {
	private var navController: NavController? = null

	override fun initialize(savedInstanceState: Bundle?) {
		setUpNavigation()
	}

	private fun setUpNavigation() {
		navController =
			Navigation.findNavController(this, R.id.navHostLoyaltyFragments)
		val navGraph = navController?.navInflater?.inflate(FdCoreR.navigation.loyalty_navigation)
		if (navGraph != null) {
			navController?.setGraph(navGraph, null)
		}
	}

	override fun onResult(activityResult: ActivityResult, requestCode: Int) {
		// Results reach top-level FdFragments and the FdFragments one level below them, where
		// screens hosted by the navigation host sit. Fragments nested deeper are not reached.
		supportFragmentManager.fragments.forEach {
			if (it is FdFragment) {
				it.onResult(activityResult, requestCode)
			}
			it.childFragmentManager.fragments.forEach {
				if (it is FdFragment) {
					it.onResult(activityResult, requestCode)
				}
			}
		}
		super.onResult(activityResult, requestCode)
	}

	private fun isHasBackStack(): Boolean {
		return navController?.previousBackStackEntry != null
	}

	override fun onBackPressed() {
		if (isHasBackStack()) {
			navController?.navigateUp()
			return
		}
		super.onBackPressed()
	}
}
