/*
 * Adds an FDS accent set in the same format. colorBgFdsAccent, colorTextFdsAccent,
 * colorTextFdsLink and colorBorderFdsAccent share one value, which colorBgCrossStudio also uses.
 */
package com.galtania.retinol.compose.base.color

import androidx.compose.ui.graphics.Color

val colorBgFdsAccent = Color(0xFF1B8884)
val colorBgFdsAccentHover = Color(0XFF49A09D)
val colorBgFdsAccentAlt = Color(0XFFE8F3F3)
val colorBgFdsAccentAltPressed = Color(0XFFD1E7E6)
val colorBgFdsAccentSoft = Color(0XFFA4CFCE)
val colorTextFdsAccent = Color(0XFF1B8884)
val colorTextFdsLink = Color(0XFF1B8884)
val colorTextFdsLinkHover = Color(0XFFCA52A1)
val colorBorderFdsAccent = Color(0XFF1B8884)
