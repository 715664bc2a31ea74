/*
 * Collects skin type, skin tone and skin undertone choices for a beauty-profile step hosted by
 * BeautyProfileActivity, and turns them into a profile update request. PredefineViewModel
 * observers supply the option lists: each one rebuilds its radio group and applies the user's
 * saved choices again. The user comes from the host activity. If the activity has none yet, the
 * fragment asks it to load one, and the user then arrives as a GetUserData event on RxBus. A
 * CompleteProfileSubmit event, handled only while the fragment is visible, checks that all three
 * groups have a selection, shows errors and scrolls to the first gap, or else passes a ProfileReq
 * to the activity. Both bus subscriptions are kept as disposables and released in onDestroy.
 */
package com.galtania.profile.ui.beauty.verifybeautyprofile

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModelProvider
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewBeautyDescription
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewSkinProfile
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.completeprofile.BeautyDescriptionReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileSubmit
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.fromHtml
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.components.interfaces.FdRadio
import com.galtania.components.view.FdTextView
import com.galtania.components.view.RadioItem
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userCompleteYourSkinProfile
import com.galtania.domainkmp.stringres.data.userDescriptionCompleteYourSkinProfile
import com.galtania.domainkmp.stringres.data.userErrorSkinTone
import com.galtania.domainkmp.stringres.data.userErrorSkinType
import com.galtania.domainkmp.stringres.data.userErrorSkinUndertone
import com.galtania.domainkmp.stringres.data.userQuestionSkinType
import com.galtania.domainkmp.stringres.data.userQuestionSkinUndertone
import com.galtania.domainkmp.stringres.data.userSkinProfileIncomplete
import com.galtania.domainkmp.stringres.data.userSkinTone
import com.galtania.domainkmp.stringres.data.userSkinType
import com.galtania.domainkmp.stringres.data.userSkinUndertone
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.util.view.FdRadioGroupBeautyProfile
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.R
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Every view reference stays null until initiateUiComponent looks it up, and each use goes through
 * a safe call, so a missing view turns that step into a no-op.
 */
class CompleteSkinProfileFragment : FdFragment(R.layout.view_complete_skin_profile) {
    /**
     * One radio group per question; what getSelected returns decides validation and supplies the
     * ids sent in the request.
     */
    private var radioGroupSkinType: FdRadioGroupBeautyProfile? = null
    private var radioGroupSkinTone: FdRadioGroupBeautyProfile? = null
    private var radioGroupSkinUnderTone: FdRadioGroupBeautyProfile? = null

    /**
     * Per-group error labels, made visible by isValidInput when it is asked to show errors and
     * hidden again by that group's onSelected listener.
     */
    private var textErrorSkinType: FdTextView? = null
    private var textErrorSkinTone: FdTextView? = null
    private var textErrorSkinUnderTone: FdTextView? = null
    private var textWarning: FdTextView? = null
    private var textCompleteSkinProfile: FdTextView? = null
    private var textDescCompleteSkinProfile: FdTextView? = null
    private var scrollView: ScrollView? = null
    private var layoutIncomplete: RelativeLayout? = null

    /**
     * The user's stored skin values are preselected, and its other fields are copied into the
     * request. It stays null until the activity supplies it or a GetUserData event arrives, and a
     * submit builds nothing while it is null.
     */
    private var userData: User? = null
    /**
     * Option lists are rebuilt from scratch on each emission of the matching PredefineViewModel
     * list; bindingUserData matches against them, so a preselection can only happen once they are
     * filled.
     */
    private val listSkinType = mutableListOf<RadioItem>()
    private val listSkinTone = mutableListOf<RadioItem>()
    private val listSkinUnderTone = mutableListOf<RadioItem>()

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its lists live as long as the
     * fragment's view model store.
     */
    private var predefineVm: PredefineViewModel? = null

    /**
     * Bus subscriptions created in listener and disposed in onDestroy; without the disposal their
     * handlers would keep running after the fragment is destroyed.
     */
    private var completeProfileSubmitDisposable: Disposable? = null
    private var getUserDataDisposable: Disposable? = null

