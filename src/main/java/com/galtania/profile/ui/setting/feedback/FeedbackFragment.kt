/*
 * Collects a feedback message and optional screenshots, then sends them through FeedbackViewModel.
 * The base-class hooks run in this order: initiateUiComponent binds the views, initUI fills in the
 * localized text, initialize gets the ViewModel and sets the page chrome, and listener wires the
 * three buttons. Images picked through the media module come back in onResult. There each one is
 * base64-encoded into the shared screenshots set and shown as a removable thumbnail. Send checks
 * the text and builds a FeedbackRequest from the set. The observer then shows errors, or clears
 * the text, thumbnails and set and shows a thank-you dialog.
 */
package com.galtania.profile.ui.setting.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getBase64encodedImage
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.data.fdauth.network.response.feedback.FeedbackResponse
import com.galtania.domain.fdprofile.model.feedback.FeedbackImage
import com.galtania.domain.fdprofile.request.FeedbackRequest
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaHelloEmail
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSend
import com.galtania.domainkmp.stringres.data.dialogDescriptionThankYouFeedback
import com.galtania.domainkmp.stringres.data.dialogFieldRequired
import com.galtania.domainkmp.stringres.data.fdbrEmailMailto
import com.galtania.domainkmp.stringres.data.messageProblemWithImage
import com.galtania.domainkmp.stringres.data.titleFeedback
import com.galtania.domainkmp.stringres.data.userAddScreenshots
import com.galtania.domainkmp.stringres.data.userDescriptionContactUs
import com.galtania.domainkmp.stringres.data.userHaveQuestionOrFeedback
import com.galtania.domainkmp.stringres.data.userPlaceholderInputFeedback
import com.galtania.domainkmp.stringres.data.userQuestionAreYouBrand
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FeedbackViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.imageRound
import com.galtania.profile.R

import java.util.ArrayList

class FeedbackFragment : FdFragment(R.layout.view_feedback) {
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var feedbackVm: FeedbackViewModel? = null

    /**
     * Holds the base64 strings. Because it is a set, picking the same image twice stores one
     * entry, and removing either of its two thumbnails drops that shared entry while the other
     * thumbnail stays on screen.
     */
    private var screenshots = mutableSetOf<String>()

