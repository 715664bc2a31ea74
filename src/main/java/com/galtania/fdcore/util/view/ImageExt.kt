/*
 * Loads remote or resource images into image views with Glide, applies crop, rounding or scale
 * transforms, and can save a downloaded bitmap as a shareable JPEG. Most loaders follow one path:
 * build a RequestOptions with cache strategy, placeholder, error drawable and timeout, then load
 * the model, attach an optional listener and call into on the view. The listeners always return
 * false, so Glide still applies its own placeholder or error drawable and the caller's callback
 * only observes the outcome. imageShare feeds the loaded bitmap to saveImage, which gates on
 * checkStoragePermission and writes through createImageFile before returning a FileProvider uri.
 */
package com.galtania.fdcore.util.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.model.RoundSize
import com.galtania.domain.fdbr.model.image.Photo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Default request timeout in milliseconds, passed to RequestOptions.timeout by every loader that
 * sets one; callers override it through timeOut parameters.
 */
const val IMAGE_TIMEOUT = 3000

/**
 * this fun is to load image with corner radius
 */
fun ImageView?.imageCircle(url: String?,
    context: Context,
    error: Boolean = true,
    imageError: Int? = null,
    successLoadImage: (() -> Unit)? = null,
    failedLoadImage: (() -> Unit)? = null,
    timeOut: Int = 0
) {
    // A null receiver ends the call before any request is built, so nothing is loaded and neither
    // callback runs.
    val imageView = this
    if (imageView == null) return
    // The placeholder is the imageError drawable when one is given, otherwise a fresh spinner from
    // progress.
    val options = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(400.dpToPxV2()))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(if (imageError != null) ContextCompat.getDrawable(context, imageError) else progress(context))
        .timeout(IMAGE_TIMEOUT)
        .apply {
            // Inside apply the inner error call resolves to the file's top-level error function,
            // and the outer one sets it as the request's error drawable; with error false no error
            // drawable is set at all.
            if (error) {
                error(
                    error(
                        context,
                        if (imageError != null) imageError else R.drawable.shape_circle_gray
                    )
                )
            }
            // A positive timeOut replaces IMAGE_TIMEOUT, since the later timeout call wins:
            // timeOut 5000 gives 5000 ms, while the default 0 keeps 3000 ms.
            if (timeOut > 0) timeout(timeOut)
        }
    Glide.with(context)
        .load(url ?: "")
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                // Runs before Glide shows the error drawable, because returning false leaves that
                // step to Glide.
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                // Fires for both memory-cache and network results; returning false lets Glide set
                // the drawable on the view as usual.
                successLoadImage?.invoke()
                return false
            }
        }).into(imageView)
}

/**
 * this fun is to load image with corner radius
 */
fun ImageView?.imageRound(url: String?,
    context: Context,
    scaleType: ImageView.ScaleType? = null,
    roundCorner: Int = 4,
    placeholderImage: Int? = null,
    transformation: BitmapTransformation? = null,
    failedLoadImage: (() -> Unit)? = null
) {
    val imageView = this
    if (imageView == null) return
    // A null url skips the request entirely, so the view keeps whatever image it already had.
    if (url != null) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(context))
            .error(if (placeholderImage != null) ContextCompat.getDrawable(context, placeholderImage) else error(context))
            .timeout(IMAGE_TIMEOUT)
            .run {
                // The extra transformation runs after the crop and rounding, so it works on the
                // already rounded bitmap.
                if (transformation != null) transform(CenterCrop(), RoundedCorners(roundCorner.dpToPxV2()), transformation)
                else transform(CenterCrop(), RoundedCorners(roundCorner.dpToPxV2()))
            }
            .run {
                // centerInside sets its own bitmap transformation, replacing the crop and rounding
                // configured just above; any other scaleType leaves them in place.
                if (scaleType == ImageView.ScaleType.CENTER_INSIDE) centerInside()
                else this
            }

        // The success callback is a no-op here, so only failures reach the caller.
        Glide.with(context)
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    failedLoadImage?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(imageView)
    }
}

/**
 * this fun is to load image with corner radius
 */
