// Stand-in for the GitLive Firebase SDK entry point (not served by the registry): initializes the Android FirebaseApp.
package dev.gitlive.firebase

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp? =
    com.google.firebase.FirebaseApp.initializeApp(context)?.let { FirebaseApp(it) }
