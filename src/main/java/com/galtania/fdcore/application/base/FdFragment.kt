/*
 * A base Fragment that inflates its layout once and reuses that view when the fragment's view is
 * recreated. It runs a fixed chain of overridable setup hooks and offers shared helpers for
 * loaders, empty pages, dialogs and navigation. onViewCreated logs the screen to Crashlytics,
 * picks up the hosting FdActivity, reads a remote-config flag, calls initialize and then
 * allInitiate, which runs the remaining hooks in order. Dialogs are built here but stored in the
 * host FdActivity's dialogDelete, dialogReport and dialogBlock fields, so the accessor methods
 * read them back from the host. Navigating for a result puts a request code into the destination's
 * arguments under "NAVIGATION_REQUEST_CODE". The destination reads that code during setup and
 * sends it back through navigateBackWithResult, which hands a BackNavigationResult to the first
 * fragment of the chosen nav host once the back stack changes.
 */
package com.galtania.fdcore.application.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.module.CrashlyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.components.dialog.FdDialogInterface
import com.galtania.components.view.FdButton
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBlock
import com.galtania.domainkmp.stringres.data.ctaBullyingOrHarassment
import com.galtania.domainkmp.stringres.data.ctaCancel
import com.galtania.domainkmp.stringres.data.ctaHateSpeech
import com.galtania.domainkmp.stringres.data.ctaInappropriateContent
import com.galtania.domainkmp.stringres.data.ctaMisleadingOrPossibleScam
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaNotRelevant
import com.galtania.domainkmp.stringres.data.ctaOk
import com.galtania.domainkmp.stringres.data.ctaSpam
import com.galtania.domainkmp.stringres.data.ctaYes
import com.galtania.domainkmp.stringres.data.dialogTitleBlockUser
import com.galtania.domainkmp.stringres.data.dialogTitleDeleteComment
import com.galtania.domainkmp.stringres.data.dialogTitleDeletePost
import com.galtania.domainkmp.stringres.data.dialogTitleReportComment
import com.galtania.domainkmp.stringres.data.dialogTitleReportPost
import com.galtania.domainkmp.stringres.data.dialogTitleReportReview
import com.galtania.domainkmp.stringres.data.dialogTitleReportTalk
import com.galtania.domainkmp.stringres.data.dialogTitleReportTopic
import com.galtania.domainkmp.stringres.data.dialogTitleReportUser
import com.galtania.domainkmp.stringres.data.fdbrComment
import com.galtania.domainkmp.stringres.data.fdbrPost
import com.galtania.domainkmp.stringres.data.titleReview
import com.galtania.domainkmp.stringres.data.variantReview
import com.galtania.fdcore.R
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.gone

/**
 * layout is the resource that onCreateView inflates. isSaveStated is read only in onViewCreated.
 */
abstract class FdFragment(open var layout: Int, open var isSaveStated: Boolean = false) : Fragment() {
    /**
     * Set in onViewCreated only when the host activity is an FdActivity. Otherwise it stays null
     * and every helper that goes through fdActivity?. does nothing.
     */
    var fdActivity: FdActivity? = null
    /**
     * Kept across onCreateView calls, so the same view tree and its state come back when the
     * fragment's view is recreated.
     */
    private var viewRoot: View? = null
    private var contextFragment: Context? = null
    var isAlreadyShowScreen = false
    /**
     * Holds the last interface passed to initDialog or initReportUserDialog. Dialog callbacks read
     * this field at click time, so a later init call also redirects clicks on dialogs built
     * earlier.
     */
    private var dialogImplement: FdDialogInterface? = null
    /**
     * Supplied by subclasses or the setters below. listener wires the retry button inside
     * layoutPageError to errorRetry, and the one inside layoutPageBottomError to errorLoadMore.
     */
    @JvmField protected var layoutPageError: View? = null
    @JvmField protected var layoutPageLoader: View? = null
    protected var layoutPageEmpty: View? = null
    protected var layoutPageBottomError: View? = null
    var pageNotOnLoad: Boolean = true
    /**
     * Refreshed from remote config on every onViewCreated, and falls back to false when the lookup
     * yields null.
     */
    var isBlockActive: Boolean = false
    /**
     * Invoked lazily from the retry click listener, so it may be assigned after listener has run.
     */
    var errorRetry: (() -> Unit)? = null
    var errorLoadMore: (() -> Unit)? = null
    /**
     * The request code this fragment was opened with through navigateForResult. It is -1 when
     * opened any other way, and it is filled in only at the end of allInitiate.
     */
    private var requestCodeData = -1

