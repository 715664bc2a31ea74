/*
 * Renders a Material snackbar from the host's SnackbarData, styled by the SnackBarVisual carried
 * in its visuals. The visual's type picks the background, leading icon and icon tint together. Its
 * title, description and action label each appear in a stacked column only when non-empty. Its
 * close flag adds a trailing icon. Data flows one way from the SnackBarVisual fields into the
 * layout, and the only call back out is dismiss().
 */
package com.galtania.retinol.compose.component.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle

import com.galtania.retinol.R
import com.galtania.retinol.compose.base.color.colorBgError
import com.galtania.retinol.compose.base.color.colorBgScrim
import com.galtania.retinol.compose.base.color.colorBgSuccess
import com.galtania.retinol.compose.base.color.colorTextError
import com.galtania.retinol.compose.base.color.colorTextSuccess
import com.galtania.retinol.compose.base.space.dp0
import com.galtania.retinol.compose.base.space.dp10
import com.galtania.retinol.compose.base.space.dp20
import com.galtania.retinol.compose.base.space.dp4
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.bold
import com.galtania.retinol.compose.base.typography.colorTextDefault
import com.galtania.retinol.compose.base.typography.colorTextSuccess
import com.galtania.retinol.compose.base.typography.regular

@Composable
fun FDSnackBar(modifier: Modifier, snackBarData: SnackbarData) {
    // Visuals of any other SnackbarVisuals type make this return before emitting anything, so
    // nothing is drawn for them.
    val snackBarVisual = snackBarData.visuals as? SnackBarVisual ?: return
    Snackbar(
        modifier = modifier,
        containerColor =
        if (snackBarVisual.type == TypeSnackBarVisual.SUCCESS) {
            colorBgSuccess
        } else {
            colorBgError
        },
        shape = RoundedCornerShape(dp8)
    ) {
        Row {
            // The icon and its tint use the same SUCCESS test as the container, so background,
            // icon and tint always match; a null contentDescription leaves the icon out of
            // accessibility.
            Icon(
                modifier = Modifier.size(dp20),
                imageVector = ImageVector.vectorResource(
                    id =
                    if (snackBarVisual.type == TypeSnackBarVisual.SUCCESS) {
                        R.drawable.ic_success_circle_green
                    } else {
                        R.drawable.ic_fail_circle_red
                    }
                ),
                tint =
                if (snackBarVisual.type == TypeSnackBarVisual.SUCCESS) {
                    colorTextSuccess
                } else {
                    colorTextError
                },
                contentDescription = null
            )

            // weight(1f) gives the text column the width left after the leading icon and the
            // optional close icon, which keeps the close icon at the right edge.
            Column(
                modifier = Modifier
                    .padding(start = dp8)
                    .weight(1f)
            ) {
                if (snackBarVisual.title.isNotEmpty()) {
                    Text(
                        text = snackBarVisual.title,
                        style = TextStyle().bodyMid().bold().colorTextDefault()
                    )
                }

                if (snackBarVisual.description.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = if (snackBarVisual.title.isEmpty()) dp0 else dp4),
                        text = snackBarVisual.description,
                        style = TextStyle().bodyMid().regular().colorTextDefault()
                    )
                }

                // This reads actionLabel, which was copied from textAction when the visual was
                // built. It is drawn as styled text with no click handler of its own.
                if (snackBarVisual.actionLabel.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = dp10),
                        text = snackBarVisual.actionLabel,
                        style = TextStyle().bodyMid().bold().colorTextSuccess()
                    )
                }
            }

            // Tapping calls dismiss() so the host clears this snackbar. Top alignment keeps the
            // icon level with the first text line when the text wraps.
            if (snackBarVisual.isNeedButtonClose) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .clickable { snackBarData.dismiss() },
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_black),
                    tint = colorBgScrim,
                    contentDescription = null
                )
            }
        }
    }
}
