/*
 * Runs the launch splash screen. It plays a short video, records install and update analytics,
 * applies a pending forced logout, and then hands off to onboarding or the main module. During
 * setup the bars are made transparent and the remote config fetch is turned off. During processing
 * the video starts along with a 3000 ms fallback timer. Navigation is triggered by whichever comes
 * first: the video ending, a playback error or the timer. navigateToNextScreen cancels the timer
 * and finishes this activity, and onDestroy cancels the timer and releases the player.
 */
package com.galtania.fdcore.application.base

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.galtania.analytics.event.fduser.AnalyticsInstall
import com.galtania.analytics.event.fduser.AnalyticsUpdate
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.currentDate
import com.galtania.commons.ext.getRawResourceUri
import com.galtania.commons.helper.SSOHelper
import com.galtania.commons.helper.SentryHelper
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.R
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FdSplash : FdActivity(R.layout.view_splash) {

    private var layoutError: ConstraintLayout? = null
    private var playerView: PlayerView? = null
    /**
     * Created in loadVideo and released and cleared in onDestroy.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Holds the fallback timer so that navigateToNextScreen and onDestroy can cancel it.
     */
    private var job: Job? = null

    private fun setStatusBarAndNavigationBarTransparent() {
        val window = window
        // On API 30 and up, content is drawn behind the system bars with this call. The legacy
        // flags below cover older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        }
        // LIGHT_STATUS_BAR asks for dark status bar icons, so they stay visible over the
        // transparent bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarAndNavigationBarTransparent()
        setShouldFetchRemoteConfig(false)
        checkForceLogoutCode()
        initTrackingInstallOrUpdateAnalytics()
    }

    override fun initProcess() {
        super.initProcess()
        // The timer starts right after the player, so navigation still happens if playback never
        // reports an end or an error.
        loadVideo()
        fallbackStuck()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        layoutError = findViewById(R.id.layoutError)
        playerView = findViewById(R.id.playerView)
    }

    private fun initTrackingInstallOrUpdateAnalytics() {
        // The install flag is false until the first run sets it. For example, with a stored code
        // of 40 and a current code of 41, an update event is sent and 41 is stored. On the next
        // launch 41 < 41 is false, so no event is sent.
        val isVeryFirst = !Preferences(this, "prefFirstInstall").getBoolean()
        val appVersion = BuildConfigUtils.getVersionCode()

        if (isVeryFirst) {
            AnalyticsModule.sendAnalytics(AnalyticsInstall(currentDate))
            Preferences(this, "prefFirstInstall").setBoolean(true)
            Preferences(this, "prefUserAppVersionCode").setInt(appVersion)
        } else {
            if (Preferences(this, "prefUserAppVersionCode").getInt() < appVersion) {
                AnalyticsModule.sendAnalytics(AnalyticsUpdate())
                Preferences(this, "prefUserAppVersionCode").setInt(appVersion)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer here stops a delayed navigation from firing after the screen is
        // gone. The player is then stopped, released and cleared.
        job?.cancel()
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    private fun fallbackStuck() {
        val defaultTimeOutExoplayer = 3000L
        // lifecycleScope also cancels this coroutine when the lifecycle is destroyed.
        job = lifecycleScope.launch {
            delay(defaultTimeOutExoplayer)
            SentryHelper.captureExoPlayerError(Exception("Exo Player Stuck"))
            navigateToNextScreen()
        }
    }

    private fun loadVideo() {
        // A video file in internal storage takes priority, and the bundled raw resource is used
        // only when that file doesn't exist.
        val videoFile = File(applicationContext.filesDir, "splash_video.mp4")
        val uri = if (videoFile.exists()) {
            videoFile.toUri()
        } else {
            packageName.getRawResourceUri(com.galtania.components.R.raw.splash_video)
        }
        val mediaItem = MediaItem.fromUri(uri)

        exoPlayer = ExoPlayer.Builder(this).build()
        playerView?.player = exoPlayer
        playerView?.useController = false
        // With playWhenReady set, playback begins as soon as prepare finishes buffering.
        exoPlayer?.playWhenReady = true
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    // The end of the video is the normal path to the next screen.
                    Player.STATE_ENDED -> {
                        navigateToNextScreen()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // A playback error is reported and then treated like the end of the video, so the
                // user is never stuck on the splash screen.
                SentryHelper.captureExoPlayerError(error)
                navigateToNextScreen()
            }
        })
    }

    private fun navigateToNextScreen() {
        // Cancelling first keeps the timer from triggering a second navigation after a player
        // callback has already navigated.
        job?.cancel()
        // In maintenance mode this returns before finish, so the splash activity stays open.
        if (FdMaintenanceActivity.isMaintenance) return
        val feature = ConfigureConstant.Feature(this)
        // The onboarding branch runs while the first-run flag is still false. The code here never
        // sets that flag.
        if (!Preferences(this, "prefFirstRun").getBoolean()) {
            val intentToNavigate =
                if (SSOHelper.isAllo(this)) {
                    Intent()
                        .setClassName(
                            BuildConfigUtils.applicationId,
                            ConfigureConstant.Feature(this).moduleAlloOnBoarding
                        )
                } else {
                    Intent(this, FdOnBoarding::class.java)
                }
            // The launch intent's data, such as a deep link, is forwarded to the next screen.
            intentToNavigate.data = intent?.data
            startActivity(intentToNavigate)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            loadAndLaunchModule(
                feature.moduleMain,
                Intent().apply {
                    data = intent.data
                    // The main module gets the launch intent's data and all its extras.
                    putExtras(intent)
                },
                true
            )
        }
        // Finishes for both the onboarding branch and the main module branch, so the splash screen
        // leaves the back stack.
        finish()
    }

    private fun checkForceLogoutCode() {
        // A negative stored code clears the user token. Resetting the code to 0 afterwards makes
        // the removal happen once for each forced-logout signal.
        if (Preferences(this, "prefForceLogoutCode").getInt() < 0) {
            Preferences(this, "constPrefUserToken").remove()
        }
        Preferences(this, "prefForceLogoutCode").setInt(0)
    }
}
