package com.galtania.main.ui.main

import android.app.Dialog
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileEvent
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toUrl
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.data.fdbr.local.entity.setting.AppRating
import com.galtania.domain.fdbr.model.banner.Banner
import com.galtania.domain.fdbr.model.livestream.VideoLiveStream
import com.galtania.domain.fdevent.model.TicketStatus
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleProfile
import com.galtania.domainkmp.stringres.data.messageNoResultFound
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.AppRatingViewModel
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.business.viewmodel.ShareViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.videowidget.VideoWidgetFragment
import com.galtania.fdcore.util.view.gone
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar

class MainActivity : FdActivity() {

    /**
     * Properties
     */
    private var shareVm: ShareViewModel? = null
    private var topicVm: TopicViewModel? = null
    private var awardsVm: AwardsViewModel? = null
    private var bannerVm: BannerViewModel? = null

    private var layoutLoader: ConstraintLayout? = null
    private var navigationBottom: BottomNavigationView? = null

    private var isProfileOpen: Boolean = false
    private var dialogStatusUser: Dialog? = null

    private var banner: Banner? = null
    private var completeProfile: CompleteProfile? = null

    //VideoWidget
    private var videoLiveStream: VideoLiveStream? = null
    private var containerVideoWidget: FrameLayout? = null
    private var videoWidgetFragment: VideoWidgetFragment? = null

    // Rating on App
    private var appRatingVm: AppRatingViewModel? = null
    private var userId: Int = 0
    private var retrySessionExpired: Boolean = false
    private var appRating: AppRating? = null
    private var showDialogAppRating: Boolean = false
    private var rateAlready: Boolean = false
    private var remindMeLater: Boolean = false
    private var reminderTriggerAPI: Int = 0
    private var activityTriggerAPI: Int = 0

