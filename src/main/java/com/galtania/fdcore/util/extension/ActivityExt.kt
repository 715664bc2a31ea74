/*
 * Extension functions on Window and Activity that turn screenshot blocking on or off, route a URL
 * through NavigationUrlHelper, and start feature-module activities by class name.
 * goToModuleMainForSinglePage puts its non-null arguments into an Intent as extras and passes it
 * to loadAndLaunchModule. That function maps the module name to a base activity class, and
 * launchModuleActivity copies the Intent into a new explicit one and starts it, with an optional
 * fade.
 */
package com.galtania.fdcore.util.extension

import android.app.Activity
import android.content.Intent
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.enums.NavigationType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.helper.NavigationUrlHelper
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.fdcore.R

fun Window.disableScreenCapture() {
    // Passing FLAG_SECURE as the mask as well changes only that bit and leaves the other window
    // flags as they are.
    setFlags(FLAG_SECURE, FLAG_SECURE)
}

fun Window.enableScreenCapture() {
    clearFlags(FLAG_SECURE)
}

fun Activity.navigateDeeplink(
    url: String,
    navigateToApp: ((NavigationType) -> Unit)? = null,
    isUserLoggedIn: Boolean = true
) {
    NavigationUrlHelper.Builder()
        .setUrl(url)
        .setOnNavigateToBrowser {
            openBrowserBlockBackToApp(it, this@navigateDeeplink)
        }
        .setOnNavigateToApp { navigateToApp?.invoke(it) }
        .setIsUserLoggedIn(isUserLoggedIn)
        .build()
        .execute()
}

private fun Activity.launchModuleActivity(
    className: String,
    data: Intent? = null,
    fade: Boolean = false,
    isForwardResult: Boolean = false
) {
    // The component is the given class name under this app's application id, so the target
    // activity must live in the same package.
    val intent = Intent()
        .setClassName(
            BuildConfigUtils.applicationId,
            className
        )
    // Only the extras, data URI and flags are taken from data; its action and component are not
    // carried over.
    data?.let { intent.putExtras(it); intent.data = it.data; intent.flags = it.flags }
    // setFlags replaces the whole flag set, so when forwarding, the flags copied from data are
    // dropped and only FLAG_ACTIVITY_FORWARD_RESULT remains. That flag passes the new activity's
    // result back to whoever started this one.
    if (isForwardResult) intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
    startActivity(intent)
    if (fade) {
        // The transition override has to come right after startActivity to apply to this launch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}

private fun Activity.loadAndLaunchModule(
    moduleName: String?,
    data: Intent? = null,
    fade: Boolean = false,
    requestCode: Int = 0,
    isForwardResult: Boolean = false
) {
    val feature = ConfigureConstant.Feature(this)
    // A null or unmatched module name falls through every branch, so nothing is launched.
    when {
        moduleName == feature.moduleAuth -> {
            launchModuleActivity(feature.moduleAuthBase, data, fade)
        }

        moduleName == feature.moduleMain -> {
            launchModuleActivity(feature.moduleMainBase, data, fade)
        }

        moduleName == feature.moduleBeautyStudio -> {
            launchModuleActivity(feature.moduleBeautyStudioBase, data, fade)
        }
        moduleName == feature.moduleLoyalty -> {
            launchModuleActivity(feature.moduleLoyaltyBase, data, fade)
        }
    }
}

fun Activity.goToModuleMainForSinglePage(
    type: Int,
    product: Product? = null,
    user: User? = null,
    review: Review? = null,
    referral: String? = emptyString(),
    talk: Talk? = null,
    topic: Topic? = null,
    postId: Int? = null,
    eventCode: String? = null,
    userName: String? = null,
    productId: Int? = null,
    reviewId: Int? = null,
    url: String? = null,
    isFromFDS: Boolean? = null,
) {
    // Only non-null arguments become extras, so the receiving screen finds absent keys rather than
    // nulls. referral defaults to emptyString(), so it is added unless the caller passes null
    // explicitly.
    val intent = Intent()
    intent.putExtra("type_page", type)
    product?.let { intent.putExtra("products", it) }
    user?.let { intent.putExtra("user", it) }
    review?.let { intent.putExtra("review", it) }
    referral?.let { intent.putExtra("referral", it) }
    talk?.let { intent.putExtra("talk", it) }
    topic?.let { intent.putExtra("topic", it) }
    postId?.let { intent.putExtra("post_id", it) }
    eventCode?.let { intent.putExtra("code", it) }
    userName?.let { intent.putExtra("userName", it) }
    productId?.let { intent.putExtra("productId", it) }
    reviewId?.let { intent.putExtra("reviewId", it) }
    url?.let { intent.putExtra("url", it) }
    isFromFDS?.let { intent.putExtra("isFromFemaleDailyStudio", it) }
    // isOtherModule is set on every call, and the launch always uses the fade transition.
    intent.putExtra("isOtherModule", true)
    loadAndLaunchModule(ConfigureConstant.Feature(this).moduleMain, intent, true)
}
