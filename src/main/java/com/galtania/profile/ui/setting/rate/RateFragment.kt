/*
 * Shows a star-rating dialog that, for ratings below five, also asks for typed feedback. It
 * submits the rating through FeedbackViewModel and then switches to a thank-you panel.
 * initiateUiComponent finds the views and sets their text, initialize gets the view model, and
 * listener wires the click, text and rating callbacks. observer reacts to the rate result, and
 * onChange decides which parts of the form show and whether sending is allowed.
 */
package com.galtania.profile.ui.setting.rate

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNotNow
import com.galtania.domainkmp.stringres.data.ctaSend
import com.galtania.domainkmp.stringres.data.ctaSure
import com.galtania.domainkmp.stringres.data.userPlaceholderInputFeedback
import com.galtania.domainkmp.stringres.data.userQuestionEnjoyFd
import com.galtania.domainkmp.stringres.data.userRateFd1
import com.galtania.domainkmp.stringres.data.userRateFd2
import com.galtania.domainkmp.stringres.data.userRateFd3
import com.galtania.domainkmp.stringres.data.userRateFd4
import com.galtania.domainkmp.stringres.data.userRateFd5
import com.galtania.domainkmp.stringres.data.userRateYourExperience
import com.galtania.domainkmp.stringres.data.userThankYou
import com.galtania.domainkmp.stringres.data.userThankYouFeedback
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdDialogFragment
import com.galtania.fdcore.business.viewmodel.FeedbackViewModel
import com.galtania.fdcore.util.view.FdRating
import com.galtania.fdcore.util.view.hideKeyboard
import com.galtania.profile.R

/**
 * Registers itself as the star listener, so every star change lands in onChange.
 */
class RateFragment : FdDialogFragment(R.layout.view_rate), FdRating.OnFdRatingChangeListener {

    /**
     * Every view field stays null until initiateUiComponent finds it, so each use goes through a
     * safe call and does nothing if that view is absent.
     */
    private var buttonClose: AppCompatImageButton? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var layoutRate: LinearLayout? = null
    private var labelTitle: FdTextView? = null
    private var labelRate: FdTextView? = null
    private var rating: FdRating? = null
    private var inputFeedback: FdEditText? = null
    private var layoutActionBottom: LinearLayout? = null
    private var buttonNo: FdButton? = null
    private var buttonYes: FdButton? = null
    private var layoutSuccess: LinearLayout? = null
    private var textThankYou: FdTextView? = null
    private var textDescFeedback: FdTextView? = null