    /**
     * Creates the view model and registers this fragment with the host activity; when
     * fdActivityCastTo returns null, the page position and active-fragment calls are skipped.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        predefineVm = ViewModelProvider(this).get(PredefineViewModel::class.java)
        (fdActivityCastTo() as BeautyProfileActivity?)?.let {
            it.setPositionPage(3)
            it.setActiveFragment(this)
        }
    }

    /**
     * Runs the lookups only when the fragment view exists; if view is null every reference stays
     * null and later steps skip their work.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            radioGroupSkinType = it.findViewById(R.id.radioGroupSkinType) as FdRadioGroupBeautyProfile?
            radioGroupSkinTone = it.findViewById(R.id.radioGroupSkinTone) as FdRadioGroupBeautyProfile?
            radioGroupSkinUnderTone = it.findViewById(R.id.radioGroupSkinUnderTone) as FdRadioGroupBeautyProfile?

            textErrorSkinType = it.findViewById(R.id.textErrorSkinType) as FdTextView?
            textErrorSkinTone = it.findViewById(R.id.textErrorSkinTone) as FdTextView?
            textErrorSkinUnderTone = it.findViewById(R.id.textErrorSkinUnderTone) as FdTextView?
            textWarning = it.findViewById(R.id.textWarning) as FdTextView?

            textCompleteSkinProfile = it.findViewById(R.id.textCompleteSkinProfile) as FdTextView?
            textDescCompleteSkinProfile = it.findViewById(R.id.textDescCompleteSkinProfile) as FdTextView?

            scrollView = it.findViewById(R.id.scrollView) as ScrollView?
            layoutIncomplete = it.findViewById(R.id.layoutIncomplete) as RelativeLayout?
        }
    }

    /**
     * Sets the localized texts, then binds the user the activity already holds. If the activity
     * has none, it asks the activity to load one, and that user arrives later through the
     * GetUserData subscription set up in listener.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        textWarning?.setText(FDString.userSkinProfileIncomplete())
        textCompleteSkinProfile?.setText(FDString.userCompleteYourSkinProfile())
        textDescCompleteSkinProfile?.setText(FDString.userDescriptionCompleteYourSkinProfile())
        textErrorSkinType?.setText(FDString.userErrorSkinType())
        textErrorSkinTone?.setText(FDString.userErrorSkinTone())
        textErrorSkinUnderTone?.setText(FDString.userErrorSkinUndertone())

        userData = (fdActivityCastTo() as BeautyProfileActivity?)?.userData
        if(userData == null) {
            (fdActivityCastTo() as BeautyProfileActivity?)?.loadDataUser()
        } else {
            bindingUserData(userData!!)
        }
    }

    /**
     * Sends the skin-profile view event, using an empty referral when the activity is missing or
     * returns null.
     */
    override fun initAnalytics() {
        super.initAnalytics()
        val referral = (fdActivityCastTo() as BeautyProfileActivity?)?.handleReferral() ?: ""
        AnalyticsModule.sendAnalytics(AnalyticsViewSkinProfile(referral))
    }

