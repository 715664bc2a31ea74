/*
 * Draws a top app bar holding a bordered, single-line search field and a back button. The query
 * lives in saveable local state, and every change is passed on to onQueryChange: typing and the
 * clear icon both send the new text. The field and its hint share one Box, so the hint appears in
 * the same spot. The back button calls popOrFinish with the current Activity. A FocusRequester is
 * attached only when the caller supplies one.
 */
package com.galtania.editorial.compose.sharedcomposable

import android.app.Activity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.galtania.commons.ext.emptyString
import com.galtania.editorial.R
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.popOrFinish
import com.galtania.retinol.compose.base.color.colorIconDefault
import com.galtania.retinol.compose.base.color.colorTextSub
import com.galtania.retinol.compose.base.space.dp1
import com.galtania.retinol.compose.base.space.dp36
import com.galtania.retinol.compose.base.space.dp8
import com.galtania.retinol.compose.base.typography.bodyMid
import com.galtania.retinol.compose.base.typography.regular

/**
 * Callers receive only changes through onQueryChange; the text is never read back from them, so
 * the toolbar owns its own query.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchToolbar(
    requester: FocusRequester? = null,
    hint: String = emptyString(),
    onQueryChange: (String) -> Unit
) {
    val navigation = LocalNavigation.current
    // Becomes null when the composition's context is not an Activity, and that null is handed to
    // popOrFinish as is.
    val activity = LocalContext.current as? Activity

    // rememberSaveable keeps the typed query across configuration changes. Restored text is not
    // re-sent to onQueryChange, so the caller must keep its own copy of the last query.
    var text by rememberSaveable {
        mutableStateOf(emptyString())
    }
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(dp36)
                    .border(
                        width = dp1,
                        color = Color.LightGray,
                        shape = RoundedCornerShape(dp8),
                    )
                    .padding(horizontal = dp8),
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_new_search),
                    contentDescription = null,
                    tint = colorIconDefault
                )

                Spacer(modifier = Modifier.width(dp8))

                // weight(1f) makes the field take the width the two icons and spacer leave, which
                // keeps the clear icon at the right edge.
                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The hint is shown only while the query is empty. It sits in the same Box
                    // before the field, so the field is drawn over it.
                    if (text.isEmpty()) {
                        Text(
                            text = hint,
                            color = colorTextSub,
                            style = TextStyle().bodyMid().regular(),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // onValueChange writes the local state before it notifies the caller. The
                    // field shows only what text holds, so skipping that write would undo each
                    // keystroke.
                    BasicTextField(
                        textStyle = TextStyle().bodyMid().regular(),
                        singleLine = true,
                        value = text,
                        onValueChange = {
                            text = it
                            onQueryChange(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .optionalFocusRequester(requester)
                    )
                }

                // The clear icon is composed only while there is text, so it never appears on an
                // empty field.
                if (text.isNotEmpty()) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_small),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // The local state and the caller are reset together so the shown field
                            // and the caller's query stay in step.
                            text = emptyString()
                            onQueryChange(emptyString())
                        },
                        tint = colorIconDefault
                    )
                }

            }
        },
        navigationIcon = {
            IconButton(onClick = {
                navigation.popOrFinish(activity)
            }, content = ComposableSingletonsSearchToolbarKt.lambda1)
        }
    )
}

/**
 * A null requester returns the receiver unchanged, so callers can chain this without branching.
 */
fun Modifier.optionalFocusRequester(focusRequester: FocusRequester?): Modifier {
    return focusRequester?.let { this.focusRequester(it) } ?: this
}

@Preview
@Composable
fun SearchToolbarPreview() {
    // Uses the default hint and no focus requester, so the preview shows an empty bordered field
    // with no hint text.
    SearchToolbar(
        onQueryChange = {}
    )
}
