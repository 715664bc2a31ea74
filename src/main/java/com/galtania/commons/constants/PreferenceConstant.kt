/*
 * Gathers the string key constants in one object, with top-level general keys and nested objects
 * grouping related keys by area. Callers refer to a constant instead of retyping its text. Only
 * the string values matter to whatever reads them, so two constants holding equal text name the
 * same entry, whichever object they sit in.
 */
package com.galtania.commons.constants

object PreferenceConstant {

    const val PREF_CATEGORY_DATE = "constPrefCategoryDate"

    const val PREF_USER_EMAIL = "constPrefEmail"

    const val PREF_CONFIG_URL = "configUrl"

    const val PREF_USER_PREDEFINED = "constPrefUserPredefined"

    const val PREF_USER_TOKEN = "constPrefUserToken"
    const val PREF_USER_ID = "constPrefUserId"
    const val PREF_USER_FROM_SIGN_UP = "constPrefUserFromSignUp"
    const val PREF_FORWARD_RESULT = "prefForwardResult"
    const val PREF_USER_SHARE = "constPrefUserShare"
    const val PREF_USER_NAME = "constPrefUserName"
    const val PREF_SHADE_LIST = "constPrefShadeList"
    const val PREF_IS_ALLO = "constPrefIsAllo"
    const val PREF_COOKIES = "constPrefCookies"
    const val PREF_BRAND_DATE = "constPrefBrandDate"
    /**
     * Its text differs from PREF_USER_TOKEN, so the temporary token and the regular token are kept
     * under separate keys.
     */
    const val PREF_TEMPORARY_USER_TOKEN = "constPrefTemporaryUserToken"
    const val PREF_PREDEFINE_VERSION = "constPrefVersionPredefine"
    const val PREF_SPLASH_VERSION = "constPrefSplashVersion"
    const val PREF_CONFIG_NOTIFICATION_ANALYTICS = "notificationAnalytics"

    const val PREF_USER_FIRST_INSTALL = "prefFirstInstall"

    const val PREF_LEAVING_HOME = "prefLeavingHome"
    /**
     * Holds the same text as Allo.lastTimeCloseDialog, so both constants address one entry;
     * editing the literal here leaves the other constant unchanged.
     */
    const val PREF_LAST_TIME_DIALOG_MPC_CLOSE = "constPrefLastTimeCloseDialog"
    const val PREF_USER_FIRST_RUN = "prefFirstRun"

    const val PREF_USER_IS_LOGIN = "prefLogin"
    const val PREF_USER_FIREBASE_TOKEN = "prefFirebaseToken"
    const val PREF_USER_FULL_NAME = "prefUsName"
    const val PREF_FORCE_LOGOUT_CODE = "prefForceLogoutCode"
    const val PREF_LOGOUT_TIME = "prefLogoutTime"

    const val PREF_USER_APP_VERSION_MILLIS = "prefUserAppVersionMillis"
    const val PREF_USER_APP_VERSION_CODE = "prefUserAppVersionCode"
    const val PREF_USER_GAVE_RATING = "prefUserGaveRating"

    object Allo {
        const val lastTimeCloseDialog = "constPrefLastTimeCloseDialog"
    }

    /**
     * Five of these values, BEAUTY_ID through SKIN_PROFILE, equal those in COMPLETE_PROFILE_ALLO,
     * so the two groups share those entries; ACCOUNT_FD, VERIFY_PHONE and VERIFY_EMAIL appear only
     * here.
     */
    object COMPLETE_PROFILE {
        const val ACCOUNT_FD = "complete_account_fd"
        const val BEAUTY_ID = "complete_beauty_id"
        const val PERSONAL_INFO = "complete_personal_info"
        const val BEAUTY_CONCERN = "complete_beauty_concern"
        const val HAIR_PROFILE = "complete_hair_profile"
        const val SKIN_PROFILE = "complete_skin_profile"
        const val VERIFY_PHONE = "complete_verify_phone"
        const val VERIFY_EMAIL = "complete_verify_email"
    }

    /**
     * ACCOUNT_ALLO is the only value in this group that COMPLETE_PROFILE lacks.
     */
    object COMPLETE_PROFILE_ALLO {
        const val ACCOUNT_ALLO = "complete_account_allo"
        const val BEAUTY_ID = "complete_beauty_id"
        const val PERSONAL_INFO = "complete_personal_info"
        const val BEAUTY_CONCERN = "complete_beauty_concern"
        const val HAIR_PROFILE = "complete_hair_profile"
        const val SKIN_PROFILE = "complete_skin_profile"
    }

    object REFERRAL_ALLO {
        const val referralRegister = "prefReferralRegister"
        const val referralMigrate = "prefReferralMigrate"
    }
}
