/*
 * Renders settings rows whose layout and content depend on each Setting's type. getItemViewType
 * returns that type, and getItemResourceLayout picks the logout layout for type 2. One
 * SettingViewHolder binds every type. Type 1 rows also show a subtitle and, when verification is
 * known to be incomplete, a yellow warning strip. Tapping a row passes the setting's title to the
 * optional actionClick callback.
 */
package com.galtania.profile.adapter.setting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.Setting
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userIncomplete
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.profile.R

class SettingAdapter(
    context: Context,
    data: List<Setting>,
    private val actionClick: ((String) -> Unit)? = null
) :
    FdRecyclerAdapter<Setting>(
        context,
        data
    ) {

    inner class SettingViewHolder(
        context: Context, itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<Setting>(context, itemView, itemClickListener, longItemClickListener) {

        private var textTitle: TextView? = null
        private var textSub: TextView? = null
        private var textVerified: FdTextView? = null
        private var layoutVerified: RelativeLayout? = null
        private var imageVerified: ImageView? = null

        /**
         * Any view missing from the row's layout comes back null from findViewById, and the safe
         * calls below then skip it.
         */
        override fun bind(data: Setting) {
            itemView.apply {
                textTitle = findViewById(R.id.textTitle)
                textSub = findViewById(R.id.textSub)
                textVerified = findViewById(R.id.textVerified)
                layoutVerified = findViewById(R.id.layoutVerified)
                imageVerified = findViewById(R.id.imageVerified)

            }
            // The element id goes on the label's tag and content description and on the row's tag.
            // These are set before the type check, so every type gets them.
            textVerified?.tag = data.elementId
            textVerified?.contentDescription = data.elementId
            itemView.tag = data.elementId
            textTitle?.text = data.title
            // Only type 1 rows get a subtitle and the verification state. A null isVerified leaves
            // the three verification views as they were, and true hides them. False shows them as
            // a yellow "incomplete" warning on a light orange background.
            if (data.type == 1) {
                textSub?.text = data.subtitle
                data.isVerified?.let {
                    if (it) {
                        textVerified?.gone()
                        imageVerified?.gone()
                        layoutVerified?.gone()
                    } else {
                        textVerified?.visible()
                        imageVerified?.visible()
                        layoutVerified?.visible()
                        textVerified?.apply {
                            text = FDString.userIncomplete()
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.galtania.fdcore.R.color.colorYellow
                                )
                            )
                        }
                        imageVerified?.setImageResource(com.galtania.components.R.drawable.ic_warning_yellow)
                        layoutVerified?.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                com.galtania.components.R.color.colorLightOrange
                            )
                        )
                    }
                }
            }

            // The listener is replaced on every bind, so it always reports the current item's
            // title. If the title is null, or actionClick is null, the tap does nothing.
            itemView.setOnClickListener {
                data.title?.let { title ->
                    actionClick?.invoke(title)
                }
            }
        }

    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 2) R.layout.item_logout else R.layout.item_setting
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Setting> {
        return SettingViewHolder(
            mContext, getView(parent, viewType), mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * For example, a Setting with type 2 yields view type 2, which getItemResourceLayout maps to
     * item_logout. Any other type maps to item_setting.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].type
    }
}
