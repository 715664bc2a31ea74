/*
 * Glide helpers that load remote images into ImageViews with shared settings: a spinner
 * placeholder, a 3000 ms timeout, no animation and disk caching. The variants differ in cropping,
 * corner rounding, error drawable and whether a smaller image is loaded as a thumbnail. When the
 * url or view is null they return without touching the view. The share path works the other way
 * round: it fetches a Bitmap, writes it through saveImage, which gets a timestamped file from
 * createImageFile and returns a FileProvider Uri, then reports back through callbacks.
 */
package com.galtania.android.util.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galtania.android.R
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.model.Photo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Builds a new spinner that is already started, so it animates as soon as Glide shows it as a
 * placeholder; each request gets its own instance.
 */
fun progress(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 2f
        centerRadius = 15f
        setColorSchemeColors(
            ContextCompat.getColor(context, R.color.colorDivider),
            ContextCompat.getColor(context, R.color.colorDividerInput)
        )
        start()
    }
}

/**
 * CenterCrop runs before RoundedCorners, so the bitmap already fills the view. On a 48dp square
 * view, a 400dp radius is far more than half the side, so the corners meet and the image shows as
 * a circle.
 */
fun RequestManager.imageCircle(
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    placeHolderImage: Int = R.drawable.ic_image_profile
) {
    url?.let { imageUrl ->
        imageView?.run {
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(progress(this.context))
                .error(ContextCompat.getDrawable(context, placeHolderImage))
                .timeout(3000)

            // Inside run, this is the ImageView, so the labelled receiver is needed to reach the
            // RequestManager.
            this@imageCircle
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(this)
        }
    }
}

/**
 * Uses the same options as the RequestManager variant, but Glide.with(context) picks the request
 * manager, so the load follows the lifecycle of the given context.
 */
fun ImageView?.imageCircle(
    url: String?,
    context: Context,
    error: Boolean = true,
    placeHolderImage: Int = R.drawable.ic_image_profile
) {
    url?.let { imageUrl ->
        this?.run {
            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(400.dpToPx()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(progress(this.context))
                .error(ContextCompat.getDrawable(context, placeHolderImage))
                .timeout(3000)

            Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(this)
        }
    }
}

/**
 * The radius is given in dp; the default 8 becomes 8.dpToPx() pixels, applied after the given
 * transform. With no error drawable, Glide falls back to the placeholder spinner when the load
 * fails.
 */
fun RequestManager.imageRound(
    imageView: ImageView,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation = CenterCrop(),
    round: Int = 8
) {
    url?.let { imageUrl ->
        val options = RequestOptions()
            .transform(transform, RoundedCorners(round.dpToPx()))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(progress(imageView.context))
            .timeout(3000)

        this.load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView)
    }
}

/**
 * submit() starts the load without a view target, and the listener may be called off the main
 * thread, so both callbacks hop to the activity's UI thread.
 */
fun Context.imageShare(
    url: String,
    amActivity: AmActivity,
    loaderCallback: ((Boolean) -> Unit)? = null,
    resultCallback: ((Uri) -> Unit)? = null
) {
    Glide
        .with(this)
        .asBitmap()
        .load(url).listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                amActivity.runOnUiThread {
                    loaderCallback?.invoke(false)
                }
                // Returning false lets Glide finish its normal failure handling.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // loaderCallback gets false after every outcome. resultCallback fires only when a
                // bitmap arrived and saveImage produced a Uri.
                amActivity.runOnUiThread {
                    resource?.let { bitmap ->
                        saveImage(amActivity, bitmap)?.let { uri ->
                            resultCallback?.invoke(uri)
                        }
                    }

                    loaderCallback?.invoke(false)
                }
                return false
            }
        })
        .submit()
}

fun RequestManager.imageFlat(
    imageView: ImageView?,
    url: String?,
    context: Context,
    error: Boolean = true,
    transform: BitmapTransformation? = CenterCrop()
) {
    url?.let { imageUrl ->
        imageView?.run {
            // The transform is optional; when it is null, no transformation is added and the image
            // keeps its own aspect.
            var options = RequestOptions()
            transform?.let {
                options = options.transform(transform)
            }

            options = options
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(progress(this.context))
                .timeout(3000)

            // No crossfade transition is set here, unlike the circle and round helpers.
            this@imageFlat
                .load(imageUrl)
                .apply(options)
                .dontAnimate()
                .into(this)
        }
    }
}


fun RequestManager.imageTalk(
    imageView: ImageView,
    m: String,
    l: String,
    context: Context,
    transform: BitmapTransformation = CenterCrop()
) {
    // The thumbnail request gets the same options, so it is cropped and rounded the same way as
    // the full image.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(transform, RoundedCorners(8.dpToPx()))
        .dontAnimate()
        .timeout(3000)

    // The smaller image is shown as a thumbnail until the larger one is loaded
    this
        .load(l)
        .thumbnail(Glide.with(context).load(m).apply(options))
        .apply(options)
        .into(imageView)
}

/**
 * DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk. A null Photo
 * skips the load entirely.
 */
fun RequestManager.imageFeed(
    imageView: ImageView,
    url: Photo?,
    context: Context
) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .dontAnimate()
        .timeout(3000)

    url?.let {
        this
            .load(url.l)
            .thumbnail(Glide.with(context).load(url.s).apply(options))
            .apply(options)
            .into(imageView)
    }
}

fun RequestManager.imagePost(
    imageView: ImageView,
    url: Photo?,
    context: Context
) {
    // These options also go to the thumbnail request, so both requests get the spinner placeholder
    // and the centre crop.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(progress(imageView.context))
        .centerCrop()
        .dontAnimate()
        .timeout(3000)


    url?.let {
        this
            .load(url.s)
            .thumbnail(Glide.with(context).load(url.xs).apply(options))
            .apply(options)
            .into(imageView)
    }
}

/**
 * Returns null when the permission check fails, when no file could be created, or when writing or
 * resolving the Uri throws.
 */
fun saveImage(context: Context, bitmap: Bitmap): Uri? {
    if (context.checkStoragePermission()) {
        val imageFile = createImageFile(context)

        imageFile?.let {
            try {
                // use closes the stream even when compress or flush throws.
                FileOutputStream(imageFile).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                    fileOutputStream.flush()
                }

                // FileProvider throws if the file lies outside the paths configured for this
                // authority. The catch below turns that into a null result.
                return FileProvider.getUriForFile(context, "com.galtania.android.fileprovider", imageFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return null
}

fun createImageFile(context: Context): File? {
    // The prefix is a string resource, then the formatted current time, then an underscore.
    val nameAppended = "${context.getString(R.string.label_fdbr)}${imageDateFormat.format(
        Date()
    )}_"
    var image: File? = null

    val fileDir = File("${context.filesDir}/FemaleDaily")
    // The result of mkdirs is not checked. If the folder is still missing, createTempFile throws
    // an IOException and the method returns null.
    if (!fileDir.exists()) fileDir.mkdirs()

    try {
        // createTempFile appends random characters before .jpg, so two calls within the same
        // timestamp still get different files.
        image = File.createTempFile(nameAppended, ".jpg", fileDir.absoluteFile)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return image
}
