package com.galtania.commons.utils

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.orZero
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.recipient.CommonsRecipient
import timber.log.Timber

object BuildConfigUtils {

    private val schemaAppRaw = "com.beautyhub.app"
    private val schemaHTTPSRaw = "https"
    private val baseUrlRaw = "https://api.beautyhub.example"
    private val baseUrlV2Raw = "https://api-new.beautyhub.example"
    private val baseUrlHashtagRaw = "https://hashtag.api.beautyhub.example"
    private val baseUrlTnrRaw = "https://giveaway.api.beautyhub.example"
    private val baseUrlConfigRaw = "https://config.api.beautyhub.example"
    private val baseUrlShareRaw = "https://beautyhub-link.example/"
    private val baseUrlEditorialRaw = "https://editorial.beautyhub.example/wp-json/fd/"
    private val baseWebViewRaw = "https://editorial.beautyhub.example/webview"
    private val baseUrlEventRaw = "https://events-api.beautyhub.example"
    private val baseUrlEventV2Raw = "https://events-api.beautyhub.example"
    private val baseUrlChatRaw = "wss://chat.beautyhub.example/"
    private val clientKeyRaw = "YOUR_CLIENT_KEY"
    private val articleSecretKeyRaw = "YOUR_ARTICLE_SECRET_KEY"
    private val articleIvParamRaw = "YOUR_ARTICLE_IV_PARAM"
    private val baseBeautyStudioRaw = "https://api-magento.beautyhub.example/"
    private val baseRegionRaw = "https://region.data.beautyhub.example"
    private val baseBeautyLevelRaw = "https://account.beautyhub.example/user/webview/beauty-level"
    private val baseAddProductRaw = "https://reviews.beautyhub.example/webview/add-product"
    private val baseHomeMenuRaw = "https://api.beautyhub.example/app/v1/fdn-homepage/menu"
    private val baseHomeProductRecommendationRaw = "https://api.beautyhub.example/app/v1/product_matches"
    private val baseHomeEditorsChoiceRaw = "https://api-new.beautyhub.example/app/v2/editor-choice/product"
    private val baseHomeTalkGroupRaw = "https://api.beautyhub.example/app/v1/comm/groups/popular"
    private val viewAllProductRecommendationRaw = "https://reviews.beautyhub.example/product-matches"
    private val viewAllEditorsChoiceRaw = "https://reviews.beautyhub.example/editors-choice"
    private val viewAllTalkGroupRaw = "https://talk.beautyhub.example/groups?q=&order=newest"
    private val otpByPassRaw = "release"
    private val eventSecretKeyRaw = "YOUR_EVENT_SECRET_KEY"
    private val eventIvParamRaw = "YOUR_EVENT_IV_PARAM"
    private val videJsUrlRaw = "https://beautyhub.example/static/mobile-video-player/android/index.html"
    private val videErrorHtmlRaw = "file:///android_asset/raw/video_error.html"
    private val imageBrandRaw = "https://image.beautyhub.example/dyn/800/images/brands-pics/"
    private val csrfSecretKeyRaw = "YOUR_CSRF_SECRET_KEY"
    private val csrfSecretWordRaw = "YOUR_CSRF_SECRET_WORD"
    private val publicKeyRaw = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAz1rQyHEYQazY7HWxmfKiYZkcJg08ooSroUevQiIvdRd06Yy5bA84qJDM90rQvVrXCrf9KTVeyt5fxxethFs2Q1nii4UOZ4D/vb/IgnlGPvIHA8GkSjcbCHVwvPZDjOGTy5AkL8NfSffQpT629080PdbV0f6F10Tq0jo+rwpZs2pLC5NHSKTBGjwzEl/Ge8bou4iMnd5bajdDw/1u3Dsxfl9dwYX9K6NNf8K8Tzx2s/Mbjc7dzCl/7iYkZ0H5mzfaM8UKsHMK60tUvbmn4DnZbGQ9gRb4ieVL9N6fyJVRRqBt7PlVBbv6KwOlEaAjPvOyRG/V6eQHxSwi1YbpLOQOEYLctE3IjXb5VpBbqu44k7lVfaplFg8PFxf5cyhMhvVVBBPZGkRM54Nj492X3m4XnW2drrTWCuRBnI5q2K0gzoX9MYE0d+ezD9kiPQ8HG9+mBnshNKl0IXMKYANI2Gt6nVh2PQ3OmLh3v9hM3sYeaXE6g20HnN0s6LhKFClp23giDcZFXL6BN+qn7QwXeTEDNTQMqtV10+WY6nRScgJLX45sRQrtZgoWBjBR/9Hm6D0XoIMHoKVlovdtAsZm8b++qJowrciNvGB9N9VN7uid69NkNgMvpN3/ncgrAM2Lz3fAPSlhPkz9ValTBbntX98UJ1MwOHY0MhNxCCeGsAJ99CECAwEAAQ=="
    private val defaultAlgorithmRaw = "AES"
    private val csrfAlgorithmRaw = "AES-256-CBC"
    private val asymmetricAlgorithmRaw = "RSA"
    private val csrfV2AlgorithmRaw = "RSA/NONE/OAEPwithSHA-512andMGF1Padding"
    private val codeAddProductRaw = "0W9C9D"
    private val codeAddTopicRaw = "BE39JE"
    private val codeAddTalkRaw = "VX98SV"
    private val codeAddReviewTreatmentRaw = "OLPWXL"
    private val codeAddReviewProductRaw = "YOG8YY"
    private val imageIntroAddProductRaw = "https://s3.ap-southeast-1.amazonaws.com/assets.beautyhub.example/mobile-app/add_product_banner.png"
    private val imageMainMenuRaw = "https://s3.ap-southeast-1.amazonaws.com/assets.beautyhub.example/static/Static_Assets/main_menu/"
    private val deepLinkEditorialRaw = "editorial.beautyhub.example"
    private val deepLinkReviewRaw = "reviews.beautyhub.example"
    private val deepLinkBobaRaw = "awards.beautyhub.example"
    private val deepLinkProductRaw = "reviews.beautyhub.example/products/"
    private val deepLinkBrandRaw = "reviews.beautyhub.example/brands/"
    private val deepLinkTopicRaw = "talk.beautyhub.example/topics/"
    private val deepLinkAccountRaw = "account.beautyhub.example"
    private val deepLinkFDRaw = "beautyhub.example"
    private val deepLinkFDSRaw = "studio.beautyhub.example"
    private val deepLinkTalkRaw = "talk.beautyhub.example"
    private val deepLinkAddReviewRaw = "reviews.beautyhub.example/user/"
    private val deepLinkMissionRaw = "beautyhub.example/campaign"
    private val pushNotifRaw = "pushnotif"
    private val sentryDsnRaw = "https://YOUR_SENTRY_KEY@newsentry.beautyhub.example/4"
    private val baseDomainRaw = ".beautyhub.example"
    private val baseMembershipRaw = "https://beautyhub.example/help?tab=account&hideInAllo=true"

