package com.galtania.editorial.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.galtania.editorial.compose.navigation.localNavigation

@Composable
fun PreviewScreen(screen: @Composable () -> Unit) {
    val navController = rememberNavController()

    // Supplies localNavigation with a remembered controller so screens reading it can render in
    // previews.
    CompositionLocalProvider(
        value = localNavigation provides navController,
    ) {
        screen()
    }
}
