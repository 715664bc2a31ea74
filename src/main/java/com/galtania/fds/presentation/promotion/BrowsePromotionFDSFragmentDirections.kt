package com.galtania.fds.presentation.promotion

import androidx.navigation.NavDirections
import com.galtania.fdcore.HomeFDSDirections

/**
 * Every action here delegates to HomeFDSDirections, so destination ids and argument lists live
 * there. This class only re-exposes those same actions under the BrowsePromotionFDSFragment name.
 * The private constructor prevents instances; use the companion functions.
 */
class BrowsePromotionFDSFragmentDirections private constructor() {
  /**
   * Defaults declared here (null referral, null title and urlTarget, "" selectedAddressId) are
   * always passed on explicitly to HomeFDSDirections. Changing a default here changes what this
   * screen sends. sectionProduct has no default, so callers must pass it even when it is null.
   */
  companion object {
    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToFilterSearchFDS(): NavDirections = HomeFDSDirections.actionToFilterSearchFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToProductCatalogFDS(): NavDirections = HomeFDSDirections.actionToProductCatalogFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToBrandDetailFDS(): NavDirections = HomeFDSDirections.actionToBrandDetailFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToPromotionFDS(referral: String): NavDirections =
        HomeFDSDirections.actionToPromotionFDS(referral)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        HomeFDSDirections.actionToDetailPromotionFDS(referral, ruleId)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToFilterFDS(): NavDirections = HomeFDSDirections.actionToFilterFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToCategoryFilterFDS(): NavDirections = HomeFDSDirections.actionToCategoryFilterFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToBrandFilterFDS(): NavDirections = HomeFDSDirections.actionToBrandFilterFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     * @param referral Default value: null
     */
    fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null,
    ): NavDirections = HomeFDSDirections.actionToProductDetailFDS(productId, sectionProduct,
        referral)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        HomeFDSDirections.actionToSpottedProduct(productIdFDBR)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionCartFDS(): NavDirections = HomeFDSDirections.actionCartFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionBrowsePromotion(): NavDirections = HomeFDSDirections.actionBrowsePromotion()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionCheckout(): NavDirections = HomeFDSDirections.actionCheckout()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     * @param selectedAddressId Default value: ""
     */
    fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        HomeFDSDirections.actionToListAddress(selectedAddressId)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToFormFDSAddress(): NavDirections = HomeFDSDirections.actionToFormFDSAddress()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToSidebarFDS(): NavDirections = HomeFDSDirections.actionToSidebarFDS()

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     * @param title Default value: null
     * @param urlTarget Default value: null
     */
    fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        HomeFDSDirections.actionToWeb(title, urlTarget)

    /**
     * @return action found in the BrowsePromotionFDSFragment fragment.
     */
    fun actionToDetailOrderFDS(): NavDirections = HomeFDSDirections.actionToDetailOrderFDS()
  }
}
