/*
 * Defines the palette as top-level Compose Color constants in 0xAARRGGBB form, named by role
 * prefix: Bg, Text, Icon, Border and Divider. Many names share one value but are separate
 * constants, so changing one leaves the others as they are.
 */
package com.galtania.retinol.compose.base.color

import androidx.compose.ui.graphics.Color

val colorBgPrimary = Color(0XFFFFFFFF)
val colorBgSecondary = Color(0XFFF9FAFB)
val colorBgNeutral = Color(0XFFF0F3F7)
val colorBgNeutralAlt = Color(0XFFDFE3E8)
/**
 * The same value is used by colorBgCrossFd, colorTextAccent, colorTextLink, colorTextCrossFd,
 * colorIconAccent and colorBorderAccent.
 */
val colorBgAccent = Color(0XFFDB284E)
val colorBgAccentHover = Color(0XFFC22046)
val colorBgAccentPressed = Color(0XFFAC1D3E)
/**
 * Same value as colorBgNeutral, colorBorderSub and colorDividerSub.
 */
val colorBgDisabled = Color(0XFFF0F3F7)
val colorBgAccentAlt = Color(0XFFFCEFF2)
val colorBgAccentAltPressed = Color(0XFFF7D3DC)
val colorBgAccentSoft = Color(0XFFEB92A7)
val colorBgNeutralDark = Color(0xFF919EAB)
/**
 * The alpha byte BF is 191 of 255, so this black is about 75% opaque. It is the only colour in
 * this file that is not fully opaque.
 */
val colorBgScrim = Color(0xBF000000)
val colorBgSoftPink = Color(0XFFFCEFF2)
val colorBgSoftCream = Color(0XFFFDFAF3)
val colorBgPinkBeige = Color(0XFFFFEFE7)
val colorBgSoftFuchsia = Color(0XFFF8CCFE)
val colorBgFuchsia = Color(0XFFF262C1)
val colorBgOrenji = Color(0XFFF27F48)
val colorBgOlive = Color(0XFFD8DE22)
val colorBgSerenade = Color(0XFFB8EB9A)
val colorBgForest = Color(0XFF186957)
val colorBgBlueJeans = Color(0xFF626EA2)
val colorBgCrossFd = Color(0XFFDB284E)
val colorBgCrossStudio = Color(0XFF1B8884)
val colorBgRose = Color(0XFFF7526E)
val colorBgSunflower = Color(0XFFFBF48C)
val colorBgAllo = Color(0XFFFFB003)
val colorTextDefault = Color(0XFF13161A)
val colorTextSub = Color(0XFF919EAB)
val colorTextAccent = Color(0XFFDB284E)
val colorTextAccentPressed = Color(0XFFAC1D3E)
val colorTextDefaultInverse = Color(0XFFFFFFFF)
val colorTextLink = Color(0XFFDB284E)
val colorTextDisabled = Color(0XFFC4CDD5)
val colorTextLinkHover = Color(0XFFC22046)
/**
 * colorTextError and colorTextImportance share this value.
 */
val colorTextError = Color(0XFFFF4D4F)
val colorTextImportance = Color(0XFFFF4D4F)
val colorTextSuccess = Color(0XFF378311)
val colorTextInfo = Color(0xFF1060AA)
val colorTextWarning = Color(0XFFFAAD14)
val colorTextCrossFd = Color(0XFFDB284E)
val colorTextAllo = Color(0xFFFFB003)
val colorIconDefault = Color(0XFF13161A)
val colorIconSub = Color(0XFF919EAB)
val colorIconAccent = Color(0XFFDB284E)
val colorIconInverse = Color(0XFFFFFFFF)
val colorIconDisabled = Color(0XFFC4CDD5)
val colorBorderDefault = Color(0XFFDFE3E8)
val colorBorderDefaultHover = Color(0XFFC4CDD5)
val colorBorderSub = Color(0XFFF0F3F7)
val colorBorderAccent = Color(0XFFDB284E)
val colorBorderStrong = Color(0XFF13161A)
val colorDividerDefault = Color(0XFFDFE3E8)
val colorDividerSub = Color(0XFFF0F3F7)
/**
 * Each status (error, success, info, warning) gets a background and a matching border here. Its
 * text colour is defined above.
 */
val colorBgError = Color(0XFFFFF1F0)
val colorBorderError = Color(0XFFFFC4C4)
val colorBgSuccess = Color(0XFFF6FFED)
val colorBorderSuccess = Color(0XFFDCF3D1)
val colorBgInfo = Color(0XFFE6F7FF)
val colorBorderInfo = Color(0XFFB2DAFF)
val colorBgWarning = Color(0XFFFFFBE6)
val colorBorderWarning = Color(0XFFFFE58F)
