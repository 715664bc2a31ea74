/*
 * Extensions on FdFragment that pass messages to the hosting FdActivity and fill a shared error
 * layout from a response code. Each error function calls loader(false) when the error is shown,
 * then sets the retry button's text, visibility and click action. It then needs a context before
 * choosing an image, title and description by code; without a context it returns with only the
 * button and visibility done. Codes fall into server errors, 502 offline, 204/404 empty data, 1004
 * empty search, 1028 caller-supplied CustomError (not in the binding overload) and a generic case
 * for everything else.
 */
package com.galtania.fdcore.util.extension

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.base.CustomError
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.generalYouAreOffline
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.databinding.ViewErrorBinding
import com.galtania.fdcore.util.view.gone
import com.google.android.material.button.MaterialButton
import com.galtania.components.R as ComponentsR

/**
 * The safe cast means nothing is shown when the fragment is detached or its host is not an
 * FdActivity, and no error is raised.
 */
fun FdFragment.showMessage(message: String) {
    (activity as? FdActivity)?.showMessage(message)
}

fun FdFragment.showSnackBarMessageApp(
    message: String,
    resultType: ResultType,
    actionCallback: (() -> Unit)? = null,
) {
    val activity = (this.activity as? FdActivity)
    // An empty message is dropped as well, so callers can pass an empty string to mean "show
    // nothing".
    if (activity != null && message.isNotEmpty()) FdMessageFactory.showMessageApp(
        activity, message, actionCallback, resultType
    )
}

/**
 * Looks up views by id, so any of them may be null when layoutCustom is null or lacks that id.
 * Every later write uses a safe call, so a missing view is simply skipped.
 */
@Deprecated("use view error with type meta : Meta")
fun FdFragment.viewError(
    state: Boolean,
    layoutCustom: View?,
    retry: Boolean = true,
    meta: MetaResponse? = null,
    customError: CustomError? = null,
    actionRetry: (() -> Unit)? = null,
) {
    // loader is only touched when showing the error; passing state false hides the layout and
    // leaves the loader as it is.
    if (state) loader(false)

    val buttonRetry = layoutCustom?.findViewById<View>(R.id.buttonRetryNoNetwork)
    val imageNoResult = layoutCustom?.findViewById<AppCompatImageView>(R.id.imageNoResult)
    val textError = layoutCustom?.findViewById<TextView>(R.id.textError)
    val textErrorDescription = layoutCustom?.findViewById<TextView>(R.id.textErrorDescription)

    // This is the default visibility; the 204/404 and 1004 branches hide the button afterwards,
    // and 1028 overrides it from customError.
    buttonRetry?.isVisible = retry
    // The label is only set for these two button types; any other View found under that id keeps
    // its own text.
    if (buttonRetry is FdButton) buttonRetry.text = FDString.ctaRetry()
    else if (buttonRetry is MaterialButton) buttonRetry.text = FDString.ctaRetry()
    // With state false the layout is hidden, but the views below are still filled in.
    layoutCustom?.isVisible = state

    // When actionRetry is null, no listener is set, so a listener from an earlier call stays
    // attached.
    if (actionRetry != null && buttonRetry != null) buttonRetry.setOnClickListener {
        actionRetry.invoke()
    }

    // A detached fragment returns here, after visibility and the click listener have been applied
    // but before any image or text is set.
    val context = this.activity ?: return

    // Falls back to the generic error when there is no meta or the branch's last view is missing
    meta?.let {
        // -1 is treated as a server error only in this deprecated version; viewErrorNewMeta sends
        // -1 to its generic branch.
        when (it.code) {
            500, 400, 503, -1 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_error)
                )
                textError?.text = FDString.generalUhOh()
                textErrorDescription?.setText(it.message ?: "")
            }

            //NO CONNECTION INTERNET
            502 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
                )
                textError?.text = FDString.generalYouAreOffline()
                textErrorDescription?.setText(it.message ?: "")
            }

            204, 404 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty_data)
                )
                // The title comes from meta.error when present; otherwise it uses the empty-search
                // title.
                textError?.text = it.error ?: FDString.generalTitleEmptySearch()
                textErrorDescription?.text = it.message ?: FDString.generalDescriptionEmptySearch()

                //CLOSE BUTTON
                buttonRetry?.gone()
            }

            // Uses ic_empty rather than ic_empty_data. Example: code 1004 with a null message
            // shows the empty-search title and a blank description.
            1004 -> {
                //EMPTY SEARCH
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty)
                )
                textError?.text = FDString.generalTitleEmptySearch()
                textErrorDescription?.text = it.message ?: ""

                //CLOSE BUTTON
                buttonRetry?.gone()
            }

            1028 -> {
                // Button visibility now depends only on customError.needButton, overriding retry;
                // a null customError hides the button.
                buttonRetry?.isVisible = customError?.needButton == true

                // The label is replaced only by a non-empty textButton; otherwise it keeps the
                // ctaRetry text set above.
                if (customError?.textButton.isNullOrEmpty().not()) {
                    if (buttonRetry is FdButton) buttonRetry.text = customError?.textButton
                    else if (buttonRetry is MaterialButton) buttonRetry.text = customError?.textButton
                }

                // The drawable id is customError.imageError, falling back to ic_empty_data when
                // customError or its image is null.
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        customError?.imageError ?: ComponentsR.drawable.ic_empty_data
                    )
                )
                textError?.text = customError?.title ?: ""
                textErrorDescription?.setText(customError?.message ?: "")
            }

            else -> {
                // Any unlisted code, for example 401, gets the offline image with generic apology
                // texts.
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
                )
                textError?.text = FDString.generalSorrySad()
                textErrorDescription?.setText(FDString.generalSomethingWentWrong())
            }
        }
    } ?: run {
        // Example: code 404 with no retry button in the layout makes the branch end in null, so
        // this block replaces the empty-data image and texts with ic_error and the generic texts.
        imageNoResult?.setImageDrawable(
            ContextCompat.getDrawable(context, ComponentsR.drawable.ic_error)
        )
        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()
    }
}

