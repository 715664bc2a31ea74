/*
 * Loads remote, Uri, resource and in-memory images into ImageViews through Glide, and saves a
 * fetched image as a shareable JPEG. Most loaders build one RequestOptions with a spinner
 * placeholder from progress, an error drawable from error or a caller resource, a disk cache
 * strategy and the IMAGE_TIMEOUT default. They then add crop and rounding transforms and start the
 * request on Glide.with(context) or a caller-supplied RequestManager. Listeners return false, so
 * Glide still puts the result or error drawable into the view and the callbacks only observe the
 * outcome. The share path runs imageShare, then saveImage, which checks permissions, gets a file
 * from createImageFile and turns it into a FileProvider Uri.
 */
package com.galtania.components.ext

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.ImageView.ScaleType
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
import com.bumptech.glide.request.transition.Transition
import com.galtania.components.R
import com.galtania.components.base.Photo
import com.galtania.components.model.RoundSize
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Default request timeout in milliseconds, passed to Glide's timeout option. Loaders that take a
 * timeOut argument replace it only when that argument is above zero.
 */
const val IMAGE_TIMEOUT = 3000

/**
 * One shared formatter gives the createImageFile timestamps, from four-digit year down to seconds.
 * Locale.US keeps the digits ASCII whatever the device locale.
 */
@SuppressLint("SimpleDateFormat")
private val IMAGE_DATE_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

/**
 * Nothing happens when imageView is null. A null url is still loaded, as an empty string, so the
 * request runs instead of returning early. The placeholder is the imageError drawable when given,
 * otherwise a spinner. The error drawable is set only when error is true and falls back to a gray
 * circle shape.
 */
fun imageCircle(
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    imageError: Int? = null,
    successLoadImage: (() -> Unit)? = null,
    failedLoadImage: (() -> Unit)? = null,
    timeOut: Int = 0
){
    imageView?.run {
        // A 400 dp corner radius on the center-cropped bitmap rounds the corners until they meet,
        // so a square view shows a circle.
        var options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(400.dpToPxV2()))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(
                if (imageError != null) {
                    ContextCompat.getDrawable(context, imageError)
                } else {
                    progress(context)
                }
            )
            .timeout(IMAGE_TIMEOUT)
        // With error false, no error drawable is set, and Glide falls back to showing the
        // placeholder when the load fails.
        if(error) options = options.error(
            error(context, imageError ?: R.drawable.shape_circle_gray))
        // Example: timeOut = 5000 replaces the 3000 ms default, while 0 or a negative value keeps
        // it.
        if (timeOut > 0) options = options.timeout(timeOut)
        Glide.with(context).load(url ?: "").apply(options).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                // Returning false lets Glide go on to set the error drawable itself. The callback
                // runs alongside that step and does not replace it.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                successLoadImage?.invoke()
                return false
            }
        }).into(this)
    }
}

/**
 * Skips the whole load when url is null. Loading always shows the spinner. Errors show
 * placeholderImage when it is given, otherwise the default error icon.
 */
fun imageRound(
    imageView: ImageView,
    url: String?,
    context: Context,
    scaleType: ScaleType?=null,
    roundCorner: Int = 4,
    placeholderImage: Int? = null,
    transformation: BitmapTransformation? = null,
    failedLoadImage: (() -> Unit)? = null,
) {
    url?.let {
        var options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(context))
            .error(
                if (placeholderImage != null) {
                    ContextCompat.getDrawable(context, placeholderImage)
                } else {
                    error(context)
                }
            ).timeout(IMAGE_TIMEOUT)
        // A caller transformation runs after the crop and rounding, so it works on the already
        // rounded bitmap.
        if(transformation!= null){
            options = options.transform(CenterCrop(), RoundedCorners(roundCorner.dpToPxV2()),transformation)
        }else{
            options = options.transform(CenterCrop(), RoundedCorners(roundCorner.dpToPxV2()))
        }
        // Glide keeps one bitmap transformation per request, so centerInside here replaces the
        // crop-and-round set above and CENTER_INSIDE images come out unrounded. Any other
        // scaleType, including null, keeps the rounding.
        if(scaleType==ScaleType.CENTER_INSIDE){
            options = options.centerInside()
        }
        Glide.with(context).load(it).apply(options).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
    }
}

/**
 * Works like imageRound for a Uri model, but with no extra transformation. The spinner and the
 * default error icon use the view's own context, while an explicit placholderImage and the request
 * itself use context.
 */