    /**
     * Override Function
     */
    override fun observer() {
        super.observer()

        ssoViewModel.completeProfileFlow.observeIn(this) {
            when (it) {
                is FDSuccess -> {
                    // A null payload or a payload that is not a CompleteProfile is ignored, so no
                    // event is published and the app rating is not loaded.
                    val data = (it.payload as PayloadShared?)?.data as CompleteProfile?
                    if (data != null) {
                        completeProfile = data
                        authVm.insertCompleteProfile(data)
                        RxBus.publish(CompleteProfileEvent(data))
                        loadAppRating()
                    }
                }
                is FDError -> {
                    val errorData = it.errorData
                    // A validation error still loads the app rating. Error codes other than 401
                    // and 410 publish nothing and leave the rating unloaded.
                    if (!errorData.isNullOrEmpty()) {
                        val validate: ErrorDataShared? = errorData.firstOrNull()
                        if (validate != null) {
                            loadAppRating()
                            RxBus.publish(CompleteProfileEvent(null))
                        }
                    } else if (it.meta.code == 401 || it.meta.code == 410) {
                        // A 410 only sets retrySessionExpired and skips the rating load. A 401
                        // loads the rating. Both publish a null profile.
                        if (it.meta.code != 410) {
                            loadAppRating()
                        } else {
                            retrySessionExpired = true
                        }
                        RxBus.publish(CompleteProfileEvent(null))
                    }
                }
                is FDLoading -> {
                    // Starting a load clears the cached profile and publishes null, so subscribers
                    // drop stale data until the result arrives.
                    if (it.isLoading) {
                        completeProfile = null
                        RxBus.publish(CompleteProfileEvent(null))
                    }
                }
                else -> Unit
            }
        }

        // Only a non-null stored profile is published. A missing row leaves subscribers with
        // whatever they last received.
        authVm.getCompleteProfileLocal?.observeFreshly(this, {
            if (it != null) {
                completeProfile = it
                RxBus.publish(CompleteProfileEvent(it))
            }
        })

        mainVm.bottomNavigationVisibility.observeFreshly(this, { show ->
            showMainMenu(show)
            // A missing selection falls back to id 0, which finds no item, so isProfileOpen
            // becomes false.
            val title: CharSequence? = navigationBottom?.menu?.findItem(navigationBottom?.selectedItemId ?: 0)?.title
            isProfileOpen = title == FDString.titleProfile()
        })

        authVm.profile.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> it.payload?.data?.let { user ->
                    authVm.insertUser(user)
                }
                else -> Unit
            }
        })

        mainVm.saveTokenFCM.observeIn(this) {
            if (it is FDSuccess) {
                // The token is stored locally only after the server accepts it.
                Preferences(this@MainActivity, "prefFirebaseToken").apply {
                    setString(mainVm.tokenFcm)
                }
            }
        }

        mainVm.deleteTokenFCM.observeIn(this) {
            if (it is FDError) { FdLogsUtils.e("Error Delete Token FCM : ${it.meta.message}") }
        }

        mainVm.updateReadNotification.observeIn(this) {
            if (it is FDError) { FdLogsUtils.e("Error Update Read Notification: ${it.meta.message}") }
        }

        appRatingVm?.appRatingConfig?.observeFreshly(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.payload?.data?.let { data ->
                        data.config?.let {
                            it.activityTrigger?.let { triggerActivity ->
                                activityTriggerAPI = triggerActivity.toInt()
                            }
                            it.reminderTrigger?.let { triggerReminder ->
                                reminderTriggerAPI = triggerReminder.toInt()
                            }
                        }
                    }
                }
                else -> Unit
            }
            // The local lookup runs for every config result, including errors. In that case the
            // triggers keep their previous values, which start at 0.
            appRatingVm?.getLocalAppRating(userId)
        })

        appRatingVm?.appRatingLocal?.observeFreshly(this, { result ->
            if (result == null) {
                val prefUserGaveRating: Boolean = Preferences(this, "prefUserGaveRating").getBoolean()
                // Server triggers are stored only when both are nonzero. Otherwise the row takes
                // AppRating's default triggers.
                if (activityTriggerAPI != 0 && reminderTriggerAPI != 0) {
                    appRatingVm?.insert(
                        AppRating(
                            userId = userId,
                            userState = prefUserGaveRating,
                            activityTrigger = activityTriggerAPI,
                            reminderTrigger = reminderTriggerAPI
                        )
                    )
                } else {
                    appRatingVm?.insert(AppRating(userId = userId, userState = prefUserGaveRating))
                }
            } else {
                appRating = result
                val triggerActivityConfig: Int = result.activityTrigger
                val triggerReminderConfig: Int = result.reminderTrigger
                // If either nonzero server trigger differs from the stored one, both stored
                // triggers are replaced together with the server values. These changes are written
                // only by the update below.
                if (activityTriggerAPI != 0 && activityTriggerAPI != triggerActivityConfig) {
                    result.activityTrigger = activityTriggerAPI
                    result.reminderTrigger = reminderTriggerAPI
                } else if (reminderTriggerAPI != 0 && reminderTriggerAPI != triggerReminderConfig) {
                    result.activityTrigger = activityTriggerAPI
                    result.reminderTrigger = reminderTriggerAPI
                }

                // While remindMeLater is set, no dialog is shown and active days are not recorded.
                if (!remindMeLater) {
                    // The activity prompt takes priority over the reminder prompt. rateAlready is
                    // false for the activity prompt and true for the reminder prompt, and is
                    // passed to initAppRating.
                    if (result.shouldShowActivityRating()) {
                        runOnUiThread {
                            rateAlready = false
                            // A status dialog that exists and is showing, or whose state is
                            // unknown, defers the rating dialog by setting showDialogAppRating
                            // instead of showing it.
                            if (dialogStatusUser != null && (dialogStatusUser?.isShowing != false)) {
                                showDialogAppRating = true
                            } else {
                                initAppRating(rateAlready, result)
                            }
                        }
                    } else if (result.shouldShowReminderRating()) {
                        runOnUiThread {
                            rateAlready = true
                            if (dialogStatusUser != null && (dialogStatusUser?.isShowing != false)) {
                                showDialogAppRating = true
                            } else {
                                initAppRating(rateAlready, result)
                            }
                        }
                    }

                    val prevActiveDays = result.activeDays ?: emptyList()
                    val currentDate = Calendar.getInstance().time
                    val activeDays = saveActiveDaysRating(prevActiveDays.toMutableList(), TypeConstant.DateType.APPRATING_DATE_FORMAT.format(currentDate))
                    result.activeDays = activeDays
                    // The row is written back only when the active-day list changed length. For
                    // example, [day1, day2] with today already present stays at size 2 and causes
                    // no write.
                    if (prevActiveDays.size != activeDays.size) {
                        appRatingVm?.update(result)
                    }
                }
            }
        })

        shareVm?.detailShare?.observeFreshly(this, {
            // The loader is hidden for every status, including errors.
            layoutLoader?.gone()
            when (it.status) {
                Status.SUCCESS -> it.payload?.data?.let { shareUrl ->
                    goToSharedPage(shareUrl)
                }
                else -> FdLogsUtils.d(it.status?.name ?: "")
            }
        })

        awardsVm?.reminder?.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { bobaReminder ->
                        showPopUpBobaReminder(bobaReminder)
                    }
                }
                else -> Unit
            }
        })

        bannerVm?.multipleObserveBanner?.observeFreshly(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    it.payload?.data?.let { banners ->
                        val banner: Banner? = banners.firstOrNull()
                        if (banner != null) {
                            if (banner.placement == "floating_button_apps") {
                                showFAB(banner)
                            } else {
                                showPopUpBanner(banner)
                            }
                        }
                    }
                }
                else -> Unit
            }
        })

        liveStreamViewModel.videoLiveStream.observeFreshly(this, { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val data: VideoLiveStream? = response.payload?.data
                    // The video URL passes through toUrl, and an empty result counts as no live
                    // video.
                    val videoUrl: String = data?.urlVideo.toUrl()
                    if (videoUrl.isNotEmpty()) {
                        videoLiveStream = data
                        videoWidgetFragment = VideoWidgetFragment.newInstance(
                            videoUrl,
                            data?.posterVideo,
                            data?.title,
                            data?.urlDestination.toUrl(),
                            data?.isShowTotalViews)
                        showVideoWidget()
                    } else {
                        // With no video on the first channel, the other channel is requested. Its
                        // response has a different channel, so an empty result there hides the
                        // widget and does not loop.
                        if (data?.channel == "fdn1ily") {
                            getVideoLiveStream("fd2kale")
                        } else {
                            containerVideoWidget?.gone()
                        }
                    }
                }
                // Both error and empty hide the widget. Other statuses leave it unchanged.
                Status.ERROR, Status.EMPTY -> {
                    containerVideoWidget?.gone()
                }
                else -> Unit
            }
        })


        topicVm?.topic?.observeFreshly(this, {
            when (it) {
                is FDLoading -> loader(it.isLoading)
                is FDSuccess -> {
                    val dataTopic: Topic? = it.payload.data
                    if (dataTopic != null) {
                        // A topic with id 0 is treated as no result.
                        if (dataTopic.id != 0) {
                            goToTopic(dataTopic.id, dataTopic.group?.title ?: "", dataTopic.slug ?: "")
                        } else {
                            showMessage(FDString.messageNoResultFound())
                        }
                    }
                }
                is FDError -> showMessage(it.meta.message)
                is FDErrorMeta -> showMessage(it.meta.message)
                else -> Unit
            }
        })

        mainVm.ticketStatus.observeIn(this) {
            when (it) {
                is FDLoading -> {
                    loader(it.isLoading)
                }
                is FDErrorMeta -> {
                    // Any ticket error clears the unique code and returns to the event list before
                    // the message is shown.
                    resetUniqueCode()
                    goToEventList()
                    showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                }
                is FDError -> {
                    resetUniqueCode()
                    goToEventList()
                    showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                }
                is FDSuccess -> {
                    val status: TicketStatus? = it.payload.data
                    // A success with no data does nothing; the loader is cleared only by a loading
                    // state.
                    if (status != null) {
                        goToEventDetail(status)
                    }
                }
                else -> Unit
            }
        }
    }
}
