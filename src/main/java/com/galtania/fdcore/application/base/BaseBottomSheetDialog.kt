/*
 * Base for bottom-sheet dialog fragments that show a given layout resource and set up their UI
 * through overridable hooks. onCreateDialog builds and sizes the sheet, and onCreateView inflates
 * or reuses the cached root view. onViewCreated then calls the hooks in a fixed order: initView,
 * initiateUiComponent, initUI, listener, and finally observer. Saved state is handed to
 * stateInstance later, in onActivityCreated. The for-result navigation helpers store a request
 * code in the arguments Bundle before navigating.
 */
package com.galtania.fdcore.application.base

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.galtania.components.dialog.FdFitBottomDialog
import com.galtania.components.ext.dpToPx
import com.galtania.components.message.toast.FdToast
import com.galtania.fdcore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialog(
    var layout: Int,
    var isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {

    private var viewRoot: View? = null

    protected var fdActivity: FdActivity? = null

    protected abstract fun initView(context: Context, savedInstanceState: Bundle?)

    protected open fun initUI(context: Context) {}

    protected open fun listener() {}

    protected open fun initiateUiComponent() {}

    protected open fun observer(activity: FdActivity) {}

    protected open fun stateInstance(savedInstanceState: Bundle) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FdFitBottomDialog(requireContext(), R.style.AppTheme_DialogBottom).apply {
            setContentView(View.inflate(this@BaseBottomSheetDialog.context, layout, null))

            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val displayMetrics = Resources.getSystem().displayMetrics
                val height = displayMetrics.heightPixels

                // Peek height is the full display height in pixels when isFullScreen is set,
                // otherwise two thirds of it; for example, 1920 px gives 1920 / 1.5 = 1280.
                BottomSheetBehavior.from(sheet).peekHeight =
                    if (isFullScreen) height else (height / 1.5).roundToInt()
            }

            (bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams).run {
                // The sheet keeps a 56 dp gap at the top while stretching to its parent's height,
                // and the changed values only take effect once layoutParams is reassigned below.
                setMargins(0, 56.dpToPx(), 0, 0)
                height = ViewGroup.LayoutParams.MATCH_PARENT

                bottomSheet?.layoutParams = this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached root is reused when one exists; a View can have only one parent, so it is
        // detached from its old container before it is returned.
        if (viewRoot == null) {
            viewRoot = inflater.inflate(layout, container, false)
        } else {
            (viewRoot!!.parent as? ViewGroup)?.removeView(viewRoot)
        }

        return viewRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here means the next onCreateView inflates a fresh view.
        viewRoot = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hooks run only while the fragment is attached to an activity, and each receives the
        // application context, not the activity.
        activity?.applicationContext?.let { context ->
            if (activity is FdActivity) {
                fdActivity = activity as FdActivity
            }

            initView(context, savedInstanceState)

            initiateUiComponent()
            initUI(context)

            listener()

            // observer is skipped when the host is not an FdActivity.
            fdActivity?.let { fdActivity ->
                observer(fdActivity)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // stateInstance runs only when there is a restored Bundle.
        savedInstanceState?.let {
            stateInstance(it)
        }
    }

    fun navigate(
        target: Int? = null,
        directions: NavDirections? = null
    ) {
        // target wins when both are given; when both are null, nothing happens.
        when {
            target != null -> {
                this.findNavController().navigate(target)
            }

            directions != null -> {
                this.findNavController().navigate(directions)
            }
        }
    }

    protected inline fun <reified T : FdActivity> fdActivityCastTo(): T? {
        // T is reified, so a host that is not a T gives null.
        return fdActivity as? T
    }

    protected fun navigateForResult(
        requestCode: Int,
        navDirections: NavDirections,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // Unpacks the directions into their action id and arguments and delegates to the other
        // overload, which takes resId before requestCode.
        navigateForResult(
            navDirections.actionId,
            requestCode,
            navDirections.arguments,
            navOptions,
            navigatorExtras
        )
    }

    protected fun navigateForResult(
        @IdRes resId: Int,
        requestCode: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        (args ?: Bundle()).apply {
            // When a Bundle is passed, the request code is written into the caller's own Bundle,
            // overwriting any earlier value under this key.
            putInt("NAVIGATION_REQUEST_CODE", requestCode)

            this@BaseBottomSheetDialog.findNavController()
                .navigate(resId, this, navOptions, navigatorExtras)
        }
    }

    protected fun message(message: String) {
        // Shows nothing once the fragment is no longer attached to an activity.
        activity?.applicationContext?.let { context ->
            FdToast(context, message).show()
        }
    }
}
