/*
 * Base class for bottom sheet dialog fragments that inflates the layout id passed to the
 * constructor, opens the sheet fully expanded and, on API 27 and above, paints the navigation bar
 * area white. After the view exists, the subclass hooks run in a fixed order: initialize,
 * initiateUiComponent, initUI, listener, then observer only when the host is an FdActivity.
 * Restored state reaches stateInstance later, in onActivityCreated. The inflated view is cached in
 * viewRoot, and retainInstance keeps this instance and its fields across configuration changes.
 * The navigation helpers wrap this fragment's NavController, and navigateForResult adds a request
 * code to the argument bundle.
 */
package com.galtania.fdcore.application.base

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
import android.widget.FrameLayout
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.galtania.components.message.toast.FdToast
import com.galtania.fdcore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FdBottomSheetFragment(var layout: Int) : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated only when the host activity is an FdActivity. While it is null,
     * observer is skipped and fdActivityCastTo returns null.
     */
    var fdActivity: FdActivity? = null
    private var viewRoot: View? = null


    override fun getTheme(): Int {
        return R.style.AppTheme_DialogBottom
    }

    protected abstract fun initialize(context: Context, savedInstanceState: Bundle?)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            this.setWhiteNavigationBar(dialog)
        }
        // The sheet container only exists once the dialog is shown. Setting STATE_EXPANDED here
        // opens it at full height instead of the collapsed peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is kept across view recreation and detached from its old parent
        return viewRoot.run {
            // The first call inflates without attaching and caches the view. Later calls return
            // the same View, so any state held in its children persists.
            viewRoot ?: inflater.inflate(layout, container, false).apply {
                viewRoot = this
            }
        }.apply {
            (parent as? ViewGroup)?.removeView(viewRoot)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has no activity, none of the hooks run.
        activity?.let {
            if (activity is FdActivity) fdActivity = activity as FdActivity
            // The activity is passed as the Context, and the same value goes to initUI.
            initialize(it, savedInstanceState)
            initiateUiComponent()
            initUI(it)
            listener()
            fdActivity?.let { actv ->
                observer(actv)
            }
        }
    }

    /**
     * This runs after onViewCreated, so stateInstance can rely on anything the init hooks set up.
     * It is only called when a saved Bundle exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let { stateInstance(it) }
    }

    protected open fun initiateUiComponent() {}

    protected open fun initUI(context: Context) {}

    protected open fun listener() {}

    protected open fun observer(activity: FdActivity) {}

    protected open fun stateInstance(savedInstanceState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps viewRoot, so onCreateView reuses the old view after a
        // rotation instead of inflating a new one.
        retainInstance = true
    }

    protected fun message(message: String) {
        // When the fragment is detached, activity is null and no toast is shown.
        activity?.applicationContext?.let { FdToast(it, message).show() }
    }

    protected fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window

        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            // The first layer has no color set and fills the window.
            val dimDrawable = GradientDrawable()

            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)

            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

            // The white layer starts below the screen height, so only the navigation bar area is painted
            val windowBackground = LayerDrawable(layers)
            // Layer 1 is the white drawable. For example, with a display 1920 pixels high its top
            // edge is inset by 1920, so only the part of the window below that line is white.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(windowBackground)
        }
    }

    /**
     * When both arguments are given, target wins. When both are null, nothing is navigated.
     */
    fun navigate(target: Int? = null, directions: NavDirections? = null) {
        if (target != null) {
            findNavController().navigate(target)
        } else {
            directions?.let { findNavController().navigate(it) }
        }
    }

    /**
     * Gives null both when fdActivity is null and when it is not a T.
     */
    inline fun <reified T : FdActivity> fdActivityCastTo(): T? {
        return fdActivity?.let {
            // T is reified, so a host that is not a T gives null.
            fdActivity as? T
        }
    }

    /**
     * Delegates with the action id and arguments taken from the directions, so any Bundle those
     * arguments produce gets the request code added.
     */
    protected fun navigateForResult(
        requestCode: Int,
        navDirections: NavDirections,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) = navigateForResult(
        navDirections.actionId,
        requestCode,
        navDirections.arguments,
        navOptions,
        navigatorExtras
    )

    protected fun navigateForResult(
        resId: Int,
        requestCode: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        (args ?: Bundle()).run {
            // This overwrites any existing value under this key. For example, requestCode 7 is
            // stored as 7 in the destination's arguments.
            putInt("NAVIGATION_REQUEST_CODE", requestCode)
            findNavController().navigate(resId, this, navOptions, navigatorExtras)
        }
    }
}
