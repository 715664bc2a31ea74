/*
 * Builds navigation directions for the location action, which carry no arguments.
 */
package com.galtania.beauty;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class BeautyNavigationDirections {
  /**
   * Private, so code outside this class cannot create instances.
   */
  private BeautyNavigationDirections() {}

  public static NavDirections actionToLocation() {
    return new ActionOnlyNavDirections(R.id.actionToLocation);
  }
}
