/*
 * Builds the navigation actions that start from the home flow, and the companion object's factory
 * functions are the only way to get one because the outer constructor is private. Actions with no
 * arguments come back as ActionOnlyNavDirections holding just the action id. Actions with
 * arguments come back as private data classes that keep the values and write them into a Bundle
 * whenever arguments is read. Each returned NavDirections pairs an action id with its argument
 * Bundle for the navigation library.
 */
package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeFDSDirections private constructor() {
  /**
   * As a data class, two instances with the same selectedAddressId compare equal and share a hash
   * code, and the same holds for the other argument-carrying actions below.
   */
  private data class ActionToListAddress(
    val selectedAddressId: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.actionToListAddress

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle never reach
        // later reads.
        val result = Bundle()
        // The default empty string is written as is, so the key is present in the Bundle even when
        // the caller gave no id.
        result.putString("selectedAddressId", this.selectedAddressId)
        return result
      }
  }

  private data class ActionToWeb(
    val title: String? = null,
    val urlTarget: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToWeb

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Either value may be null, and putString then stores the key with a null value instead of
        // leaving it out.
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  private data class ActionToPromotionFDS(
    val referral: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToPromotionFDS

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        return result
      }
  }

  private data class ActionToDetailPromotionFDS(
    val referral: String,
    val ruleId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToDetailPromotionFDS

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("ruleId", this.ruleId)
        return result
      }
  }

  private data class ActionToProductDetailFDS(
    val productId: String,
    val sectionProduct: String?,
    val referral: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToProductDetailFDS

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("productId", this.productId)
        result.putString("sectionProduct", this.sectionProduct)
        return result
      }
  }

  private data class ActionToSpottedProduct(
    val productIdFDBR: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToSpottedProduct

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored with putInt, so the receiving side must read this key back as an Int, not as a
        // String like the other actions' arguments.
        result.putInt("productIdFDBR", this.productIdFDBR)
        return result
      }
  }

  public companion object {
    /**
     * An ActionOnlyNavDirections carries only the id and reports an empty Bundle as its arguments.
     */
    public fun actionToFilterSearchFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFilterSearchFDS)

    public fun actionToProductCatalogFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToProductCatalogFDS)

    public fun actionToBrandDetailFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBrandDetailFDS)

    public fun actionToPromotionFDS(referral: String): NavDirections =
        ActionToPromotionFDS(referral)

    public fun actionToDetailPromotionFDS(referral: String, ruleId: String): NavDirections =
        ActionToDetailPromotionFDS(referral, ruleId)

    public fun actionToFilterFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionToFilterFDS)

    public fun actionToCategoryFilterFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCategoryFilterFDS)

    public fun actionToBrandFilterFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToBrandFilterFDS)

    public fun actionToProductDetailFDS(
      productId: String,
      sectionProduct: String?,
      referral: String? = null,
    ): NavDirections = ActionToProductDetailFDS(productId, sectionProduct, referral)

    public fun actionToSpottedProduct(productIdFDBR: Int): NavDirections =
        ActionToSpottedProduct(productIdFDBR)

    public fun actionCartFDS(): NavDirections = ActionOnlyNavDirections(R.id.actionCartFDS)

    public fun actionBrowsePromotion(): NavDirections =
        ActionOnlyNavDirections(R.id.actionBrowsePromotion)

    public fun actionCheckout(): NavDirections = ActionOnlyNavDirections(R.id.actionCheckout)

    /**
     * The default matches the data class default, so a call with no argument still puts
     * selectedAddressId into the Bundle.
     */
    public fun actionToListAddress(selectedAddressId: String = ""): NavDirections =
        ActionToListAddress(selectedAddressId)

    public fun actionToFormFDSAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormFDSAddress)

    public fun actionToSidebarFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSidebarFDS)

    /**
     * Both values are optional, and either one left out is stored as a null entry under its key.
     */
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ActionToWeb(title, urlTarget)

    public fun actionToDetailOrderFDS(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToDetailOrderFDS)
  }
}
