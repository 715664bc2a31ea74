// Stand-in for the GitLive Firebase SDK options (not served by the registry): the values of the wrapped app's options.
package dev.gitlive.firebase

data class FirebaseOptions(
    val applicationId: String,
    val apiKey: String,
    val databaseUrl: String? = null,
    val gaTrackingId: String? = null,
    val storageBucket: String? = null,
    val projectId: String? = null,
    val gcmSenderId: String? = null
)
