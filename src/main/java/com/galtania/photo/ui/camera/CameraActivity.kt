/*
 * Runs a camera screen that shows a live preview, takes a photo or lets the user pick one from the
 * gallery, shows the result, and hands its path back to the caller. initialize asks for
 * permissions or builds the camera, and onStart and onStop start and stop it. capture writes a
 * file and shows it through bindToolbarAndPreview, and gallery picks come back through
 * onActivityResult and processUriToBitmap. bindToolbarAndPreview switches between preview mode and
 * live-camera mode, and done routes the path by the "add_type" extra and finishes.
 */
package com.galtania.photo.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdSplash
import com.galtania.android.util.common.Constants
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.utils.FdLogsUtils as Logs
import com.galtania.commons.ext.checkCameraStoragePermission
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdButton
import com.galtania.photo.R
import com.galtania.photo.utils.Camera
import com.galtania.photo.utils.cropToSquare
import com.galtania.photo.utils.rotateBitmap
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.result.transformer.scaled
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.fotoapparat.view.CameraRenderer
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraActivity : FdActivity(R.layout.view_camera), CoroutineScope {

    private val buttonPicker by lazy { findViewById<ImageView>(R.id.buttonPicker) }
    private val buttonCapture by lazy { findViewById<ImageView>(R.id.buttonCapture) }
    private val buttonCameraChange by lazy { findViewById<ImageView>(R.id.buttonCameraChange) }
    private val buttonFlash by lazy { findViewById<FdButton>(R.id.buttonFlash) }
    private val imagePreview by lazy { findViewById<ImageView>(R.id.imagePreview) }
    private val parentCamera by lazy { findViewById<FrameLayout>(R.id.parentCamera) }
    private val cameraView by lazy { findViewById<View>(R.id.cameraView) }
    private val focusView by lazy { findViewById<View>(R.id.focusView) }
    private val componentToolbar by lazy { findViewById<View>(R.id.componentToolbar) }

    /**
     * Stays null until setUpCamera runs, which needs camera and storage permission; every use is
     * null-safe, so taps before permission is granted do nothing.
     */
    private var fotoapparat: Fotoapparat? = null
    /**
     * Index into torchState and torchCaption; it starts at 0 (off) and only moves when the flash
     * button is tapped.
     */
    private var torchIndex = 0
    /**
     * Read from the "is_multiple_forward" extra and passed on only when done routes to the "Post"
     * module.
     */
    private var isMultipleResult = false

    private var displayId: Int = -1
    private lateinit var outputDirectory: File

    /**
     * Chooses both the lens and its configuration in setUpCamera and when switching lenses; it
     * also picks the rotation applied in capture.
     */
    var lensFacing: Camera = Camera.Back

    private var torchState = arrayOf(off(), on(), autoFlash())
    /**
     * Filled in initialize because getString needs the activity's resources.
     */
    private var torchCaption = arrayOf<String>()
    /**
     * Copied from the "add_type" extra; "Feedback" allows a free crop in the gallery picker and
     * "Post" changes where done sends the result.
     */
    private var type: String = emptyString()

    /**
     * A new instance always starts with true and onCreate runs once per instance, so the restart
     * fires whenever onCreate gets saved state. super.onCreate still runs afterwards.
     */
    private var isFirstOnCreate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isFirstOnCreate && savedInstanceState != null) {
            restartApp()
        }
        isFirstOnCreate = false
        super.onCreate(savedInstanceState)
    }

    /**
     * Opens the splash screen with "is_app_restart" set, then finishes every activity in this
     * task's affinity, this one included.
     */
    private fun restartApp() {
        val intent = Intent(this, FdSplash::class.java)
        intent.putExtra("is_app_restart", true)
        startActivity(intent)
        ActivityCompat.finishAffinity(this)
    }

    /**
     * Sets outputDirectory before any capture or pick can use it. Without permission the camera is
     * built later in onRequestPermissionsResult; with it, the camera is built here and started in
     * onStart.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        torchCaption = arrayOf(getString(R.string.text_off), getString(R.string.text_on), getString(R.string.text_auto))
        outputDirectory = getOutputDirectory(this)

        if (!checkCameraStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ),
                RequestCodeConstant.PERMISSION_REQUEST
            )
        } else {
            setUpCamera()
        }

        pageTitle(getString(R.string.text_title_camera))
        pageBack(true)
    }

    override fun handleIntent() {
        super.handleIntent()
        type = intent.getStringExtra("add_type") ?: emptyString()
        isMultipleResult = intent.getBooleanExtra("is_multiple_forward", false)
    }

    override fun listener() {
        super.listener()

        // Free crop for "Feedback", square crop otherwise; the result is at most 1080 by 1080, is
        // compressed toward 1024, is saved under outputDirectory and arrives in onActivityResult.
        buttonPicker?.setOnClickListener {
            val picker = ImagePicker.with(this)
                .galleryOnly()

            (if (type == "Feedback") picker.crop() else picker.cropSquare())
                .compress(1024)
                .maxResultSize(
                    1080,
                    1080
                )
                .saveDir(Constants.CAMERA.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg"))
                .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
                .start()

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        buttonCapture?.setOnClickListener { capture() }

        // Flips between the front and back lens and switches the running camera to the matching
        // configuration.
        buttonCameraChange?.setOnClickListener {
            lensFacing = when (lensFacing) {
                Camera.Front -> Camera.Back
                Camera.Back -> Camera.Front
            }

            fotoapparat?.switchTo(
                lensFacing.lensPosition,
                lensFacing.configuration
            )
        }

        buttonFlash?.setOnClickListener {
            // torchIndex indexes both torchState and torchCaption, cycling 0 → 1 → 2 → 0 (off, on,
            // auto), so the two arrays must keep the same order and length.
            torchIndex += 1
            // Wraps after the third mode, so taps go off, on, auto, off.
            if (torchIndex == 3) {
                torchIndex = 0
            }
            buttonFlash.text = torchCaption[torchIndex]
            fotoapparat?.updateConfiguration(
                UpdateConfiguration(
                    flashMode = torchState[torchIndex]
                )
            )
        }
    }

    /**
     * Does nothing if the camera was never built. A full-size photo and a scaled preview are both
     * taken from the same PhotoResult.
     */
    private fun capture() {
        fotoapparat?.let { api ->
            val photoResult: PhotoResult = api.autoFocus().takePicture()
            val file = Constants.CAMERA.createFile(outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")

            // Writes the full photo, then asks the media scanner to index the file as a JPEG so
            // galleries can see it.
            photoResult.saveToFile(file).transform {
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")
                MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf(mimeType)) { _, uri ->
                    Logs.d("Image capture scanned into media store: $uri")
                }
            }

            // A scale factor of 0.25 shrinks each side to a quarter, so a 4000 by 3000 photo
            // becomes 1000 by 750 before it is cropped to a square.
            photoResult.toBitmap(scaled(scaleFactor = 0.25f)).whenAvailable { photo ->
                photo?.let {
                    // Runs the file write on the IO dispatcher inside lifecycleScope, so the work
                    // is cancelled when the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val fOutput = FileOutputStream(file)
                        val bitmapPreview = cropToSquare(it.bitmap)

                        // The back lens is rotated by ORIENTATION_ROTATE_90 and the front lens by
                        // ORIENTATION_TRANSPOSE.
                        val bitmapOriented = rotateBitmap(
                            bitmapPreview,
                            if (lensFacing == Camera.Back) ExifInterface.ORIENTATION_ROTATE_90 else ExifInterface.ORIENTATION_TRANSPOSE
                        )

                        // Writes the square, rotated preview into the same file at JPEG quality
                        // 80; if rotateBitmap returns null nothing is written, but the stream is
                        // still closed.
                        bitmapOriented?.compress(Bitmap.CompressFormat.JPEG, 80, fOutput)
                        fOutput.flush()
                        fOutput.close()

                        // Posted to the view because views must be updated on the main thread.
                        imagePreview?.post { bindToolbarAndPreview(bitmapOriented, true, file.absolutePath.toString()) }
                    }
                }
            }

            // show a flash after image captured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                parentCamera.postDelayed({
                    parentCamera.foreground = ColorDrawable(Color.WHITE)
                    parentCamera.postDelayed({ parentCamera.foreground = null }, 100L)
                }, 100L)
            }
        }
    }

    /**
     * Only builds the camera; callers must call start, either directly or through onStart.
     */
    private fun setUpCamera() {
        fotoapparat = Fotoapparat(
            context = this,
            view = cameraView as CameraRenderer,
            focusView = focusView,
            lensPosition = lensFacing.lensPosition,
            cameraConfiguration = lensFacing.configuration,
            cameraErrorCallback = { Logs.e("Camera error: $it") }
        )
    }

    /**
     * onStart has already run without a camera by the time the grant arrives, so the camera is
     * built and started here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestCodeConstant.PERMISSION_REQUEST && checkCameraStoragePermission()) {
            setUpCamera()
            fotoapparat?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        if (checkCameraStoragePermission()) {
            fotoapparat?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (checkCameraStoragePermission()) {
            fotoapparat?.stop()
        }
    }

    /**
     * With state true, the bitmap is shown, the retry and done buttons appear, the capture
     * controls are hidden and the camera stops; with false, the reverse happens. If uri is not an
     * existing file path, such as a content URI from the picker, it is resolved with
     * FileUriUtils.getRealPath, and null becomes an empty string.
     */
    fun bindToolbarAndPreview(bitmap: Bitmap?, state: Boolean, uri: String? = null) {
        var currentPath: String? = uri
        if (!File(uri.orEmpty()).exists() || uri == null) {
            currentPath = if (uri != null) FileUriUtils.getRealPath(this, Uri.parse(uri)) else emptyString()
        }

        imagePreview?.setImageBitmap(bitmap)

        pageBack(!state)

        // The view with id uiRetry returns to the live camera and the view with id uiDone finishes
        // with the current path.
        val doneButton = componentToolbar?.findViewById<FdButton>(R.id.uiRetry)
        val closeButton = componentToolbar?.findViewById<FdButton>(R.id.uiDone)

        doneButton?.isVisible = state
        closeButton?.isVisible = state

        buttonCameraChange?.isVisible = !state
        buttonCapture?.isVisible = !state
        buttonPicker?.isVisible = !state
        buttonFlash?.isVisible = !state

        // Calling itself with false clears the preview and restarts the camera.
        doneButton?.setOnClickListener { bindToolbarAndPreview(null, false) }
        closeButton?.setOnClickListener { done(currentPath) }

        if (state) {
            fotoapparat?.stop()
        } else {
            fotoapparat?.start()
        }
    }

    /**
     * "Post" opens the add module with the photo path and the forwarding flags. Any other type, or
     * no type, returns RESULT_OK with the path under "photoUriIntent". The activity finishes in
     * every case.
     */
    private fun done(uri: String?) {
        val intent = Intent()

        if (type.isNotEmpty()) {
            when (type) {
                "Post" -> goToModuleAdd(
                    0,
                    "Post",
                    isForwardResult = true,
                    uriPhoto = uri,
                    isMultipleForwardResult = isMultipleResult
                )

                else -> {
                    intent.putExtra("photoUriIntent", uri)
                    setResult(Activity.RESULT_OK, intent)
                }
            }
        } else {
            intent.putExtra("photoUriIntent", uri)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Only resultCode is checked, so any activity result is treated as a picker result; RESULT_OK
     * without a data URI does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let { processUriToBitmap(it) }
            }
            ImagePicker.RESULT_ERROR -> message(ImagePicker.getError(data))
            else -> message("Task Cancelled")
        }
    }

    /**
     * A failed load still opens preview mode with a null bitmap and the same path, so the user can
     * still confirm the pick.
     */
    private fun processUriToBitmap(fileUri: Uri) {
        var bitmap: Bitmap? = null
        launch {
            Glide.with(this@CameraActivity).asBitmap().load(fileUri).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap = resource
                    bindToolbarAndPreview(bitmap, true, fileUri.toString())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    bitmap = null
                    bindToolbarAndPreview(bitmap, true, fileUri.toString())
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * Plain launch calls in this class run on the IO dispatcher. This context has no Job, so those
     * coroutines are not tied to the activity's lifecycle, unlike lifecycleScope in capture.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
