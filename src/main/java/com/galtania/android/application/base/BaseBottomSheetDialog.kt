package com.galtania.android.application.base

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
import com.galtania.android.R
import com.galtania.android.util.extensions.dpToPx
import com.galtania.components.dialog.FdFitBottomDialog
import com.galtania.components.message.toast.AmToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

/**
 * The [BottomSheetDialogFragment] encapsulates common codes used in the application.
 */
abstract class BaseBottomSheetDialog(
    var layout: Int,
    var isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {
    /**
     * Host activity, set when it is an [AmActivity].
     */
    protected var amActivity: AmActivity? = null
    /**
     * Kept across onCreateView calls until the view is destroyed.
     */
    private var viewRoot: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        viewRoot = null
    }

    /**
     * Creates the bottom sheet dialog with its peek height and top margin set.
     *
     * @param savedInstanceState bundle of this class.
     * @return the created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            FdFitBottomDialog(requireContext(), R.style.AppTheme_DialogBottom)
        // The content must be set first, because design_bottom_sheet only exists after
        // setContentView.
        bottomSheetDialog.setContentView(View.inflate(context, layout, null))
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        if (bottomSheet != null) {
            // System metrics give the full display height, e.g. 1920 px gives a peek of 1920 / 1.5
            // = 1280 px.
            val displayMetrics = Resources.getSystem().displayMetrics
            val deviceHeight = displayMetrics.heightPixels
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight =
                if (isFullScreen) deviceHeight else (deviceHeight / 1.5).roundToInt()
        }
        val lp = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
        // A 56 dp gap stays above the sheet, and height -1 (MATCH_PARENT) fills the rest.
        val tMargin = 56.dpToPx()
        lp.setMargins(0, tMargin, 0, 0)
        lp.height = -1
        bottomSheet.layoutParams = lp
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused view is detached from its old parent first, because a view with a parent cannot
        // be attached again.
        if (viewRoot == null) {
            viewRoot = inflater.inflate(layout, container, false)
        } else {
            (viewRoot?.parent as? ViewGroup)?.removeView(viewRoot)
        }

        return viewRoot
    }

    /**
     * Sets up the components with the application context of the host activity.
     *
     * @param view               of this class.
     * @param savedInstanceState bundle of this class.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host activity nothing is set up and no hook runs.
        val context = activity ?: return
        val applicationContext = context.applicationContext ?: return
        if (activity is AmActivity) {
            amActivity = activity as AmActivity
        }
        // Hooks run in this order: initView, initiateUiComponent, initUI, listener, then observer.
        initView(applicationContext, savedInstanceState)
        initiateUiComponent()
        initUI(applicationContext)
        listener()
        // observer only runs when the host is an AmActivity.
        if (amActivity != null) {
            observer(amActivity!!)
        }
    }

    /**
     * Passes a saved state to [stateInstance] when there is one.
     *
     * @param savedInstanceState bundle of this class.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            stateInstance(savedInstanceState)
        }
    }

    /**
     * Retains this instance across configuration changes.
     *
     * @param savedInstanceState bundle of this class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment across configuration changes.
        retainInstance = true
    }

    /**
     * Restore state from a saved instance.
     *
     * @param savedInstanceState saved instance bundle.
     */
    protected open fun stateInstance(savedInstanceState: Bundle) {}

    /**
     * Observe data using the host activity.
     *
     * @param activity the host [AmActivity].
     */
    protected open fun observer(activity: AmActivity) {}

    /**
     * Set up listeners.
     */
    protected open fun listener() {}

    /**
     * Initialize UI components.
     *
     * @param context application context of the host activity.
     */
    protected open fun initUI(context: Context) {}

    /**
     * Initialize all component like view or others.
     */
    protected open fun initiateUiComponent() {}

    /**
     * Initialize components with the application context.
     *
     * @param context            application context of the host activity.
     * @param savedInstanceState bundle of this class.
     */
    protected abstract fun initView(context: Context, savedInstanceState: Bundle?)

    /**
     * Navigate current fragment forward.
     *
     * @param target Id which navigate to.
     */
    fun navigate(@IdRes target: Int? = null, directions: NavDirections? = null) {
        // target wins over directions; if both are null nothing happens.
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
     * Returns [amActivity] cast to [T], or null when it is not set or, with a message, not a [T].
     */
    protected inline fun <reified T : AmActivity?> amActivityCastTo(): T? {
        if (amActivity != null) {
            try {
                return amActivity as T
            } catch (e: ClassCastException) {
                message("Type Cast Error")
            }
        }
        return null
    }

    protected fun navigateForResult(
        requestCode: Int,
        navDirections: NavDirections,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // Uses the action id and arguments from the directions.
        navigateForResult(
            navDirections.actionId,
            requestCode,
            navDirections.arguments,
            navOptions,
            navigatorExtras
        )
    }

    protected fun navigateForResult(
        resId: Int,
        requestCode: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        // The request code is put into the given Bundle itself, or into a new one when none is
        // passed.
        val arguments = args ?: Bundle()
        arguments.putInt("NAVIGATION_REQUEST_CODE", requestCode)
        findNavController().navigate(resId, arguments, navOptions, navigatorExtras)
    }

    protected fun message(message: String) {
        val context = activity ?: return
        val applicationContext = context.applicationContext ?: return
        AmToast(applicationContext, message).show()
    }
}
