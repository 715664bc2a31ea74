/*
 * Base dialog for screens that inflate their layout once and then run a fixed setup sequence in
 * onViewCreated: resolve the host FdActivity, call initialize, look up views, wire listeners, then
 * attach observers. Subclasses assign the shared page-state views (loader, error, bottom error)
 * and the retry callback. loader() and error() toggle those views, and error() hides the default
 * loader before it shows an error. Saved state reaches stateInstance only after that setup has
 * run, and navigate() wraps the fragment's NavController.
 */
package com.galtania.fdcore.application.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.galtania.components.message.toast.FdToast
import com.galtania.components.view.FdButton
import com.galtania.fdcore.R

/**
 * Base dialog whose content view is inflated once from `layout` and reused each time the view is
 * recreated, as long as the instance stays attached to the same activity.
 */
abstract class FdDialogFragment(var layout: Int) : DialogFragment() {

    /**
     * Set in onViewCreated only when the host activity is an FdActivity; otherwise it stays null
     * and observer() is never called.
     */
    protected var fdActivity: FdActivity? = null

    /**
     * Subclasses assign this; listener() runs it when the no-network retry button is tapped.
     */
    protected var errorRetry: (() -> Unit)? = null

    protected var errorLoadMore: (() -> Unit)? = null

    /**
     * Cached root returned by onCreateView so the same view tree is handed back whenever the view
     * is recreated.
     */
    private var viewRoot: View? = null

    /**
     * Subclasses assign these; loader() and error() only change their visibility, and while they
     * are null those calls do nothing for the default case.
     */
    protected var layoutPageLoader: View? = null
    protected var layoutPageError: View? = null
    protected var layoutPageBottomError: View? = null

    var pageNotOnLoad = true

    /**
     * Found in initiateUiComponent; error() shows or hides it according to its retry argument.
     */
    private var buttonRetryNoNetwork: FdButton? = null

    /**
     * Runs first in the setup sequence, with the application context, before views are looked up
     * or listeners wired.
     */
    protected abstract fun initialize(context: Context, savedInstanceState: Bundle?)

    override fun getTheme(): Int = R.style.AppTheme_Dialog

    /**
     * Overrides should call super, or the retry button is never found and listener() has nothing
     * to wire.
     */
    protected open fun initiateUiComponent() {
        view?.apply {
            buttonRetryNoNetwork = findViewById(R.id.buttonRetryNoNetwork)
        }
    }

    protected open fun listener() {
        buttonRetryNoNetwork?.setOnClickListener {
            errorRetry?.invoke()
        }
    }

    protected open fun stateInstance(savedInstanceState: Bundle) {}

    protected open fun observer(activity: FdActivity) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated root, detaching it from its previous parent
        if (viewRoot == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to the
            // container itself.
            viewRoot = inflater.inflate(layout, container, false)
        } else {
            // A view can have only one parent, so returning the cached root while it still has one
            // would make the container throw IllegalStateException when it adds it.
            val parent = viewRoot!!.parent as ViewGroup?
            parent?.removeView(viewRoot)
        }

        return viewRoot
    }

    override fun onDetach() {
        super.onDetach()
        viewRoot = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            applicationContext?.apply {

                if (getActivity() is FdActivity) fdActivity = getActivity() as FdActivity

                // Order matters: initialize prepares state, initiateUiComponent finds views, and
                // listener() needs those views to be found already.
                initialize(this, savedInstanceState)
                initiateUiComponent()
                listener()

                fdActivity?.let {
                    observer(it)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so restored state is applied on top of the
        // setup done there; it is skipped on a first launch, when the bundle is null.
        savedInstanceState?.let { stateInstance(savedInstanceState) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes; viewRoot is cleared in onDetach, so
        // the new activity gets a freshly inflated view.
        retainInstance = true
    }

    protected fun message(message: String) {
        activity?.apply {
            applicationContext?.apply {
                // The toast is built with the application context, not the activity.
                FdToast(this, message).show()
            }
        }
    }

    /**
     * Requires the host to be an FdActivity, because the cast is unchecked.
     */
    internal fun pageTitle(title: String) {
        activity?.apply {
            (this as FdActivity).pageTitle(title)
        }
    }

    /**
     * With layoutCustom null, only layoutPageLoader is toggled. Example: loader(false, custom,
     * timer = true) hides the default loader if it is visible and hides custom 500 ms later, while
     * loader(true, custom, true) shows custom at once.
     */
    fun loader(
        state: Boolean,
        layoutCustom: View? = null,
        timer: Boolean? = null
    ) {
        layoutCustom?.let {
            if (!state) {
                if (layoutPageLoader != null && layoutPageLoader!!.isVisible) layoutPageLoader?.visibility =
                    View.GONE
            }
            if (timer == true) {
                if (state) layoutCustom.visibility =
                    View.VISIBLE else {
                    // Only hiding is delayed; a loader(true) call within those 500 ms is still
                    // undone when the delayed hide runs.
                    Handler().postDelayed(
                        {
                            layoutCustom.visibility =
                                View.GONE

                        }, 500
                    )
                }
            } else {
                layoutCustom.visibility =
                    if (!state) View.GONE else View.VISIBLE

            }
        } ?: run {

            layoutPageLoader?.visibility =
                if (!state) View.GONE else View.VISIBLE
        }
    }

    fun error(
        state: Boolean,
        layoutCustom: View? = null,
        retry: Boolean = true
    ) {

        // Showing an error always clears the default loader first, even when a custom error view
        // is passed.
        if (state) loader(false)

        val layout = layoutCustom ?: layoutPageError

        // The retry button follows retry whether the error is being shown or hidden.
        buttonRetryNoNetwork?.let {
            it.visibility = if (retry) View.VISIBLE else View.GONE
        }

        layout?.let {
            it.visibility =
                if (!state) View.GONE else View.VISIBLE
        }
    }

    fun navigate(
        target: Int? = null,
        directions: NavDirections? = null
    ) {
        when {
            // target takes precedence when both are given, and when both are null nothing happens.
            target != null -> findNavController().navigate(target)
            directions != null -> findNavController().navigate(directions)
        }
    }

    protected inline fun <reified T : FdActivity> fdActivityCastTo(): T? {
        // Returns null when no FdActivity host was recorded or when the host is not of type T.
        return fdActivity?.let { it as? T }
    }
}