    /**
     * Called by resultContract for every activity result. requestCode is the host FdActivity's
     * requestCode, or 0 when there is no FdActivity host.
     */
    open fun onResult(activityResult: ActivityResult, requestCode: Int) {
        // use override for callback when use results from activity
    }

    /**
     * Registered in a property initializer, at construction time, because
     * registerForActivityResult must be called before the fragment is created.
     */
    var resultContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResult(result, fdActivity?.requestCode ?: 0)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates without attaching. Later calls detach the cached view from its
        // old parent first, since a view can have only one parent and the new container would
        // reject it.
        if (viewRoot == null) {
            viewRoot = inflater.inflate(layout, container, false)
        } else {
            (viewRoot?.parent as ViewGroup?)?.removeView(viewRoot)
        }

        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the context check, but logs only when a context is present.
        trackCrashlyticsLogScreen()
        // The whole setup, including initialize and every hook, is skipped when the fragment has
        // no context.
        context?.let { context ->
            (activity as? FdActivity)?.let { fdActivity = it }
            isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java) ?: false
            // initialize runs before every allInitiate hook, so subclasses can prepare state that
            // those hooks rely on.
            initialize(context, savedInstanceState)
            when {
                savedInstanceState == null && isSaveStated.not() -> allInitiate(context)
                else -> allInitiate(context)
            }
        }
    }

    /**
     * The hooks run in this fixed order. observer runs only when an FdActivity host was found.
     * requestCodeData is read only after all hooks finish, so a hook that calls
     * navigateBackWithResult during setup sends -1.
     */
    private fun allInitiate(context: Context) {
        initiateUiComponent()
        initUI(context)
        listener()
        fdActivity?.let { observer(it) }
        initProcess(context)
        initAnalytics()

        // A missing arguments bundle or a missing key both give -1.
        requestCodeData = arguments?.getInt("NAVIGATION_REQUEST_CODE", -1) ?: -1
    }

    private fun trackCrashlyticsLogScreen() {
        context?.let {
            // Reads the stored user name from the "constPrefUserName" preference and logs the
            // fragment's simple class name with it.
            val userName = Preferences(it, "constPrefUserName").getString()
            CrashlyticsModule.logScreen(javaClass.simpleName, userName)
        }
    }

    /**
     * stateInstance is called only when a saved bundle exists, after a recreation. It runs after
     * onViewCreated has already run the setup hooks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let { state ->
            stateInstance(state)
        }
    }

    protected open fun initAnalytics() {
        // override for init analytic using service or tracker
    }

    /**
     * The only abstract hook. Every subclass must implement it, and it runs once per
     * onViewCreated.
     */
    protected abstract fun initialize(context: Context, savedInstanceState: Bundle?)

    protected open fun initiateUiComponent() {
        // override for init initiate ui component such as calendar, autocomplete
    }

    protected open fun initUI(context: Context) {
        // override for init ui process such as textview process, button, etc
    }

    /**
     * Overrides should call super, or they lose both the reset of the host's back property and the
     * retry button wiring.
     */
    protected open fun listener() {
        fdActivity?.back = null
        layoutPageError?.findViewById<FdButton?>(R.id.buttonRetryNoNetwork)?.setOnClickListener {
            errorRetry?.invoke()
        }
        layoutPageBottomError?.findViewById<FdButton?>(R.id.buttonRetryNoNetwork)?.setOnClickListener {
            errorLoadMore?.invoke()
        }
    }

    protected open fun observer(activity: FdActivity) {
        // override for observe livedata from view model
    }

    protected open fun initProcess(context: Context) {
        // override for init data process such as getting data from arguments, etc
    }

    protected open fun stateInstance(savedInstanceState: Bundle) {
        // override for restoring the saved instance state
    }

    override fun onAttach(context: Context) {
        contextFragment = context
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each fragment reapplies pageSearchBottom(false) when it becomes
        // visible.
        fdActivity?.pageSearchBottom(false)
    }

    /**
     * Implement pageTitle
     */

    fun pageTitle(title: String) {
        // Requires an FdActivity host: the hard cast throws ClassCastException for any other
        // activity. With no activity attached it does nothing.
        activity?.apply {
            (this as FdActivity).pageTitle(title)
        }
    }

    /**
     * Implement Loader
     */
    fun setLayoutPageLoader(layout: View?) {
        layoutPageLoader = layout
    }

    fun setLayoutPageError(layout: View?) {
        layoutPageError = layout
    }

    /**
     * Without layoutCustom, this only toggles layoutPageLoader. With layoutCustom, hiding first
     * also hides a visible layoutPageLoader. When timer is true, the hide or show is delayed;
     * otherwise the custom layout toggles immediately.
     */
    fun loader(state: Boolean, layoutCustom: View? = null, timer: Boolean? = null) {
        layoutCustom?.let { layout ->
            if (!state && layoutPageLoader?.visibility == View.VISIBLE) {
                layoutPageLoader?.visibility = View.GONE
            }
            when (timer) {
                true -> {
                    when {
                        state -> {
                            layout.visibility = View.VISIBLE
                            // Example: loader(true, v, true) makes v visible at 0 ms, then hides
                            // both v and layoutPageLoader at 1000 ms. loader(false, v, true) hides
                            // v after 500 ms.
                            Handler().postDelayed({ layout.gone(); layoutPageLoader?.gone() }, 1000)
                        }
                        else -> Handler().postDelayed({ layout.visibility = View.GONE }, 500)
                    }
                }
                else -> layout.visibility = if (!state) View.GONE else View.VISIBLE
            }
        } ?: run {
            layoutPageLoader?.visibility = if (!state) View.GONE else View.VISIBLE
        }
    }

    /**
     * Implement Empty Data
     *
     * @state is state when empty page is showing
     * @layoutCustom is using when you have custom empty page layout
     * @imgEmpty is using when you want to pass drawable
     * @title is using when you want to show title
     * @message is using when you want to show message
     **/

    @Deprecated(message = "using error function in FdFragmentExt")
    fun empty(
        state: Boolean,
        layoutCustom: View? = null,
        imgEmpty: Drawable? = null,
        title: String? = null,
        message: String? = null,
    ) {
        // Showing the empty page hides the default loader first. Hiding the empty page leaves the
        // loader untouched.
        if (state) loader(false)
        // A custom layout takes precedence over layoutPageEmpty. With neither present, the call
        // changes nothing.
        when {
            (layoutCustom != null) -> {
                layoutCustom.visibility = if (state) View.VISIBLE else View.GONE
                val image: AppCompatImageView? = layoutCustom.findViewById(R.id.imageNoResult)
                val txtError: TextView? = layoutCustom.findViewById(R.id.textError)
                val txtErrorDesc: TextView? = layoutCustom.findViewById(R.id.textErrorDescription)

                // Each piece is updated only when both the argument and the view exist, so a null
                // argument keeps whatever the layout showed before.
                if ((imgEmpty != null) && (image != null)) {
                    image.setImageDrawable(imgEmpty)
                }

                if ((title != null) && (txtError != null)) {
                    txtError.text = title
                }

                if ((message != null) && (txtErrorDesc != null)) {
                    txtErrorDesc.text = message
                }
            }
            else -> {
                layoutPageEmpty?.let { layout ->
                    layout.visibility = if (state) View.VISIBLE else View.GONE
                    val image: AppCompatImageView? = layout.findViewById(R.id.imageNoResult)
                    val txtError: TextView? = layout.findViewById(R.id.textError)
                    val txtErrorDesc: TextView? = layout.findViewById(R.id.textErrorDescription)

                    if ((imgEmpty != null) && (image != null)) {
                        image.setImageDrawable(imgEmpty)
                    }

                    if ((title != null) && (txtError != null)) {
                        txtError.text = title
                    }

                    if ((message != null) && (txtErrorDesc != null)) {
                        txtErrorDesc.text = message
                    }
                }
            }
        }
    }

    /**
     * Implement navigator
     */

    fun navigate(@IdRes target: Int? = null, directions: NavDirections? = null, args: Bundle? = null) {
        // target wins when both target and directions are given. With neither given, nothing
        // happens.
        try {
            if (target != null) {
                findNavController().navigate(target, args)
            } else if (directions != null) {
                findNavController().navigate(directions)
            }
        } catch (e: Fragment.InstantiationException) {
            showMessage("Module not installed.")
        }
    }

    /**
     * Unlike navigate, this method catches nothing.
     */
    fun navigateController(@IdRes target: Int, bundle: Bundle? = null) {
        findNavController().navigate(target, bundle)
    }

    /**
     * T is reified, so the cast checks it: a host that is not a T gives null.
     */
    inline fun <reified T : FdActivity> fdActivityCastTo(): T? = fdActivity?.let { (it as? T?) }

    /**
     * Builds both the delete and the report dialog on the host. type is matched case-insensitively
     * against localized names. For example, "Post" matching fdbrPost gives the delete-post and
     * report-post titles, while an unknown type gives empty titles.
     */
    fun initDialog(
        context: Context?,
        contentId: Int,
        type: String,
        dialogImplementInterface: FdDialogInterface,
        isTitleUsingThis: Boolean = false,
        uuid: String = emptyString(),
    ) {
        context?.let { ctx ->
            val typeLowerCase = type.lowercase()
            // Stored even when there is no FdActivity, so a later dialog's clicks still reach this
            // interface.
            dialogImplement = dialogImplementInterface
            fdActivity?.apply {
                val actionList = listOf(FDString.ctaOk().uppercase(), FDString.ctaCancel())
                dialogDelete = FdDialog.list(
                    ctx,
                    actionList,
                    when {
                        typeLowerCase == FDString.fdbrComment().lowercase() -> FDString.dialogTitleDeleteComment()
                        typeLowerCase == FDString.fdbrPost().lowercase() -> FDString.dialogTitleDeletePost()
                        else -> emptyString()
                    },
                ) {
                    // The lambda returns the string from the interface, or an empty string when no
                    // interface is set.
                    dialogImplement?.actionDelete(it, contentId).orEmpty()
                }
            }

            fdActivity?.apply {
                val actionList = listOf(
                    FDString.ctaNotRelevant(),
                    FDString.ctaInappropriateContent(),
                    FDString.ctaSpam(),
                )
                dialogReport = FdDialog.list(
                    ctx,
                    actionList,
                    when {
                        typeLowerCase == FDString.fdbrComment().lowercase() -> FDString.dialogTitleReportComment()
                        typeLowerCase == FDString.fdbrPost().lowercase() -> FDString.dialogTitleReportPost()
                        // Topic and talk are compared with fixed lowercase literals, unlike the
                        // other cases, which use localized strings.
                        typeLowerCase == "topic" -> FDString.dialogTitleReportTopic()
                        typeLowerCase == "talk" -> FDString.dialogTitleReportTalk()
                        typeLowerCase == FDString.titleReview().lowercase() -> FDString.dialogTitleReportReview()
                        typeLowerCase == FDString.variantReview().lowercase() -> FDString.dialogTitleReportReview()
                        else -> emptyString()
                    },
                ) {
                    // Passes the caller's original type, not the lowercased one, along with uuid.
                    dialogImplement?.actionReport(it, contentId, type, uuid).orEmpty()
                }
            }
        }
    }

    /**
     * Replaces only dialogReport and leaves dialogDelete as it was. The report callback always
     * receives an empty uuid.
     */
    fun initReportUserDialog(
        context: Context?,
        contentId: Int,
        type: String,
        dialogImplementInterface: FdDialogInterface,
    ) {
        context?.let { ctx ->
            dialogImplement = dialogImplementInterface
            fdActivity?.apply {
                val actionList = listOf(
                    FDString.ctaHateSpeech(),
                    FDString.ctaBullyingOrHarassment(),
                    FDString.ctaMisleadingOrPossibleScam(),
                )
                dialogReport = FdDialog.list(
                    ctx,
                    actionList,
                    FDString.dialogTitleReportUser(),
                ) {
                    dialogImplement?.actionReport(it, contentId, type, emptyString()).orEmpty()
                }
            }
        }
    }

    /**
     * type is substituted into the block-user title through FDString.replace. This method does not
     * touch dialogImplement.
     */
    fun initBlockUserDialog(
        context: Context?,
        type: String,
        actionClicked: ((action: String) -> Unit)? = null,
    ) {
        context?.let { ctx ->
            fdActivity?.apply {
                val actionList = listOf(FDString.ctaBlock(), FDString.ctaCancel())
                dialogBlock = FdDialog.list(
                    ctx,
                    actionList,
                    FDString.replace(
                        FDString.dialogTitleBlockUser(),
                        type,
                    ),
                ) {
                    // The callback sees the clicked action, and the lambda then returns that same
                    // action unchanged.
                    actionClicked?.invoke(it)
                    it
                }
            }
        }
    }

    /**
     * Builds and shows the prompt at once, and does nothing without an FdActivity host.
     */
    fun showDialogPrompt(
        info: String,
        message: String,
        labelPossitive: String = FDString.ctaYes(),
        labelNegative: String? = FDString.ctaNo(),
        actionPossitve: (() -> Unit)? = null,
        actionNegative: (() -> Unit)? = null,
        isCancelAble: Boolean = true,
        isHorizontalOption: Boolean = true,
    ) {
        fdActivity?.let {
            FdDialog.prompt(
                it,
                info,
                message,
                positive = labelPossitive,
                negative = labelNegative,
                isCancelAble = isCancelAble,
                isHorizontalOption = isHorizontalOption,
                positiveCallBack = { actionPossitve?.invoke() },
                negativeCallback = { actionNegative?.invoke() },
            ).show()
        }
    }

    /**
     * These accessors read the host's fields, so they return whatever the init methods stored
     * there. They return null when there is no FdActivity host.
     */
    fun dialogDelete(): Dialog? = fdActivity?.dialogDelete

    fun dialogReport(): Dialog? = fdActivity?.dialogReport

    fun dialogBlock(): Dialog? = fdActivity?.dialogBlock

    fun dialogMenu(): Dialog? = fdActivity?.dialogMenu

    /**
     * Navigate for result with Bundle data This is use when passing bundle from navigation to another fragment
     */
    protected fun navigateForResultWithBundleData(
        requestCode: Int,
        navDirections: NavDirections?,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
        data: Bundle? = null,
        actionId: Int? = null,
    ) {
        // Only the action id is taken from navDirections; its own arguments are ignored and data
        // is sent instead. Without directions, the id falls back to actionId, or 0 when that is
        // null.
        if (navDirections != null) {
            navigateForResult(navDirections.actionId, requestCode, data, navOptions, navigatorExtras)
        } else {
            navigateForResult(actionId ?: 0, requestCode, data, navOptions, navigatorExtras)
        }
    }

    /**
     * Navigate For Result : Using Arguments
     * Example :
     * navigateForResult(requestCode = 3,
     *       navDirections = AuctionMainFragmentDirections.actionCreateAuction(data = auction),
     *       )
     * )
     */
    protected fun navigateForResult(
        requestCode: Int,
        navDirections: NavDirections,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
    ) {
        // Uses the arguments carried by navDirections as the destination's arguments.
        navigateForResult(
            resId = navDirections.actionId,
            requestCode = requestCode,
            args = navDirections.arguments,
            navOptions = navOptions,
            navigatorExtras = navigatorExtras,
        )
    }

    protected fun navigateForResult(
        @IdRes resId: Int,
        requestCode: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
    ) {
        // When args is given, the request code is written into that same Bundle object, so the
        // caller's bundle gains the "NAVIGATION_REQUEST_CODE" entry.
        val bundle = args ?: Bundle()

        bundle.putInt("NAVIGATION_REQUEST_CODE", requestCode)
        findNavController().navigate(resId, bundle, navOptions, navigatorExtras)
    }

    /**
     * Sends back the request code this fragment was opened with. A destination of -1 means popping
     * only the top entry.
     */
    protected fun navigateBackWithResult(
        resultCode: Int,
        data: Bundle? = null,
        @IdRes navHost: Int? = null,
    ): Boolean =
        navigateBackWithResult(
            -1,
            BackNavigationResult(
                requestCode = requestCodeData,
                resultCode = resultCode,
                data = data,
            ),
            navHost,
        )

    /**
     * The caller supplies the request code explicitly instead of using the stored requestCodeData.
     */
    protected fun navigateBackWithResult(
        @IdRes destination: Int = -1,
        resultCode: Int,
        data: Bundle? = null,
        @IdRes navHost: Int? = null,
        requestCodeData: Int,
    ): Boolean {
        return navigateBackWithResult(
            destination,
            BackNavigationResult(requestCodeData, resultCode, data),
            navHost,
        )
    }

    private fun navigateBackWithResult(
        @IdRes destinationId: Int,
        result: BackNavigationResult,
        @IdRes navHost: Int? = null,
    ): Boolean {
        // Without navHost, nothing is popped, no result is delivered, and the method returns
        // false.
        if (navHost != null) {
            val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(navHost)
            val childFragmentManager = navHostFragment?.childFragmentManager
            // Declared lateinit so that the listener can refer to itself and unregister itself.
            lateinit var backStackListener: FragmentManager.OnBackStackChangedListener

            // A one-shot listener. On the next back stack change it delivers the result to the
            // host's first child fragment, if that fragment implements BackNavigationListener, and
            // then removes itself.
            backStackListener =
                FragmentManager.OnBackStackChangedListener {
                    (childFragmentManager?.fragments?.firstOrNull() as? BackNavigationListener)?.onNavigationResult(
                        result,
                    )

                    childFragmentManager?.removeOnBackStackChangedListener(backStackListener)
                }

            childFragmentManager?.addOnBackStackChangedListener(backStackListener)

            // -1 pops the top entry. Any other id pops back to that destination and keeps it on
            // the stack, because inclusive is false.
            val hasNavigated =
                when (destinationId) {
                    -1 -> findNavController().popBackStack()
                    else -> findNavController().popBackStack(
                        destinationId,
                        inclusive = false,
                    )
                }

            // When nothing was popped, no back stack change follows, so the listener is removed to
            // keep it from firing on some later, unrelated change.
            if (!hasNavigated && childFragmentManager != null) {
                childFragmentManager.removeOnBackStackChangedListener(backStackListener)
            }

            return hasNavigated
        }

        return false
    }

    /** check [showLoadingShimmerList] condition
     * @param shimmerLayout shimmer layout frame
     * @param list recycler view list that will be consist data
     * @param isLoading to show the condition */
    fun showLoadingShimmerList(
        shimmerLayout: ShimmerFrameLayout?,
        list: RecyclerView?,
        isLoading: Boolean,
    ) {
        // The shimmer and the list are always shown exclusively: exactly one of them is visible
        // for a given isLoading.
        shimmerLayout?.visibility = if (isLoading) View.VISIBLE else View.GONE
        list?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    fun showDialogLoaderActivity(state: Boolean) {
        // Delegates to the host, and does nothing without an FdActivity host.
        fdActivity?.dialogLoader(state)
    }
}
