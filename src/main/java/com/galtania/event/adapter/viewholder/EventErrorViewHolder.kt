/*
 * Shows an error state as a Groupie row built from a meta object, with an optional retry action.
 * It resizes its container for list use and then hands the content to the shared error view
 * helper.
 */
package com.galtania.event.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtania.components.ext.dpToPxV2
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.databinding.ViewErrorBinding
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.xwray.groupie.viewbinding.BindableItem

class EventErrorViewHolder(
    private val fragment: FdFragment,
    private val meta: MetaShared,
    private val onActionClick: (() -> Unit)? = null
) : BindableItem<ViewErrorBinding>() {

    override fun bind(viewBinding: ViewErrorBinding, position: Int) {
        // set container view error
        viewBinding.containerViewError.apply {
            // The cast holds only while the view is a direct RecyclerView item. The height is set
            // to wrap content, with 32dp side margins and a 100dp top margin, so the error sits
            // lower in the list.
            val params = layoutParams as RecyclerView.LayoutParams
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            params.setMargins(32.dpToPxV2(), 100.dpToPxV2(), 32.dpToPxV2(), 0)
            layoutParams = params
        }

        // The helper fills the error binding from meta, and onActionClick may be null when no
        // retry is wanted.
        fragment.viewErrorNewMeta(true, viewBinding, meta, actionRetry = onActionClick)
    }

    override fun getLayout(): Int = R.layout.view_error

    override fun initializeViewBinding(view: View): ViewErrorBinding {
        return ViewErrorBinding.bind(view)
    }
}
