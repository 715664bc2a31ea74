/*
 * Builds a center-aligned Material 3 top bar with a body-large regular title, a back arrow and
 * optional trailing actions, on a colorBgPrimary background. The back arrow runs the caller's
 * onClickBack when one is given. Otherwise it falls back to popOrFinish on the navigation taken
 * from LocalNavigation, passing the current Activity, so screens get working back behaviour
 * without wiring it themselves.
 */
package com.galtania.editorial.compose.sharedcomposable

import android.app.Activity
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.galtania.components.R
import com.galtania.editorial.compose.helper.PreviewScreen
import com.galtania.editorial.compose.navigation.LocalNavigation
import com.galtania.editorial.compose.navigation.popOrFinish
import com.galtania.retinol.compose.base.color.colorBgPrimary
import com.galtania.retinol.compose.base.typography.bodyLarge
import com.galtania.retinol.compose.base.typography.regular

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FdToolbar(
    title: String = "Title",
    actions: (@Composable () -> Unit)? = null,
    onClickBack: (() -> Unit)? = null,
) {
    val navigation = LocalNavigation.current
    // The safe cast yields null when the composition's context is not an Activity, and that
    // nullable value is what popOrFinish receives.
    val activity = LocalContext.current as? Activity
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                style = TextStyle().bodyLarge().regular()
            )
        },
        navigationIcon = {
            IconButton(onClick = {
                // Without a custom handler, pop the back stack or close the activity
                if (onClickBack == null) {
                    navigation.popOrFinish(activity)
                } else {
                    onClickBack()
                }
            }) {
                // The tint is fixed black rather than taken from the theme, so the arrow looks the
                // same in light and dark modes.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    tint = Color.Black,
                    contentDescription = null
                )
            }
        },
        actions = {
            actions?.invoke()
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = colorBgPrimary,
        )
    )
}

/**
 * Renders the bar in both light and dark modes inside PreviewScreen, with the default "Title"
 * text, no actions and the default back handling.
 */
@PreviewLightDark
@Composable
private fun FdToolbarPreview() {
    PreviewScreen {
        FdToolbar()
    }
}