fun ImageView.imageRoundCorner(url: String?,
    context: Context,
    scaleType: ImageView.ScaleType? = null,
    round: RoundSize,
    placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null
) {
    val imageView = this
    // GranularRoundedCorners takes its radii in topLeft, topRight, bottomRight, bottomLeft order,
    // matching the RoundSize fields passed, and they are used as given without dp conversion.
    val options = RequestOptions()
        .transform(
            CenterCrop(), GranularRoundedCorners(round.topLeft.toFloat(), round.topRight.toFloat(), round.bottomRight.toFloat(), round.bottomLeft.toFloat())
        )
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(progress(context))
        .error(if (placeholderImage != null) ContextCompat.getDrawable(context, placeholderImage) else error(context))
        .timeout(IMAGE_TIMEOUT)
        .run {
            // As in imageRound, CENTER_INSIDE swaps out the crop and per-corner rounding for a
            // centre-inside fit.
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) centerInside()
            else this
        }

    Glide.with(context)
        .load(url ?: "")
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
}

/**
 * this fun is to load image with corner radius
 */
fun ImageView.imageResRound(source: Any?,
    context: Context,
    scaleType: ImageView.ScaleType? = null,
    roundCorner: Int = 4,
    placeHolderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null
) {
    val imageView = this
    // source is typed Any so the same loader takes urls, resource ids or other Glide models; null
    // skips loading.
    if (source != null) {
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(roundCorner.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(context))
            .error(
                if (placeHolderImage != null) ContextCompat.getDrawable(
                    context, placeHolderImage
                ) else error(context)
            )
            .timeout(IMAGE_TIMEOUT)
            .run {
                if (scaleType == ImageView.ScaleType.CENTER_INSIDE) centerInside()
                else this
            }
        Glide.with(context).load(source).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
    }
}

/**
 * this fun creates a spinning progress drawable used as placeholder
 */
fun progress(context: Context): CircularProgressDrawable {
    // Each call builds a new drawable, so every request gets its own spinner and none is shared
    // between views.
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 2f
    circularProgressDrawable.centerRadius = 15f
    circularProgressDrawable.setColorSchemeColors(
        ContextCompat.getColor(context, R.color.colorGrey400),
        ContextCompat.getColor(context, R.color.colorShimmer)
    )
    // The drawable only animates after start; without it the placeholder would be a static arc.
    circularProgressDrawable.start()
    return circularProgressDrawable
}

/**
 * Returns the given drawable resource, defaulting to ic_error, and is also what the loaders above
 * call when no custom error image is passed.
 */
fun error(context: Context, @DrawableRes errorView: Int = R.drawable.ic_error): Drawable? {
    return ContextCompat.getDrawable(context, errorView)
}

fun String.getImageBitmap(context: Context,
    transform: BitmapTransformation? = null,
    callback: ((Bitmap) -> Unit)? = null
) {
    val url = this
    // With no transform the options stay empty and the bitmap arrives as Glide decodes it.
    val options = RequestOptions()
        .apply {
            if (transform != null) {
                transform(transform)
            }
        }

    Glide.with(context)
        .asBitmap()
        .apply(options)
        .load(url)
        .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // Only success reaches the caller; a failed load leaves callback uncalled, and
                // nothing signals it.
                callback?.invoke(resource)
            }

            // Nothing keeps the bitmap here, so the clear hook has nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}


/**
 * this fun is to load image with corner radius
 */
fun RequestManager.imageCircle(imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    @DrawableRes placeHolderImage: Int = R.drawable.ic_image_profile
) {
    val glide = this
    // Both a null url and a null view end the call, so no placeholder or error image is shown.
    if (url == null || imageView == null) return
    val options = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .placeholder(progress(context))
        .error(ContextCompat.getDrawable(context, placeHolderImage))
        .timeout(IMAGE_TIMEOUT)
    // Options are applied after the cross-fade transition, so this loader's visible result
    // combines both settings.
    glide.load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(imageView)
}

/**
 * this fun is to load image with corner radius
 */
fun ImageView?.imageCircle(url: String?,
    context: Context,
    error: Boolean = true,
    @DrawableRes placeHolderImage: Int = R.drawable.ic_image_profile
) {
    val imageView = this
    if (url == null || imageView == null) return
    val options = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .placeholder(progress(imageView.context))
        .error(ContextCompat.getDrawable(context, placeHolderImage))
        .timeout(IMAGE_TIMEOUT)
    // Glide.with(context) ties the request to that context's lifecycle rather than to a
    // RequestManager passed in.
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(imageView)
}

/**
 * this fun is to load image with corner radius
 */
