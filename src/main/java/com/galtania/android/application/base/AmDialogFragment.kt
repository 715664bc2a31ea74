/*
 * Base dialog fragment that inflates its layout once, reuses that view while attached, and on each
 * view creation runs subclass hooks in a fixed order: initView, initiateUiComponent, listener,
 * then observer when the host is an AmActivity. Subclasses are expected to assign the loader and
 * error views and the retry callbacks in initView, because listener wires the retry buttons from
 * those fields. It also offers helpers to show or hide loader and error views, show toasts, set
 * the host title and navigate. retainInstance keeps the fragment object across configuration
 * changes.
 */
package com.galtania.android.application.base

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
import com.galtania.android.R
import com.galtania.components.AmButton
import com.galtania.components.message.toast.AmToast

/**
 * layout is the resource id inflated in onCreateView.
 */
abstract class AmDialogFragment(var layout: Int) : DialogFragment() {

    /**
     * Assigned by subclasses; loader and error act on these views and do nothing while they are
     * null.
     */
    protected var layoutPageLoader: View? = null
    protected var layoutPageError: View? = null
    protected var layoutPageBottomError: View? = null

    /**
     * Run by the retry button of the page error and bottom error views; read at click time, so
     * they can be set after listener runs.
     */
    protected var errorRetry: (() -> Unit)? = null
    protected var errorLoadMore: (() -> Unit)? = null

    private var viewRoot: View? = null
    protected var amActivity: AmActivity? = null
    var pageNotOnLoad = true

    protected abstract fun initView(applicationContext: Context, savedInstanceState: Bundle?)

    /**
     * Both error layouts carry a button with the same id; an override should call super to keep
     * this wiring.
     */
    protected open fun listener() {

        layoutPageError
            ?.findViewById<AmButton>(R.id.buttonRetryNoNetwork)
            ?.setOnClickListener {
                errorRetry?.invoke()
            }

        layoutPageBottomError
            ?.findViewById<AmButton>(R.id.buttonRetryNoNetwork)
            ?.setOnClickListener {
                errorLoadMore?.invoke()
            }

    }

    protected open fun initiateUiComponent() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root view is kept across view recreation while the fragment stays attached to the
        // same activity, and is cleared in onDetach. A reused
        // view is first detached from its old parent, since a view that already has a parent
        // cannot be added to a new container.
        if (viewRoot == null)
            viewRoot = inflater.inflate(layout, container, false)
        else {
            val parent = viewRoot?.parent as ViewGroup?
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

        // When the fragment has no activity none of the hooks run.
        activity?.applicationContext
            ?.let { context ->

                if (activity is AmActivity)
                    // amActivity stays null for other hosts, so observer is skipped and
                    // amActivityCastTo returns null.
                    amActivity = activity as AmActivity

                // initView runs first so the views it assigns exist when listener looks for the
                // retry buttons.
                initView(context, savedInstanceState)
                initiateUiComponent()
                listener()

                amActivity?.let {
                    observer(it)
                }

            }

    }

    protected open fun observer(activity: AmActivity){

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so stateInstance can restore into views that initView already
        // set up; it is skipped on a first start.
        savedInstanceState?.let { stateInstance(it) }

    }

    protected open fun stateInstance(savedInstanceState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes; viewRoot is cleared in onDetach.
        retainInstance = true
    }

    /**
     * Uses the application context and shows nothing when the fragment is detached.
     */
    protected fun message(message: String) {
        activity?.applicationContext?.let {
            AmToast(
                it,
                message
            ).show()
        }
    }

    /**
     * Requires the host to be an AmActivity; does nothing when there is no activity.
     */
    internal fun pageTitle(title: String) {
        activity?.let {
            (it as AmActivity)
                .pageTitle(
                    title
                )
        }
    }

    /**
     * With no layoutCustom, only layoutPageLoader is toggled. With layoutCustom, hiding also hides
     * a visible page loader; timer true delays the hide by 500 ms while showing is immediate, and
     * timer false or null toggles at once. Example: loader(false, v, true) hides the page loader
     * now and v after 500 ms.
     */
    fun loader(state: Boolean, layoutCustom: View? = null, timer: Boolean? = null) {

        layoutCustom
            ?.let {

                if (!state){
                    if (layoutPageLoader?.isVisible == true)
                        layoutPageLoader?.isVisible = false
                }

                timer
                    ?.let {
                        if (it){
                            if (state){
                                layoutCustom.visibility = View.VISIBLE
                            } else {
                                // Handler() binds to the calling thread's looper, here the UI
                                // thread that calls loader.
                                Handler()
                                    .postDelayed(
                                        {
                                            layoutCustom.visibility =  View.GONE
                                        },
                                        500
                                    )
                            }
                        } else {
                            layoutCustom.visibility = if (state) View.VISIBLE else View.GONE
                        }
                    }
                    ?: run {
                        layoutCustom.visibility = if (state) View.VISIBLE else View.GONE
                    }

            }
            ?: run {
                layoutPageLoader?.visibility = if (state) View.VISIBLE else View.GONE
            }
    }

    /**
     * Showing an error first hides the page loader; retry sets the retry button's visibility.
     * Example: error(true, retry = false) hides the loader and shows layoutPageError without its
     * button.
     */
    fun error(state: Boolean, layoutCustom: View? = null, retry: Boolean = true) {

        if (state)
            loader(false)

        (layoutCustom
            ?: layoutPageError)
            ?.let { layout ->
                layout
                    .findViewById<AmButton>(R.id.buttonRetryNoNetwork)
                    ?.isVisible = retry

                layout.visibility = if (state) View.VISIBLE else View.GONE

            }

    }

    /**
     * A target id wins over directions; directions are used only when target is null, and with
     * both null nothing happens.
     */
    fun navigate(target: Int? = null, directions: NavDirections? = null) {
        target?.let {
            findNavController().navigate(it)
        } ?: run {
            directions?.let {
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Returns null when the host is not an AmActivity, and null with a message when it is not a T.
     */
    protected inline fun <reified T : AmActivity> amActivityCastTo(): T? {

        return amActivity?.let {
            try {
                // With reified T this cast is checked at runtime, so a wrong host type reaches the
                // catch.
                it as T
            } catch (e: ClassCastException) {
                message("Type Cast Error")
                null
            }
        }

    }

    /**
     * Every dialog built on this class uses AppTheme_Dialog unless a subclass overrides it.
     */
    override fun getTheme() = R.style.AppTheme_Dialog

}