fun imageUriRound(
    imageView: ImageView,
    url: Uri?,
    context: Context,
    scaleType: ScaleType?=null,
    roundCorner: Int = 4,
    placholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
){
    url?.let {
        var options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(roundCorner.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(imageView.context))
            .error(
                if (placholderImage != null) {
                    ContextCompat.getDrawable(context, placholderImage)
                } else {
                    error(imageView.context)
                }
            ).timeout(IMAGE_TIMEOUT)
        if(scaleType == ScaleType.CENTER_INSIDE) options = options.centerInside()
        Glide.with(context).load(it).apply(options).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
    }
}

/**
 * Rounds each corner separately from RoundSize. The values go to GranularRoundedCorners as
 * top-left, top-right, bottom-right, bottom-left and are used as pixels with no dp conversion. For
 * example, topLeft = topRight = 12 with both bottoms 0 rounds only the top edge, by 12 px.
 */
fun imageRoundCorner(
    imageView: ImageView,
    url: String?,
    context: Context,
    scaleType: ScaleType?=null,
    round: RoundSize,
    placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null
){
    url?.let {
        var options = RequestOptions()
            .transform(
                CenterCrop(),
                GranularRoundedCorners(round.topLeft.toFloat(), round.topRight.toFloat(), round.bottomRight.toFloat(), round.bottomLeft.toFloat())
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(context))
            .error(
                if (placeholderImage != null) {
                    ContextCompat.getDrawable(context, placeholderImage)
                } else {
                    error(context)
                }
            ).timeout(IMAGE_TIMEOUT)
        if(scaleType == ScaleType.CENTER_INSIDE) options = options.centerInside()
        Glide.with(context).load(it).apply(options).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
    }
}

/**
 * Accepts any model Glide's load accepts, such as a resource id, Uri or File, and returns without
 * loading when source is null.
 */
fun imageResRound(
    imageView: ImageView,
    source: Any?,
    context: Context,
    scaleType: ScaleType?=null,
    roundCorner: Int = 4,
    placholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
) {
    source?.let {
        var options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(roundCorner.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(progress(context))
            .error(
                if (placholderImage != null) {
                    ContextCompat.getDrawable(context, placholderImage)
                } else {
                    error(context)
                }
            ).timeout(IMAGE_TIMEOUT)
        if(scaleType==ScaleType.CENTER_INSIDE) options = options.centerInside()
        Glide.with(context).load(it).apply(options).listener(object :
            RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                failedLoadImage?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }).into(imageView)
    }
}

/**
 * Builds a new spinner that is already started, so it animates as soon as Glide sets it as the
 * placeholder. Stroke width and radius are in pixels, and the two colors alternate. Each call
 * makes its own instance, so requests never share one animation.
 */
fun progress(context: Context):  CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 2f
        centerRadius = 15f
        setColorSchemeColors(
            ContextCompat.getColor(context, R.color.colorGrey400),
            ContextCompat.getColor(context, R.color.colorShimmer)
        )
        start()
    }
}

/**
 * Resolves the error drawable, defaulting to the generic error icon. The result is nullable, as
 * ContextCompat.getDrawable returns.
 */
fun error(context: Context, errorView: Int = R.drawable.ic_error): Drawable? {
    return ContextCompat.getDrawable(context, errorView)
}

/**
 * Decodes url to a Bitmap at its original size, because a CustomTarget built with no size asks for
 * Target.SIZE_ORIGINAL. An optional transform is applied first. callback runs only on success; a
 * failed load calls nothing, since onLoadFailed keeps CustomTarget's empty default.
 */
fun getImageBitmap(
    url: String,
    context: Context,
    transform: BitmapTransformation? = null,
    callback: ((Bitmap) -> Unit)? = null
) {
    var options = RequestOptions()
    transform?.let {
        options = options.transform(transform)
    }
    Glide.with(context)
        .asBitmap()
        .apply(options)
        .load(url)
        .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.invoke(resource)
            }

            // No view holds the bitmap, so there is nothing to release when the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Runs only when both url and imageView are non-null. It loads through the caller's
 * RequestManager, so the request follows that manager's lifecycle. RESOURCE disk caching stores
 * the transformed circle, not the source. The error drawable is always placeHolderImage, a profile
 * icon by default.
 */
