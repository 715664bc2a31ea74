/*
 * Groupie list item that inflates the error layout. When bound, it asks the fragment to draw an
 * error view into that root, using the given meta and retry callback. If no fragment is passed,
 * binding does nothing.
 */
package com.galtania.fdcore.application.base.section

import android.view.View
import com.galtania.domainkmp.base.MetaShared
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.databinding.ViewErrorBinding
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.xwray.groupie.viewbinding.BindableItem

class ErrorSection(
    private val fdFragment: FdFragment? = null,
    private val metaResponse: MetaShared? = null,
    private val meta: MetaShared? = null,
    private val retryClick: (() -> Unit)? = null
) : BindableItem<ViewErrorBinding>() {

    override fun bind(viewBinding: ViewErrorBinding, position: Int) {
        // meta wins over metaResponse. metaResponse is used, even when it is null, only if meta is
        // null.
        if (meta != null) {
            fdFragment?.viewErrorNewMeta(
                state = true,
                layoutCustom = viewBinding.root,
                meta = meta,
                actionRetry = retryClick
            )
        } else {
            fdFragment?.viewErrorNewMeta(
                state = true,
                layoutCustom = viewBinding.root,
                meta = metaResponse,
                actionRetry = retryClick
            )
        }
    }

    override fun getLayout(): Int  = R.layout.view_error

    override fun initializeViewBinding(view: View): ViewErrorBinding  = ViewErrorBinding.bind(view)


}
