/*
 * Shows skin, body and hair concern tags the user can pick, marks the ones already stored on the
 * user as picked, and saves the choice as a profile update. initialize reads the user id and the
 * host activity's flags and requests the profile. observer loads the tag lists after a short delay
 * and watches the update result. Tapping a tag toggles its id in one of three id sets, which
 * validateData checks and prepareUpdateBeautyConcern joins into the request. On success,
 * redirectToNextPage stores the returned concerns, logs them and calls nextStep, which either
 * finishes the activity with a result or hands off to VerifyNavigationHelper.
 */
package com.galtania.beauty.verifybeautyconcern

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.entity.relation.Profile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domain.fdauth.request.ProfileReq
import com.galtania.data.fdauth.network.response.login.ProfileRes
import com.galtania.fdcore.business.viewmodel.AuthViewModel
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.commons.preference.Preferences
import com.galtania.commons.eventbus.RxBus
import com.galtania.commons.eventbus.event.UserStepEvent
import com.galtania.commons.ext.emptyString
import com.galtania.fdcore.util.view.gone
import com.galtania.commons.ext.observeFreshly
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.profile.BeautyProfileActivity
import com.galtania.beauty.R
import com.galtania.profile.helper.VerifyNavigationHelper
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.components.view.AppFlowLayout
import com.galtania.components.message.ResultType
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyBeautyConcernFragment : FdFragment(R.layout.view_verify_beauty_concern) {
  /**
   * Both view models are scoped to this fragment through ViewModelProvider(this), so their state
   * lasts only as long as the fragment.
   */
  private val authVm: AuthViewModel by lazy {
    ViewModelProvider(this).get(AuthViewModel::class.java)
  }

  private val predefineVM: PredefineViewModel by lazy {
    ViewModelProvider(this).get(PredefineViewModel::class.java)
  }

  /**
   * Stays null until authVm.user emits. Until then the request falls back to empty or 0 values and
   * no tag can be marked as already picked.
   */
  private var user : User? = null
  /**
   * Read from preferences in initialize; it is used for the profile request, the update request
   * and the local concern updates.
   */
  private var userId:Int = 0
  internal var buttonSaveBeautyConcern : FdButton? = null
  private var buttonSkipBeautyConcern : FdTextView? = null
  private var textErrorBodyConcern : FdTextView? = null
  private var textErrorHairConcern : FdTextView? = null
  private var textErrorSkinConcern : FdTextView? = null
  private var scrollBeautyConcern : NestedScrollView? = null
  private var labelSubtitle : FdTextView? = null
  private var labelBodyConcern : FdTextView? = null
  private var labelHairConcern : FdTextView? = null
  private var labelSkinConcern : FdTextView? = null
  private var flowBodyConcern : AppFlowLayout? = null
  private var flowHairConcern : AppFlowLayout? = null
  private var flowSkinConcern : AppFlowLayout? = null
  private var layoutErrorSkinConcern : RelativeLayout? = null
  private var layoutErrorBodyConcern : RelativeLayout? = null
  private var layoutErrorHairConcern : RelativeLayout? = null
  private var layoutLoader : ConstraintLayout? = null
  /**
   * Both flags stay false unless the host is a BeautyProfileActivity. isChangeData hides skip and
   * subtitle and makes nextStep finish with a result; isTnR chooses how the success message is
   * delivered.
   */
  private var isChangeData = false
  private var isTnR = false

  /**
   * Each category keeps a name set and an id set that are changed together. The id sets (the ones
   * ending in Int, holding ids as strings) drive validation and the request.
   */
  private val selectedItemsSkin = HashSet<String>()
  private val selectedItemsBody = HashSet<String>()
  private val selectedItemsHair = HashSet<String>()
  private val selectedItemsSkinInt = HashSet<String>()
  private val selectedItemsBodyInt = HashSet<String>()
  private val selectedItemsHairInt = HashSet<String>()
  /**
   * Sent to MixPanel; prepareUpdateBeautyConcern sets it to "FALSE" when any category is sent as
   * "0".
   */
  private var status = "TRUE"
  private var referral = ""
  /**
   * Filled only on the change-data plus TnR path and returned to the caller as the
   * "reward_information" extra.
   */
  private var pointRewardInformation = emptyString()


  override fun initialize(context: Context, savedInstanceState: Bundle?) {
    val pref = Preferences(context, "constPrefUserId")
    userId = pref.getInt()
    authVm.profile(userId)
    // When the host is not a BeautyProfileActivity, the cast yields null and the flag falls back
    // to false.
    isChangeData = if (fdActivityCastTo<BeautyProfileActivity>() != null) fdActivityCastTo<BeautyProfileActivity>()?.isNeedChangeData() ?: false else false
    isTnR = if (fdActivityCastTo<BeautyProfileActivity>() != null) fdActivityCastTo<BeautyProfileActivity>()?.isTnR() ?: false else false
    fdActivity?.pageBack(isChangeData)
    fdActivityCastTo<BeautyProfileActivity>()?.let {
      // text_beauty_concern
      it.setUpTitlePage(getString(2131820853))
    }
    // When the host is not a BeautyProfileActivity, or returns no referral, "fromverifystep" is
    // reported.
    referral = fdActivityCastTo<BeautyProfileActivity>()?.getReferral() ?: "fromverifystep"
    authVm.user.observeFreshly(viewLifecycleOwner, {
      user = it?.user
    })
  }

  override fun initiateUiComponent() {
    super.initiateUiComponent()
    view?.let {
      layoutLoader = it.findViewById(R.id.layoutLoader)
      buttonSaveBeautyConcern = it.findViewById(R.id.buttonSaveBeautyConcern)
      buttonSkipBeautyConcern = it.findViewById(R.id.buttonSkipBeautyConcern)
      textErrorBodyConcern = it.findViewById(R.id.textErrorBodyConcern)
      textErrorHairConcern = it.findViewById(R.id.textErrorHairConcern)
      textErrorSkinConcern = it.findViewById(R.id.textErrorSkinConcern)
      scrollBeautyConcern = it.findViewById(R.id.scrollBeautyConcern)
      labelSubtitle = it.findViewById(R.id.labelSubtitle)
      labelBodyConcern = it.findViewById(R.id.labelBodyConcern)
      labelHairConcern = it.findViewById(R.id.labelHairConcern)
      labelSkinConcern = it.findViewById(R.id.labelSkinConcern)
      flowBodyConcern = it.findViewById(R.id.flowBodyConcern)
      flowHairConcern = it.findViewById(R.id.flowHairConcern)
      flowSkinConcern = it.findViewById(R.id.flowSkinConcern)
      layoutErrorSkinConcern = it.findViewById(R.id.layoutErrorSkinConcern)
      layoutErrorBodyConcern = it.findViewById(R.id.layoutErrorBodyConcern)
      layoutErrorHairConcern = it.findViewById(R.id.layoutErrorHairConcern)
    }
  }

  override fun listener() {
    super.listener()
    // Save runs validation first and sends the request only when every category has at least one
    // tag.
    buttonSaveBeautyConcern?.setOnClickListener {
      val isValid = validateData()
      if(!isValid){
        // error message asking to fill in the required data
        showSnackBarMessageApp(getString(2131820721), ResultType.ERROR)
      } else {
        prepareUpdateBeautyConcern()
      }
    }
    // Skip goes straight to nextStep and sends no update.
    buttonSkipBeautyConcern?.setOnClickListener {
      nextStep()
    }
  }

  /**
   * All three error layouts are updated before any return, so every empty category shows its
   * error. The scroll, though, goes only to the first empty one, checked in the order skin, body,
   * hair.
   */
  private fun validateData(): Boolean {

    val isValidSkinConcern = !selectedItemsSkinInt.isEmpty()
    val isValidBodyConcern = !selectedItemsBodyInt.isEmpty()
    val isValidHairConcern = !selectedItemsHairInt.isEmpty()

    if(!isValidSkinConcern) layoutErrorSkinConcern?.visible()
    else layoutErrorSkinConcern?.gone()

    if(!isValidBodyConcern) layoutErrorBodyConcern?.visible()
    else layoutErrorBodyConcern?.gone()

    if(!isValidHairConcern) layoutErrorHairConcern?.visible()
    else layoutErrorHairConcern?.gone()

    if(!isValidSkinConcern) {
      // The label's top is its offset inside its parent; the scroll falls back to 0 when the label
      // is missing.
      scrollBeautyConcern?.smoothScrollTo(0,labelSkinConcern?.top ?: 0)
      return false
    }

    if(!isValidBodyConcern){
      scrollBeautyConcern?.smoothScrollTo(0,labelBodyConcern?.top ?: 0)
      return false
    }

    if(!isValidHairConcern) {
      scrollBeautyConcern?.smoothScrollTo(0,labelHairConcern?.top ?: 0)
      return false
    }

    return true
  }

  internal fun prepareUpdateBeautyConcern(){
    // The ids are joined with ", " in the set's iteration order, so {"3","7"} becomes "3, 7" or
    // "7, 3". An empty set is sent as "0".
    val selectedItemsBody = if(!selectedItemsBodyInt.isEmpty()) selectedItemsBodyInt.joinToString() else "0"
    val selectedItemsSkin = if(!selectedItemsSkinInt.isEmpty()) selectedItemsSkinInt.joinToString() else "0"
    val selectedItemsHair = if(!selectedItemsHairInt.isEmpty()) selectedItemsHairInt.joinToString() else "0"
    // Because validation blocks empty sets on the save path, this only takes effect when the
    // method is called some other way.
    if(selectedItemsBody == "0" || selectedItemsSkin == "0" || selectedItemsHair == "0") status = "FALSE"

    // Every field except the three concern strings and userId is copied from the loaded user.
    // brands, hairTextureId, the social fields and picture are always sent as 0 or empty.
    val profile = ProfileReq(
      birthday = user?.birthday ?: "",
      blog = emptyString(),
      bodyConcerns = selectedItemsBody,
      brands = 0,
      facebook = emptyString(),
      fullname = user?.name ?: "",
      gender = user?.gender ?: "",
      hairColor = user?.hairColor ?: 0,
      hairConcerns = selectedItemsHair,
      hairTextureId = 0,
      hairtypeId = user?.hairType ?: 0,
      instagram = emptyString(),
      isHijab = user?.hijab ?: 0,
      locationId = user?.locationId ?: 0,
      phoneNo = user?.phone ?: "",
      picture = emptyString(),
      pictureLink = user?.photo ?: "",
      skinConcerns = selectedItemsSkin,
      skinToneId = user?.skinTone ?: 0,
      skinTypeId = user?.skinType ?: 0,
      skinUndertoneId = user?.skinUnderTone ?: 0,
      twitter = emptyString(),
      userId = userId,
      youtube = emptyString(),
      bio = user?.bio ?: emptyString()
    )

    doUpdateBeautyConcern(profile)
  }

  private fun doUpdateBeautyConcern(profileRequest: ProfileReq){
    authVm.updateProfile(profileRequest, isBeautyConcern = true)
  }

  override fun observer(activity: FdActivity) {
    super.observer(activity)

    // The tag builders read user to mark picked tags, so tags built before authVm.user emits show
    // none as picked.
    view?.postDelayed({
      loadDataConcern(activity)
    }, 300)

    authVm.updateProfile.observeFreshly(viewLifecycleOwner, {
      when(it) {
        is FDLoading -> {
          // The loader is shown or hidden as the loading state reports; each error and success
          // branch below hides it again.
          loader(it.isLoading)
        }

        // Both errors are handled alike. A server message, when present, is shown in place of
        // the generic one.
        is FDError,
        is FDErrorMeta -> {
          loader(false)
          // The meta comes from whichever of the two error types arrived; it is null if neither
          // carries one.
          val errorMessageExtra = (it as? FDError<*>)?.meta ?: (it as? FDErrorMeta<*>)?.meta
          if (errorMessageExtra?.message?.isNotEmpty() == true) {
            showSnackBarMessageApp(
              message = errorMessageExtra?.message.toString(),
              resultType = ResultType.ERROR
            )
          } else {
            showSnackBarMessageApp(
              message = getString(R.string.view_change_beauty_concern_error),
              resultType = ResultType.ERROR
            )
          }
        }
        is FDSuccess -> {
          loader(false)
          // The payload's data may be null, and redirectToNextPage does nothing more in that case.
          redirectToNextPage(it.payload.data)
        }
      }
    })
  }

  /**
   * The three lists are observed on their own, so the sections may fill in any order. Each
   * emission adds its tags to the matching flow layout.
   */
  internal fun loadDataConcern(activity: FdActivity){
    predefineVM.listHairConcern?.observeFreshly(viewLifecycleOwner, {
      setupTagHair(it, activity)
    })
    predefineVM.listSkinConcerns?.observeFreshly(viewLifecycleOwner, {
      setupTagSkin(it, activity)
    })
    predefineVM.listBodyConcerns?.observeFreshly(viewLifecycleOwner, {
      setupTagBody(it, activity)
    })
  }

  internal fun redirectToNextPage(data: ProfileRes?){
    fdActivity?.let {
      // A flag is saved to the "update_concern" preference before any result is handled.
      Preferences(it, "update_concern").setBoolean(true)
    }
    data?.let {
      // The profile is marked complete whenever data is present. The concern lists are stored only
      // if the response carries beautyConcern.
      authVm.updateCompleteBeautyConcern(userId = userId, isComplete = true)
      it.beautyConcern?.let { bcResp ->
        authVm.updateBeautyConcern(userId = userId, concerns = bcResp)
        // set mixpanel
        fdActivity?.let { activity ->
          MixPanel(activity, activity.userProfile?.let { p -> Profile(p.user, p.skinToneName, p.skinUnderToneName, p.skinTypeName, p.hairTypeName, p.hairColorName) }).setBeautyConcern(
            username = it.username ?: "",
            status = status,
            skinConcerns = bcResp.skin?.joinToString {
              it?.name ?: ""
            } ?: "",
            hairConcerns = bcResp.hair?.joinToString {
              it?.name ?: ""
            } ?: "",
            bodyConcerns = bcResp.body?.joinToString {
              it?.name ?: ""
            } ?: "",
            referral = referral
          )
        }
      }
      // Only the first toast is read; with no toast list or an empty one, the last branch runs.
      val toast = it.toast?.getOrNull(0)
      if (toast?.displayInfo != null) {
        toast.displayInfo?.let { msgToast ->
          if (!isChangeData){
            buttonSkipBeautyConcern?.isEnabled = false
            buttonSaveBeautyConcern?.isEnabled = false
            if (msgToast.isNotEmpty()){
              // The snackbar's callback moves on, so nextStep runs only after the message is
              // handled.
              showSnackBarMessageApp(msgToast, ResultType.SUCCESS) {
                nextStep()
              }
            } else {
              // With an empty message, nothing is shown and nextStep runs after 300 ms on the main
              // thread.
              CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                nextStep()
              }
            }
          } else {
            // In the change-data flow without TnR, the message is shown before finishing. With TnR
            // it is not shown and is passed back through nextStep's result extra.
            if (!isTnR){
              showSnackBarMessageApp(msgToast, ResultType.SUCCESS) {
                nextStep()
              }
            } else {
              pointRewardInformation = msgToast
              nextStep()
            }
          }
        }
      } else {
        // With no display text, nextStep is posted to the main dispatcher right away.
        CoroutineScope(Dispatchers.Main).launch {
          nextStep()
        }
      }
    }
  }

  private fun setupTagBody(datas: List<BodyConcerns>?, amActivity : FdActivity){
    // The stored ids are a comma-separated string, so "2, 5" splits into "2" and " 5"; each part
    // is trimmed before comparing, so tag 5 matches.
    val listConcern = user?.idBodyConcerns?.split(",") ?: emptyList()

    datas?.forEach {
      val tagId = "${it.id}".trim()
      val tagName = it.name ?: ""
      val view = layoutInflater.inflate(R.layout.item_setup_tag_concern, flowHairConcern, false)
      val holder = ConcernViewHolder(view,
        tagId,
        tagName,
        TAGBODY,
        "id_bodyconc_"
      )
      holder.textView?.text = holder.text
      // Every tag starts in the color onTagClick uses for a deselected tag and is recolored below
      // if it matches.
      holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034267))

      // A matching id adds the tag to both body sets and sets the selected state that onTagClick
      // later toggles from.
      listConcern.forEach { id ->
        if (id.trim() == tagId){
          selectedItemsBody.add(tagName)
          selectedItemsBodyInt.add(tagId)
          holder.container?.isSelected = true
          holder.checkView?.isSelected = true
          holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034273))
        }
      }

      flowBodyConcern?.addView(view)
    }

  }

  private fun setupTagSkin(datas: List<SkinConcerns>?, amActivity : FdActivity){
    val listConcern = user?.idSkinConcerns?.split(",") ?: emptyList()


    datas?.forEach {
      // Unlike the body ids, this id is not trimmed; only the stored part is trimmed before
      // comparing.
      val tagId = "${it.id}"
      val tagName = it.name ?: ""
      val view = layoutInflater.inflate(R.layout.item_setup_tag_concern, flowHairConcern, false)
      val holder = ConcernViewHolder(view,
        tagId,
        tagName,
        TAGSKIN,
        "id_skinconc_")
      holder.textView?.text = holder.text
      holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034267))

      listConcern.forEach { id ->
        if (id.trim() == tagId){
          selectedItemsSkin.add(tagName)
          selectedItemsSkinInt.add(tagId)
          holder.container?.isSelected = true
          holder.checkView?.isSelected = true
          holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034273))
        }
      }

      flowSkinConcern?.addView(view)
    }
  }

  /**
   * Works like setupTagSkin, for hair: matching ids fill the hair sets and mark the tag selected.
   */
  private fun setupTagHair(datas: List<HairConcerns>?, amActivity : FdActivity){
    val listConcern = user?.idHairConcerns?.split(",") ?: emptyList()

    datas?.forEach {
      val tagId = "${it.id}"
      val tagName = it.name ?: ""
      val view = layoutInflater.inflate(R.layout.item_setup_tag_concern, flowHairConcern, false)
      val holder = ConcernViewHolder(view,
        tagId,
        tagName,
        TAGHAIR, "id_hairconc_")
      holder.textView?.text = holder.text
      holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034267))

      listConcern.forEach { id ->
        if (id.trim() == tagId){
          selectedItemsHair.add(tagName)
          selectedItemsHairInt.add(tagId)
          holder.container?.isSelected = true
          holder.checkView?.isSelected = true
          holder.textView?.setTextColor((ContextCompat.getColor(amActivity, 2131034273)))
        }
      }

      flowHairConcern?.addView(view)
    }
  }

  override fun onStart() {
    super.onStart()
    // Published each time the fragment starts, not only the first time.
    RxBus.publish(UserStepEvent(4))
  }

  override fun initUI(context: Context) {
    super.initUI(context)
    // The loader layout is passed to the base class, which the loader(...) calls here rely on.
    setLayoutPageLoader(layoutLoader)
    // In change-data mode the skip path and subtitle are hidden, so save is the only way forward.
    if (isChangeData){
      buttonSkipBeautyConcern?.gone()
      labelSubtitle?.gone()
    }
  }

  /**
   * Toggles one tag: the new state is the opposite of the container's current isSelected. The flag
   * picks which category's sets change, and the id and name are added or removed together.
   */
  internal fun onTagClick(holder: ConcernViewHolder, flag : Int, amActivity : Context) {

    val selected = !holder.container!!.isSelected
    if (selected) {
      when(flag){
        TAGSKIN -> {
          selectedItemsSkin.add(holder.text)
          selectedItemsSkinInt.add(holder.id)
        }
        TAGBODY -> {
          selectedItemsBody.add(holder.text)
          selectedItemsBodyInt.add(holder.id)
        }
        TAGHAIR -> {
          selectedItemsHair.add(holder.text)
          selectedItemsHairInt.add(holder.id)
        }
      }
      // Selected tags get the color used for pre-selected tags in the setup methods.
      holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034273))
    } else {
      when(flag){
        TAGSKIN -> {
          selectedItemsSkin.remove(holder.text)
          selectedItemsSkinInt.remove(holder.id)
        }
        TAGBODY -> {
          selectedItemsBody.remove(holder.text)
          selectedItemsBodyInt.remove(holder.id)
        }
        TAGHAIR -> {
          selectedItemsHair.remove(holder.text)
          selectedItemsHairInt.remove(holder.id)
        }
      }
      holder.textView?.setTextColor(ContextCompat.getColor(amActivity, 2131034267))
    }
    // State is written to the views last, so the next tap reads the updated value.
    holder.container?.isSelected = selected
    holder.checkView?.isSelected = selected
  }

  internal fun nextStep(){
    loader(false)

    // In change-data mode the activity finishes with RESULT_OK and the reward text, which is empty
    // unless the TnR branch filled it.
    if (isChangeData){
      fdActivity?.also {
        val intent = Intent()
        intent.putExtra("reward_information", pointRewardInformation)
        it.setResult(RESULT_OK, intent)
        it.finish()
      }
    }else{
       // Navigation runs only while the fragment still has a view, because viewLifecycleOwner is
       // passed on.
       val isSUcces = (view != null)
        if (isSUcces) {
          val activity = fdActivity ?: return
          // The first callback navigates with what the helper returns. The second sets the
          // returned status as a Parcelable "user_status" result and finishes the activity.
          VerifyNavigationHelper(activity, viewLifecycleOwner, this, userId , 5,
            fdActivityCastTo<BeautyProfileActivity>()?.getCompleteProfileEntity(), {
              navigate(it)
            }, { status ->
              val intent = Intent()
              intent.putExtra("user_status", status as Parcelable)
              fdActivity?.setResult(RESULT_OK, intent)
            fdActivity?.finish()
            })
        }
    }
  }

  /**
   * Binds one inflated tag item and routes its clicks to onTagClick with this holder's category.
   */
  inner class ConcernViewHolder(parent: View, var id: String, var text: String, private val tagType : Int, tagId : String) {
    var textView: TextView? = parent.findViewById<View>(R.id.textView) as TextView?
    var checkView: ImageView? = parent.findViewById<View>(R.id.checkView) as ImageView?
    var container: LinearLayout? = parent.findViewById<View>(R.id.container) as LinearLayout?

    init {
      textView?.text = text
      // The container tag joins prefix and id, e.g. "id_skinconc_" and "12" give "id_skinconc_12".
      container?.tag = "$tagId$id"
      container?.setOnClickListener {
        onTagClick(this, tagType, it.context)
      }
    }

  }

  /**
   * Category flags that tell onTagClick which pair of sets to change.
   */
  companion object {
    const val TAGSKIN = 1
    const val TAGBODY = 2
    const val TAGHAIR = 3
  }
}