fun imageCircle(
    glide: RequestManager,
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    placeHolderImage: Int= R.drawable.ic_image_profile
) {
    if (url != null && imageView != null) {
        // dontAnimate stops animated images from playing. It does not cancel the cross-fade
        // transition set on the builder below.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(context))
            .error(
                ContextCompat.getDrawable(context, placeHolderImage),
            )
            .timeout(IMAGE_TIMEOUT)
        glide
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Same as the RequestManager variant, but starts from Glide.with(context) and builds the spinner
 * from the view's context.
 */
fun imageCircle(
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    placeHolderImage: Int= R.drawable.ic_image_profile
) {
    if (url != null && imageView != null) {
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .error(
                ContextCompat.getDrawable(context, placeHolderImage),
            ).timeout(IMAGE_TIMEOUT)
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Applies the caller transform first, CenterCrop by default, then rounds the corners by round dp,
 * 8 by default. An error drawable is set only when placeholderImage is given.
 */
fun imageRound(
    glide: RequestManager,
    imageView: ImageView,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation = CenterCrop(),
    round: Int=8,
    placeholderImage: Int? = null
) {
    if (url != null) {
        val options = RequestOptions()
            .transform(transform, RoundedCorners(round.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
        // The values returned by error and timeout are not used. A RequestOptions built with its
        // constructor changes in place, so the later apply still carries both settings.
        placeholderImage?.let {
            options.error(
                ContextCompat.getDrawable(context, placeholderImage),
            )
        }
        options.timeout(IMAGE_TIMEOUT)
        glide
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * Fetches url as a Bitmap with submit(), which has no view target, then moves every outcome onto
 * fdActivity's UI thread. On success it saves the bitmap through saveImage and passes the Uri to
 * resultCallback only when saving produced one. loaderCallback receives false on both success and
 * failure and never true here, so callers can hide a loader either way.
 */
fun imageShare(context: Context, url:String,fdActivity: Activity,
               loaderCallback: ((Boolean)->Unit)?=null,
               resultCallback: ((Uri)->Unit)? = null){
    Glide.with(context)
        .asBitmap()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Bitmap>,
                isFirstResource: Boolean,
            ): Boolean {
                fdActivity.runOnUiThread(Runnable {
                    loaderCallback?.invoke(false)
                })
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // runOnUiThread moves the save to the main thread, so the JPEG compression and
                // write in saveImage run there. loaderCallback fires after resultCallback.
                fdActivity.runOnUiThread(Runnable {
                    resource?.let {
                        saveImage(fdActivity, resource)?.let {
                            resultCallback?.invoke(it)
                        }
                    }
                        loaderCallback?.invoke(false)
                })
                return false
            }
        }).submit()
}

/**
 * Older form of imageFlat that goes through a caller RequestManager and has no timeout override.
 * transform and the error drawable change options in place, as in imageRound above. A null
 * transform leaves the image untransformed.
 */
@Deprecated("Use new function imageFlat")
fun imageFlat(
    glide: RequestManager,
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation? = CenterCrop(),
    placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
    successLoadImage: (() -> Unit)? = null
) {
    if (url != null && imageView != null) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .timeout(IMAGE_TIMEOUT)
        transform?.let {
            options.transform(it)
        }
        placeholderImage?.let{
            options.error(
                ContextCompat.getDrawable(context, it),
            )
        }
        glide
            .load(url).apply(options)
            .dontAnimate().listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    failedLoadImage?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    successLoadImage?.invoke()
                    return false
                }
            }).into(imageView)
    }
}

/**
 * Loads l as the main image and m as a thumbnail request that shows until l arrives. Both use the
 * same options, so the thumbnail is also rounded by 8 dp after transform. There is no placeholder
 * and no null check.
 */
fun imageTalk(
    glide: RequestManager,
    imageView: ImageView,
    m: String,
    l: String,
    context: Context,
    transform: BitmapTransformation=CenterCrop()
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(transform, RoundedCorners(8.dpToPx()))
        .dontAnimate()
        .timeout(IMAGE_TIMEOUT)
    glide
        .load(l)
        .thumbnail(Glide.with(context).load(m).apply(options))
        .apply(options).into(imageView)
}

/**
 * Loads url.l with url.s as its thumbnail, and does nothing when url is null. ALL disk caching
 * stores both the source data and the decoded result. No transform or placeholder is set.
 */
fun imageFeed(
    glide: RequestManager,
    imageView: ImageView,
    url: Photo?,
    context: Context
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .timeout(IMAGE_TIMEOUT)
    url?.let {
        glide
            .load(url.l)
            .thumbnail(Glide.with(context).load(url.s).apply(options))
            .apply(options).into(imageView)
    }
}

/**
 * Loads it.s with it.xs as its thumbnail, center-cropped behind a spinner placeholder. ALL disk
 * caching and a null Photo behave as in imageFeed.
 */
fun imagePost(
    glide: RequestManager,
    imageView: ImageView,
    url: Photo?,
    context: Context
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(progress(imageView.context))
        .centerCrop()
        .dontAnimate().timeout(IMAGE_TIMEOUT)
    url?.let {
        glide
            .load(it.s)
            .thumbnail(Glide.with(context).load(it.xs).apply(options))
            .apply(options).into(imageView)
    }
}

// Returns true when any of the required permissions is not granted.
private fun checkStoragePermission(context: Context): Boolean {
    // On API 33 (TIRAMISU) and above, the check covers READ_MEDIA_IMAGES and CAMERA. Below that,
    // it covers both legacy storage permissions and CAMERA. Any single missing one makes the
    // result true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(context,
            READ_MEDIA_IMAGES) != PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA) != PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(context,
            WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
            READ_EXTERNAL_STORAGE) != PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context,
            Manifest.permission.CAMERA) != PERMISSION_GRANTED
    }
}