    /**
     * Each group's onSelected hides only its own error label, so fixing one group leaves the other
     * errors shown.
     */
    override fun listener() {
        super.listener()
        radioGroupSkinType?.setOnSelected(object: FdRadio {
            override fun onSelected(radio: android.widget.RadioButton, result: String) {
                textErrorSkinType?.let {
                    it.invisible()
                }
            }
        })
        radioGroupSkinTone?.setOnSelected(object: FdRadio {
            override fun onSelected(radio: android.widget.RadioButton, result: String) {
                textErrorSkinTone?.let {
                    it.invisible()
                }
            }
        })
        radioGroupSkinUnderTone?.setOnSelected(object: FdRadio {
            override fun onSelected(radio: android.widget.RadioButton, result: String) {
                textErrorSkinUnderTone?.let {
                    it.invisible()
                }
            }
        })

        // Only a visible instance reacts to the bus event. Validation runs with errors shown, and
        // a null userData drops the submit without sending a request.
        completeProfileSubmitDisposable = RxBus.listen(CompleteProfileSubmit::class.java).subscribe { _ ->
            if (isVisible) {
                if (isValidInput(true)) {
                    // The request is built positionally. The three skin ids come from the current
                    // selections, with orZero giving 0 when nothing is selected. Gender is
                    // lowercased with the default locale. Other fields are copied from user with
                    // orEmpty or orZero defaults, or are filled with the constants shown.
                    userData?.let { user ->
                        val req: ProfileReq  = ProfileReq(
                            user.birthday.orEmpty(),
                            emptyString(),
                            user.idBodyConcerns.orEmpty(),
                            0,
                            emptyString(),
                            user.name.orEmpty(),
                            user.gender.orEmpty().lowercase(Locale.getDefault()),
                            user.hairColor.orZero(),
                            user.idHairConcerns.orEmpty(),
                            0,
                            user.hairType.orZero(),
                            emptyString(),
                            user.hijab.orZero(),
                            user.locationId.orZero(),
                            user.phone.orEmpty(),
                            emptyString(),
                            user.photo.orEmpty(),
                            user.idSkinConcerns.orEmpty(),
                            radioGroupSkinTone?.getSelected()?.id.orZero(),
                            radioGroupSkinType?.getSelected()?.id.orZero(),
                            radioGroupSkinUnderTone?.getSelected()?.id.orZero(),
                            emptyString(),
                            user.id,
                            emptyString(),
                            user.bio.orEmpty(),
                        )
                        (fdActivityCastTo() as BeautyProfileActivity?)?.updateProfile(req, user)
                    }
                }
            }
        }

        // Replaces userData with the event's user and binds it again when the fragment is visible;
        // an event without a user changes nothing.
        getUserDataDisposable = RxBus.listen(GetUserData::class.java).subscribe {
            if (isVisible) {
                it?.user?.let { u ->
                    userData = u as User
                    bindingUserData(userData!!)
                }
            }
        }
    }

    /**
     * Selects, in each group, the option whose id equals the user's stored value, then refreshes
     * the incomplete warning. Example: if listSkinTone holds ids 1, 2 and 3 and user.skinTone is
     * 2, only id 2 is passed to setDataSelected; a stored value with no match leaves the group as
     * it is.
     */
    private fun bindingUserData(user: User) {
        // This matches only options already received from predefineVm. A list that is still empty
        // gets its preselection when its observer binds the user again.
        listSkinType.forEachIndexed { index, u ->
            if (u.id == user.skinType) {
                radioGroupSkinType?.setDataSelected(u.id)
            }
        }

        listSkinTone.forEachIndexed { index, u ->
            if (u.id == user.skinTone) {
                radioGroupSkinTone?.setDataSelected(u.id)
            }
        }

        listSkinUnderTone.forEachIndexed { index, u ->
            if (u.id == user.skinUnderTone) {
                radioGroupSkinUnderTone?.setDataSelected(u.id)
            }
        }

        // Runs after the selections so the warning reflects them; isValidInput(false) neither
        // shows errors nor scrolls.
        showHideWarningIncomplete()
    }

