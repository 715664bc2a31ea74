/*
 * Runs one page of the beauty profile flow, where the user picks skin, body and hair concerns from
 * three lists. The view model's concern lists fill the adapters and pre-select entries whose ids
 * appear in the user's stored comma-separated ids. Adapter callbacks then add or remove ids in the
 * per-category sets. A CompleteProfileSubmit event checks that every category has an id, builds a
 * ProfileReq from those sets plus the current user fields, and hands it to the host activity. The
 * views and adapters must be bound in initiateUiComponent before the observers fill them, because
 * each later step works through nullable, safe-called references.
 */
package com.galtania.profile.ui.beauty.verifybeautyconcern

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewBeautyConcern
import com.galtania.analytics.event.fdbr.completeprofile.AnalyticsViewBeautyDescription
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.completeprofile.BeautyDescriptionReferral
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.CompleteProfileSubmit
import com.galtania.commons.eventbus.event.GetUserData
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.commons.enums.ListType
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userBeautyConcernIncomplete
import com.galtania.domainkmp.stringres.data.userCompleteYourBeautyConcern
import com.galtania.domainkmp.stringres.data.userDescriptionCompleteYourBeautyConcern
import com.galtania.domainkmp.stringres.data.userErrorChooseSkinConcern
import com.galtania.domainkmp.stringres.data.userErrorChooseBodyConcern
import com.galtania.domainkmp.stringres.data.userErrorChooseHairConcern
import com.galtania.domainkmp.stringres.data.userSkinConcerns
import com.galtania.domainkmp.stringres.data.userBodyConcerns
import com.galtania.domainkmp.stringres.data.userHairConcerns
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.BeautyProfileActivity
import com.galtania.profile.adapter.address.CompleteBeautyConcernAdapter

import io.reactivex.disposables.Disposable

import java.util.Locale

/**
 * Every view and adapter reference is nullable and reached by safe calls, so any step that runs
 * before binding, or without a view, has no effect.
 */
