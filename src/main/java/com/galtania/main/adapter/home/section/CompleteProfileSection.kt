/*
 * Renders the user's profile-completion card as a Groupie item. On each bind it sets the message
 * and button texts. When a CompleteProfile is present, it asks PercentageStatusHelper for a
 * triple: the third element decides whether the card is visible, the second picks a progress pie
 * drawable, and the first is handed to actionToCompleteBeauty when Go is tapped. With no
 * CompleteProfile the card is hidden.
 */
package com.galtania.main.adapter.home.section

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.galtania.components.R
import com.galtania.domain.fdprofile.model.CompleteProfile
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaGo
import com.galtania.domainkmp.stringres.data.userTitleCompleteProfileSection
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.helper.PercentageStatusHelper
import com.galtania.fdcore.util.view.gone
import com.galtania.main.databinding.ComponentStatusUserBinding
import com.xwray.groupie.viewbinding.BindableItem

class CompleteProfileSection(
    private val context: Context,
    private val activity: FdActivity,
    private var completeProfile: CompleteProfile? = null,
    private val actionToCompleteBeauty: ((Int) -> Unit)? = null,
    private val actionClose: (() -> Unit)? = null
) :
    BindableItem<ComponentStatusUserBinding>() {

    /**
     * Runs on every bind, so the click listeners set below replace the ones from an earlier bind
     * rather than adding to them.
     */
    override fun bind(viewBinding: ComponentStatusUserBinding, position: Int) {
        with(viewBinding) {
            textMessage.text = FDString.userTitleCompleteProfileSection()
            buttonGo.text = FDString.ctaGo()
            completeProfile?.let { cp ->
                val infoCompleteProfile = PercentageStatusHelper(cp).getInfoCompleteProfile()
                // The card is visible only when the third element is false; true hides it even
                // though the listeners below are still set.
                layoutStatusUser.visibility =
                    if (!infoCompleteProfile.third) View.VISIBLE else View.GONE
                // Only 0, 25, 50 and 75 have a matching pie; any other value leaves imageProgress
                // showing whatever drawable it already had, from the layout or from an earlier
                // bind.
                when (infoCompleteProfile.second) {
                    0 -> imageProgress.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_progress_pie_0
                        )
                    )
                    25 -> imageProgress.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_progress_pie_25
                        )
                    )
                    50 -> imageProgress.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_progress_pie_50
                        )
                    )
                    75 -> imageProgress.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_progress_pie_75
                        )
                    )
                }

                // The first element is captured when bind runs, so a changed profile only reaches
                // the callback after the item is bound again.
                buttonGo.setOnClickListener {
                    actionToCompleteBeauty?.invoke(infoCompleteProfile.first)
                }
                buttonClose.setOnClickListener {
                    actionClose?.invoke()
                }
            } ?: run {
                // A null profile hides the whole card and skips setting the progress image and
                // click listeners.
                layoutStatusUser.gone()
            }

        }
    }

    /**
     * The layout comes from the main module's R, while the drawables and colours use the
     * components module's R imported above.
     */
    override fun getLayout(): Int = com.galtania.main.R.layout.component_status_user
    override fun initializeViewBinding(view: View): ComponentStatusUserBinding =
        ComponentStatusUserBinding.bind(view)
}
