/*
 * Base bottom sheet that inflates its layout once and then runs a fixed setup sequence for
 * subclasses: initView, initiateUiComponent, listener, and finally observer, the last only when
 * the host is an AmActivity. The fragment is retained across configuration changes, so the cached
 * root view is reused and detached from its old parent before it is returned again. It also paints
 * the area below the screen height white on API 27 and later, shows toasts, and wraps Navigation
 * calls, adding a request code to the arguments in navigateForResult.
 */
package com.galtania.android.application.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.galtania.android.R
import com.galtania.components.message.toast.AmToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class AmBottomSheetFragment(var layout: Int) : BottomSheetDialogFragment() {

    /**
     * Kept across view recreations and reused instead of inflating again.
     */
    private var viewRoot: View? = null
    protected var amActivity: AmActivity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            setWhiteNavigationBar(dialog)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (viewRoot == null) {
            viewRoot = inflater.inflate(layout, container, false)
        }else {
            (viewRoot?.parent as? ViewGroup)?.removeView(viewRoot)
        }
        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the activity or its application context is gone, none of the setup hooks run.
        activity?.applicationContext?.let { it ->
            if (activity is AmActivity) amActivity = activity as AmActivity
            initView(it, savedInstanceState)
            initiateUiComponent()
            listener()
            amActivity?.also { activity -> observer(activity) }

        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // stateInstance runs only when there is saved state to restore.
        if (savedInstanceState != null) {
            stateInstance(savedInstanceState)
        }
    }



    protected abstract fun initView(context: Context, savedInstanceState: Bundle?)

    protected open fun initiateUiComponent() {

    }

    protected open fun listener() {

    }

    protected open fun stateInstance(savedInstanceState: Bundle) {}

    protected open fun observer(activity: AmActivity) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and with it viewRoot, through configuration changes.
        this.retainInstance = true
    }

    protected fun message(message: String) {
        activity?.applicationContext?.let { AmToast(it,message).show() }
    }


    protected fun setWhiteNavigationBar(dialog: Dialog) {
        dialog.window?.let { window ->
            val dm = DisplayMetrics()
            val windowManager = window.windowManager
            windowManager.defaultDisplay.getMetrics(dm)

            val bottomDrawable = GradientDrawable()
            val whiteDrawable = GradientDrawable()
            whiteDrawable.shape = GradientDrawable.RECTANGLE
            whiteDrawable.setColor(Color.WHITE)

            val layerDrawable =
                LayerDrawable(arrayOf<Drawable>(bottomDrawable, whiteDrawable))
            // Layer 1 is the white rectangle, pushed down by the full display height, so only what
            // lies below the screen height is white. With heightPixels of 2000, white starts at y
            // = 2000; layer 0 is an empty gradient and draws nothing.
            layerDrawable.setLayerInsetTop(1, dm.heightPixels)

            window.setBackgroundDrawable(layerDrawable)
        }
    }




    /**
     * target wins when both are given; when neither is given nothing happens.
     */
    fun navigate(target: Int? = null, directions: NavDirections? = null) {
        when {
            target != null -> {
                findNavController().navigate(target)
            }
            directions != null -> {
                findNavController().navigate(directions)
            }
        }
    }


    /**
     * Reified T lets the cast check the real class at runtime, so a wrong type throws and is
     * caught.
     */
    protected inline fun <reified T : AmActivity> amActivityCastTo(): T? {
        // Returns null when the host is not an AmActivity, and null with a message when it is not a T.
        return if (amActivity != null) {
            try {
                amActivity as T
            } catch (e: ClassCastException) {
                message("Type Cast Error")
                null
            }
        }else null
    }


    /**
     * Takes the action id and arguments from the directions and passes them on; note that the
     * request code comes first here but second in the overload.
     */
    protected fun navigateForResult(
        requestCode: Int, navDirections: NavDirections,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    )=navigateForResult(
        navDirections.actionId,
        requestCode,
        navDirections.arguments,
        navOptions,
        navigatorExtras
    )

    protected fun navigateForResult(
        @IdRes resId: Int,
        requestCode: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // A bundle the caller passes in gets the request code written into it directly.
        val bundle = args ?: Bundle()
        bundle.putInt("NAVIGATION_REQUEST_CODE",requestCode)
        findNavController().navigate(
            resId,
            bundle,
            navOptions,
            navigatorExtras
        )
    }

    /**
     * Every subclass uses this bottom-dialog theme.
     */
    override fun getTheme(): Int = R.style.AppTheme_DialogBottom



}
