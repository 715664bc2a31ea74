/*
 * Lists account fields with their verification state and sends taps to one callback as a pair of
 * message and value. Each item's type also serves as its view type: 3 selects the change-password
 * layout, and every other type uses the edit-account layout. On bind the holder sets the texts,
 * then picks the verified or unverified badge by type and shows either the verify button or the
 * arrow. It then attaches click listeners whose action depends on the type and the title.
 */
package com.galtania.main.adapter.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.EditAccount
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaVerifyNow
import com.galtania.domainkmp.stringres.data.userEmail
import com.galtania.domainkmp.stringres.data.userEmailNoteVerify
import com.galtania.domainkmp.stringres.data.userPhoneNotVerify
import com.galtania.domainkmp.stringres.data.userPhoneNumber
import com.galtania.domainkmp.stringres.data.userUnverified
import com.galtania.domainkmp.stringres.data.userVerified
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R

/**
 * actionClick receives either a verification note and the item's sub, or the item's title and an
 * empty string; when it is null, every tap is a no-op.
 */
class EditAccountAdapter(
    context: Context,
    data: List<EditAccount>,
    private val actionClick: ((String, String) -> Unit)? = null
) : FdRecyclerAdapter<EditAccount>(context, data) {
    /**
     * Returning the item's type makes it the viewType that onCreateViewHolder receives, and
     * RecyclerView reuses holders only between rows of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].type
    }

    /**
     * Only 3 gets the password layout; any other value, including types that bind does not handle,
     * uses the edit-account layout.
     */
    override fun getItemResourceLayout(i: Int): Int {
        return if (i == 3) {
            R.layout.item_change_password
        } else {
            R.layout.item_edit_account
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseItemViewHolder<EditAccount> {
        return EditAccountViewHolder(mContext, getView(viewGroup, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class EditAccountViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<EditAccount>(context, itemView, itemClickListener, longItemClickListener) {
        /**
         * Lookups use safe calls, so a layout that lacks one of these views leaves that field null
         * and bind skips the steps that use it.
         */
        private var textTitle = itemView?.findViewById<TextView>(R.id.textTitle)
        private var textSub = itemView?.findViewById<TextView>(R.id.textSub)
        private var textVerified = itemView?.findViewById<FdTextView>(R.id.textVerified)
        private var layoutVerified = itemView?.findViewById<RelativeLayout>(R.id.layoutVerified)
        private var imageVerified = itemView.findViewById<ImageView>(R.id.imageVerified)
        private var imageArrow = itemView?.findViewById<ImageView>(R.id.imageArrow)
        private var buttonVerify = itemView?.findViewById<FdButton>(R.id.buttonVerify)

        override fun bind(data: EditAccount) {
            itemView.apply {
                // Set before the type switch; setVerified overwrites this text for types 1 and 2.
                textVerified?.text = FDString.userVerified()
                buttonVerify?.text = FDString.ctaVerifyNow()
                textTitle?.text = data.title
                textSub?.setTextOrDash(data.sub)
                // The badge carries the item's elementId both as its tag and as its accessibility
                // text.
                textVerified?.let {
                    it.tag = data.elementId
                    it.contentDescription = data.elementId
                }
                // Type 1 means verified, 2 means unverified with a verify action, and 0 hides the
                // badge; any other type, including 3, changes none of these views.
                when (data.type) {
                    1 -> {
                        setVerified(true, this)
                        showButtonVerify(false)
                    }
                    2 -> {
                        setVerified(false, this)
                        showButtonVerify(true)
                        layoutVerified?.setOnClickListener {
                            // The field is identified by comparing its title with localized
                            // strings, so a title that matches neither makes the tap do nothing.
                            // Example: a title equal to FDString.userEmail() sends
                            // userEmailNoteVerify() with sub, or an empty string if sub is null.
                            when (data.title) {
                                FDString.userPhoneNumber() -> {
                                    actionClick?.invoke(FDString.userPhoneNotVerify(), data.sub ?: "")
                                }
                                FDString.userEmail() -> {
                                    actionClick?.invoke(FDString.userEmailNoteVerify(), data.sub ?: "")
                                }
                            }
                        }
                        // Routes exactly like the badge tap, so the button and the badge behave
                        // alike.
                        buttonVerify?.setOnClickListener {
                            when (data.title) {
                                FDString.userPhoneNumber() -> {
                                    actionClick?.invoke(FDString.userPhoneNotVerify(), data.sub ?: "")
                                }
                                FDString.userEmail() -> {
                                    actionClick?.invoke(FDString.userEmailNoteVerify(), data.sub ?: "")
                                }
                            }
                        }
                    }
                    0 -> {
                        layoutVerified?.gone()
                        showButtonVerify(false)
                    }
                }
                // The whole row is clickable, and this listener is set for every type, including
                // 3.
                setOnClickListener {
                    if (data.type == 2) {
                        when (data.title) {
                            FDString.userPhoneNumber() -> {
                                actionClick?.invoke(FDString.userPhoneNotVerify(), data.sub ?: "")
                            }
                            FDString.userEmail() -> {
                                actionClick?.invoke(FDString.userEmailNoteVerify(), data.sub ?: "")
                            }
                        }
                    } else {
                        // Rows that are not unverified send their title with an empty value; a
                        // null title sends nothing.
                        data.title?.let {
                            actionClick?.invoke(it, emptyString())
                        }
                    }
                }
            }
        }

        /**
         * The verify button and the arrow are exclusive: each call shows one and hides the other.
         */
        private fun showButtonVerify(isShow: Boolean) {
            if (isShow) {
                buttonVerify?.visible()
                imageArrow?.gone()
            } else {
                buttonVerify?.gone()
                imageArrow?.visible()
            }
        }

        /**
         * Switches the text, the color and the icon together, between the green verified style and
         * the yellow unverified style.
         */
        private fun setVerified(isVerified: Boolean, itemView: View) {
            if (isVerified) {
                textVerified?.let {
                    it.text = FDString.userVerified()
                    it.setTextColor(ContextCompat.getColor(it.context, com.galtania.components.R.color.colorGreen))
                }
                imageVerified.setImageResource(com.galtania.components.R.drawable.ic_verified_green)
            } else {
                textVerified?.let {
                    it.text = FDString.userUnverified()
                    it.setTextColor(ContextCompat.getColor(it.context, com.galtania.components.R.color.colorYellow))
                }
                imageVerified.setImageResource(com.galtania.components.R.drawable.ic_warning_yellow)
            }
        }
    }

}