/**
 * Writes only when checkStoragePermission returns false; every other path, including a failed file
 * creation or write, ends in null.
 */
fun saveImage(context: Context, bitmap: Bitmap): Uri? {
    val permissionMissing = checkStoragePermission(context)
    if (!permissionMissing) {
        createImageFile(context)?.also {file ->
            try {
                // Writes a JPEG at quality 80. use closes the stream even when compress throws,
                // and the flush happens before the close.
                FileOutputStream(file).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                    stream.flush()
                }
                // The authority must match a FileProvider declared in the app manifest. A mismatch
                // throws, and the catch below turns it into a null result.
                return FileProvider.getUriForFile(context, "com.galtania.android.fileprovider", file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    } else {
        return null
    }
}

/**
 * Names each file with the fixed prefix, a timestamp to the second and an underscore.
 * createTempFile then adds random digits before .jpg, so two calls in the same second still get
 * separate files. The folder sits under the app's private filesDir and is created on first use. If
 * it cannot be created, createTempFile throws IOException and the function returns null.
 */
fun createImageFile(context: Context): File? {
    val imageFileName = "FDBR${IMAGE_DATE_FORMAT.format(Date())}_"
    var storageDir = File(context.filesDir.toString()+"/Lumora")
    if (!storageDir.exists()) storageDir.mkdirs()
    return try {
        File.createTempFile(imageFileName, ".jpg", storageDir.absoluteFile)
    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }
}

/**
 * Loads a drawable resource id into this view through Glide, with no placeholder, error or cache
 * options.
 */
fun ImageView.loadDrawable(res: Int, context: Context) {
    Glide.with(context)
        .load(res)
        .into(this)
}
/**
 * Decodes url at full size, then scales it to exactly width by height with filtering, so the
 * aspect ratio is not kept. For example, a 400x200 source at 100x100 shrinks four times
 * horizontally but only twice vertically. Nothing shows while loading, and placeHolderImage
 * appears only on failure.
 */
fun loadImageByBitMap(
    context: Context,
    url : String,
    imageView: ImageView,
    placeHolderImage: Int,
    width: Int,
    height: Int,
){
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val myBitmap = Bitmap.createScaledBitmap(resource, width, height, true)
                imageView.setImageBitmap(myBitmap)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
                // this is called when imageView is cleared on lifecycle call or for
                // some other reason.
                // if you are referencing the bitmap somewhere else too other than this imageView
                // clear it here as you can no longer have the bitmap
            }
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                imageView.setImageDrawable(ContextCompat.getDrawable(context, placeHolderImage))
            }
        })
}

/**
 * Loads url only when both url and imageView are non-null, with a spinner placeholder and RESOURCE
 * disk caching. transform defaults to CenterCrop, and null means no transform. placeholderImage is
 * used only as the error drawable. Without it, Glide falls back to the spinner placeholder when
 * the load fails.
 */
fun imageFlat(
    imageView: ImageView?,
    url: String?,
    context: Context,
    transform: BitmapTransformation? = CenterCrop(),
    placeholderImage: Int? = null,
    failedLoadImage: (() -> Unit)? = null,
    successLoadImage: (() -> Unit)? = null,
    timeOut: Int = 0
) {
    if (url != null && imageView != null) {
        var imageRequest = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .timeout(IMAGE_TIMEOUT)
        transform?.let {
            imageRequest = imageRequest.transform(it)
        }
        placeholderImage?.let{
            imageRequest = imageRequest.error(ContextCompat.getDrawable(context, it), )
        }
        // Example: timeOut 10000 raises the limit from 3000 ms to 10 s, while the default 0 keeps
        // 3000.
        if (timeOut > 0) imageRequest = imageRequest.timeout(timeOut)
        Glide.with(context)
            .load(url)
            .apply(imageRequest)
            .dontAnimate().listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    failedLoadImage?.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    successLoadImage?.invoke()
                    return false
                }
            }).into(imageView)
    }
}

/**
 * Displays an existing Bitmap through Glide with default options and no placeholder, error or
 * transform.
 */
fun imageFlatByBitmap(context: Context, bitmap: Bitmap, imageView: ImageView) {
    Glide.with(context)
        .load(bitmap)
        .into(imageView)
}
