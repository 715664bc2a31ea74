/*
 * Runs a rating dialog: the user picks a score, the layout adapts to it, and the score with any
 * typed feedback is sent through FeedbackViewModel. initView creates the ViewModel and registers
 * this fragment as the rating listener, so onChange drives the labels, the feedback input and the
 * send button. Pressing the send button calls rate, and observer reacts to getRate by toggling the
 * loader, reporting errors or switching to the success layout. The error-retry action calls
 * retryRate.
 */
package com.galtania.setting.ui.rate

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmDialogFragment
import com.galtania.android.business.viewmodel.FeedbackViewModel
import com.galtania.android.util.common.Logs
import com.galtania.android.util.extensions.hideKeyboard
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmRating
import com.galtania.components.AmTextView
import com.galtania.setting.R
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RateFragment : AmDialogFragment(R.layout.view_rate), AmRating.OnAmRatingChangeListener {

    /**
     * Null until initView runs, and every use goes through ?. so earlier calls do nothing.
     */
    private var feedbackVm: FeedbackViewModel? = null
    var reviewManager: ReviewManager? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        reviewManager = ReviewManagerFactory.create(context)
        feedbackVm = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))
        amActivity?.pageBack(true)

        // Registering here is what makes onChange run when the user changes the score.
        requireView().findViewById<AmRating>(R.id.rating).setListener(this)
    }

    override fun listener() {
        requireView().findViewById<AppCompatImageButton?>(R.id.buttonClose)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AmButton?>(R.id.buttonNo)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<AmEditText?>(R.id.inputFeedback)?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Enables sending as soon as the input holds any character, whitespace included.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AmButton?>(R.id.buttonYes)?.isEnabled =
                        s.toString().isNotEmpty()
                }
            }
        )

        requireView().findViewById<AmButton?>(R.id.buttonYes)?.setOnClickListener {
            requireContext().apply {
                hideKeyboard(this, it)
                // The message is read even when the input is hidden for a score of 5, so it is
                // then whatever text remains there, possibly empty.
                feedbackVm?.rate(
                    rating = requireView().findViewById<AmRating>(R.id.rating).getRating(),
                    message = requireView().findViewById<AmEditText>(R.id.inputFeedback).text.toString()
                )
            }
        }

        setErrorRetry {
            feedbackVm?.retryRate()
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        feedbackVm?.getRate()?.observeFreshly(viewLifecycleOwner, {
            loader(it.status.isLoading())
            // When isError reports an error, its callback shows the text through message and this
            // emission stops, so the success layout is not shown for it.
            if (it.meta.isError(activity) { error -> message(error) }) return@observeFreshly
            // Only a response whose payload carries data switches to the success layout, and the
            // data itself is not used.
            it.payload?.data?.let { data ->
                successView()
            }
        })
    }

    override fun onChange(rating: Int) {
        // Indexed directly by the score, so it covers 0 to 5: 0 gives the prompt text, 3 gives
        // text_average, 5 gives text_excellent, and a score outside that range would throw.
        val list = listOf(
            getString(R.string.text_rate_your_experience),
            getString(R.string.text_bad),
            getString(R.string.text_needs_improvement),
            getString(R.string.text_average),
            getString(R.string.text_good),
            getString(R.string.text_excellent)
        )
        requireView().findViewById<AmTextView?>(R.id.labelRate)?.text = list[rating]
        // The title changes only between a score of 0 and any positive score.
        requireView().findViewById<AmTextView?>(R.id.labelTitle)?.text =
            getString(
                if (rating <= 0) R.string.text_enjoying_female_daily_app else R.string.text_rate_your_experience
            )

        // Feedback input is only asked for ratings below the top score
        requireView().findViewById<AmEditText?>(R.id.inputFeedback)?.isVisible = rating in 1..4

        // At 0 the action buttons are hidden, so nothing can be sent before a score is picked.
        requireView().findViewById<LinearLayout?>(R.id.layoutActionBottom)?.isVisible = rating > 0

        requireView().findViewById<AmButton?>(R.id.buttonYes)?.apply {
            // A score of 5 enables the button without feedback and styles it red with text_sure.
            // For 1 to 4, such as 3, the button is enabled only if the input already holds text,
            // matching the TextWatcher rule, and it is styled white with text_send.
            if (rating == 5) {
                isEnabled = true
                text = getString(R.string.text_sure)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.button_red_br
                )
            } else {
                isEnabled =
                    requireView().findViewById<AmEditText>(R.id.inputFeedback).text.toString()
                        .isNotEmpty()
                text = getString(R.string.text_send)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))
                background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.button_white_br
                )
            }
        }
    }

    private fun ratingInApp() {
        amActivity?.let { activity ->
            reviewManager?.requestReviewFlow()?.apply {
                addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = result
                        reviewManager?.launchReviewFlow(activity, reviewInfo)?.apply {
                            addOnCompleteListener {
                                Logs.e("Complete show regarding review info")
                            }
                        }
                    } else {
                        Logs.e("Nothing to show regarding review info")
                    }
                }
            }
        }

    }

    /**
     * Swaps the rating layout for the success layout, and nothing in this class switches it back.
     */
    fun successView() {
        requireView().findViewById<LinearLayout?>(R.id.layoutSuccess)?.isVisible = true
        requireView().findViewById<LinearLayout?>(R.id.layoutRate)?.isVisible = false
    }

}
