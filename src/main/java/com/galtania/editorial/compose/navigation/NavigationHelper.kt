package com.galtania.editorial.compose.navigation

import android.app.Activity
import androidx.navigation.NavController

// Pops the back stack if there is a previous entry, otherwise closes the activity.
fun NavController.popOrFinish(activity: Activity?) {
    // A null previous entry means the current destination is the root.
    if (previousBackStackEntry != null) {
        popBackStack()
    } else {
        // With a null activity, nothing happens.
        activity?.finish()
    }
}
