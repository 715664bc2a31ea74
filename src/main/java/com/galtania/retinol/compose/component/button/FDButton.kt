/*
 * Draws a Material 3 button whose colours, shape, padding, border, minimum height and text style
 * all come from an FDButtonStyle, with optional text between optional start and end icons. One
 * remembered interaction source is passed to the Button and also read here, so the container
 * colour can switch to the style's ripple colour while pressed. The enabled flag picks between the
 * style's enabled and disabled content and stroke colours.
 */
package com.galtania.retinol.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import com.galtania.retinol.compose.base.space.dp0
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp8

@Composable
fun FDButton(
    modifier: Modifier = Modifier,
    style: FDButtonStyle,
    onClick: () -> Unit,
    text: String? = null,
    enabled: Boolean = true,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
) {
    // Remembered so the same source survives recomposition; the Button writes press events into it
    // and the state below reads them.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // This colour is only used while enabled, because the Button uses disabledContainerColor when
    // enabled is false.
    val backgroundColor = if (isPressed) {
        style.rippleColor
    } else {
        style.enableContainerColor
    }
    // Icons are tinted with this value directly, so they follow the enabled flag.
    val contentColor = if (enabled) style.enableContentColor else style.disableContentColor
    val buttonModifier = modifier
        .padding(dp0)
        .defaultMinSize(
            minHeight = style.minHeight,
        )
    // The Button chooses between the enabled and disabled pairs itself, based on its enabled
    // argument.
    val colors = ButtonColors(
        containerColor = backgroundColor,
        contentColor = style.enableContentColor,
        disabledContainerColor = style.disableContainerColor,
        disabledContentColor = style.disableContentColor,
    )
    val shape = RoundedCornerShape(style.cornerRadius)
    val padding = style.run {
        PaddingValues(
            start = paddingStart,
            top = paddingTop,
            end = paddingEnd,
            bottom = paddingBottom
        )
    }
    // The stroke width is the same in both states; only the colour follows the enabled flag.
    val border = BorderStroke(
        width = style.strokeWidth,
        color = if (enabled) style.enableStrokeColor else style.disableStrokeColor,
    )
    Button(
        modifier = buttonModifier,
        onClick = { onClick() },
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = padding,
        interactionSource = interactionSource,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            startIcon?.also { icon ->
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(dp20),
                    tint = contentColor,
                )
                // Each 8dp spacer sits on the inner side of its icon. With no text and both icons,
                // the two spacers add up to a 16dp gap.
                Spacer(modifier = Modifier.width(dp8))
            }
            // When text is null, only the icons are drawn, so the button's size comes from the
            // icons, padding and minHeight.
            text?.also { content ->
                Text(text = content, style = style.textStyle)
            }
            endIcon?.also { icon ->
                Spacer(modifier = Modifier.width(dp8))
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(dp20),
                    tint = contentColor,
                )
            }
        }
    }
}
