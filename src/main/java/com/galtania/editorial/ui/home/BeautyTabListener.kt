/*
 * Loads beauty items for the selected tab's slug, clearing the adapter first so items from the
 * previous tab don't remain alongside the new ones.
 */
package com.galtania.editorial.ui.home

import com.galtania.fdcore.application.entity.BeautyMenu
import com.google.android.material.tabs.TabLayout

class BeautyTabListener(
    private val styles: List<BeautyMenu>?,
    private val fragment: EditorialHomeFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let {
            // Tab position indexes styles directly, so an out-of-range position throws.
            styles?.get(it)?.slug?.let { slug ->
                fragment.beautyAdapter?.clear()
                fragment.editorVm?.beauty(slug)
            }
        }
    }

}
