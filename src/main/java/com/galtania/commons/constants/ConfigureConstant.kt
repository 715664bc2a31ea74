/*
 * Groups app-wide constants: module names and fully qualified activity class names, HTTP header
 * values and API path prefixes, and a notification channel name.
 */
package com.galtania.commons.constants

import android.content.Context

import com.galtania.commons.R
import com.galtania.commons.utils.BuildConfigUtils

object ConfigureConstant {

    /**
     * Each instance reads its module names from the string resources of the given Context. The
     * activity class names are built by joining the fixed package prefix to a fixed suffix.
     */
    class Feature(context: Context) {
        /**
         * The trailing dot is required, since suffixes are appended directly: "com.galtania." +
         * "add.AddActivity".
         */
        private val modulePackageName = "com.galtania."

        val moduleAuth = context.getString(R.string.module_auth)
        val moduleAuthBase =
            modulePackageName + "auth.ui.auth.AuthActivity"

        val moduleMain = context.getString(R.string.module_main)
        val moduleMainBase =
            modulePackageName + "main.ui.main.MainActivity"

        val moduleBeauty = context.getString(R.string.module_beauty)
        val moduleVerifyBeauty =
            modulePackageName + "profile.BeautyProfileActivity"

        val moduleAdd = context.getString(R.string.module_add)
        val moduleAddBase =
            modulePackageName + "add.AddActivity"

        val moduleBeautyStudio = context.getString(R.string.module_beauty_studio)
        val moduleBeautyStudioBase =
            modulePackageName + "fds.FemaleDailyStudioActivity"

        /**
         * The Allo, onboarding and editorial entries have only a class name, with no
         * resource-backed module name.
         */
        val moduleAlloBase =
            modulePackageName + "allo.sso.AlloSSOActivity"

        val moduleAlloOnBoarding =
            modulePackageName + "allo.onboarding.AlloOnBoardingActivity"

        val moduleEditorial =
            modulePackageName + "editorial.compose.EditorialActivity"

        val moduleLoyalty = context.getString(R.string.module_loyalty)
        val moduleLoyaltyBase =
            modulePackageName + "loyalty.LoyaltyActivity"
    }

    object Header {
        const val ApplicationJson = "application/json"
        const val UserAgent = "Android"
        const val Device = "2"
        /**
         * Unlike the other members, this is not a compile-time constant. Its value is read from
         * BuildConfigUtils when Header is first initialized.
         */
        val key: String = BuildConfigUtils.getClientKey()

        /**
         * The prefixes differ in their leading slash. The /app, SSO, post and notification
         * prefixes start with one, while ApiVersionWp1, ApiVersionWp2 and MISSION_V1 do not, so
         * any code that joins them must handle the slash itself.
         */
        const val ApiVersionWp1 = "v1"
        const val ApiVersionWp2 = "v2"
        const val ApiVersion = "/app/v1"
        const val ApiVersionHashtag = "/v1"
        const val ApiVersion2 = "/app/v2"
        const val ApiVersion3 = "/app/v3"
        const val ApiPlaceList = "https://places.example/default"

        const val SSO_V1 = "/fdn-sso-v3/v1"
        const val SSO_V2 = "/fdn-sso-v3/v2"
        const val POST_V2 = "/fdn-post/v2"
        const val MISSION_V1 = "fdn-client-mission/v1"

        const val NOTIFICATION_V3 = "/fdn-client-notification/v3"

        const val Version = "1.5"
    }

    object Notification {
        const val CHANNEL = "App Channel"
    }
}
