/*
 * Holds every visual setting for one button as an immutable value. It has separate enabled and
 * disabled colors for the container, content and stroke, plus ripple, corner radius, per-side
 * padding, minimum height, text style and stroke width.
 */
package com.galtania.retinol.compose.component.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.galtania.retinol.compose.base.space.dp0
import com.galtania.retinol.compose.base.space.dp8

/**
 * Colors default to Color.Unspecified and sizes to dp0, except cornerRadius at dp8, so any field a
 * preset leaves unset keeps these values.
 */
data class FDButtonStyle(
    val enableContainerColor: Color = Color.Unspecified,
    val disableContainerColor: Color = Color.Unspecified,
    val enableContentColor: Color = Color.Unspecified,
    val disableContentColor: Color = Color.Unspecified,
    val enableStrokeColor: Color = Color.Unspecified,
    val disableStrokeColor: Color = Color.Unspecified,
    val rippleColor: Color = Color.Unspecified,
    val cornerRadius: Dp = dp8,
    val paddingStart: Dp = dp0,
    val paddingEnd: Dp = dp0,
    val paddingTop: Dp = dp0,
    val paddingBottom: Dp = dp0,
    val minHeight: Dp = dp0,
    val textStyle: TextStyle = TextStyle.Default,

    // outline
    val strokeWidth: Dp = dp0,
)
