package com.galtania.main.ui.main

import android.app.Activity
import android.app.Dialog
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.galtania.analytics.event.fdbr.AnalyticsAppRating
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CloseBeautyLevel
import com.galtania.commons.eventbus.event.UpdatePostProfile
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orFalse
import com.galtania.commons.preference.Preferences
import com.galtania.components.message.ResultType
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.domain.fdbr.model.apprating.RatingConfig
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.image.Photo
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdbr.model.review.ReviewV2
import com.galtania.domain.fdprofile.model.user.beauty.Beauty
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.dialogDescriptionAlreadyRateApp
import com.galtania.domainkmp.stringres.data.dialogDescriptionRateApp
import com.galtania.domainkmp.stringres.data.dialogTitleAlreadyRateApp
import com.galtania.domainkmp.stringres.data.dialogTitleRateApp
import com.galtania.domainkmp.stringres.data.messageReviewEditSuccessfully
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.AppRatingViewModel
import com.galtania.fdcore.business.viewmodel.GuestModeViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.disposables.Disposable
import java.util.Calendar

/**
 * Hosts the bottom navigation, fans activity results out to fragments and resolves back presses
 * through a set of screen-state flags.
 */
class MainActivity : FdActivity() {

    private var isOtherModule: Boolean = false
    private var appRatingVm : AppRatingViewModel? = null
    private var dialogAppRating: Dialog? = null
    private var navigationBottom: BottomNavigationView? = null
    private var currentNavController: LiveData<NavController>? = null
    private var remindMeLater : Boolean = false

