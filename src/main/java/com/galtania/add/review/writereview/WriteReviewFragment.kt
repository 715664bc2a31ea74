/*
 * Runs the review-text step of an add-review flow hosted in AddActivity. It reads the shared
 * AddReviewReq, product, type, review id and referral from the activity, shows the saved text and
 * recommend choice, and writes edits back to the activity's request as the user types. A counter
 * counts non-space characters against a bar capped at 200, while Next stays disabled until the raw
 * text reaches 200 characters and a recommend option is checked. Next sends the request through
 * ReviewViewModel as a new review or an update, depending on type. The two observers then go back
 * with a result, open the reward screen, or finish the activity with the updated Review.
 */
package com.galtania.add.review.writereview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.schema.request.review.AddReviewReq
import com.galtania.android.application.schema.response.review.AddReviewResponse
import com.galtania.android.application.schema.response.review.ReviewDetailResponse
import com.galtania.android.application.model.Toast
import com.galtania.android.business.viewmodel.ReviewViewModel
import com.galtania.android.util.common.Logs
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.visible
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource
import com.galtania.android.util.schema.network.Status
import com.galtania.components.AmButton
import com.galtania.components.AmEditText
import com.galtania.components.AmTextView
import com.galtania.components.FdRadioButton

import kotlinx.coroutines.launch

class WriteReviewFragment : AmFragment(R.layout.view_write_review) {
    /**
     * Id used for the view model update and the local update; it stays 0 when the activity gives
     * none.
     */
    private var reviewId: Int = 0
    var product: Product? = null
    var request: AddReviewReq? = null
    private var reviewVM: ReviewViewModel? = null
    /**
     * Holds "y" or "n" once a radio button fires the group listener, and is copied into the
     * request on every enablingButton and submit.
     */
    private var isRecommended: String = emptyString()
    /**
     * Picks the view model call in prepareAddReviewReq and the success path in the add observer.
     */
    var type: String? = emptyString()
    /**
     * Only passed to the MixPanel AddReview event, falling back to "fromplusbutton" when the
     * activity has no value.
     */
    var referral = "fromplusbutton"

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        this.amActivityCastTo<AddActivity>()?.setTypeTitle(1)
        // Edits to request are pushed back with setAddReviewRequest, so the activity and the other
        // steps of the flow see the latest text and choice.
        request = this.amActivityCastTo<AddActivity>()?.reviewReq
        product = this.amActivityCastTo<AddActivity>()?.product
        type = this.amActivityCastTo<AddActivity>()?.addType
        reviewId = this.amActivityCastTo<AddActivity>()?.reviewId ?: 0
        referral = this.amActivityCastTo<AddActivity>()?.referral ?: "fromplusbutton"

        setLayoutPageLoader(view?.findViewById(R.id.layoutLoader))
        // The view model is scoped to this fragment, so the addReview and updateReview streams
        // observed below live as long as it does.
        reviewVM = ViewModelProvider(this).get(ReviewViewModel::class.java)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initUI(context: Context) {
        super.initUI(context)
        view?.findViewById<AmButton>(R.id.buttonPrev)?.visible()
        view?.findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.progress = 100
        // Both seek bars consume every touch (the listener returns true), so the user cannot drag
        // them; the code sets their progress for display only.
        view?.findViewById<AppCompatSeekBar>(R.id.seekBarReview)?.setOnTouchListener { _, _ -> true }
        view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.setOnTouchListener { _, _ -> true }
        view?.findViewById<AmButton>(R.id.buttonNext)?.text = getString(2131821064)
        // Restores the earlier choice and text from the shared request when the user comes back to
        // this step.
        view?.findViewById<FdRadioButton>(R.id.radioYes)?.isChecked = request?.isRecommended == "y"
        view?.findViewById<FdRadioButton>(R.id.radioNo)?.isChecked = request?.isRecommended == "n"
        view?.findViewById<AmEditText>(R.id.reviewEditText)?.setText(request?.text ?: "")
    }

