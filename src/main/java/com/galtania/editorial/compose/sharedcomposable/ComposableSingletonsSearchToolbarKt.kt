/*
 * Keeps one reusable composable lambda in an object field: a back-arrow icon tinted with
 * colorIconDefault, with a null content description so accessibility services treat it as
 * decorative.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.galtania.editorial.R
import com.galtania.retinol.compose.base.color.colorIconDefault

object ComposableSingletonsSearchToolbarKt {
  val lambda1: @Composable () -> Unit = @Composable {

    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_back_black_thin),
      contentDescription = null,
      tint = colorIconDefault
    )
  }


}
