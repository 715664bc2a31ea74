/*
 * Extension helpers for FdActivity that show toasts and snackbar messages, open deep links, and
 * fill a shared error layout from a MetaShared response. viewErrorNewMeta looks up a retry button,
 * an image and two texts inside the given layout and sets their visibility from state and retry.
 * It then picks the image and texts by meta.code. When meta is null, or the chosen branch yields
 * null, it falls through to a generic error look.
 */
package com.galtania.fdcore.util.extension

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.galtania.commons.enums.NavigationType
import com.galtania.commons.ext.openBrowserBlockBackToApp
import com.galtania.commons.helper.NavigationUrlHelper
import com.galtania.components.base.CustomError
import com.galtania.components.message.FdMessageFactory
import com.galtania.components.message.ResultType
import com.galtania.components.message.toast.FdToast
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
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.view.gone
import java.net.HttpURLConnection

fun FdActivity.showMessage(message: String) {
    // Empty and whitespace-only messages are ignored, so no blank toast appears.
    if (!message.isBlank()) {
        FdToast(this, message).show()
    }
}

/**
 * This overload is declared for the more specific FdActivity receiver, so Kotlin picks it over the
 * Activity version for FdActivity instances; the behaviour is the same.
 */
fun FdActivity.navigateDeeplink(
    url: String,
    navigateToApp: ((NavigationType) -> Unit)? = null,
    isUserLoggedIn: Boolean = true
) {
    NavigationUrlHelper.Builder()
        .setUrl(url)
        .setOnNavigateToBrowser {
            openBrowserBlockBackToApp(it, this@navigateDeeplink)
        }
        .setOnNavigateToApp { navigateToApp?.invoke(it) }
        .setIsUserLoggedIn(isUserLoggedIn)
        .build()
        .execute()
}

fun FdActivity.showSnackBarMessageApp(
    message: String,
    resultType: ResultType,
    actionCallback: (() -> Unit)? = null
) {
    // Unlike showMessage, this checks only for an empty string, so a whitespace-only message still
    // reaches FdMessageFactory.
    if (message.isNotEmpty()) {
        FdMessageFactory.showMessageApp(
            activity = this,
            message = message,
            actionCallback = actionCallback,
            resultType = resultType
        )
    }
}

fun FdActivity.viewErrorNewMeta(
    state: Boolean,
    layoutCustom: View?,
    retry: Boolean = true,
    meta: MetaShared? = null,
    customError: CustomError? = null,
    actionRetry: (() -> Unit)? = null
) {
    if (state) loader(false)

    // Each lookup is null when layoutCustom is null or lacks the id. Every later use goes through
    // a safe call, so layouts missing any of these views are left partly unfilled.
    val buttonRetry = layoutCustom?.findViewById<FdButton>(com.galtania.fdcore.R.id.buttonRetryNoNetwork)
    val imageEmpty = layoutCustom?.findViewById<AppCompatImageView>(com.galtania.fdcore.R.id.imageNoResult)
    val textErrorDesc = layoutCustom?.findViewById<TextView>(com.galtania.fdcore.R.id.textErrorDescription)
    val textError = layoutCustom?.findViewById<TextView>(com.galtania.fdcore.R.id.textError)

    // These are defaults; several meta.code branches below override the retry visibility or the
    // button text.
    buttonRetry?.visibility = if (retry) View.VISIBLE else View.GONE
    buttonRetry?.text = FDString.ctaRetry()
    layoutCustom?.visibility = if (state) View.VISIBLE else View.GONE
    // Without actionRetry, the button keeps whatever click listener it already had.
    if (actionRetry != null) {
        buttonRetry?.setOnClickListener { actionRetry.invoke() }
    }

    if (meta != null) {
        // The when is an expression whose value is the last statement of the chosen branch, and a
        // trailing safe call yields null when its view is missing. For example, code 502 with no
        // description view gives handled = null, so the offline image and title are then
        // overwritten by ic_error and the generic sorry text below.
        val handled = when (meta.code) {
            // Codes 204 and 404 show the server's own error and message as title and description,
            // and hide retry.
            HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_NOT_FOUND -> {
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galtania.components.R.drawable.ic_empty_data
                    )
                )
                textError?.text = meta.error
                textErrorDesc?.text = meta.message
                buttonRetry?.gone()
            }

            HttpURLConnection.HTTP_BAD_GATEWAY -> {
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galtania.components.R.drawable.ic_no_connection
                    )
                )
                textError?.text = FDString.generalYouAreOffline()
                textErrorDesc?.let { it.text = meta.message }
            }

            HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_INTERNAL_ERROR,
            HttpURLConnection.HTTP_UNAVAILABLE -> {
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galtania.components.R.drawable.ic_error
                    )
                )
                textError?.text = FDString.generalUhOh()
                textErrorDesc?.let { it.text = meta.message }
            }

            1028 -> {
                // The retry button is shown only when customError.needButton is true, which
                // overrides the retry argument. A null customError hides the button, uses
                // ic_empty_data and leaves both texts empty.
                buttonRetry?.visibility = if (customError?.needButton == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A null or empty textButton keeps the default retry text set above.
                if (!customError?.textButton.isNullOrEmpty()) {
                    buttonRetry?.text = customError?.textButton
                }
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        customError?.imageError ?: com.galtania.components.R.drawable.ic_empty_data
                    )
                )
                textError?.text = customError?.title ?: ""
                textErrorDesc?.let { it.text = customError?.message ?: "" }
            }

            1004 -> {
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galtania.components.R.drawable.ic_empty
                    )
                )
                textError?.text = FDString.generalTitleEmptySearch()
                textErrorDesc?.text = FDString.generalDescriptionEmptySearch()
                buttonRetry?.gone()
            }

            else -> {
                // Any code not listed, 200 included, shows ic_no_connection with the generic sorry
                // text.
                imageEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        com.galtania.components.R.drawable.ic_no_connection
                    )
                )
                textError?.text = FDString.generalSorrySad()
                textErrorDesc?.let { it.text = FDString.generalSomethingWentWrong() }
            }
        }
        // The generic error below is only skipped when the branch's last view was present
        if (handled != null) return
    }

    // This is reached when meta is null or the branch value was null. It replaces the image and
    // both texts but keeps the visibility and listener set above.
    imageEmpty?.setImageDrawable(
        ContextCompat.getDrawable(
            this,
            com.galtania.components.R.drawable.ic_error
        )
    )
    textError?.text = FDString.generalSorrySad()
    textErrorDesc?.text = FDString.generalSomethingWentWrong()
}
