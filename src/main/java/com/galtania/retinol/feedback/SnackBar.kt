/*
 * Shows one top-anchored Material Snackbar at a time, with a custom layout styled for success or
 * failure. showSnackBar builds the Snackbar on the activity's decor view and moves it to the top
 * under a margin. It then clears the Snackbar's own background, inserts the inflated snack_bar
 * layout, and fills in the icon, colors, texts and click handlers from the TypeSnackBar. The
 * object-wide isReadyShow flag is shared by all calls. It is set after show() and cleared by the
 * dismiss callback, so a call made while a bar is on screen is dropped, not queued.
 */
package com.galtania.retinol.feedback

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.retinol.R
import com.galtania.retinol.util.FailedSnackBar
import com.galtania.retinol.util.SuccessSnackBar
import com.galtania.retinol.util.TypeSnackBar
import com.google.android.material.snackbar.Snackbar

object SnackBar {

    /**
     * True from show() until the Snackbar reports dismissal; because it lives on the singleton
     * object, it blocks every caller, not just the same activity.
     */
    private var isReadyShow = false

    /**
     * Use [showSnackBar] for showing snack bar
     * @param activity The Activity needed to use fullscreen snackbar
     * @see com.galtania.retinol.util.TypeSnackBar for using Type and Title, Description, isNeedButtonClose, textAction of the Snackbar
     *
     * Example showing success snack bar
     * - SnackBar.showSnackBar(
     *      activity = itActivity,
     *      type = SuccessSnackBar(
     *          title = "Success",
     *          description = "Your data edited successfully",
     *          isNeedButtonClose = true
     *      ),
     *      actionClick = {
     *          logger("showSnackBar(SUCCESS)")
     *      }
     *  )
     *
     * Example showing failed snack bar
     * - SnackBar.showSnackBar(
     *      activity = itActivity,
     *      type = FailedSnackBar(
     *          title = "Failed",
     *          description = "When edit data went wrong"
     *      ),
     *      actionClick = {
     *          logger("showSnackBar(FAILED)")
     *      }
     *  )
     * */
    fun showSnackBar(
        activity: Activity,
        type: TypeSnackBar,
        actionClick: (() -> Unit)? = null,
    ) {
        // Drops the request instead of stacking a second bar while one is still showing.
        if (isReadyShow) return

        // The message is empty because all visible text comes from the custom layout; Material
        // reads a positive duration such as 3000 as milliseconds.
        val snack = Snackbar.make(activity.window.decorView, "", 3000)
        val snackView = snack.view as Snackbar.SnackbarLayout
        // The cast assumes the Snackbar's parent supplies FrameLayout params; any other params
        // type throws ClassCastException here.
        val parentParam = snackView.layoutParams as FrameLayout.LayoutParams
        // Gravity.TOP plus a top margin of dimen_100 places the bar below the top edge instead of
        // at the default bottom position.
        parentParam.also {
            it.gravity = Gravity.TOP
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setMargins(
                 /*left */0,
                 /*top */activity.resources.getDimension(R.dimen.dimen_100).toInt(),
                 /*right */0,
                 /*bottom */ 0
            )
        }

        // Reassigning the params makes the changed gravity, width and margin take effect.
        snackView.layoutParams = parentParam
        // Made transparent so only the custom layout's background drawable shows.
        snackView.setBackgroundColor(Color.TRANSPARENT)

        val getInflater = LayoutInflater.from(activity)
        val view = getInflater.inflate(R.layout.snack_bar, null)

        // Index 0 puts the custom layout before the Snackbar's built-in text and action views,
        // which stay empty.
        snackView.addView(view, 0)

        val layoutSnackBar: LinearLayout = view.findViewById(R.id.containerSnackBar)
        val imageStatus: ImageView = view.findViewById(R.id.imageStatusSnackBar)
        val textTitle: TextView = view.findViewById(R.id.textTitleSnackBar)
        val textDescription: TextView = view.findViewById(R.id.textDescriptionSnackBar)
        val textAction: TextView = view.findViewById(R.id.textActionSnackBar)
        val buttonClose: ImageButton = view.findViewById(R.id.imageCloseSnackBar)


        // Only these two subtypes get styling; any other TypeSnackBar keeps the layout's default
        // icon, background and action color.
        when (type) {
            is SuccessSnackBar -> {
                imageStatus.setImageResource(R.drawable.ic_success_circle_green)
                layoutSnackBar.background = ContextCompat.getDrawable(activity, R.drawable.bg_snack_bar_success)
                textAction.setTextColor(ContextCompat.getColor(activity, R.color.color_text_success))
            }
            is FailedSnackBar -> {
                imageStatus.setImageResource(R.drawable.ic_fail_circle_red)
                layoutSnackBar.background = ContextCompat.getDrawable(activity, R.drawable.bg_snack_bar_failed)
                textAction.setTextColor(ContextCompat.getColor(activity, R.color.color_text_error))
            }
        }

        // Dismissing here also fires the callback below, which clears isReadyShow.
        buttonClose.setOnClickListener {
            snack.dismiss()
        }

        // The action only runs the caller's lambda and does not dismiss the bar; with a null
        // lambda the tap does nothing.
        textAction.setOnClickListener {
            actionClick?.invoke()
        }

        buttonClose.visibility = if (type.isNeedButtonClose) View.VISIBLE else View.GONE
        // An empty title or action text hides its view entirely, while the description is always
        // shown, even when empty.
        textTitle.visibility = if (type.title.isNotEmpty()) View.VISIBLE else View.GONE
        textAction.visibility = if (type.textAction.isNotEmpty()) View.VISIBLE else View.GONE

        textTitle.text = type.title
        textDescription.text = type.description
        textAction.text = type.textAction

        // onDismissed runs for every dismiss event, including timeout and the close button, so the
        // guard is always released.
        snack.addCallback(
            object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    isReadyShow = false
                }
            }
        )

        snack.show()
        // Set after show(), so later calls are ignored until onDismissed resets it.
        isReadyShow = true
    }
}