    private var feedbackVm: FeedbackViewModel? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            layoutLoader = view.findViewById(R.id.layoutLoader)
            layoutError = view.findViewById(R.id.layoutError)
            buttonClose = view.findViewById(R.id.buttonClose)
            layoutRate = view.findViewById(R.id.layoutRate)
            labelTitle = view.findViewById(R.id.labelTitle)
            labelRate = view.findViewById(R.id.labelRate)
            rating = view.findViewById(R.id.rating)
            inputFeedback = view.findViewById(R.id.inputFeedback)
            layoutActionBottom = view.findViewById(R.id.layoutActionBottom)
            buttonNo = view.findViewById(R.id.buttonNo)
            buttonYes = view.findViewById(R.id.buttonYes)
            layoutSuccess = view.findViewById(R.id.layoutSuccess)
            textThankYou = view.findViewById(R.id.textThankYou)
            textDescFeedback = view.findViewById(R.id.textDescFeedback)
            // Passes the loader and error containers to the inherited layoutPageLoader and
            // layoutPageError properties.
            layoutPageLoader = layoutLoader
            layoutPageError = layoutError
        }

        // These are the texts shown before any star is picked; onChange overwrites labelTitle and
        // labelRate later.
        labelTitle?.setText(FDString.userQuestionEnjoyFd())
        labelRate?.setText(FDString.userRateYourExperience())
        inputFeedback?.setHint(FDString.userPlaceholderInputFeedback())

        buttonNo?.setText(FDString.ctaNotNow())
        buttonYes?.setText(FDString.ctaSend())

        textThankYou?.setText(FDString.userThankYou())
        textDescFeedback?.setText(FDString.userThankYouFeedback())
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        feedbackVm = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        fdActivity?.pageBack(true)
    }

    override fun listener() {
        // The stars are found in initiateUiComponent, which runs after initialize.
        rating?.listener = this
        buttonClose?.setOnClickListener {
            dismiss()
        }
        buttonNo?.setOnClickListener {
            dismiss()
        }

        inputFeedback?.apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enables sending once any character is typed and disables it again when the
                    // field is cleared.
                    buttonYes?.isEnabled = s.toString().isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        buttonYes?.setOnClickListener {
            requireContext().hideKeyboard(it)
            // Sends the star count as an Int, or 0 when there is no rating view, along with the
            // typed text. At five stars the box is hidden, but any text it still holds is sent
            // too.
            feedbackVm?.rate(rating?.getRating()?.toInt() ?: 0, inputFeedback?.text.toString())
        }

        // Retrying from the error layout repeats the rate request through retryRate.
        errorRetry = {
            feedbackVm?.retryRate()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        feedbackVm?.rate?.observeFreshly(viewLifecycleOwner, Observer {
            // The loading state is passed on every emission, before the error check, so it is
            // updated even when an error returns early.
            loader(it.status.isLoading())
            // On an error the lambda hands it to message, and the early return keeps the success
            // view hidden.
            if (it.meta.isError(function = {
                    message(it)
                })
            ) return@Observer

            // SUCCESS
            it.payload?.data?.let {
                // Success requires a non-null payload.data; a response without it leaves the form
                // on screen.
                successView()
            }
        })
    }

    /**
     * Swaps the rating form for the thank-you panel; nothing in this class switches back.
     */
    private fun successView() {
        layoutSuccess?.isVisible = true
        layoutRate?.isVisible = false
    }

    override fun onChange(rating: Int) {
        val feedbackMessages = arrayOf(
            FDString.userRateYourExperience(), // Index 0
            FDString.userRateFd1(), // Index 1
            FDString.userRateFd2(), // Index 2
            FDString.userRateFd3(), // Index 3
            FDString.userRateFd4(), // Index 4
            FDString.userRateFd5(), // Index 5
        )
        // The rating indexes this array directly, so it must be 0 to 5 or an
        // ArrayIndexOutOfBoundsException is thrown. For example, 3 shows userRateFd3 and 0
        // restores the original prompt.
        labelRate?.text = feedbackMessages[rating]

        // Once any star is chosen, the title takes the experience text that labelRate showed at
        // zero.
        labelTitle?.text = when {
            rating > 0 -> FDString.userRateYourExperience()
            else -> FDString.userQuestionEnjoyFd()
        }
        // The feedback box shows only at 1 to 4 stars. At 0 the whole action row is hidden as
        // well.
        inputFeedback?.isVisible = rating in 1..4
        layoutActionBottom?.isVisible = rating > 0

        if (buttonYes != null) {
            // Five stars need no text, so the button is enabled at once and given white text on
            // the filled background.
            if (rating == 5) {
                buttonYes?.isEnabled = true
                buttonYes?.setText(FDString.ctaSure())
                buttonYes?.setTextColor(ContextCompat.getColor(requireContext(), com.galtania.components.R.color.colorWhite))
                buttonYes?.background = ContextCompat.getDrawable(
                    requireContext(),
                    com.galtania.components.R.drawable.button_fill
                )
            } else {
                // Below five stars the same text check as the watcher applies, so going from 5
                // back to 2 with an empty box disables the button again.
                buttonYes?.isEnabled = inputFeedback?.text.toString().isNotEmpty()
                buttonYes?.setText(FDString.ctaSend())
                buttonYes?.setTextColor(ContextCompat.getColor(requireContext(), com.galtania.components.R.color.colorTextPrimary))
                buttonYes?.background = ContextCompat.getDrawable(
                    requireContext(),
                    com.galtania.components.R.drawable.button_fill_grey
                )
            }
        }
    }
}