    /**
     * Each of the three observers is tied to viewLifecycleOwner. On each emission it clears its
     * local list and refills it, hands the list to its group through setData, and binds the user
     * again so the stored value can be selected among the new options.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)
        predefineVm?.listSkinType?.observeFreshly(viewLifecycleOwner, {
            listSkinType.clear()
            // asReversed is a reversed view of the list, so incoming options a, b, c are added and
            // shown as c, b, a.
            it.asReversed().forEach { skinType ->
                listSkinType.add(
                    RadioItem(
                        skinType.id,
                        skinType.name.orEmpty(),
                        skinType.image.orEmpty(),
                        skinType.imageDetail.orEmpty(),
                        skinType.description?.fromHtml()
                    )
                )
            }

            // The trailing lambda sends a beauty-description analytics event with the skin-profile
            // referral key; the other groups pass the same callback with their own strings and
            // prefix.
            radioGroupSkinType?.setData(activity, listSkinType, FDString.userSkinType(), true, FDString.userQuestionSkinType(), getString(com.galtania.components.R.string.text_skin_type_description), emptyString(), "id_skintype_") {
                AnalyticsModule.sendAnalytics(AnalyticsViewBeautyDescription(BeautyDescriptionReferral.SkinProfile().key))
            }
            userData?.let { bindingUserData(it) }
        })

        predefineVm?.listSkinTone?.observeFreshly(viewLifecycleOwner, {
            listSkinTone.clear()
            // Unlike the other two groups, skin tone options get an empty string where the others
            // copy imageDetail.
            it.asReversed().forEach { skinTone ->
                listSkinTone.add(
                    RadioItem(
                        skinTone.id,
                        skinTone.name.orEmpty(),
                        skinTone.image.orEmpty(),
                        emptyString(),
                        skinTone.description?.fromHtml()
                    )
                )
            }

            radioGroupSkinTone?.setData(activity, listSkinTone, FDString.userSkinTone(), true, FDString.userSkinTone(), getString(com.galtania.components.R.string.text_skin_type_description), emptyString(), "id_skintone_") {
                AnalyticsModule.sendAnalytics(AnalyticsViewBeautyDescription(BeautyDescriptionReferral.SkinProfile().key))
            }
            userData?.let { bindingUserData(it) }
        })

        predefineVm?.listSkinUndertone?.observeFreshly(viewLifecycleOwner, {
            listSkinUnderTone.clear()
            it.asReversed().forEach { skinUndertone ->
                listSkinUnderTone.add(
                    RadioItem(
                        skinUndertone.id,
                        skinUndertone.name.orEmpty(),
                        skinUndertone.image.orEmpty(),
                        skinUndertone.imageDetail.orEmpty(),
                        skinUndertone.description?.fromHtml()
                    )
                )
            }

            radioGroupSkinUnderTone?.setData(activity, listSkinUnderTone, FDString.userSkinUndertone(), true, FDString.userQuestionSkinUndertone(), getString(com.galtania.components.R.string.text_skin_undertone_description), emptyString(), "id_skinundertone_") {
                AnalyticsModule.sendAnalytics(AnalyticsViewBeautyDescription(BeautyDescriptionReferral.SkinProfile().key))
            }
            userData?.let { bindingUserData(it) }
        })
    }

    /**
     * Hides layoutIncomplete when all three groups have a selection and shows it otherwise;
     * because bindingUserData calls it, the warning updates each time the user is bound.
     */
    private fun showHideWarningIncomplete() {
        if(isValidInput(false)) {
            layoutIncomplete?.let {
                it.gone()
            }
        } else {
            layoutIncomplete?.let {
                it.visible()
            }
        }
    }

    /**
     * Reads all three selections first, and a null group counts as empty because the safe call
     * yields null. With isShowError true, every empty group's error becomes visible, but the view
     * scrolls only to the first empty group in the order type, tone, undertone. Example: type
     * chosen, tone and undertone empty gives two visible errors, a scroll to the tone group, and
     * false.
     */
    private fun isValidInput(isShowError: Boolean): Boolean {
        var emptySkinType = radioGroupSkinType?.getSelected() == null
        var emptySkinTone = radioGroupSkinTone?.getSelected() == null
        var emptySkinUndertone = radioGroupSkinUnderTone?.getSelected() == null

        if (isShowError) {
            if (emptySkinType) {
                textErrorSkinType?.let {
                    it.visible()
                }
            }

            if (emptySkinTone) {
                textErrorSkinTone?.let {
                    it.visible()
                }
            }

            if (emptySkinUndertone) {
                textErrorSkinUnderTone?.let {
                    it.visible()
                }
            }
        }

        // Scroll to the first group that has no selection
        if (emptySkinType) {
            if (isShowError) {
                // orZero turns a missing group into a scroll to position 0.
                scrollView?.smoothScrollTo(0, radioGroupSkinType?.top.orZero())
            }
            return false
        }

        if (emptySkinTone) {
            if (isShowError) {
                scrollView?.smoothScrollTo(0, radioGroupSkinTone?.top.orZero())
            }
            return false
        }

        if (emptySkinUndertone) {
            if (isShowError) {
                scrollView?.smoothScrollTo(0, radioGroupSkinUnderTone?.top.orZero())
            }
            return false
        }
        return true
    }

    /**
     * Disposes only subscriptions that are still live, and does so before the base class cleanup.
     */
    override fun onDestroy() {
        completeProfileSubmitDisposable?.takeIf { it.isDisposed == false }?.dispose()
        getUserDataDisposable?.takeIf { it.isDisposed == false }?.dispose()
        super.onDestroy()
    }
}