fun RequestManager.imageRound(imageView: ImageView,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation = CenterCrop(),
    round: Int = 8,
    @DrawableRes placeholderImage: Int? = null
) {
    val glide = this
    if (url != null) {
        val options = RequestOptions()
            .transform(transform, RoundedCorners(round.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .apply { placeholderImage?.let { error(ContextCompat.getDrawable(context, placeholderImage)) } }
            .timeout(IMAGE_TIMEOUT)
        glide.load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

@SuppressLint("CheckResult")
fun imageShare(
    context: Context,
    url: String,
    fdActivity: Activity,
    loaderCallback: ((fetchState: Boolean) -> Unit)? = null,
    resultCallback: ((uri: Uri?) -> Unit)? = null
) {
    // submit starts a full-size load with no view target, so the result arrives only through the
    // listener below.
    Glide.with(context)
        .asBitmap()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // Failure only clears the loading state; resultCallback is not invoked.
                fdActivity.runOnUiThread {
                    loaderCallback?.invoke(false)
                }
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // runOnUiThread moves the save and both callbacks onto the activity's main thread,
                // whatever thread the listener fires on.
                fdActivity.runOnUiThread {
                    resource?.let {
                        // saveImage returns null when storage permissions are missing or the write
                        // fails, and then resultCallback is skipped.
                        val output = saveImage(fdActivity, it)
                        output?.let { resultCallback?.invoke(it) }
                    }

                    // The loader is cleared after the save attempt, whether or not a uri was
                    // produced.
                    loaderCallback?.invoke(false)
                }
                return false
            }
        }).submit()
}

@Deprecated("Use new function imageFlat")
fun RequestManager.imageFlat(imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation? = CenterCrop(),
    @DrawableRes placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
    successLoadImage: (() -> Unit)? = null
) {
    val glide = this
    if (url != null && imageView != null) {
        // Same option pipeline as the imageFlat ImageView extension, but with the fixed
        // IMAGE_TIMEOUT and the spinner always shown.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .timeout(IMAGE_TIMEOUT)
            .apply {
                // A null transform leaves the image untransformed apart from Glide's default
                // view-based scaling.
                transform?.let {
                    transform(it)
                }
                placeholderImage?.let { error(ContextCompat.getDrawable(context, placeholderImage)) }
            }
        glide.load(url)
            .apply(options)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    failedLoadImage?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    successLoadImage?.invoke()
                    return false
                }
            })
            .into(imageView)
    }
}

/**
 * this fun is to load image with corner radius
 */
fun RequestManager.imageTalk(imageView: ImageView,
    m: String,
    l: String,
    context: Context,
    transform: BitmapTransformation = CenterCrop()
) {
    val glide = this
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(transform, RoundedCorners(8.dpToPx()))
        .dontAnimate()
        .timeout(IMAGE_TIMEOUT)
    // l is the main request and m is loaded as a thumbnail with the same options, shown until l
    // finishes; both get the same rounding.
    glide
        .load(l)
        .thumbnail(
            Glide.with(context)
                .load(m)
                .apply(options)
        )
        .apply(options)
        .into(imageView)
}

fun RequestManager.imageFeed(imageView: ImageView, url: Photo?, context: Context) {
    val glide = this
    // ALL caches both the original data and the transformed resource, so both sizes of a photo are
    // reused from disk on later binds.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .timeout(IMAGE_TIMEOUT)
    // A null Photo leaves the view untouched, including any image from an earlier bind.
    if (url != null) {
        // The Photo's l field is the main request and its s field the thumbnail.
        glide
            .load(url.l)
            .thumbnail(
                Glide.with(context)
                    .load(url.s)
                    .apply(options)
            )
            .apply(options)
            .into(imageView)
    }
}

fun RequestManager.imagePost(imageView: ImageView, url: Photo?, context: Context) {
    val glide = this
    // centerCrop here is the only transformation, and the spinner shows until the xs thumbnail or
    // the s image arrives.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(progress(imageView.context))
        .centerCrop()
        .dontAnimate()
        .timeout(IMAGE_TIMEOUT)
    if (url != null) {
        glide
            .load(url.s)
            .thumbnail(
                Glide.with(context)
                    .load(url.xs)
                    .apply(options)
            )
            .apply(options)
            .into(imageView)
    }
}