/**
 * Same flow as viewError but reads a MetaShared. Title and description come straight from the
 * meta, with no string fallback, and -1 goes to the generic branch.
 */
fun FdFragment.viewErrorNewMeta(
    state: Boolean,
    layoutCustom: View?,
    retry: Boolean = true,
    meta: MetaShared? = null,
    customError: CustomError? = null,
    actionRetry: (() -> Unit)? = null,
) {
    if (state) loader(false)

    val buttonRetry = layoutCustom?.findViewById<View>(R.id.buttonRetryNoNetwork)
    val imageNoResult = layoutCustom?.findViewById<AppCompatImageView>(R.id.imageNoResult)
    val textError = layoutCustom?.findViewById<TextView>(R.id.textError)
    val textErrorDescription = layoutCustom?.findViewById<TextView>(R.id.textErrorDescription)

    buttonRetry?.isVisible = retry
    if (buttonRetry is FdButton) buttonRetry.text = FDString.ctaRetry()
    else if (buttonRetry is MaterialButton) buttonRetry.text = FDString.ctaRetry()
    layoutCustom?.isVisible = state

    if (actionRetry != null && buttonRetry != null) buttonRetry.setOnClickListener {
        actionRetry.invoke()
    }

    val context = this.activity ?: return

    // Falls back to the generic error when there is no meta or the branch's last view is missing
    meta?.let {
        when (it.code) {
            500, 400, 503 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_error)
                )
                textError?.text = FDString.generalUhOh()
                textErrorDescription?.setText(it.message)
            }

            502 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
                )
                textError?.text = FDString.generalYouAreOffline()
                textErrorDescription?.setText(it.message)
            }

            204, 404 -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty_data)
                )
                textError?.text = it.error
                textErrorDescription?.text = it.message

                //CLOSE BUTTON
                buttonRetry?.gone()
            }

            1004 -> {
                //EMPTY SEARCH
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty)
                )
                textError?.text = FDString.generalTitleEmptySearch()
                // Unlike the deprecated version, meta.message is ignored here and the generic
                // empty-search description is always used.
                textErrorDescription?.text = FDString.generalDescriptionEmptySearch()

                //CLOSE BUTTON
                buttonRetry?.gone()
            }

            1028 -> {
                buttonRetry?.isVisible = customError?.needButton == true

                if (customError?.textButton.isNullOrEmpty().not()) {
                    if (buttonRetry is FdButton) buttonRetry.text = customError?.textButton
                    else if (buttonRetry is MaterialButton) buttonRetry.text = customError?.textButton
                }

                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        customError?.imageError ?: ComponentsR.drawable.ic_empty_data
                    )
                )
                textError?.text = customError?.title ?: ""
                textErrorDescription?.setText(customError?.message ?: "")
            }

            else -> {
                imageNoResult?.setImageDrawable(
                    ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
                )
                textError?.text = FDString.generalSorrySad()
                textErrorDescription?.setText(FDString.generalSomethingWentWrong())
            }
        }
    } ?: run {
        imageNoResult?.setImageDrawable(
            ContextCompat.getDrawable(context, ComponentsR.drawable.ic_error)
        )
        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()
    }
}

