/*
 * Extension presets on FDButtonStyle come in two kinds: color variants (the fd and fds families)
 * and size variants (small, medium, large), meant to be chained. Order matters, because
 * fdSecondary, fdGhost and fdsSecondary construct a new style and discard everything set before
 * them, while the rest copy the receiver. So FDButtonStyle().fdSecondary().medium() keeps both
 * settings, but FDButtonStyle().medium().fdSecondary() loses the medium sizing.
 */
package com.galtania.retinol.compose.component.button

import androidx.compose.ui.text.TextStyle
import com.galtania.retinol.compose.base.color.colorBgAccent
import com.galtania.retinol.compose.base.color.colorBgAccentAltPressed
import com.galtania.retinol.compose.base.color.colorBgAccentPressed
import com.galtania.retinol.compose.base.color.colorBgDisabled
import com.galtania.retinol.compose.base.color.colorBgFdsAccent
import com.galtania.retinol.compose.base.color.colorBgFdsAccentAltPressed
import com.galtania.retinol.compose.base.color.colorBgFdsAccentHover
import com.galtania.retinol.compose.base.color.colorBgNeutral
import com.galtania.retinol.compose.base.color.colorBgNeutralAlt
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBorderDefault
import com.galtania.retinol.compose.base.color.colorBorderFdsAccent
import com.galtania.retinol.compose.base.color.colorBorderStrong
import com.galtania.retinol.compose.base.color.colorTextAccent
import com.galtania.retinol.compose.base.color.colorTextDefault
import com.galtania.retinol.compose.base.color.colorTextDefaultInverse
import com.galtania.retinol.compose.base.color.colorTextDisabled
import com.galtania.retinol.compose.base.color.colorTextFdsAccent
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp12
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp32
import com.galtania.retinol.compose.base.space.dp40
import com.galtania.retinol.compose.base.space.dp48
import com.galtania.retinol.compose.base.space.dp6
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold

/**
 * Copies the receiver, so stroke, corner radius and sizing already on it stay; after fdOutline()
 * the result still has strokeWidth dp1.
 */
fun FDButtonStyle.fdPrimary() =
    this.copy(
        enableContainerColor = colorBgAccent,
        disableContainerColor = colorBgDisabled,
        enableContentColor = colorTextDefaultInverse,
        disableContentColor = colorTextDisabled,
        rippleColor = colorBgAccentPressed,
    )

/**
 * Ignores the receiver, so only these colors and strokeWidth dp1 are set, and cornerRadius,
 * paddings, minHeight and textStyle return to constructor defaults.
 */
fun FDButtonStyle.fdSecondary() =
    FDButtonStyle(
        enableContainerColor = colorBgPrimary,
        disableContainerColor = colorBgPrimary,
        enableContentColor = colorTextAccent,
        disableContentColor = colorTextDisabled,
        enableStrokeColor = colorBgAccent,
        disableStrokeColor = colorBorderDefault,
        rippleColor = colorBgAccentAltPressed,

        // outline
        strokeWidth = dp1
    )

/**
 * Same shape as fdSecondary but built through copy, so the receiver's sizing survives.
 */
fun FDButtonStyle.fdOutline() =
    this.copy(
        enableContainerColor = colorBgPrimary,
        disableContainerColor = colorBgPrimary,
        enableContentColor = colorTextDefault,
        disableContentColor = colorTextDisabled,
        enableStrokeColor = colorBorderStrong,
        disableStrokeColor = colorBorderDefault,
        rippleColor = colorBgNeutralAlt,

        // outline
        strokeWidth = dp1,
    )

/**
 * Builds a new style with content and ripple colors only; container and stroke colors stay
 * Color.Unspecified and strokeWidth stays dp0.
 */
fun FDButtonStyle.fdGhost() =
    FDButtonStyle(
        enableContentColor = colorTextAccent,
        disableContentColor = colorTextDisabled,
        rippleColor = colorBgNeutral
    )

/**
 * Differs from fdPrimary in the disabled container (colorBgNeutral) and the ripple (the hover
 * token).
 */
fun FDButtonStyle.fdsPrimary() =
    this.copy(
        enableContainerColor = colorBgFdsAccent,
        disableContainerColor = colorBgNeutral,
        enableContentColor = colorTextDefaultInverse,
        disableContentColor = colorTextDisabled,
        rippleColor = colorBgFdsAccentHover
    )

/**
 * Fresh style like fdSecondary, with fds accent tokens for content and enabled stroke.
 */
fun FDButtonStyle.fdsSecondary() =
    FDButtonStyle(
        enableContainerColor = colorBgPrimary,
        disableContainerColor = colorBgPrimary,
        enableContentColor = colorTextFdsAccent,
        disableContentColor = colorTextDisabled,
        enableStrokeColor = colorBorderFdsAccent,
        disableStrokeColor = colorBorderDefault,
        rippleColor = colorBgFdsAccentAltPressed,

        // outline
        strokeWidth = dp1
    )

/**
 * Unlike fdGhost this copies the receiver, so fdsPrimary().fdsGhost() keeps colorBgFdsAccent as
 * its enabled container.
 */
fun FDButtonStyle.fdsGhost() =
    this.copy(
        enableContentColor = colorTextFdsAccent,
        disableContentColor = colorTextDisabled,
        rippleColor = colorBgNeutral
    )

/**
 * Each size preset overwrites all four paddings, minHeight and textStyle but keeps colors;
 * textStyle starts from an empty TextStyle, replacing the receiver's rather than merging with it.
 */
fun FDButtonStyle.small() =
    this.copy(
        paddingStart = dp12,
        paddingEnd = dp12,
        paddingTop = dp6,
        paddingBottom = dp6,
        minHeight = dp32,
        textStyle = TextStyle().bodyMid().bold()
    )

/**
 * Shares large's text style; only paddings and minHeight differ.
 */
fun FDButtonStyle.medium() =
    this.copy(
        paddingStart = dp16,
        paddingEnd = dp16,
        paddingTop = dp8,
        paddingBottom = dp8,
        minHeight = dp40,
        textStyle = TextStyle().bodyLarge().bold()
    )

/**
 * Largest preset: dp20 sides, dp12 top and bottom, minHeight dp48.
 */
fun FDButtonStyle.large() =
    this.copy(
        paddingStart = dp20,
        paddingEnd = dp20,
        paddingTop = dp12,
        paddingBottom = dp12,
        minHeight = dp48,
        textStyle = TextStyle().bodyLarge().bold()
    )