/**
 * Locale.US keeps the timestamp digits and layout fixed regardless of device locale; the pattern
 * yields a 15-character stamp such as digits, underscore, digits.
 */
private val IMAGE_DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

/**
 * Returns true when any of the required permissions is not granted.
 */
@SuppressLint("InlinedApi")
private fun checkStoragePermission(context: Context): Boolean {
    // Above S_V2 the media-images permission is checked instead of the external storage pair;
    // camera is required on both branches, so any one missing grant makes the result true.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
    }
}

fun saveImage(context: Context, bitmap: Bitmap): Uri? {
    var fileUri: Uri? = null
    // checkStoragePermission returns true when a grant is missing, so this value is true exactly
    // when saving must be skipped.
    val isLollipopOrGreater = checkStoragePermission(context)
    if (!isLollipopOrGreater) {
        // A null file, from a failed createTempFile, leaves fileUri null.
        val imgFile = createImageFile(context)
        if (imgFile != null) {
            try {
                // use closes the stream even when compress or flush throws, and the catch below
                // then returns null.
                FileOutputStream(imgFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                    fos.flush()
                }
                // The authority string must match a FileProvider declared in the app manifest, and
                // imgFile must sit under a path that provider exposes, or getUriForFile throws and
                // the catch returns null.
                fileUri = FileProvider.getUriForFile(context, "com.galtania.android.fileprovider", imgFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return fileUri
}

fun createImageFile(context: Context): File? {
    // Prefix is a fixed tag, the timestamp and an underscore; createTempFile adds random digits
    // after it, so two saves in the same second still get distinct names.
    val filePrefix = "FDBR" + IMAGE_DATE_FORMAT.format(Date()) + "_"
    // The folder lives under the app's internal files directory, which needs no storage permission
    // to write.
    val dir = "${context.filesDir}/FemaleDaily"
    val f = File(dir)
    if (!f.exists()) {
        // The mkdirs result is not checked; if the folder is still missing, createTempFile throws
        // IOException and the function returns null.
        f.mkdirs()
    }
    var image: File? = null
    try {
        image = File.createTempFile(
            filePrefix,
            ".jpg",
            f.absoluteFile
        )
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return image
}

/**
 * Loads a drawable resource through Glide with default options, so it gains Glide's caching and
 * lifecycle handling over a direct setImageResource.
 */
fun ImageView.loadDrawable(res: Int, context: Context) {
    Glide.with(context).load(res).into(this)
}

fun loadImageByBitMap(
    context: Context,
    url: String,
    imageView: ImageView,
    placeHolderImage: Int,
    width: Int,
    height: Int,
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap is stretched to exactly width by height, with filtering on, so the
                // source aspect ratio is not kept; both values must be positive or
                // createScaledBitmap throws.
                val bitmap = Bitmap.createScaledBitmap(resource, width, height, true);
                imageView.setImageBitmap(bitmap)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // On failure the view gets placeHolderImage directly, because this target has no
                // error option of its own.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, placeHolderImage))
            }
        })
}

/**
 * Replacement for the deprecated RequestManager imageFlat: it builds its own Glide request and
 * lets callers change the timeout and hide the spinner.
 */
fun ImageView?.imageFlat(url: String?,
    context: Context,
    transform: BitmapTransformation? = CenterCrop(),
    @DrawableRes placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
    successLoadImage: (() -> Unit)? = null,
    timeOut: Int = IMAGE_TIMEOUT,
    isShowLoader: Boolean = true
) {
    val imageView = this
    if (url != null && imageView != null) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .run {
                // With isShowLoader false no placeholder is set, so the view keeps its previous
                // content until the image arrives.
                if (isShowLoader) placeholder(progress(imageView.context))
                else this
            }
            .timeout(timeOut)
            .apply {
                transform?.let {
                    transform(it)
                }
                // The error drawable is set only when placeholderImage is given, and it is built
                // from the context parameter rather than the view's.
                placeholderImage?.let { error(ContextCompat.getDrawable(context, placeholderImage)) }
            }
        Glide.with(context)
            .load(url)
            .apply(options)
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // Runs before Glide applies the error drawable, since returning false keeps
                    // Glide's default failure handling.
                    failedLoadImage?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Invoked once the drawable is ready and before Glide places it in the view.
                    successLoadImage?.invoke()
                    return false
                }
            })
            .into(imageView)
    }
}