/**
 * Works on the non-null views of a ViewErrorBinding. state only controls the loader, because the
 * layout's visibility is never changed. There is no 1028 case, and there is no fallback block
 * because every branch sets its views directly.
 */
fun FdFragment.viewErrorNewMeta(
    state: Boolean,
    viewBinding: ViewErrorBinding,
    meta: MetaShared,
    retry: Boolean = true,
    actionRetry: (() -> Unit)? = null,
) {
    if (state) loader(false)

    // The bound button is typed, so its label is always reset to ctaRetry before the code is
    // checked.
    viewBinding.buttonRetryNoNetwork.text = FDString.ctaRetry()
    viewBinding.buttonRetryNoNetwork.isVisible = retry

    if (actionRetry != null) viewBinding.buttonRetryNoNetwork.setOnClickListener {
        actionRetry.invoke()
    }

    // Uses the fragment's context rather than its activity; a null context returns after the
    // button is configured, leaving image and texts unchanged.
    val context = this.context ?: return

    when (meta.code) {
        400, 500, 503 -> {
            viewBinding.imageNoResult.setImageDrawable(
                ContextCompat.getDrawable(context, ComponentsR.drawable.ic_error)
            )
            viewBinding.textError.text = FDString.generalUhOh()
            viewBinding.textErrorDescription.text = meta.message
        }

        1004 -> {
            viewBinding.imageNoResult.setImageDrawable(
                ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty)
            )
            viewBinding.textError.text = FDString.generalTitleEmptySearch()
            viewBinding.textErrorDescription.text = FDString.generalDescriptionEmptySearch()

            //CLOSE BUTTON
            viewBinding.buttonRetryNoNetwork.gone()
        }

        502 -> {
            viewBinding.imageNoResult.setImageDrawable(
                ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
            )
            viewBinding.textError.text = FDString.generalYouAreOffline()
            viewBinding.textErrorDescription.text = meta.message
        }

        204, 404 -> {
            viewBinding.imageNoResult.setImageDrawable(
                ContextCompat.getDrawable(context, ComponentsR.drawable.ic_empty_data)
            )
            viewBinding.textError.text = meta.error
            viewBinding.textErrorDescription.text = meta.message

            //CLOSE BUTTON
            viewBinding.buttonRetryNoNetwork.gone()
        }

        else -> {
            viewBinding.imageNoResult.setImageDrawable(
                ContextCompat.getDrawable(context, ComponentsR.drawable.ic_no_connection)
            )
            viewBinding.textError.text = FDString.generalSorrySad()
            // This generic branch uses the "uh oh" text as its description, where the View-based
            // versions show the something-went-wrong text.
            viewBinding.textErrorDescription.text = FDString.generalUhOh()
        }
    }
}