class CompleteBeautyConcernFragment :
    FdFragment(com.galtania.profile.R.layout.view_complete_beauty_concern) {

    /**
     * Read from the host activity in initUI and replaced by the GetUserData listener while
     * visible; it supplies the pre-selected ids and every profile field that is not a concern, and
     * submit sends nothing while it is null.
     */
    private var userData: User? = null

    private var layoutIncomplete: RelativeLayout? = null
    private var scrollView: NestedScrollView? = null

    private var textSubTitleCompleteBeautyConcern: FdTextView? = null
    private var textTitleCompleteBeautyConcern: FdTextView? = null

    private var textErrorBodyConcern: FdTextView? = null
    private var textErrorHairConcern: FdTextView? = null
    private var textErrorSkinConcern: FdTextView? = null

    private var textWarning: FdTextView? = null

    private var listSkinConcern: RecyclerView? = null
    private var listBodyConcern: RecyclerView? = null
    private var listHairConcern: RecyclerView? = null

    private var skinConcernAdapter: CompleteBeautyConcernAdapter? = null
    private var bodyConcernAdapter: CompleteBeautyConcernAdapter? = null
    private var hairConcernAdapter: CompleteBeautyConcernAdapter? = null

    private var completeProfileSubmitDisposable: Disposable? = null
    private var getUserDataDisposable: Disposable? = null

    /**
     * Titles of the selected concerns, kept in step with the matching id sets below; validation
     * and the request never read them.
     */
    private val selectedItemsSkin: MutableSet<String> = mutableSetOf()
    private val selectedItemsBody: MutableSet<String> = mutableSetOf()
    private val selectedItemsHair: MutableSet<String> = mutableSetOf()

    /**
     * Despite the suffix these hold ids as strings; validation, the error labels and the submitted
     * concern fields all read only these three sets.
     */
    private val selectedItemsSkinInt: MutableSet<String> = mutableSetOf()
    private val selectedItemsBodyInt: MutableSet<String> = mutableSetOf()
    private val selectedItemsHairInt: MutableSet<String> = mutableSetOf()

    private var predefineVm: PredefineViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so its concern lists live as long as this
        // fragment.
        predefineVm = ViewModelProvider(this)[PredefineViewModel::class.java]
        // Tells the host activity which page position this is and registers this fragment as the
        // active page; this does nothing if the host is not a BeautyProfileActivity.
        fdActivityCastTo<BeautyProfileActivity>()?.let {
            it.setPositionPage(5)
            it.setActiveFragment(this)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // With no view, nothing is bound and no adapters are created, so the observers'
        // addOrUpdate calls do nothing.
        view?.let {
            listSkinConcern = it.findViewById(com.galtania.profile.R.id.listSkinConcern)
            listBodyConcern = it.findViewById(com.galtania.profile.R.id.listBodyConcern)
            listHairConcern = it.findViewById(com.galtania.profile.R.id.listHairConcern)

            textErrorSkinConcern = it.findViewById(com.galtania.profile.R.id.textErrorSkinConcern)
            textErrorBodyConcern = it.findViewById(com.galtania.profile.R.id.textErrorBodyConcern)
            textErrorHairConcern = it.findViewById(com.galtania.profile.R.id.textErrorHairConcern)

            scrollView = it.findViewById(com.galtania.profile.R.id.scrollView)
            layoutIncomplete = it.findViewById(com.galtania.profile.R.id.layoutIncomplete)
            textWarning = it.findViewById(com.galtania.profile.R.id.textWarning)

            textTitleCompleteBeautyConcern = it.findViewById(com.galtania.profile.R.id.textTitleCompleteBeautyConcern)
            textSubTitleCompleteBeautyConcern = it.findViewById(com.galtania.profile.R.id.textSubTitleCompleteBeautyConcern)

            // Runs after the RecyclerViews are found so that each adapter is attached to a list.
            initList(it.context)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textWarning?.text = FDString.userBeautyConcernIncomplete()
        textTitleCompleteBeautyConcern?.text = FDString.userCompleteYourBeautyConcern()
        textSubTitleCompleteBeautyConcern?.text =
            FDString.userDescriptionCompleteYourBeautyConcern()
        textErrorSkinConcern?.text = FDString.userErrorChooseSkinConcern()
        textErrorBodyConcern?.text = FDString.userErrorChooseBodyConcern()
        textErrorHairConcern?.text = FDString.userErrorChooseHairConcern()
        // Falls back to asking the activity to load the user; userData then stays null until the
        // GetUserData listener assigns it.
        userData = fdActivityCastTo<BeautyProfileActivity>()?.userData
        if (userData == null) {
            fdActivityCastTo<BeautyProfileActivity>()?.loadDataUser()
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // With no host activity or no referral, orEmpty gives a non-null string, so the view event
        // is always sent.
        fdActivityCastTo<BeautyProfileActivity>()
            ?.handleReferral()
            .orEmpty()
            .let {
                val analytics = AnalyticsViewBeautyConcern(it)
                AnalyticsModule.sendAnalytics(analytics)
            }
    }

    private fun initList(context: Context) {
        // The first callback receives each toggle as id, title and selected state; the second
        // opens the info dialog for an item. Only the skin adapter also sends the description
        // analytics event.
        skinConcernAdapter = CompleteBeautyConcernAdapter(context, { id, title, selected ->
            addRemoveSkinConcern(id.toString(), title, selected)
        }, { _, title, desc, url ->
            AnalyticsModule.sendAnalytics(AnalyticsViewBeautyDescription(BeautyDescriptionReferral.BeautyConcern().key))
            fdActivityCastTo<BeautyProfileActivity>()?.initDialogBeautyInfo(
                context, title, desc, url
            )
        })

        listSkinConcern?.run {
            // Nested scrolling is off so these lists, placed inside the NestedScrollView, move
            // with the outer scroll instead of scrolling on their own.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = skinConcernAdapter
        }

        bodyConcernAdapter = CompleteBeautyConcernAdapter(context, { id, title, selected ->
            addRemoveBodyConcern(id.toString(), title, selected)
        }, { _, title, desc, url ->
            fdActivityCastTo<BeautyProfileActivity>()?.initDialogBeautyInfo(
                context,
                title,
                desc,
                url
            )
        })

        listBodyConcern?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = bodyConcernAdapter
        }

        hairConcernAdapter = CompleteBeautyConcernAdapter(context, { id, title, selected ->
            addRemoveHairConcern(id.toString(), title, selected)
        }, { _, title, desc, url ->
            fdActivityCastTo<BeautyProfileActivity>()?.initDialogBeautyInfo(
                context,
                title,
                desc,
                url
            )
        })

        listHairConcern?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = hairConcernAdapter
        }
    }

    /**
     * Sets ignore duplicate adds and missing removes. Example: selecting id 3 gives {"3"} and
     * hides the skin error; deselecting it again leaves an empty set and shows the error.
     */
    private fun addRemoveSkinConcern(id: String, title: String, selected: Boolean) {
        if (selected) {
            selectedItemsSkinInt.add(id)
            selectedItemsSkin.add(title)
        } else {
            selectedItemsSkinInt.remove(id)
            selectedItemsSkin.remove(title)
        }

        if (selectedItemsSkinInt.size > 0) {
            textErrorSkinConcern?.gone()
        } else {
            textErrorSkinConcern?.visible()
        }
    }

    /**
     * Same bookkeeping as the skin version, for body concerns and their error label.
     */
    private fun addRemoveBodyConcern(id: String, title: String, selected: Boolean) {
        if (selected) {
            selectedItemsBodyInt.add(id)
            selectedItemsBody.add(title)
        } else {
            selectedItemsBodyInt.remove(id)
            selectedItemsBody.remove(title)
        }

        if (selectedItemsBodyInt.size > 0) {
            textErrorBodyConcern?.gone()
        } else {
            textErrorBodyConcern?.visible()
        }
    }

    /**
     * Same bookkeeping as the skin version, for hair concerns and their error label.
     */
    private fun addRemoveHairConcern(id: String, title: String, selected: Boolean) {
        if (selected) {
            selectedItemsHairInt.add(id)
            selectedItemsHair.add(title)
        } else {
            selectedItemsHairInt.remove(id)
            selectedItemsHair.remove(title)
        }

        if (selectedItemsHairInt.size > 0) {
            textErrorHairConcern?.gone()
        } else {
            textErrorHairConcern?.visible()
        }
    }

    override fun listener() {
        super.listener()
        // Only a visible instance acts on the bus event; a hidden instance ignores it. The
        // disposable is kept so onDestroy can end the subscription.
        completeProfileSubmitDisposable = RxBus.listen(CompleteProfileSubmit::class.java).subscribe {
            if (isVisible) {
                // Passing true makes validation show the error labels and scroll to the first
                // empty list before it returns false.
                if (isValidInput(true)) {

                    val bodyConcerns = if (selectedItemsBodyInt.isEmpty()) {
                        "0"
                    } else {
                        // joinToString uses ", " as its separator, so ids {"3","7"} become "3, 7".
                        selectedItemsBodyInt.joinToString()
                    }

                    val skinConcerns = if (selectedItemsSkinInt.isEmpty()) {
                        "0"
                    } else {
                        selectedItemsSkinInt.joinToString()
                    }

                    val hairConcerns = if (selectedItemsHairInt.isEmpty()) {
                        "0"
                    } else {
                        selectedItemsHairInt.joinToString()
                    }

                    // With no user loaded, no request is built and submit does nothing.
                    userData?.let {
                        // Only the three concern fields come from this page. The other profile
                        // fields are copied from the user, with null replaced by zero or an empty
                        // value. The social, blog and picture fields are blank, and brands and
                        // hairTextureId are 0.
                        val profileReq = ProfileReq(
                            birthday = it.birthday.orEmpty(),
                            blog = emptyString(),
                            bodyConcerns = bodyConcerns,
                            brands = 0,
                            facebook = emptyString(),
                            fullname = it.name.orEmpty(),
                            gender = it.gender.orEmpty().lowercase(Locale.getDefault()),
                            hairColor = it.hairColor.orZero(),
                            hairConcerns = hairConcerns,
                            hairTextureId = 0,
                            hairtypeId = it.hairType.orZero(),
                            instagram = emptyString(),
                            isHijab = it.hijab.orZero(),
                            locationId = it.locationId.orZero(),
                            phoneNo = it.phone.orEmpty(),
                            picture = emptyString(),
                            pictureLink = it.photo.orEmpty(),
                            skinConcerns = skinConcerns,
                            skinToneId = it.skinTone.orZero(),
                            skinTypeId = it.skinType.orZero(),
                            skinUndertoneId = it.skinUnderTone.orZero(),
                            twitter = emptyString(),
                            userId = it.id,
                            youtube = emptyString(),
                            bio = it.bio.orEmpty()
                        )

                        // The request and the user it was built from both go to the activity,
                        // which handles the update.
                        fdActivityCastTo<BeautyProfileActivity>()?.updateProfile(profileReq,it)
                    }

                }
            }
        }

        // Replaces userData only while visible; later observer runs take their pre-selected ids
        // from the new user.
        getUserDataDisposable = RxBus.listen(GetUserData::class.java).subscribe {
            if (isVisible) {
                userData = it?.user as User
            }
        }
    }

    /**
     * Passes false, so only the incomplete banner is toggled, with no error labels and no
     * scrolling.
     */
    private fun showHideWarningIncomplete() {
        if (isValidInput(false)) {
            layoutIncomplete?.gone()
        } else {
            layoutIncomplete?.visible()
        }
    }

    /**
     * Evaluates all three sets first. On submit it shows or hides every error label, then checks
     * in order skin, body, hair, scrolls to the first empty list and returns false. Example: skin
     * {"1"}, body and hair empty shows the body and hair errors, scrolls to listBodyConcern and
     * returns false.
     */
    private fun isValidInput(isSubmit: Boolean): Boolean {
        val emptySkin = selectedItemsSkinInt.isEmpty()
        val emptyBody = selectedItemsBodyInt.isEmpty()
        val emptyHair = selectedItemsHairInt.isEmpty()

        if (isSubmit) {
            if (emptySkin) {
                textErrorSkinConcern?.visible()
            } else {
                textErrorSkinConcern?.gone()
            }

            if (emptyBody) {
                textErrorBodyConcern?.visible()
            } else {
                textErrorBodyConcern?.gone()
            }

            if (emptyHair) {
                textErrorHairConcern?.visible()
            } else {
                textErrorHairConcern?.gone()
            }
        }

        if (emptySkin) {
            if (isSubmit) {
                // top is the list's offset inside its parent, with 0 if the list is not bound.
                scrollView?.smoothScrollTo(0, listSkinConcern?.top.orZero())
            }
            return false
        }

        if (emptyBody) {
            if (isSubmit) {
                scrollView?.smoothScrollTo(0, listBodyConcern?.top.orZero())
            }
            return false
        }

        if (emptyHair) {
            if (isSubmit) {
                scrollView?.smoothScrollTo(0, listHairConcern?.top.orZero())
            }
            return false
        }

        // Reached only when all three id sets hold at least one id.
        return true
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Each emission rebuilds the skin list. Every concern id is compared with the trimmed
        // entries of the user's comma-separated ids, and matches are marked selected and added to
        // both skin sets.
        predefineVm?.listSkinConcerns?.observeFreshly(viewLifecycleOwner, {
            val dataForms = mutableListOf<ListType>()

            // With no user, or no stored ids, the list is empty and nothing is pre-selected.
            val selectedItems = userData?.idSkinConcerns?.split(",").orEmpty()
            it.forEach { concern ->
                val listId = concern.id.toString()
                val listTitle = concern.name.orEmpty()
                selectedItems.forEach { select ->
                    if (select.trim() == listId) {
                        selectedItemsSkin.add(element = listTitle)
                        selectedItemsSkinInt.add(element = listId)
                        // Marking the model itself lets the adapter draw the item as checked when
                        // it receives the list.
                        concern.selected = true
                    }
                }
            }

            // The concerns are added first and the header is inserted at index 0 afterwards, so
            // the header is the first row.
            dataForms.addAll(it)
            dataForms.add(0, ItemHeader(FDString.userSkinConcerns()))
            skinConcernAdapter?.addOrUpdate(dataForms)
            // Runs after each list arrives. Until the body and hair lists have loaded, their sets
            // are empty and the banner shows, unless the user already selected items there.
            showHideWarningIncomplete()
        })

        // Same rebuild as the skin observer, using the user's body concern ids and the body sets.
        predefineVm?.listBodyConcerns?.observeFreshly(viewLifecycleOwner, {
            val dataForms = mutableListOf<ListType>()
            val selectedItems = userData?.idBodyConcerns?.split(",").orEmpty()
            it.forEach { concern ->
                val listId = concern.id.toString()
                val listTitle = concern.name.orEmpty()
                selectedItems.forEach { select ->
                    if (select.trim() == listId && select.trim() == listId) {
                        selectedItemsBody.add(element = listTitle)
                        selectedItemsBodyInt.add(element = listId)
                        concern.selected = true
                    }
                }
            }
            dataForms.addAll(it)
            dataForms.add(0, ItemHeader(FDString.userBodyConcerns()))
            bodyConcernAdapter?.addOrUpdate(dataForms)
            showHideWarningIncomplete()
        })

        // Same rebuild as the skin observer, using the user's hair concern ids and the hair sets.
        predefineVm?.listHairConcern?.observeFreshly(viewLifecycleOwner, {
            val dataForms = mutableListOf<ListType>()
            val selectedItems = userData?.idHairConcerns?.split(",").orEmpty()
            it.forEach { concern ->
                val listId = concern.id.toString()
                val listTitle = concern.name.orEmpty()
                selectedItems.forEach { select ->
                    if (select.trim() == listId && select.trim() == listId) {
                        selectedItemsHair.add(element = listTitle)
                        selectedItemsHairInt.add(element = listId)
                        concern.selected = true
                    }
                }
            }
            dataForms.addAll(it)
            dataForms.add(0, ItemHeader(FDString.userHairConcerns()))
            hairConcernAdapter?.addOrUpdate(dataForms)
            showHideWarningIncomplete()
        })
    }

    /**
     * Both bus subscriptions end in onDestroy. Each one is disposed only if it is not disposed
     * already, and super is called last.
     */
    override fun onDestroy() {
        completeProfileSubmitDisposable?.run {
            if (!isDisposed) dispose()
        }
        getUserDataDisposable?.run {
            if (!isDisposed) dispose()
        }
        super.onDestroy()
    }
}