    override fun listener() {
        super.listener()
        view?.findViewById<AmButton>(R.id.buttonPrev)?.setOnClickListener {
            findNavController().popBackStack()
        }

        view?.findViewById<AmButton>(R.id.buttonNext)?.setOnClickListener {
            prepareAddReviewReq()
        }

        // The checked id is compared with radioYes; any other id, including -1 after the group is
        // cleared, maps to "n".
        view?.findViewById<RadioGroup>(R.id.radioIsRecommend)?.setOnCheckedChangeListener { _, checkedId ->
            val radioBtn = view?.findViewById<FdRadioButton>(R.id.radioYes)
            isRecommended = if (checkedId == radioBtn?.id) {
                "y" // yes
            } else {
                "n" // no
            }

            enablingButton()
        }

        view?.findViewById<AmEditText>(R.id.reviewEditText)
            ?.addTextChangedListener(object : TextWatcher {
                // Collapses runs of spaces, then refreshes the counter with spaces stripped, so "a
                // b" becomes "a b" and the counter shows 2.
                override fun afterTextChanged(s: Editable?) {
                    val edtText = s.toString()
                    preventSpace(
                        edtText,
                        view?.findViewById<AmEditText>(R.id.reviewEditText)!!.selectionStart
                    )
                    // preventSpace calls setText, which runs this watcher again; the nested pass
                    // finds no double space and only updates the counter.
                    setProgressLngth(stringWithoutSpace(s.toString()).length)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The counter is also refreshed here, so it updates twice per edit, once before
                // and once after the space clean-up.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setProgressLngth(stringWithoutSpace(s.toString()).length)
                }
            })
        //ime option
        view?.findViewById<AmEditText>(R.id.reviewEditText)?.imeOptions = (EditorInfo.IME_ACTION_DONE)
        view?.findViewById<AmEditText>(R.id.reviewEditText)
            ?.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // Back from this step returns RESULT_OK with no bundle when the flow began from a post,
        // otherwise it goes to the product picker. In both cases the shared request is reset to a
        // fresh AddReviewReq, so a later visit starts empty.
        amActivity?.setBack {
            if (amActivityCastTo<AddActivity>()?.isUserStartReviewFromPost == true) {
                navigateBackWithResult(2114191800, Activity.RESULT_OK, null, R.id.navHostAddFragments, 2003)
            } else {
                findNavController().navigate(WriteReviewFragmentDirections.actionToPickProduct())
            }

            amActivityCastTo<AddActivity>()?.setAddReviewRequest(AddReviewReq())
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        reviewVM?.addReview?.observeFreshly(
            viewLifecycleOwner,
            Observer<Resource<Payload<AddReviewResponse?>>> { res ->
                loader(res.status.isLoading())
                // The loader shows only while the status is loading and hides for every other
                // status.
                when (res.status) {
                    Status.SUCCESS -> {
                        val response = res.payload?.data
                        // The analytics event fires only when a product is set; missing ids are
                        // sent as 0 and a missing brand as an empty string.
                        product?.let {
                            MixPanel(activity, activity.userProfile).AddReview(
                                request?.productId ?: 0,
                                response?.reviewer_id ?: 0,
                                referral,
                                it.brandName ?: ""
                            )
                        }
                        // Post flows mark the user as having reviewed, show only the first toast's
                        // info, and return product id and rating to the caller. They then clear
                        // the shared request and the from-post flag, so the next flow does not
                        // inherit them.
                        if (type == "Post" || type == "Edit Post") {
                            this.amActivityCastTo<AddActivity>()?.setUserAlreadyReview(true)
                            val toasWarning =
                                res.payload?.data?.toast ?: emptyList<Toast?>()
                            if (toasWarning.isNotEmpty()) {
                                message(toasWarning[0]?.info ?: "")
                            }
                            val bundle = Bundle()
                            bundle.putInt("product_id", request?.productId ?: 0)
                            bundle.putInt("product_rating", request?.rating ?: 0)
                            navigateBackWithResult(2114191800, Activity.RESULT_OK, bundle, R.id.navHostAddFragments, 2003)
                            amActivityCastTo<AddActivity>()?.setAddReviewRequest(AddReviewReq())
                            amActivityCastTo<AddActivity>()?.isUserStartReviewFromPost = false
                        } else {
                            // Other add types open the reward screen with a Review built from the
                            // response ids, each falling back to 0.
                            navigate(
                                null,
                                WriteReviewFragmentDirections.actionToRewardReview(
                                    Review(
                                        reviewId = response?.reviewer_id ?: 0,
                                        id = response?.review_id ?: 0,
                                        userId = response?.user_id ?: 0
                                    )
                                )
                            )
                        }

                    }
                    Status.ERROR -> {
                        // The dialog's retry action calls prepareAddReviewReq again, so it
                        // resubmits whatever the text field and radio group hold at that moment.
                        res.meta.isError(activity) { errMsg ->
                            showDialogPrompt(
                                getString(com.galtania.android.R.string.text_sorry),
                                errMsg,
                                getString(2131820813),
                                null,
                                { prepareAddReviewReq() }
                            )
                        }
                    }
                    Status.ERROR_META -> {
                        // Only the first entry of errorData is shown; an empty or null list shows
                        // nothing.
                        res.errorData?.getOrNull(0)?.let {
                            message(it.message ?: "")
                        }
                    }
                    else -> {
                    }
                }
            })

        // On success, updateReviewLocal finishes the activity; error handling is the same as for
        // adding.
        reviewVM?.updateReview?.observeFreshly(
            viewLifecycleOwner,
            Observer<Resource<Payload<ReviewDetailResponse>>> { res ->
                loader(res.status.isLoading())
                when (res.status) {
                    Status.SUCCESS -> {
                        updateReviewLocal(res.payload?.data)
                    }
                    Status.ERROR -> {
                        res.meta.isError(activity) { errMsg ->
                            showDialogPrompt(
                                getString(com.galtania.android.R.string.text_sorry),
                                errMsg,
                                getString(2131820813),
                                null,
                                { prepareAddReviewReq() }
                            )
                        }
                    }
                    Status.ERROR_META -> {
                        res.errorData?.getOrNull(0)?.let {
                            message(it.message ?: "")
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Turns the server's review detail into a local update and a Review result. durationId is a
     * 1-based index into the six labels: a missing id defaults to 1 and picks the first label, and
     * id 3 picks labelDuration[2]. The place list is trimmed per entry and joined with ", ", so ["
     * shop", "online "] becomes "shop, online".
     */
    fun updateReviewLocal(data: ReviewDetailResponse?) {
        val labelDuration = listOf(
            getString(2131820826),
            getString(2131820827),
            getString(2131820828),
            getString(2131820829),
            getString(2131820830),
            getString(2131820831)
        )
        val durationId: Int = data?.rvwrDurationOfUseId ?: 1
        val update = reviewVM?.updateReviewLocal(
            reviewId = reviewId,
            durationLabel = labelDuration[durationId - 1],
            firstTime = data?.rvwrIsFirsttimeUse ?: "",
            isRecommended = data?.rvwrIsRecommended ?: "",
            rating = data?.rvwrReviewRating?.toDouble() ?: 0.0,
            reviewText = data?.rvwrReviewTxt ?: "",
            reviewPlace = data?.rvwrPlaceToGet?.order?.joinToString { it.trim() } ?: emptyString()
        )

        val review = Review(
            reviewId = reviewId,
            id = data?.rvwrReviewId ?: 0,
            userId = data?.rvwrUserId ?: 0,
            reviewText = data?.rvwrReviewTxt ?: "",
            rating = data?.rvwrReviewRating?.toDouble() ?: 0.0,
            isRecommended = data?.rvwrIsRecommended ?: "",
            duration = labelDuration[durationId - 1],
            firstTime = data?.rvwrIsFirsttimeUse ?: "",
            placeToGet = data?.rvwrPlaceToGet?.order?.joinToString { it.trim() } ?: emptyString()

        )

        // The coroutine waits for the job returned by the local update before it sets RESULT_OK
        // with the Review and finishes, so the activity does not close while that work is still
        // running.
        lifecycleScope.launch {
            update?.join()
            val intent = Intent()
            intent.putExtra("review", review)
            amActivity?.setResult(Activity.RESULT_OK, intent)
            amActivity?.finish()
        }
    }

    /**
     * Does nothing when request is null. Otherwise it stores the trimmed text and the current
     * choice, clears placeToGet.order and saves the request in the activity. Type then routes it:
     * the four add-like types call addReview, "Edit Review" calls updateReview with reviewId, null
     * does nothing, and any other value is only logged.
     */
    fun prepareAddReviewReq() {
        request?.let {
            val reviewTxt =
                view?.findViewById<AmEditText>(R.id.reviewEditText)?.text.toString().trim()
            it.text = reviewTxt
            it.isRecommended = isRecommended
            it.placeToGet.order = null
            amActivityCastTo<AddActivity>()?.setAddReviewRequest(it)
            when (type) {
                "Add Review", "Post", "Edit Post", "Add Review Product" -> {
                    reviewVM?.addReview(it)
                }
                "Edit Review" -> {
                    reviewVM?.updateReview(reviewId, it)
                }
                null -> {
                }
                else -> {
                    Logs.e(getString(R.string.label_define_type))
                }
            }
        }
    }

    /**
     * Replaces each non-overlapping pair of spaces with one, so three spaces become two; the
     * setText here re-runs the watcher, which reduces them to one. The cursor moves to the end if
     * it was past the new length, otherwise back one place: "a  b" with the cursor at 3 becomes "a
     * b" with the cursor at 2. A selection outside the text throws IndexOutOfBoundsException,
     * which is caught and printed so typing goes on.
     */
    private fun preventSpace(text: String, position: Int) {
        try {
            if (text.contains("  ", ignoreCase = true)) {
                val str = text.replace("  ", " ", ignoreCase = true)
                view?.findViewById<AmEditText>(R.id.reviewEditText)?.setText(str)
                if (position > str.length) {
                    view?.findViewById<AmEditText>(R.id.reviewEditText)?.setSelection(str.length)
                } else {
                    view?.findViewById<AmEditText>(R.id.reviewEditText)?.setSelection(position - 1)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only the space character; tabs and line breaks still count toward the length.
     */
    private fun stringWithoutSpace(text: String): String {
        return text.replace(" ", "", ignoreCase = true)
    }

    /**
     * Runs only while an activity is attached. The bar's max is 200 and progress is clamped, so a
     * length of 250 shows 200. The label color and bar drawable switch between three bands: below
     * 100, 100 to 199, and 200 or more.
     */
    private fun setProgressLngth(lngt: Int) {
        amActivity?.let {
            view?.findViewById<AmTextView>(R.id.labelTypeCount)
                ?.text = getString(R.string.min_type, lngt.toString())

            if (lngt < 200) {
                view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.progress = lngt
            } else {
                view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.progress = 200
            }
            view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.max = 200
            enablingButton()
            if (lngt in 100..199) {
                view?.findViewById<AmTextView>(R.id.labelTypeMaxCount)
                    ?.setTextColor(ContextCompat.getColor(it, 2131034203))
                view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.progressDrawable =
                    ContextCompat.getDrawable(
                        it,
                        2131165609
                    )
            } else if (lngt >= 200) {
                view?.findViewById<AmTextView>(R.id.labelTypeMaxCount)
                    ?.setTextColor(ContextCompat.getColor(it, 2131034220))
                view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.progressDrawable =
                    ContextCompat.getDrawable(it, 2131165610)
            } else {
                view?.findViewById<AmTextView>(R.id.labelTypeMaxCount)
                    ?.setTextColor(ContextCompat.getColor(it, 2131034251))
                view?.findViewById<AppCompatSeekBar>(R.id.progressType)?.progressDrawable =
                    ContextCompat.getDrawable(it, 2131165608)
            }
        }
    }

    /**
     * Next is enabled when the raw text, spaces included, has at least 200 characters and some
     * radio button is checked (-1 means none). This differs from the counter: 180 letters plus 20
     * spaces enable Next while the counter reads 180.
     */
    private fun enablingButton() {
        val reviewTxt =
            view?.findViewById<AmEditText>(R.id.reviewEditText)?.text.toString().trim()

        view?.findViewById<AmButton>(R.id.buttonNext)?.let {
            it.isEnabled = view?.findViewById<AmEditText>(R.id.reviewEditText)?.text.toString().length >= 200
                    && view?.findViewById<RadioGroup>(R.id.radioIsRecommend)
                ?.checkedRadioButtonId != -1
        }

        // The choice is always copied, but the text only when the trimmed text is non-empty, so
        // clearing the field leaves the earlier text in the shared request.
        request?.let {
            it.isRecommended = isRecommended
            if (reviewTxt.isNotEmpty()) it.text = reviewTxt
            amActivityCastTo<AddActivity>()?.setAddReviewRequest(it)
        }
    }
}
