/*
 * Binds a profile-progress card from one triple: the Boolean picks verify or complete wording, the
 * second Int fills the seek bar and percentage label, and the first Int picks phone or email
 * wording and goes to the click callback. updateStatusUser swaps the triple and asks Groupie to
 * rebind, which runs bind again with the new values.
 */
package com.galtania.main.adapter.home.section

import android.content.Context
import android.view.View
import com.galtania.components.ext.visible
import com.galtania.fdcore.R
import com.galtania.main.databinding.ComponentProgressStatusUserBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressStatusUserSection(
    private val context: Context,
    private var userStatus: Triple<Int, Int, Boolean>,
    private val actionToCompleteBeauty: ((Int) -> Unit)? = null
) : BindableItem<ComponentProgressStatusUserBinding>() {
    override fun getLayout(): Int = com.galtania.main.R.layout.component_progress_status_user
    override fun bind(viewBinding: ComponentProgressStatusUserBinding, position: Int) {
        val root = viewBinding.layoutProgressStatusUser
        root.visible()

        viewBinding.apply {
            // With Triple(0, 40, true) this picks the phone-number prompt; any nonzero first value
            // with true gives the email prompt, and false always gives the complete-profile text.
            textNeedVerify.text =
                if (userStatus.third) {
                    if (userStatus.first == 0) {
                        context.getString(R.string.text_verify_phone_number)
                    } else {
                        context.getString(R.string.text_verify_email)
                    }
                } else context.getString(R.string.text_complete_profile)

            // The seek bar is only set 300 ms after bind, while the percentage text below is set
            // at once.
            CoroutineScope(Dispatchers.Main).launch {
                delay(300L)
                seekBarStatusUser.progress = userStatus.second
            }
            textPercentageUser.text = "${userStatus.second}%"
            buttonVerifyUser.text =
                if (userStatus.third) context.getString(R.string.text_verify)
                else context.getString(R.string.text_complete)

            buttonVerifyUser.setOnClickListener {
                onVerifyClick(it)
            }
        }
    }

    private fun onVerifyClick(it: View) {
        // With no callback set, the click does nothing.
        actionToCompleteBeauty?.invoke(userStatus.first)
    }

    override fun initializeViewBinding(view: View): ComponentProgressStatusUserBinding {
        return ComponentProgressStatusUserBinding.bind(view)
    }

    fun updateStatusUser(userStatus: Triple<Int, Int, Boolean>) {
        this.userStatus = userStatus
        notifyChanged()
    }
}
