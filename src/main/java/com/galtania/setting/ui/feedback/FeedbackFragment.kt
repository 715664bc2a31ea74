/*
 * Collects written feedback and optional picture attachments, and sends them through a view model.
 * Button taps lead to email composition, the picture flow, or validation. The picture flow checks
 * camera and storage permission and opens a camera module. On return it Base64-encodes the
 * picture, rejects duplicates through the shared screenshots set and adds a thumbnail with a
 * delete icon. Submitting wraps the text and encoded images into one request. The observer toggles
 * the loader, reports errors and, on a successful payload, clears the text, thumbnails and set
 * together.
 */
package com.galtania.setting.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.model.feedback.FeedbackImage
import com.galtania.android.application.schema.request.feedback.FeedbackRequest
import com.galtania.android.business.viewmodel.FeedbackViewModel
import com.galtania.android.util.common.Commons
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.imageRound
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.checkCameraStoragePermission
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import com.galtania.components.dialog.AmDialog
import com.galtania.setting.R

class FeedbackFragment : AmFragment(R.layout.view_feedback) {

    /**
     * Created in initView; while it is still null, the safe calls in doFeedback and observer
     * quietly do nothing.
     */
    private var feedbackVm: FeedbackViewModel? = null

    /**
     * Holds the Base64 text of each attached picture, one entry per thumbnail in layoutPicture. As
     * a set it stops the same picture being attached twice, and mutableSetOf keeps insertion
     * order, so images reach the request in the order they were attached.
     */
    private var screenshots: MutableSet<String> = mutableSetOf()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        feedbackVm = ViewModelProvider(this).get(FeedbackViewModel::class.java)

        amActivity?.pageBack(true)

        layoutPageLoader = requireView().findViewById<View>(R.id.layoutLoader)
        layoutPageError = requireView().findViewById<View>(R.id.layoutError)

        // Sets the underline paint flag so the email text reads like a link.
        requireView().findViewById<AmTextView>(R.id.buttonEmail)?.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    override fun listener() {
        super.listener()


        setErrorRetry {

        }

        requireView().findViewById<AmTextView>(R.id.buttonEmail)?.setOnClickListener {
            doEmail()
        }

        requireView().findViewById<ImageButton>(R.id.buttonImagePicker)?.setOnClickListener {
            goToImagePicker()
        }

        requireView().findViewById<AmButton>(R.id.buttonSend)?.setOnClickListener {
            validateFeedback()
        }
    }

    private fun validateFeedback() {
        val textFeedback = requireView().findViewById<AmEditText>(R.id.inputFeedback)?.text.toString()
        // Only non-empty text is submitted; text made only of spaces still counts as non-empty.
        if (textFeedback.isNotEmpty()) {
            doFeedback(textFeedback, screenshots)
        } else {
            // With no activity attached, the empty-field case shows nothing.
            amActivity?.let {
                // Base module strings: "please fill out the field" prompt and its button label
                AmDialog().prompt(
                        activity = it,
                        desc = getString(2131820988),
                        textBtn1 = getString(2131820980),
                        textBtn2 = null
                ).show()
            }
        }
    }

    private fun doEmail() {
        // ACTION_SENDTO with a mailto URI limits handlers to mail apps; the subject comes from a
        // string resource and the body starts empty.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(getString(R.string.mailto_email_hello_femaledaily)))

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(2131820573))

        emailIntent.putExtra(Intent.EXTRA_TEXT, emptyString())

