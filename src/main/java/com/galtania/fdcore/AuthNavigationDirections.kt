/*
 * Produces navigation directions for the Navigation component through companion factories, the
 * only way in since the outer class has a private constructor and both data classes are private.
 * Each factory wraps its inputs in a NavDirections with a fixed action id. Actions that carry
 * arguments pack their fields into a Bundle under keys named after the properties, and the
 * destination must read them with the same keys.
 */
package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class AuthNavigationDirections private constructor() {
  private data class ActionToWeb(
    public val title: String? = null,
    public val urlTarget: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWeb

    /**
     * A new Bundle is built on every read, so editing it leaves these directions unchanged; null
     * strings are still stored under their keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  private data class ActionToWelcomeBack(
    public val userId: Int = 0,
    public val forumId: Int = 0,
    public val token: String? = null,
    public val username: String? = null,
    public val fullname: String? = null,
    public val email: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToWelcomeBack

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Defaults of 0 are written as real values, so the receiver cannot tell an omitted id from
        // a zero one.
        result.putInt("userId", this.userId)
        result.putInt("forumId", this.forumId)
        result.putString("token", this.token)
        result.putString("username", this.username)
        result.putString("fullname", this.fullname)
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
        ActionToWeb(title, urlTarget)

    public fun actionToSignIn(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSignIn)

    public fun actionToWelcomeBack(
      userId: Int = 0,
      forumId: Int = 0,
      token: String? = null,
      username: String? = null,
      fullname: String? = null,
      email: String? = null
    ): NavDirections = ActionToWelcomeBack(userId, forumId, token, username, fullname, email)
  }
}
