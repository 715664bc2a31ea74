/*
 * Supplies navigation directions that carry no arguments. Each companion factory wraps one fixed
 * action id in ActionOnlyNavDirections, so navigating with it passes an empty argument Bundle.
 */
package com.galtania.fdcore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only entry point; no instance is
 * ever created.
 */
public class BeautyNavigationDirections private constructor() {
  public companion object {
    public fun actionToCompletePersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCompletePersonalInfo)

    public fun actionToCompleteEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCompleteEmail)

    public fun actionToCompleteEmailAllo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCompleteEmailAllo)

    public fun actionToEditEmail(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditEmail)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToCompleteSkinProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToCompleteSkinProfile)
  }
}