    /**
     * Mapping the configured value to a string
     * return a string that represent the URL or key
     *
     * @return a string that represent the URL or key in String or Map format
     */
    private fun mappingUrl(value: Any): String {
        var result =
            value.toString() // Default , just do toString default , this code is execute for release mode

        //Mapping in variant manner
        try {
            if (isVariant(VariantEnum.DEBUG)) {
                if (value is MutableMap<*, *>) {
                    val config = getConfig()
                    when {
                        config == VariantEnum.DEBUG.key -> result =
                            value.get(VariantEnum.DEBUG.key).toString()
                        config == VariantEnum.STAGING.key -> result =
                            value.get(VariantEnum.STAGING.key).toString()
                        config == VariantEnum.RELEASE.key -> result =
                            value.get(VariantEnum.RELEASE.key).toString()
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.tag("Error Mapping Url").i(exception.toString())
        }

        return result
    }

    fun getConfig(): String {
        val pref = Preferences(
            ApplicationProviderUtils.get(),
            "configUrl"
        )
        return pref.getString().ifEmpty { "release" }
    }

    fun isVariant(variant: VariantEnum): Boolean {
        return variant.key == "release"
    }

    fun getSchemaApp(): String {
        return mappingUrl(schemaAppRaw)
    }

    fun getSchemaHTTPS(): String {
        return mappingUrl(schemaHTTPSRaw)
    }

    fun getBaseUrl(): String {
        return mappingUrl(baseUrlRaw)
    }

    fun getBaseUrlV2(): String {
        return mappingUrl(baseUrlV2Raw)
    }

    fun getBaseUrlHashtag(): String {
        return mappingUrl(baseUrlHashtagRaw)
    }

    fun getBaseUrlTnr(): String {
        return mappingUrl(baseUrlTnrRaw)
    }

    fun getBaseUrlConfig(): String {
        return mappingUrl(baseUrlConfigRaw)
    }

    fun getBaseUrlShare(): String {
        return mappingUrl(baseUrlShareRaw)
    }

    fun getBaseUrlEditorial(): String {
        return mappingUrl(baseUrlEditorialRaw)
    }

    fun getBaseWebView(): String {
        return mappingUrl(baseWebViewRaw)
    }

    fun getBaseUrlEvent(): String {
        return mappingUrl(baseUrlEventRaw)
    }

    fun getBaseUrlEventV2(): String {
        return mappingUrl(baseUrlEventV2Raw)
    }

    fun getBaseBeautyStudio(): String {
        return mappingUrl(baseBeautyStudioRaw)
    }

    fun getBaseRegion(): String {
        return mappingUrl(baseRegionRaw)
    }

    fun baseBeautyLevel(): String {
        return mappingUrl(baseBeautyLevelRaw)
    }

    fun getBaseAddProduct(): String {
        return mappingUrl(baseAddProductRaw)
    }

    fun getBaseHomeMenu(): String {
        return mappingUrl(baseHomeMenuRaw)
    }

    fun getBaseChatEvent(): String {
        return mappingUrl(baseUrlChatRaw)
    }

    fun getBaseHomeProductRecommendation(): String {
        return mappingUrl(baseHomeProductRecommendationRaw)
    }

    fun getBaseHomeEditorsChoice(): String {
        return mappingUrl(baseHomeEditorsChoiceRaw)
    }

    fun getviewAllProductRecommendation(): String {
        return mappingUrl(viewAllProductRecommendationRaw)
    }

    fun getviewAllEditorsChoice(): String {
        return mappingUrl(viewAllEditorsChoiceRaw)
    }

    fun getClientKey(): String {
        return mappingUrl(clientKeyRaw)
    }

    fun getArticleSecretKey(): String {
        return mappingUrl(articleSecretKeyRaw)
    }

    fun getArticleIvParam(): String {
        return mappingUrl(articleIvParamRaw)
    }

    fun getOtpByPass(): String {
        return mappingUrl(otpByPassRaw)
    }

    fun getEventSecretKey(): String {
        return mappingUrl(eventSecretKeyRaw)
    }

    fun getEventIvParam(): String {
        return mappingUrl(eventIvParamRaw)
    }

    fun getVideJsUrl(): String {
        return mappingUrl(videJsUrlRaw)
    }

    fun getVideErrorHtml(): String {
        return mappingUrl(videErrorHtmlRaw)
    }

    fun getImageBaseUrlBrand(): String {
        return mappingUrl(imageBrandRaw)
    }

    fun getCSRFSecretKey(): String {
        return mappingUrl(csrfSecretKeyRaw)
    }

    fun getCSRFSecretWord(): String {
        return mappingUrl(csrfSecretWordRaw)
    }

    fun getCodeAddProduct(): String {
        return mappingUrl(codeAddProductRaw)
    }

    fun getCodeAddTopic(): String {
        return mappingUrl(codeAddTopicRaw)
    }

    fun getCodeAddTalk(): String {
        return mappingUrl(codeAddTalkRaw)
    }

    fun getCodeAddReviewTreatment(): String {
        return mappingUrl(codeAddReviewTreatmentRaw)
    }

    fun getCodeAddReviewProduct(): String {
        return mappingUrl(codeAddReviewProductRaw)
    }

    fun getImageIntroAddProduct(): String {
        return mappingUrl(imageIntroAddProductRaw)
    }

    fun getImageMainMenu(): String {
        return mappingUrl(imageMainMenuRaw)
    }

    fun getDeepLinkEditorial(): String {
        return mappingUrl(deepLinkEditorialRaw)
    }

    fun getDeepLinkReview(): String {
        return mappingUrl(deepLinkReviewRaw)
    }

    fun getDeepLinkBoba(): String {
        return mappingUrl(deepLinkBobaRaw)
    }

    fun getDeepLinkAccount(): String {
        return mappingUrl(deepLinkAccountRaw)
    }

    fun getDeepLinkFd(): String {
        return mappingUrl(deepLinkFDRaw)
    }

    fun getDeepLinkFds(): String {
        return mappingUrl(deepLinkFDSRaw)
    }

    fun getDeepLinkMission(): String {
        return mappingUrl(deepLinkMissionRaw)
    }

    fun getDeepLinkTalk(): String {
        return mappingUrl(deepLinkTalkRaw)
    }

    fun getPublicKey(): String {
        return mappingUrl(publicKeyRaw)
    }

    fun getDefaultAlgorithm(): String {
        return mappingUrl(defaultAlgorithmRaw)
    }

    fun getCSRFAlgorithm(): String {
        return mappingUrl(csrfAlgorithmRaw)
    }

    fun getAsymmetricAlgorithm(): String {
        return mappingUrl(asymmetricAlgorithmRaw)
    }

    fun getCSRFV2Algorithm(): String {
        return mappingUrl(csrfV2AlgorithmRaw)
    }

    fun getPushNotif(): String {
        return mappingUrl(pushNotifRaw)
    }

    fun getSentryDsn(): String {
        return mappingUrl(sentryDsnRaw)
    }

    fun getVersionName(): String = CommonsRecipient.getAppBuildConfig()?.provideVersionName().orEmpty()

    fun getVersionCode(): Int = CommonsRecipient.getAppBuildConfig()?.provideVersionCode().orZero()

    fun getApplicationId(): String = CommonsRecipient.getAppBuildConfig()?.provideApplicationId().orEmpty()
    fun getBaseDomain(): String {
        return mappingUrl(baseDomainRaw)
    }

    fun getBaseMembership(): String {
        return mappingUrl(baseMembershipRaw)
    }
}
