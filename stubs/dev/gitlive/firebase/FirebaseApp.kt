package dev.gitlive.firebase

actual data class FirebaseApp(internal val android: com.google.firebase.FirebaseApp) {

    actual val name: String
        get() = android.name

    /**
     * Arguments are positional; their order must match the FirebaseOptions constructor.
     */
    actual val options: FirebaseOptions
        get() = with(android.options) { FirebaseOptions(applicationId, apiKey, databaseUrl, gaTrackingId, storageBucket, projectId, gcmSenderId) }


    actual suspend fun delete() = android.delete()
}
