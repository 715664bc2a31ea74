/*
 * Gives MainRecipient factories for the editorial list and video list fragments, plus
 * scroll-to-top hooks, so the main module can create and control these fragments.
 */
package com.galtania.android.injector

import com.galtania.editorial.ui.list.EditorialListFragment
import com.galtania.editorial.ui.video.BrandDetailVideoListFragment
import com.galtania.main.recipient.MainRecipient

object MainInjector {

    fun init() {
        // Each call builds a new fragment through newInstance, with the arguments passed straight
        // through.
        MainRecipient.editorialListFragment = { category, referral, listener ->
            EditorialListFragment.newInstance(
                category,
                referral,
                listener,
            )
        }
        MainRecipient.videoHomeFragment = { videoCategoryId, referral, listener ->
            BrandDetailVideoListFragment.newInstance(
                videoCategoryId,
                referral,
                listener,
            )
        }
        // The type check makes this hook do nothing for any fragment that is not an
        // EditorialListFragment, so the caller may pass whatever fragment is current.
        MainRecipient.editorialListFragmentScrollOnTop = { fragment ->
            if (fragment is EditorialListFragment) {
                fragment.scrollOnTop()
            }
        }
        // Same guard for BrandDetailVideoListFragment, so neither hook acts on the other fragment
        // type.
        MainRecipient.videoHomeFragmentScrollOnTop = { fragment ->
            if (fragment is BrandDetailVideoListFragment) {
                fragment.scrollOnTop()
            }
        }
    }
}
