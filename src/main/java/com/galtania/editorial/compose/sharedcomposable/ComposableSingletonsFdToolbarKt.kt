/*
 * Holds two composable lambdas as object fields, so each is built once and reused: a back-arrow
 * icon described by the shared back-action string, and a lambda that renders FdToolbar.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.galtania.editorial.R
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBack

object ComposableSingletonsFdToolbarKt {
  val lambda1: @Composable () -> Unit = @Composable {

    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_black_thin),
      contentDescription = FDString.ctaBack(),
    )
  }

  val lambda2: @Composable () -> Unit = @Composable {
    // Called with no arguments, so it relies on whatever defaults FdToolbar declares.
    FdToolbar()
  }
}