    private var isNeedUpdateFromReviewFeed = false
    private var isFragmentReviewActive = false
    private var isProfileOpen = false
    private var isAddReviewFromProduct = false
    private var isNeedRefreshAfterAddReview = false
    private var isNeedUpdateListPostUser = false
    private var isDeletionDetailOpen = false
    private var isAfterReview : Boolean = false
    private var isNeedFragmentForResult : Boolean = false
    private var guestModeVm: GuestModeViewModel? = null
    private var isNeedCheckFromLocal: Boolean = false
    private var isFromNotification : Boolean = false
    private var isBobaPopUpFetched: Boolean = false
    private var isNotificationListOpen: Boolean = false
    private lateinit var accountStatusExpiredDisposable: Disposable
    private lateinit var refreshAccountStatusDisposable: Disposable
    private lateinit var fcmTokenDisposable: Disposable
    private lateinit var stateFromCompleteProfileDisposable: Disposable
    private lateinit var stateVideoDisposable: Disposable
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        val fragments = supportFragmentManager.fragments
        // Every top-level fragment and its direct children get the result first, whatever the
        // result code; deeper nested fragments are not reached.
        for (fragment in fragments) {
            if (fragment is FdFragment) {
                fragment.onResult(activityResult, requestCode)
            }

            val childFragments = fragment.childFragmentManager.fragments
            for (childFragment in childFragments)
                if (childFragment is FdFragment)
                    childFragment.onResult(activityResult, requestCode)
        }
        // Request-code handling below runs only for RESULT_OK; other results go through the
        // forwarded-result flag instead.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            when (requestCode) {
                // edit post
                2004 -> {
                    setFeed(data?.getParcelableData("feed_detail", Feed::class.java))
                    setTypeResult("Edit Post")
                }
                // edit product review
                2001 -> {
                    showSnackBarMessageApp(
                        FDString.messageReviewEditSuccessfully(),
                        ResultType.SUCCESS
                    )
                    setReview(data?.getParcelableData("review", Review::class.java))
                    setTypeResult("Edit Review Product")
                }
                // add product review
                2000 -> {
                    navigateToProfileFromAddReview(data)
                }
                // Both 2002 and 5001 mark the user post list and feed for refresh before switching
                // to the feed tab.
                2002 -> {
                    isNeedUpdateListPostUser = true
                    isNeedRefreshAfterAddReview = true
                    navigationBottom?.setSelectedItemId(R.id.feed)
                }
                5001 -> {
                    isNeedUpdateListPostUser = true
                    isNeedRefreshAfterAddReview = true
                    navigationBottom?.setSelectedItemId(R.id.feed)
                }
                3002 -> {
                    RxBus.publish(UpdatePostProfile())
                }
                5000 -> {
                    RxBus.publish(CloseBeautyLevel())
                    navigateToProfileFromAddReview(data)
                }
                // edit service review
                2023 -> {
                    val review = data?.getParcelableData("review", ReviewV2::class.java)
                    val picture = data?.getParcelableData("user_picture", Photo::class.java)
                    // Picture and beauty data are attached only when the review and its user are
                    // non-null; otherwise they are dropped.
                    review?.user?.pictures = picture
                    val beauty = data?.getParcelableData("beauty_profile", Beauty::class.java)
                    review?.user?.beauty = beauty
                    setReviewService(review)
                    setTypeResult("Edit Review Service")
                }
            }
        } else {
            // The flag is one-shot and cleared before use, so a later non-OK result for the same
            // request falls to the other branch.
            if (Preferences(this@MainActivity, "prefForwardResult").getBoolean()) {
                Preferences(this@MainActivity, "prefForwardResult").setBoolean(false)
                when (requestCode) {
                    2002 -> {
                        isNeedRefreshAfterAddReview = true
                        navigationBottom?.setSelectedItemId(R.id.feed)
                    }
                }
            } else {
                when (requestCode) {
                    600 -> {
                        // The reminder is requested at most once here while isBobaPopUpFetched
                        // stays false.
                        if (!isBobaPopUpFetched) getBobaReminder()
                    }
                }
            }
        }
    }

    fun navigateToFeedAfterAddReviewProduct() {
        if (isAddReviewFromProduct) {
            isAddReviewFromProduct = false
            isNeedRefreshAfterAddReview = true
            navigationBottom?.setSelectedItemId(R.id.feed)
        }
    }

    fun isAddReviewFromProduct() : Boolean = isAddReviewFromProduct

    private fun loadAppRating() {
        // The config key is the simple class name, "RatingConfig".
        appRatingVm?.getRatingConfig(RatingConfig::class.java.simpleName)
    }

    fun isNeedRefreshAfterAddReview(): Boolean = isNeedRefreshAfterAddReview

    fun setRefreshAfterAddReview(isRefresh: Boolean) {
        isNeedRefreshAfterAddReview = isRefresh
    }

    fun setFragmentForResult(isEnable: Boolean) {
        isNeedFragmentForResult = isEnable
    }

    fun setNeedUpdateFromReviewFeed(isNeedUpdateFromReviewFeed: Boolean) {
        this.isNeedUpdateFromReviewFeed = isNeedUpdateFromReviewFeed
    }

    fun setUpdateListPostUser(isUpdate: Boolean) {
        isNeedUpdateListPostUser = isUpdate
    }

    fun isNeedUpdateListPostUser(): Boolean = isNeedUpdateListPostUser

    fun setFragmentReviewActive(isFragmentReviewActive: Boolean) {
        // The active state is stored only while a review-feed update is pending, so the matching
        // back branch needs both flags.
        if (isNeedUpdateFromReviewFeed) this.isFragmentReviewActive = isFragmentReviewActive
    }

    override fun onDestroy() {
        // Each disposable is lateinit and may never be assigned; isInitialized avoids
        // UninitializedPropertyAccessException. super.onDestroy runs last.
        destroyVideoWidget()
        if (::fcmTokenDisposable.isInitialized) {
            if (!fcmTokenDisposable.isDisposed) fcmTokenDisposable.dispose()
        }
        if (::refreshAccountStatusDisposable.isInitialized) {
            if (!refreshAccountStatusDisposable.isDisposed) refreshAccountStatusDisposable.dispose()
        }
        if (::accountStatusExpiredDisposable.isInitialized) {
            if (!accountStatusExpiredDisposable.isDisposed) accountStatusExpiredDisposable.dispose()
        }
        if (::stateFromCompleteProfileDisposable.isInitialized) {
            if (!stateFromCompleteProfileDisposable.isDisposed) stateFromCompleteProfileDisposable.dispose()
        }
        if (::stateVideoDisposable.isInitialized) {
            if (!stateVideoDisposable.isDisposed) stateVideoDisposable.dispose()
        }
        super.onDestroy()
    }

    /**
     * Branches are checked in order and the first match wins; flags reset after a callback so the
     * next press falls through.
     */
    override fun onBackPressed() {
        if (isNeedFragmentForResult) {
            back?.invoke()
            isNeedFragmentForResult = false
        } else if (isNeedUpdateFromReviewFeed && isFragmentReviewActive) {
            back?.invoke()
            isNeedUpdateFromReviewFeed = false
            isFragmentReviewActive = false
        } else if (isNotificationListOpen && getCurrentNav() == R.id.navigationNotification) {
            isNotificationListOpen = false
            notificationAction?.invoke()
            mainVm.bottomBar(true)
        } else if (isAfterReview) {
            // Walks up the nav stack one step per press; only once the stack is empty is the flag
            // cleared and the activity finished.
            if (isHasBackStack()) currentNavController?.value?.navigateUp()
            else {
                isAfterReview = false
                finish()
            }
        } else if(back != null && !isProfileOpen) {
            back?.invoke()
        } else if (back != null && isDeletionDetailOpen) {
            back?.invoke()
        } else if (getCurrentNav() == R.id.navigationHome) {
            finish()
        } else {
            if (isOtherModule) {
                if (isHasBackStack()) currentNavController?.value?.navigateUp()
                else {
                    finish()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun getCurrentNav(): Int? {
        return currentNavController?.value?.currentDestination?.id
    }

    /**
     * False when the controller or its value is null, which sends callers to the finish path.
     */
    private fun isHasBackStack(): Boolean = currentNavController?.value?.previousBackStackEntry != null

    private fun initAppRating(rateAlready: Boolean, appRating: AppRating) {
        val source: String
        val title: String
        val desc: String
        if (rateAlready) {
            source = "updating"
            title = FDString.dialogTitleAlreadyRateApp()
            desc = FDString.dialogDescriptionAlreadyRateApp()
        } else {
            source = "new"
            title = FDString.dialogTitleRateApp()
            desc = FDString.dialogDescriptionRateApp()
        }

        // The dialog is built once; its callbacks keep the first appRating and source, and later
        // calls reuse that title and text.
        if (dialogAppRating == null) {
            dialogAppRating = FdDialog.showAppRating(this@MainActivity, title, desc, {
                // Mark rating as given, locally and in preferences
                appRating.gaveRating = true
                appRating.lastTimeGiveRating = Calendar.getInstance().time
                Preferences(this@MainActivity, "prefUserGaveRating").setBoolean(true)
                appRatingVm?.update(appRating)

                // Analytics
                AnalyticsModule.sendAnalytics(
                    AnalyticsAppRating(
                    "submit",
                    source))
                goToPlayStore() // Navigate to play store
            },{
                // Choosing later clears activeDays and the last rating time, so active-day
                // counting starts over.
                remindMeLater = true
                appRating.activeDays = null
                appRating.lastTimeGiveRating = null
                appRatingVm?.update(appRating)

                AnalyticsModule.sendAnalytics(
                    AnalyticsAppRating(
                    "skip",
                    source))
            })
        }

        // Shown only when not already visible and prefLeavingHome is not set.
        val isLeaving = Preferences(this@MainActivity, "prefLeavingHome").getBoolean()
        if (dialogAppRating?.isShowing != true && !isLeaving) dialogAppRating?.show()
    }

    /**
     * Mutates and returns the same list, appending newDate at most once. Example: ["a", "b"] with
     * "b" stays unchanged; with "c" it becomes ["a", "b", "c"].
     */
    private fun saveActiveDaysRating(previousDate: MutableList<String>, newDate: String): MutableList<String> {
        val addHistory : MutableList<String> = mutableListOf()
        if (previousDate.isEmpty()) {
            val userLoginTime = Preferences(this@MainActivity, "prefLogoutTime").getLong()
            // A stored time of zero or less counts as none, so the date is added.
            if (userLoginTime > 0) {
                // On an empty history, a date matching the stored prefLogoutTime day is not
                // recorded.
                val sameDate = newDate.equals(
                    TypeConstant.DateType.APPRATING_DATE_FORMAT.format(userLoginTime),
                    ignoreCase = true
                )
                if (!sameDate) addHistory.add(newDate)
            } else {
                addHistory.add(newDate)
            }
        } else {
            var hasSameDate = false
            previousDate.forEach {
                // Matching uses contains, not equality, so an entry that includes newDate as a
                // substring also counts as present.
                if (it.contains(newDate)) {
                    hasSameDate = true // if newDate is already exist in the list, forget it
                }
            }
            if (!hasSameDate) addHistory.add(newDate)
        }
        previousDate.addAll(addHistory)
        return previousDate
    }

    override fun onResume() {
        super.onResume()
        guestModeVm?.updateValueIsUserLoggedIn() // Update value isLoggedIn
        if (guestModeVm?.checkPageNeedRefresh().orFalse()) { // Check any page need update
            // if yes, refresh local profile data, check profile data online, and get boba reminder
            fetchLocalDataUser()
            profileOnline()
            getBobaReminder()
        }
        val holdLink = guestModeVm?.getDeepLinkAndResetValue()
        // The deep link is handled only when non-empty and the user is logged in.
        if (!holdLink.isNullOrEmpty() && guestModeVm?.isUserLoggedIn() == true) {
            // if (there is deep link) && (isLoggedIn) then receive the deep link
            handleDeepLink(holdLink)
        }
        if (!isOtherModule) {
            // The local profile check is skipped while the profile destination is current.
            if (isNeedCheckFromLocal && getCurrentNav() != R.id.navigationProfile) {
                loadCompleteProfileLocal()
            }
            // get extra notification and redirect to deeplink...
            isFromNotification =
                intent.getStringExtra("notif_id").orEmpty() != emptyString()
            // A missing notif_id extra becomes an empty string, so it does not count as coming
            // from a notification.
            if (isFromNotification) {
                markNotificationAsRead() // mark notification as read once open by user
                redirectDeeplinkNotification()
            }
        }

        // fetch the current fcm token and store it
        FirebaseMessaging.getInstance().token.addOnCompleteListener( OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener
            storeTokenFcm(tokenFcm = task.result)
        })
    }

    private fun markNotificationAsRead() {
        intent.getStringExtra("notif_id")?.let { id ->
            mainVm.updateReadNotification(id)
        }
    }
}
