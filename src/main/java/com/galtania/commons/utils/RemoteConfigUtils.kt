/*
 * Wraps the Firebase Remote Config singleton behind key constants, a fetch call and typed reads.
 * The first use configures fetch settings and defaults. fetching() reports Loading, then Success
 * or Failed through LiveData that callers observe. Reads made before a fetch activates return the
 * defaults, and getData chooses the getter from the requested class.
 */
package com.galtania.commons.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtania.commons.constants.GeneralConstant
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.emptyString
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit

object RemoteConfigUtils {
    /**
     * Config key names, re-exported from GeneralConstant for callers.
     */
    val predefineVersion = GeneralConstant.RemoteConfig.PREDEFINE_VERSION
    val isBlockActive = GeneralConstant.RemoteConfig.IS_BLOCK_ACTIVE
    val mpcImage = GeneralConstant.RemoteConfig.ALLO_IMAGE_URL_DIALOG
    val mpcTitle = GeneralConstant.RemoteConfig.ALLO_TITLE_DIALOG
    val mpcDesc = GeneralConstant.RemoteConfig.ALLO_DESC_DIALOG
    val mpcCtaTitle = GeneralConstant.RemoteConfig.ALLO_CTA_TITLE_DIALOG
    val mpcLinkUrl = GeneralConstant.RemoteConfig.ALLO_LINK_URL_DIALOG
    val mpcInterval = GeneralConstant.RemoteConfig.ALLO_INTERVAL_DIALOG
    val backgroundShareReviewInstagram = GeneralConstant.RemoteConfig.BACKGROUND_SHARE_REVIEW_INSTAGRAM
    val isShareReviewInstagramNew = GeneralConstant.RemoteConfig.IS_SHARE_REVIEW_INSTAGRAM_NEW
    val facebookAppId = GeneralConstant.RemoteConfig.FACEBOOK_APP_ID

    /* Editorial Remote Config Key */
    val editorialTitle = GeneralConstant.RemoteConfig.EDITORIAL_TITLE_BAR
    val editorialTopMenu = GeneralConstant.RemoteConfig.EDITORIAL_TOP_MENU_FIRST

    /* Splash Video */
    val splashVersion = GeneralConstant.RemoteConfig.SPLASH_VERSION
    val splashVideoUrl = GeneralConstant.RemoteConfig.SPLASH_VIDEO_URL

    /**
     * States pushed to fetchingStatus. Success carries the activated config.
     */
    sealed interface RemoteData
    data class RemoteSuccess(val config: FirebaseRemoteConfig) : RemoteData
    data class RemoteFailed(val message: String) : RemoteData
    object RemoteLoading : RemoteData
    /**
     * Built on first access. The settings and defaults calls are started but not awaited.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        val configSettings = remoteConfigSettings {
            fetchTimeoutInSeconds = 30L
            // Release builds cache for 43200 seconds (12 hours). Other builds use 0, so every
            // fetch goes to the server.
            minimumFetchIntervalInSeconds = if (BuildConfigUtils.isVariant(VariantEnum.RELEASE)) {
                TimeUnit.HOURS.toSeconds(12) // 12 hours in cache to avoid throttling (seconds)
            } else {
                0L // no caching outside release builds
            }
        }

        val remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(configSettings)
        // These values answer reads until a fetch is activated. Keys not listed read as Firebase's
        // type defaults.
        remoteConfig.setDefaultsAsync(
            mutableMapOf(
                isBlockActive to false,
                mpcImage to "https://storage.example/o/banner-anouncment%403x.png?alt=media&token=YOUR_STORAGE_TOKEN",
                mpcTitle to "Sudah Siap Ketemu MPC?",
                mpcDesc to "MPC segera hadir di Glowpoint Hub! Satu akun untuk reward dan benefit di Glowpoint Hub, dan masih banyak lagi",
                mpcCtaTitle to "Pelajari lebih lanjut",
                mpcLinkUrl to emptyString(),
                mpcInterval to "0",
                predefineVersion to "1",
                backgroundShareReviewInstagram to "https://assets.example/share_templates/20ab5f97-d134-4a31-a5f1-48759376e53d.jfif",
                isShareReviewInstagramNew to false,

                /* Splash Video */
                splashVersion to "1",
                splashVideoUrl to "https://assets.example/mobile-app/splash/android_splash_video.mp4",
            )
        )
        remoteConfig
    }
    /**
     * Written only by fetching(). Outsiders get the read-only fetchingStatus view.
     */
    private val fetching: MutableLiveData<RemoteData> = MutableLiveData()

    val fetchingStatus: LiveData<RemoteData> get() = fetching

    /**
     * Loading is set synchronously with setValue, which LiveData requires on the main thread. The
     * listeners use postValue. A failure without a message reports an empty text.
     */
    fun fetching() {
        fetching.value = RemoteLoading
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                fetching.postValue(RemoteSuccess(remoteConfig))
            }
            .addOnFailureListener { error ->
                fetching.postValue(RemoteFailed(error.message ?: ""))
            }
    }

    /**
     * Matches the exact Class object. In Kotlin, Int::class.java and similar are primitive
     * classes, so a boxed class falls to else and yields null. Example: mpcInterval with Int gives
     * "0", then getLong 0, then Int 0.
     */
    fun <T> getData(key: String, returnType: Class<T>): T? {
        return when (returnType) {
            String::class.java -> remoteConfig.getString(key)
            Boolean::class.java -> remoteConfig.getBoolean(key)
            Long::class.java -> remoteConfig.getLong(key)
            Int::class.java -> remoteConfig.getLong(key).toInt()
            Double::class.java -> remoteConfig.getDouble(key)
            Float::class.java -> remoteConfig.getDouble(key).toFloat()
            else -> null
        } as? T
    }
}