        startActivity(Intent.createChooser(emailIntent, emptyString()))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray,) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Opens the picker only once the permission check passes, so a denial does not
            // lead to another request.
            RequestCodeConstant.CAMERA_PERMISSION_REQUEST -> if (checkCameraStoragePermission(requireContext())) goToImagePicker()
        }
    }

    private fun goToImagePicker() {
        // The check also starts the permission request when it fails; the picker is then reopened
        // from onRequestPermissionsResult once the grant is confirmed.
        if (storageAndCameraPermissionCheck(requireContext())) {
            // The camera module answers through onActivityResult with the SCREENSHOT request code.
            amActivity?.goToModuleCamera(RequestCodeConstant.SCREENSHOT, "Feedback")
        }
    }

    /**
     * Returns the permission state at call time, so it is false whenever a request has just been
     * started, not the outcome of that request.
     */
    private fun storageAndCameraPermissionCheck(context: Context): Boolean {
        val cameraCheck = checkCameraStoragePermission(context)
        if (!cameraCheck) {
            requestPermissions(
                    arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    RequestCodeConstant.CAMERA_PERMISSION_REQUEST
            )
        }
        return cameraCheck
    }

    private fun doAddImage(imageUri: Uri, context: Context) {
        // Picking the same picture twice yields equal strings, so the second call returns here
        // before any view is built.
        val image = Commons().getBase64encodedImage(imageUri)
        if (screenshots.contains(image)) return

        val view = RelativeLayout(context)
        val size = resources.getDimensionPixelSize(R.dimen.shape_feedback_picture)

        val imageView = ImageView(context)
        val deleteIcon = ImageView(context)

        // Picture and delete icon share one square size so the icon sits over the picture inside
        // the RelativeLayout; the outer margin params add spacing only to the right of each
        // thumbnail.
        val params = ViewGroup.LayoutParams(size, size)
        val paramsAll = ViewGroup.MarginLayoutParams(params)
        paramsAll.rightMargin = resources.getDimensionPixelSize(2131099775)

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = params
        imageView.requestLayout()

        deleteIcon.layoutParams = params
        deleteIcon.isClickable = true
        deleteIcon.isFocusable = true
        deleteIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        deleteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
        deleteIcon.requestLayout()

        // Adding the icon after the picture draws it on top, which keeps it tappable.
        view.addView(imageView)
        view.addView(deleteIcon)

        requireView().findViewById<LinearLayout>(R.id.layoutPicture).addView(view, paramsAll)

        // Added only after the thumbnail is placed, so the set and the visible thumbnails stay in
        // step.
        screenshots.add(image)

        imageRound(Glide.with(context), imageView, imageUri.toString(), context)
        // The listener captures this thumbnail's view and string, removing both so the next submit
        // leaves the picture out.
        deleteIcon.setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.layoutPicture).removeView(view)
            screenshots.remove(image)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and other request codes are ignored; an OK result without the photo
        // URI extra shows an error message.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCodeConstant.SCREENSHOT) {
            data?.getStringExtra("photoUriIntent")?.let {
                doAddImage(Uri.parse(it), requireContext())
            } ?: message("Problem with image")
        }
    }

    private fun doFeedback(textFeedback: String, imageList: Set<String>) {
        val listData :MutableList<FeedbackImage> = mutableListOf()
        if (imageList.isNotEmpty()) {
            imageList.forEach { imageBase64 ->
                if (imageBase64.isNotEmpty()) {
                    listData.add(FeedbackImage("image/jpeg", imageBase64))
                }
            }
        }

        val feedbackRequest = FeedbackRequest(textFeedback, listData)
        // The outcome arrives on the feedback stream watched in observer.
        feedbackVm?.feedback(feedbackRequest)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        feedbackVm?.feedback?.observeFreshly(viewLifecycleOwner, {
            // The loader is updated before the error check, so an error emission still hides it.
            loader(isLoading = it.status.isLoading())

            // When the meta reports an error, its message is shown and the early return skips the
            // form reset.
            if (it.meta.isError(activity) { errorMessage ->
                        message(errorMessage)
                    }
            ) return@observeFreshly

            // Only non-null payload data resets the form, clearing text, thumbnails and the
            // screenshots set together so nothing is sent again.
            it.payload?.data?.let {
                requireView().findViewById<AmEditText>(R.id.inputFeedback)?.setText(emptyString())

                requireView().findViewById<LinearLayout?>(R.id.layoutPicture)?.removeAllViews()
                screenshots.clear()
                activity.let { amAct ->
                    // Base module strings: "thank you for your feedback" prompt and its button label
                    AmDialog().prompt(
                            activity = amAct,
                            desc = getString(2131821075),
                            textBtn1 = getString(2131820980),
                            textBtn2 = null
                    ).show()
                }
            }
        })
    }
}