    private var buttonEmail: FdTextView? = null
    private var textFeedBack: FdTextView? = null
    private var textAddScreenshots: FdTextView? = null
    private var buttonImagePicker: ImageButton? = null
    private var buttonSend: FdButton? = null
    private var inputFeedback: FdEditText? = null
    private var layoutPicture: LinearLayout? = null
    private var textAreYouBrand: FdTextView? = null
    private var textDescAreYouBrand: FdTextView? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, no field is bound, and every later ?. call on these views does
        // nothing.
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)

            buttonEmail = it.findViewById(R.id.buttonEmail)
            textFeedBack = it.findViewById(R.id.textFeedBack)
            textAddScreenshots = it.findViewById(R.id.textAddScreenshots)
            buttonImagePicker = it.findViewById(R.id.buttonImagePicker)
            buttonSend = it.findViewById(R.id.buttonSend)
            inputFeedback = it.findViewById(R.id.inputFeedback)
            layoutPicture = it.findViewById(R.id.layoutPicture)
            textAreYouBrand = it.findViewById(R.id.textAreYouBrand)
            textDescAreYouBrand = it.findViewById(R.id.textDescAreYouBrand)

            // Gives the loader and error containers found here to the inherited FdFragment
            // properties.
            layoutPageLoader = layoutLoader
            layoutPageError = layoutError
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textFeedBack?.text = FDString.userHaveQuestionOrFeedback()
        inputFeedback?.hint = FDString.userPlaceholderInputFeedback()
        textAddScreenshots?.text = FDString.userAddScreenshots()
        buttonSend?.text = FDString.ctaSend()
        textAreYouBrand?.text = FDString.userQuestionAreYouBrand()
        textDescAreYouBrand?.text = FDString.userDescriptionContactUs()
        buttonEmail?.text = FDString.ctaHelloEmail()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

        // Scoped to this fragment, so the ViewModel and its feedback stream belong to this screen
        // alone. Until this runs, feedbackVm is null and every call made through it is skipped.
        feedbackVm = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        fdActivity?.pageBack(true)
        fdActivity?.pageTitle(FDString.titleFeedback())

        // Replaces the paint flags with the underline flag only, so the email text reads as a
        // link.
        buttonEmail?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun listener() {
        super.listener()
        buttonEmail?.setOnClickListener { doEmail() }
        buttonImagePicker?.setOnClickListener { goToImagePicker() }
        buttonSend?.setOnClickListener { validateFeedback() }
    }

    private fun validateFeedback() {
        // Only an empty string is rejected: text made only of spaces counts as non-empty and is
        // sent as it is.
        val feedback: String = inputFeedback?.text.toString()

        if (feedback.isNotEmpty()) {
            // Passes the live set, and doFeedback copies its entries into a new list for the
            // request.
            doFeedback(feedback, screenshots)
        } else {
            fdActivity?.let {
                // A prompt with no title, the required-field message and a single uppercase OK
                // button.
                FdDialog.prompt(
                    it,
                    null,
                    FDString.dialogFieldRequired(),
                    FDString.ctaOk().uppercase(),
                    null
                ).show()
            }
        }
    }

    private fun doEmail() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links. The subject
        // is the app name, the body is empty, and the chooser title is empty.
        val uriText = FDString.fdbrEmailMailto()
        val uri = Uri.parse(uriText)
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(com.galtania.components.R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, emptyString())
        startActivity(Intent.createChooser(intent, emptyString()))
    }

    private fun goToImagePicker() {
        // 2007 is the request code checked in onResult
        fdActivity?.goToModuleMedia(RequestCodeConstant.SCREENSHOT, false)
    }

    /**
     * Encodes the image and builds a tile: a RelativeLayout holding the thumbnail and a cross
     * button, both dimen_70 square. With no layout rules, the two views stack at the top-left
     * corner.
     */
    private fun doAddImage(imageUri: Uri, context: Context) {
        val base64 = getBase64encodedImage(imageUri)

        val layout = RelativeLayout(context)
        val size = resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_70)

        val actionImage = ImageView(context)
        val screenshotImage = ImageView(context)
        val imageParams = ViewGroup.LayoutParams(size, size)
        // Copies the width and height from imageParams and adds a dimen_4 right margin. These
        // params are used only for the tile inside layoutPicture.
        val marginParams = ViewGroup.MarginLayoutParams(imageParams).apply {
            rightMargin = resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_4)
        }

        screenshotImage.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = imageParams
            requestLayout()
        }

        actionImage.apply {
            layoutParams = imageParams
            isClickable = true
            isFocusable = true
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.galtania.components.R.drawable.ic_cross
                )
            )
            requestLayout()
        }

        // The cross is added second, so it draws on top of the screenshot.
        layout.addView(screenshotImage)
        layout.addView(actionImage)

        layoutPicture?.addView(layout, marginParams)
        // The string is recorded even if layoutPicture is null, in which case no tile is shown for
        // it.
        screenshots.add(base64)

        (Glide.with(context)).imageRound(screenshotImage, imageUri.toString(), context)

        // The listener captures this tile and this string, so a tap removes exactly that pair.
        actionImage.setOnClickListener {
            layoutPicture?.removeView(layout)
            screenshots.remove(base64)
        }
    }

    /**
     * Only RESULT_OK results for the screenshot request code are handled; any other result is
     * ignored. If context is null, nothing happens, not even the error message.
     */
    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodeConstant.SCREENSHOT) {
                context?.let { ctx ->
                    activityResult.data?.getStringExtra("photoUriIntent")?.let {
                        val imageUri = Uri.parse(it)
                        doAddImage(imageUri, ctx)
                    } ?: showMessage(FDString.messageProblemWithImage())
                }
            }
        }
    }

    /**
     * Turns each non-empty base64 string into a FeedbackImage with the fixed format "image/jpg".
     * For example, a set {"abc", ""} yields one image. With no screenshots, the request carries an
     * empty list.
     */
    private fun doFeedback(textFeedback: String, imageList: Set<String>) {

        val listImages: MutableList<FeedbackImage> = ArrayList()

        if (imageList.isNotEmpty()) {

            imageList.forEach { item ->
                if (item.isNotEmpty()) {
                    listImages.add(
                        FeedbackImage(
                            format = "image/jpg",
                            raw = item
                        )
                    )
                }
            }
        }

        val request = FeedbackRequest(
            feedback = textFeedback,
            images = listImages
        )

        // If feedbackVm is null, nothing is sent and the user gets no notice.
        feedbackVm?.feedback(request)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        feedbackVm?.feedback?.observeFreshly(viewLifecycleOwner, Observer {
            // The loader follows the status of each emission, so it turns on while loading and off
            // on any other status.
            loader(it.status.isLoading())

            // When meta reports an error, the block shows its message and the observer returns
            // before the form is touched.
            val isError = it.meta.isError(function = {
                showMessage(it)
            })

            if (isError) return@Observer

            val payload: PayloadResponse<FeedbackResponse>? = it.payload

            // Emissions without payload data stop here, so the form is reset and the dialog shown
            // only for a response that carries data.
            payload?.data ?: return@Observer

            // All three are cleared together, so the next send does not carry the old screenshots
            // or leave tiles without a stored string.
            inputFeedback?.setText(emptyString())
            layoutPicture?.removeAllViews()
            screenshots.clear()

            FdDialog.prompt(
                activity,
                null,
                FDString.dialogDescriptionThankYouFeedback(),
                FDString.ctaOk().uppercase(),
                null
            ).show()
        })
    }
}
