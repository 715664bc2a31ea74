/*
 * Supplies the navigation actions available from a brand-filter screen by handing each call to the
 * same-named factory in HomeFDSDirections and returning its NavDirections unchanged. Arguments are
 * passed through exactly as given, so defaults declared here, such as a null referral, null web
 * title and URL, or an empty selectedAddressId, are what the shared factories receive.
 */
package com.galtania.fds.presentation.product.filtersort

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * The private constructor stops instances being made, so callers use only the companion functions.
 */
class BrandFilterFDSFragmentDirections private constructor() {
	companion object {
		fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

		fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

		fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

		fun actionToPromotionFDS(referral: String): NavDirections =
			HomeFDSDirections.actionToPromotionFDS(referral)

		fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
			HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

		fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

		fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

		fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

		/**
		 * Only productId is required; sectionProduct must still be given, even as null, while
		 * referral may be left out.
		 */
		fun actionToProductDetailFDS(
			productId: String,
			sectionProduct: String?,
			referral: String? = null
		): NavDirections =
			HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct, referral)

		fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
			HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

		fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

		fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

		fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

		/**
		 * Callers with no address to preselect can omit the id and an empty string is forwarded.
		 */
		fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
			HomeFDSDirections.actionToListAddress(selectedAddressId)

		fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

		fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

		fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
			HomeFDSDirections.actionToWeb(title, urlTarget)

		fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
	}
}
