package com.galtania.editorial.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.galtania.editorial.compose.navigation.LocalNavigation

@Composable
fun PreviewScreen(screen: @Composable () -> Unit) {
    val navController = rememberNavController()

    // Supplies LocalNavigation with a remembered controller so screens reading it can render in
    // previews.
    CompositionLocalProvider(
        value = LocalNavigation provides navController,
    ) {
        screen()
    }
}
