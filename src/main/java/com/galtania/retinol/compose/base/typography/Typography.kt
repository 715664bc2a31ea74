/*
 * Builds text styles in two equivalent spellings: as TextStyle extensions and as top-level
 * functions that only delegate to them. Each step copies the style and overwrites just its own
 * fields, so traits set earlier survive unless a later step sets the same field. Because of that,
 * call order decides conflicts, and the later call wins.
 */
package com.galtania.retinol.compose.base.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.galtania.retinol.compose.base.color.colorTextAccent as accentColor
import com.galtania.retinol.compose.base.color.colorTextDefault as defaultColor
import com.galtania.retinol.compose.base.color.colorTextError as errorColor
import com.galtania.retinol.compose.base.color.colorTextLink as linkColor
import com.galtania.retinol.compose.base.color.colorTextSub as subColor
import com.galtania.retinol.compose.base.color.colorTextSuccess as successColor

/*
 * Text style builders. Each one takes a style and returns it with one trait set (size, weight or
 * colour), so they chain either way: bodyMid().bold(), bold(bodyMid()) or TextStyle().heading().h4().
 */

fun TextStyle.heading(): TextStyle = copy(fontSize = sp24, lineHeight = sp32, fontWeight = FontWeight.Bold)
/**
 * Sets only size and line height, so the Bold weight from heading() stays:
 * TextStyle().heading().h4() gives sp18 on sp26, still bold.
 */
fun TextStyle.h4(): TextStyle = copy(fontSize = sp18, lineHeight = sp26)
fun TextStyle.bodyLarge(): TextStyle = copy(fontSize = sp16, lineHeight = sp24)
fun TextStyle.bodyMid(): TextStyle = copy(fontSize = sp14, lineHeight = sp20)
fun TextStyle.bodySmall(): TextStyle = copy(fontSize = sp12, lineHeight = sp18)
/**
 * The weight steps replace whatever weight came before, so heading().regular() keeps heading's
 * sp24 on sp32 but draws it at Normal weight.
 */
fun TextStyle.bold(): TextStyle = copy(fontWeight = FontWeight.Bold)
fun TextStyle.regular(): TextStyle = copy(fontWeight = FontWeight.Normal)
fun TextStyle.colorTextDefault(): TextStyle = copy(color = defaultColor)
fun TextStyle.colorTextSub(): TextStyle = copy(color = subColor)
fun TextStyle.colorTextAccent(): TextStyle = copy(color = accentColor)
fun TextStyle.colorTextError(): TextStyle = copy(color = errorColor)
fun TextStyle.colorTextLink(): TextStyle = copy(color = linkColor)
fun TextStyle.colorTextSuccess(): TextStyle = copy(color = successColor)

/**
 * A TextStyle extension and a top-level function taking one TextStyle compile to the same JVM
 * signature in this file's class, so each top-level form needs its own JvmName. Called with no
 * argument, each one starts from an empty TextStyle(). For example, bodyMid() yields sp14 on sp20
 * with colour and weight left unset.
 */
@JvmName("headingOf") fun heading(style: TextStyle = TextStyle()): TextStyle = style.heading()
@JvmName("h4Of") fun h4(style: TextStyle = TextStyle()): TextStyle = style.h4()
@JvmName("bodyLargeOf") fun bodyLarge(style: TextStyle = TextStyle()): TextStyle = style.bodyLarge()
@JvmName("bodyMidOf") fun bodyMid(style: TextStyle = TextStyle()): TextStyle = style.bodyMid()
@JvmName("bodySmallOf") fun bodySmall(style: TextStyle = TextStyle()): TextStyle = style.bodySmall()
@JvmName("boldOf") fun bold(style: TextStyle = TextStyle()): TextStyle = style.bold()
@JvmName("regularOf") fun regular(style: TextStyle = TextStyle()): TextStyle = style.regular()
@JvmName("colorTextDefaultOf") fun colorTextDefault(style: TextStyle = TextStyle()): TextStyle = style.colorTextDefault()
@JvmName("colorTextSubOf") fun colorTextSub(style: TextStyle = TextStyle()): TextStyle = style.colorTextSub()
@JvmName("colorTextAccentOf") fun colorTextAccent(style: TextStyle = TextStyle()): TextStyle = style.colorTextAccent()
@JvmName("colorTextErrorOf") fun colorTextError(style: TextStyle = TextStyle()): TextStyle = style.colorTextError()
@JvmName("colorTextLinkOf") fun colorTextLink(style: TextStyle = TextStyle()): TextStyle = style.colorTextLink()
@JvmName("colorTextSuccessOf") fun colorTextSuccess(style: TextStyle = TextStyle()): TextStyle = style.colorTextSuccess()
