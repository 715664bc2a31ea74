/*
 * Stateless helpers that move the user to FDS screens, and each one attaches the given referral's
 * key. Search navigates through the activity's nav host to a destination id. Brand detail goes
 * through the fragment's own navigate call with a bundle. Product detail uses a generated action.
 */
package com.galtania.fds.navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.findNavController
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fds.R
import com.galtania.fds.presentation.searchglobal.SearchGlobalFDSFragmentDirections

object FdsNavigation {

    fun navigateToSearchGlobalFds(activity: Activity, referral: SearchGlobalReferral) {
        activity.apply {
            // Needs a view with this id that hosts a NavController, or the lookup throws.
            findNavController(R.id.navHostFragments).navigate(
                R.id.navigationSearchGlobalFDS,
                Bundle().apply {
                    putString("referral", referral.key)
                }
            )
        }
    }

    fun navigateToBrandDetailFDS(fragment: FdFragment, slug: String, referral: BrandDetailFDSReferral) {
        fragment.apply {
            navigate(
                target = R.id.navigationBrandDetailFDS,
                args = Bundle().apply {
                    putString("referral", referral.key)
                    // The slug is passed under brandSlug, alongside the referral key.
                    putString("brandSlug", slug)
                }
            )
        }
    }

    fun navigateToProductDetailFDS(fragment: FdFragment, id: String, typeId: String, referral: ProductDetailFDSReferral) {
        fragment.apply {
            navigate(
                directions = SearchGlobalFDSFragmentDirections.actionToProductDetailFDS(id, typeId, referral.key)
            )
        }
    }
}
