/*
 * Lists the navigation actions reachable from the promotion list screen. Each function passes its
 * arguments unchanged to the function of the same name in HomeFDSDirections and returns that
 * result, so destinations and argument rules are set there.
 */
package com.galtania.fds.presentation.promotion

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PromotionFDSFragmentDirections private constructor() {
	companion object {
		fun actionToFilterSearchFDS() = com.galtania.fdcore.HomeFDSDirections.actionToFilterSearchFDS()

		fun actionToProductCatalogFDS() = com.galtania.fdcore.HomeFDSDirections.actionToProductCatalogFDS()

		fun actionToBrandDetailFDS() = com.galtania.fdcore.HomeFDSDirections.actionToBrandDetailFDS()

		fun actionToPromotionFDS(
			referral: String
		) = com.galtania.fdcore.HomeFDSDirections.actionToPromotionFDS(
			referral
		)

		/**
		 * Takes the referral and then the rule id, the same two values PromotionFDSFragment sends
		 * when an item is tapped, though the fragment builds that action through
		 * DetailPromotionFDSFragmentDirections.
		 */
		fun actionToDetailPromotionFDS(
			referral: String,
			ruleId: String
		) = com.galtania.fdcore.HomeFDSDirections.actionToDetailPromotionFDS(
			referral,
			ruleId
		)

		fun actionToFilterFDS() = com.galtania.fdcore.HomeFDSDirections.actionToFilterFDS()

		fun actionToCategoryFilterFDS() =
				com.galtania.fdcore.HomeFDSDirections.actionToCategoryFilterFDS()

		fun actionToBrandFilterFDS() = com.galtania.fdcore.HomeFDSDirections.actionToBrandFilterFDS()

		/**
		 * sectionProduct must be passed even when null, while referral may be left out and then
		 * defaults to null.
		 */
		fun actionToProductDetailFDS(
			productId: String,
			sectionProduct: String?,
			referral: String? = null
		) = com.galtania.fdcore.HomeFDSDirections.actionToProductDetailFDS(
			productId,
			sectionProduct,
			referral
		)

		/**
		 * Takes an integer product id, unlike actionToProductDetailFDS, which takes a string.
		 */
		fun actionToSpottedProduct(
			productIdFDBR: Int
		) = com.galtania.fdcore.HomeFDSDirections.actionToSpottedProduct(
			productIdFDBR
		)

		fun actionCartFDS() = com.galtania.fdcore.HomeFDSDirections.actionCartFDS()

		fun actionBrowsePromotion() = com.galtania.fdcore.HomeFDSDirections.actionBrowsePromotion()

		fun actionCheckout() = com.galtania.fdcore.HomeFDSDirections.actionCheckout()

		/**
		 * When called with no argument, selectedAddressId takes its default string.
		 */
		fun actionToListAddress(
			selectedAddressId: String = ""
		) = com.galtania.fdcore.HomeFDSDirections.actionToListAddress(
			selectedAddressId
		)

		fun actionToFormFDSAddress() = com.galtania.fdcore.HomeFDSDirections.actionToFormFDSAddress()

		fun actionToSidebarFDS() = com.galtania.fdcore.HomeFDSDirections.actionToSidebarFDS()

		/**
		 * Both title and urlTarget are optional and are null when left out.
		 */
		fun actionToWeb(
			title: String? = null,
			urlTarget: String? = null
		) = com.galtania.fdcore.HomeFDSDirections.actionToWeb(
			title,
			urlTarget
		)

		fun actionToDetailOrderFDS() = com.galtania.fdcore.HomeFDSDirections.actionToDetailOrderFDS()
	}
}
