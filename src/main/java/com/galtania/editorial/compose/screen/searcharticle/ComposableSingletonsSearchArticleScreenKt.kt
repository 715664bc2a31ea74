/*
 * Builds one shared composable block for a lazy list item: an 8-dp vertical gap, then the
 * localized search-result label in regular body-mid text.
 */
package com.galtania.editorial.compose.screen.searcharticle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.editorialSearchResult
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.regular

/**
 * The block sits in an object's val, so each reference to lambda_1 reuses one instance, and its
 * LazyItemScope receiver means it can only run as a lazy list item.
 */
object `ComposableSingletons$SearchArticleScreenKt` {
  // Header item shown above the search results list
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(dp8))
    Text(
      text = FDString.editorialSearchResult(),
      style = TextStyle().bodyMid().regular(),
    )
  }
}
