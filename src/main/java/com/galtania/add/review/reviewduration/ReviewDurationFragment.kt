/*
 * Runs one step of the add-review flow, where the user sets how many weeks they have used a
 * product on a six-stop seek bar and ticks whether they are using it. initialize takes the review
 * request held by the hosting AddActivity, and initUI restores the seek bar and checkbox from that
 * request. Seek callbacks keep the duration field current, and the Next button writes it back to
 * the activity's request before moving to the mileage step. The back handler leaves the flow and
 * then puts a fresh AddReviewReq on the activity, so anything entered is dropped.
 */
package com.galtania.add.review.reviewduration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.schema.request.review.AddReviewReq
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.visible
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ReviewDurationFragment : FdFragment(R.layout.view_review_duration) {
    /**
     * Null when the host is not an AddActivity. Every later write through request then does
     * nothing.
     */
    private var request : AddReviewReq? = null
    /**
     * Weeks of use, from 1 to 6. It defaults to 1, so a request with no valid stored duration is
     * saved as "1".
     */
    private var duration : Int = 1
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        request = (fdActivityCastTo<AddActivity>())?.reviewReq
        fdActivityCastTo<AddActivity>()?.setUpTitlePage()
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        requireView().findViewById<FdButton>(R.id.buttonPrev)?.visible()
        requireView().findViewById<FdButton>(R.id.buttonNext)?.isEnabled  = true
        requireView().findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.progress = 50
        // The review seek bar is display-only on this step, so touches are swallowed
        requireView().findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.setOnTouchListener { _, _ -> true }


        // For example, a stored "3" sets duration 3 and progress 40. A stored "9" keeps duration 1
        // and lands on 0 through the else branch. Text that is not a number leaves both untouched.
        request?.durationOfUse?.toIntOrNull()?.let {
            duration = if (it in 1..6) it else 1
            requireView().findViewById<IndicatorSeekBar>(R.id.seekBarDuration)?.setProgress(
                when(it) {
                    1 -> 0f
                    2 -> 20f
                    3 -> 40f
                    4 -> 60f
                    5 -> 80f
                    6 -> 100f
                    else -> 0f
                })

        }

        // Only the exact value "y" checks the box. A null request or any other value leaves it
        // unchecked.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkIamUsing)?.isChecked = request?.isFirstTimeUse == "y"
    }

    override fun listener() {
        super.listener()
        requireView().findViewById<FdButton>(R.id.buttonPrev)?.setOnClickListener {
            findNavController().popBackStack()
        }

        requireView().findViewById<FdButton>(R.id.buttonNext)?.setOnClickListener {
            prepareAddReviewReq()
            navigate(R.id.action_to_review_mileage_fragment)
        }

        // Only onSeeking reacts, so the label, image and duration follow the thumb while it is
        // dragged.
        requireView().findViewById<IndicatorSeekBar>(R.id.seekBarDuration)?.setOnSeekChangeListener(object : OnSeekChangeListener{
            override fun onSeeking(seekParams: SeekParams) {
                setLabel(seekParams.seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })

        // The branch is chosen by whether the review was started from a post. Either way, the
        // request is reset after navigating, so a later review starts empty.
        fdActivity?.back = {
            if (fdActivityCastTo<AddActivity>()?.isUserStartReviewFromPost == true){
                navigateBackWithResult(2114191800, Activity.RESULT_OK,null, R.id.navHostAddFragments,
                    2003
                )
            }else
                findNavController().navigate(ReviewDurationFragmentDirections.actionToPickProduct())

            fdActivityCastTo<AddActivity>()?.reviewReq = AddReviewReq()
        }
        // Writes the flag on each toggle, so the activity's request stays current even before Next
        // is pressed.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkIamUsing)?.setOnCheckedChangeListener { buttonView, isChecked ->
            request?.let {
                    it.isFirstTimeUse = if (isChecked) "y" else "n"
                    fdActivityCastTo<AddActivity>()?.reviewReq = it
                }
            }
    }

    private fun prepareAddReviewReq(){
        request?.let {
            // Reads the checkbox again at Next time, using the same "y"/"n" mapping as the toggle
            // listener.
            it.isFirstTimeUse = if (requireView().findViewById<AppCompatCheckBox>(R.id.checkIamUsing).isChecked) "y" else "n"
            // Holds the stored duration, or 1, until onSeeking reports one of the six steps.
            request?.durationOfUse = duration.toString()
            fdActivityCastTo<AddActivity>()?.reviewReq = it
        }
    }

    // Maps the seek bar steps (0, 20, ..., 100) to a duration of 1 to 6 weeks
    private fun setLabel(progress:Int) {
        requireView().findViewById<FdButton>(R.id.buttonNext)?.isEnabled = progress >= 0
        var label = emptyString()
        // Only the six stop values change state. Any other progress, such as 30, leaves duration
        // as it was and clears the label to the empty string.
        when(progress) {
            0 -> {
                label = getString(R.string.text_1_week)
                duration = 1
                setImageDuration(R.drawable.cosmetic_1)
            }
            20 -> {
                label = getString(R.string.text_2_week)
                duration = 2
                setImageDuration(R.drawable.cosmetic_2)
            }
            40 -> {
                label = getString(R.string.text_3_week)
                duration = 3
                setImageDuration(R.drawable.cosmetic_3)
            }
            60 -> {
                label = getString(R.string.text_4_week)
                duration = 4
                setImageDuration(R.drawable.cosmetic_4)
            }
            80 -> {
                label = getString(R.string.text_5_week)
                duration = 5
                setImageDuration(R.drawable.cosmetic_5)
            }
            100 -> {
                label = getString(R.string.text_6_week)
                duration = 6
                setImageDuration(R.drawable.cosmetic_6)
            }
        }
        requireView().findViewById<FdTextView>(R.id.textDurationLabel)?.text = label
    }

    /**
     * When fdActivity is null, the image is left unchanged, because there is no context to load
     * the drawable from.
     */
    private fun setImageDuration(drawable: Int){
        fdActivity?.let {
            requireView().findViewById<AppCompatImageView>(R.id.imageDuration)?.setImageDrawable(ContextCompat.getDrawable(it, drawable))
        }

    }
}
