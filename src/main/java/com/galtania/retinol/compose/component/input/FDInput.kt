/*
 * Draws a labelled text input: a label, a bordered text field, and a helper or error line under
 * it. It turns the `isReadOnly`, `enabled` and `error` inputs into one effective enabled flag and
 * a border and background colour, then passes them to `BasicTextField`. The `decorationBox` lays
 * out the placeholder, the typed text and an optional end icon in one row. The caller owns the
 * text: the field shows `value` and reports each edit through `onValueChange`.
 */
package com.galtania.retinol.compose.component.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

import com.galtania.retinol.compose.base.color.colorBgDisabled
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.color.colorBorderAccent
import com.galtania.retinol.compose.base.color.colorBorderDefault
import com.galtania.retinol.compose.base.color.colorBorderStrong
import com.galtania.retinol.compose.base.color.colorTextDefault
import com.galtania.retinol.compose.base.color.colorTextImportance
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp16
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp40
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bodySmall
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.colorTextError
import com.galtania.retinol.compose.base.typography.colorTextSub
import com.galtania.retinol.compose.base.typography.regular

/**
 * Callers must keep `value` in their own state and write it back from `onValueChange`, or typed
 * text is not kept between recompositions.
 */
@Composable
fun FDInput(
    modifier: Modifier = Modifier,
    label: String,
    helper: String,
    error: String? = null,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    minHeight: Dp = dp40,
    maxLines: Int = 1,
    endIcon: Painter? = null,
    onIconCLick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isReadOnly: Boolean = false,
    transformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
) {
    // The click handler is attached only in read-only mode, so `onClick` is never called for an
    // editable field.
    val readOnlyModifier = if (isReadOnly) {
        Modifier.clickable {
            onClick?.invoke()
        }
    } else {
        Modifier
    }
    // In read-only mode the enabled flag is inverted.
    val enable = if (isReadOnly) !enabled else enabled
    // Read-only and disabled fields both get the default border. An enabled, editable field gets
    // the strong border, or the importance colour when `error` is neither null nor empty.
    val borderColor = if (isReadOnly) {
        if (enable) {
            colorBorderDefault
        } else {
            colorBorderDefault
        }
    } else if (!enable){
        colorBorderDefault
    }  else {
        if (error.isNullOrEmpty()) {
            colorBorderStrong
        } else {
            colorTextImportance
        }
    }
    // This uses the inverted flag. For example, `isReadOnly = true` with `enabled = true` gives
    // `enable = false` and the primary background. `isReadOnly = false` with `enabled = false`
    // gives the disabled background.
    val bgColor = if (isReadOnly) {
        if (enable) {
            colorBgDisabled
        } else {
            colorBgPrimary
        }
    } else {
        if (enable) {
            colorBgPrimary
        } else {
            colorBgDisabled
        }
    }

    // The typed text always uses this style, whatever the enabled, read-only or error state.
    val inputStyle = TextStyle()
        .bodyMid()
        .regular()
        .colorTextDefault()

    // The same accent-coloured brush is used for the cursor in every state.
    val cursorBash = SolidColor(colorBorderAccent)

    // A `maxLines` of 1 makes the field single-line, so Enter does not add a line break. Any other
    // value allows wrapping up to that many lines.
    val singleLine = maxLines == 1

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = TextStyle()
                .bodyMid()
                .regular()
                .colorTextDefault(),
        )
        Spacer(modifier = Modifier.height(dp4))
        // `readOnlyModifier` comes first in the chain, so the click area covers the whole field,
        // including its background and border. `defaultMinSize` sets only a lower bound, so
        // multi-line text can make the field taller than `minHeight`.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = readOnlyModifier
                .fillMaxWidth()
                .background(bgColor, shape = RoundedCornerShape(dp8))
                .border(width = dp1, color = borderColor, shape = RoundedCornerShape(dp8))
                .defaultMinSize(minHeight = minHeight),
            enabled = enable,
            readOnly = isReadOnly,
            textStyle = inputStyle,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = transformation,
            cursorBrush = cursorBash,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(vertical = dp10),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // `weight(1f)` gives the text box all the width the icon does not use, which
                    // keeps the icon at the end. The end padding shrinks from 16 to 8 when an icon
                    // follows, since the icon has its own trailing spacer.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dp16,
                                end = if (endIcon != null) {
                                    dp8
                                } else {
                                    dp16
                                }
                            )
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder is drawn only while `value` is empty. It shares the
                        // `Box` with `innerTextField`, so the cursor appears over it at the start.
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                style = TextStyle().bodySmall().regular().colorTextSub(),
                            )
                        }
                        innerTextField()
                    }
                    // The icon is drawn whenever `endIcon` is set. A tap reaches `onIconCLick`
                    // only when the field is not read-only; in read-only mode the tap is
                    // swallowed.
                    if (endIcon != null) {
                        IconButton(
                            onClick = {
                                if (!isReadOnly) {
                                    onIconCLick?.invoke()
                                }
                            },
                            modifier = Modifier.height(dp20).width(dp20)
                        ) {
                            Icon(
                                painter = endIcon,
                                contentDescription = null,
                                tint = colorTextDefault,
                            )
                        }
                        // This spacer puts 16 of space after the icon, matching the 16 start
                        // padding on the text side.
                        Spacer(modifier = Modifier.width(dp16))
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(dp4))
        // A non-null `error` replaces the helper text and switches to the error style. With no
        // error, the helper is shown in the secondary text style.
        Text(
            text = error ?: helper,
            style = if (error != null) {
                TextStyle().bodySmall().regular().colorTextError()
            } else {
                TextStyle().bodySmall().regular().colorTextSub()
            }
        )
    }
}
