/*
 * Shows a full-screen error or empty state chosen from a MetaShared status code. ErrorPage centres
 * a column on the primary background and maps the code to an image, title and description.
 * ErrorContent then stacks these with dp10 spacing. The caller's callback passes straight through,
 * so a retry button appears only when one is supplied.
 */
package com.galtania.editorial.compose.sharedcomposable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.galtania.components.R
import com.galtania.components.base.CustomError
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.generalYouAreOffline
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.regular
import com.galtania.retinol.compose.component.button.FDButton
import com.galtania.retinol.compose.component.button.FDButtonStyle
import com.galtania.retinol.compose.component.button.fdPrimary
import com.galtania.retinol.compose.component.button.large

@Composable
fun ErrorPage(shared: MetaShared? = null, e: CustomError? = null, function: (() -> Unit)? = null) {
  Column(
    modifier = Modifier.fillMaxSize().background(color = colorBgPrimary),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The elvis branch runs only when shared is null, because let returns the Unit result of the
    // when, which is never null.
    shared?.let {
      when (it.code) {
        // Codes 204 and 404 show the empty-data image, with the title and message taken from the
        // response itself.
        204 -> ErrorContent(
          R.drawable.ic_empty_data,
          it.error,
          it.message,
          function,
        )
        // Codes 400, 500 and 503 share the error image and a generic title but keep the response
        // message as the description.
        400 -> ErrorContent(R.drawable.ic_error, FDString.generalUhOh(), it.message, function)
        404 -> ErrorContent(
          R.drawable.ic_empty_data,
          it.error,
          it.message,
          function,
        )
        500 -> ErrorContent(R.drawable.ic_error, FDString.generalUhOh(), it.message, function)
        // 502 is treated as being offline: no-connection image, offline title and the response
        // message.
        502 -> ErrorContent(
          R.drawable.ic_no_connection,
          FDString.generalYouAreOffline(),
          it.message,
          function,
        )
        503 -> ErrorContent(R.drawable.ic_error, FDString.generalUhOh(), it.message, function)
        // 1004 ignores the response text and shows a fixed empty-search title and description.
        1004 -> ErrorContent(
          R.drawable.ic_empty,
          FDString.generalTitleEmptySearch(),
          FDString.generalDescriptionEmptySearch(),
          function,
        )
        // 1028 draws nothing, so the column stays empty apart from its background.
        1028 -> {}
        else ->
          ErrorContent(
            image = R.drawable.ic_no_connection,
            function = function,
          )
      }
    } ?: run {
      // Without shared, every ErrorContent default applies: error image, sorry title and
      // something-went-wrong description.
      ErrorContent(
        function = function,
      )
    }
  }
}

/**
 * Draws the image, then the title and the description, each followed by a dp10 spacer only when it
 * is non-empty, so an empty response error or message drops that line and its gap.
 */
@Composable
private fun ErrorContent(
  image: Int = R.drawable.ic_error,
  title: String = FDString.generalSorrySad(),
  description: String = FDString.generalSomethingWentWrong(),
  function: (() -> Unit)? = null,
) {
  Image(

    modifier = Modifier,
    painter = painterResource(id = image),
    contentDescription = null,
  )
  Spacer(Modifier.height(dp10))
  if (title.isNotEmpty()) {
    Text(
      text = title,
      style = TextStyle().bodyLarge().bold(),
    )
    Spacer(Modifier.height(dp10))
  }
  if (description.isNotEmpty()) {
    Text(
      text = description,
      textAlign = TextAlign.Center,
      style = TextStyle().bodyLarge().regular(),
    )
    Spacer(Modifier.height(dp10))
  }
  // The retry button is shown only for a non-null callback, and tapping it calls that callback.
  function?.let {
    FDButton(
      modifier = Modifier.wrapContentWidth(),
      style = FDButtonStyle().fdPrimary().large(),
      onClick = { it() },
      text = FDString.ctaRetry(),
    )
  }
}
