/*
 * Parses a string as HTML into styled text, putting single line breaks between blocks.
 */
package com.galtania.retinol.util

import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
}
