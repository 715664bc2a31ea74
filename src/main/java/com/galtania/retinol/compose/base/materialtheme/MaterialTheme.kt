package com.galtania.retinol.compose.base.materialtheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import com.galtania.retinol.compose.base.color.colorBgAccent
import com.galtania.retinol.compose.base.color.colorBgAccentAlt
import com.galtania.retinol.compose.base.color.colorBgError
import com.galtania.retinol.compose.base.color.colorBgFdsAccent
import com.galtania.retinol.compose.base.color.colorBgNeutral
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBorderDefault
import com.galtania.retinol.compose.base.color.colorTextDefault
import com.galtania.retinol.compose.base.color.colorTextDefaultInverse
import com.galtania.retinol.compose.base.color.colorTextError
import com.galtania.retinol.compose.base.color.colorTextSub

/**
 * Material 3 colours of the app, taken from the retinol colour tokens.
 */
val fdColorScheme: ColorScheme = lightColorScheme(
    primary = colorBgAccent,
    onPrimary = colorTextDefaultInverse,
    primaryContainer = colorBgAccentAlt,
    onPrimaryContainer = colorTextDefault,
    secondary = colorBgFdsAccent,
    onSecondary = colorTextDefaultInverse,
    background = colorBgPrimary,
    onBackground = colorTextDefault,
    surface = colorBgPrimary,
    onSurface = colorTextDefault,
    surfaceVariant = colorBgNeutral,
    onSurfaceVariant = colorTextSub,
    error = colorTextError,
    onError = colorTextDefaultInverse,
    errorContainer = colorBgError,
    outline = colorBorderDefault
)
