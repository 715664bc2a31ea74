/*
 * Plays a YouTube video from navigation arguments with the screen turned to landscape. initView
 * ties the player view to the fragment lifecycle, schedules the rotation after 350 ms, stores the
 * link and referral, and sends a ViewVideo MixPanel event. listener() loads args.id once the
 * player is ready and leaves the screen through a back press on any player error. onDestroyView
 * cancels a pending rotation and resets the orientation unless the activity is only being
 * recreated. Both view!! calls need the fragment's view to exist when they run.
 */
package com.galtania.video.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import androidx.navigation.navArgs
import com.galtania.android.application.base.AmFragment
import com.galtania.android.util.common.Logs
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.video.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class VideoDetailFragment: AmFragment(R.layout.view_video_detail) {
    private val args: VideoDetailFragmentArgs by navArgs()
    private var handlerRotate = Handler()
    private var referral = emptyString()
    private var link = emptyString()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // Registering the player view as a lifecycle observer lets it follow the fragment's
        // lifecycle.
        lifecycle.addObserver(view!!.findViewById<YouTubePlayerView>(R.id.youtubeFragment))
        // Switch to landscape shortly after the view is set up
        handlerRotate.postDelayed({
            amActivity?.runOnUiThread {
                amActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }, 350L)

        // A null link becomes "" before it is logged.
        link = args.link ?: ""
        referral = args.referal

        MixPanel(context, amActivity?.userProfile).ViewVideo(link, referral)
    }

    override fun onDestroyView() {
        // A null token removes every pending post, so the delayed rotation cannot fire after the
        // view is gone.
        handlerRotate.removeCallbacksAndMessages(null)
        activity?.let {
            // This is skipped during a configuration change, so the recreation caused by the
            // rotation itself keeps landscape.
            if (!it.isChangingConfigurations) it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onDestroyView()
    }

    override fun listener() {
        super.listener()
        view!!.findViewById<YouTubePlayerView>(R.id.youtubeFragment).addYouTubePlayerListener(object : AbstractYouTubePlayerListener(){
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Playback starts at 0 seconds, and a null id loads nothing.
                args.id?.let { youTubePlayer.loadVideo(it, 0f) }
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                super.onVideoId(youTubePlayer, videoId)
                Logs.d("ini isian nya $videoId")
            }
            override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                super.onError(youTubePlayer, error)
                amActivity?.onBackPressed()
            }
        })
    }
}
