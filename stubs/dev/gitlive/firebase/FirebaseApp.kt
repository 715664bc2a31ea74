// Stand-in for the GitLive Firebase SDK app wrapper (dev.gitlive.firebase, not served by the registry).
package dev.gitlive.firebase

data class FirebaseApp(internal val android: com.google.firebase.FirebaseApp) {

    val name: String
        get() = android.name

    /**
     * Arguments are positional; their order must match the FirebaseOptions constructor.
     */
    val options: FirebaseOptions
        get() = with(android.options) { FirebaseOptions(applicationId, apiKey, databaseUrl, gaTrackingId, storageBucket, projectId, gcmSenderId) }


    suspend fun delete() = android.delete()
}
