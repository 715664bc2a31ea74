/*
 * Shows the user's matched products in a vertical list, with the same load, error, retry and
 * append cycle driven by ProductViewModel.matches. It also loads the user profile through
 * AuthViewModel, but only when the stored user id is positive, and keeps the latest non-null
 * profile. The beauty-profile button opens a BeautyID bottom sheet built from that profile.
 * isDialogBeautyShowed ensures only one sheet is open at a time, and the sheet's onDismiss
 * callback clears it.
 */
package com.galtania.product.ui.matches

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.business.viewmodel.AuthViewModel
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.components.AmButton
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.ui.profile.dialog.BeautyIDBottomSheetFragment
import com.galtania.product.R
import com.galtania.product.adapter.product.ProductAdapter

class ProductMatchesFragment : AmFragment(R.layout.view_product_matches) {

    private var productVm: ProductViewModel? = null
    private var productAdapter: ProductAdapter? = null

    private var totalPage = 0
    private var nextPage = 0
    /**
     * Passed unchanged to MainActivity.actionCompleteBeauty when the sheet's buy action runs.
     */
    private var beautyPage = 3
    /**
     * Passed negated as isIncomplete, so while it is true the sheet is built with isIncomplete =
     * false.
     */
    private var isCompleteBeautyId = true
    /**
     * Set before the sheet is shown and cleared only by its onDismiss callback, so repeated taps
     * cannot stack several sheets.
     */
    private var isDialogBeautyShowed = false

    private var authVm: AuthViewModel? = null
    private var profile: Profile? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        setLayoutPageLoader(view?.findViewById(R.id.layoutLoader))
        setLayoutPageError(view?.findViewById(R.id.layoutError))
        setLayoutPageBottomError(view?.findViewById(R.id.layoutErrorBottom))

        productVm =
            ViewModelProvider(this).get(ProductViewModel::class.java)

        authVm=
            ViewModelProvider(this).get(AuthViewModel::class.java)

        list(context)

        // When no positive id is stored, no profile request is made, profile stays null and the
        // beauty-profile button has no effect.
        var id = Preferences(context, "constPrefUserId").getInt()
        if (id>0){
            authVm?.profile(id)
        }
    }

    override fun listener() {
        super.listener()

        setErrorRetry {
            productVm?.retryMatches()
        }

        view?.findViewById<AmButton>(R.id.buttonBeautyProfile)?.setOnClickListener {
            // Both conditions must hold: a profile has arrived from authVm.user and no sheet is
            // currently open.
            if (!isDialogBeautyShowed && profile != null){
                isDialogBeautyShowed = true
                showBeautyIDBottomSheet()
            }
        }
    }

    private fun list(context: Context) {
        if (productAdapter == null) {
            // Unlike the editor's-choice list, the adapter here gets a third argument, true, and
            // the click's name argument is ignored.
            productAdapter = ProductAdapter(context, Glide.with(context), true, onClick = {
                    name, productId ->
                val args: NavDirections = ProductMatchesFragmentDirections.actionToProductDetail(
                    productId, "fromproductmatch"
                )
                navigate(args = args)
            })
            view?.findViewById<RecyclerView>(R.id.listProduct)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
            }
            loader(true)
            productVm?.matches()
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)

        productVm?.matches?.observeFreshly(viewLifecycleOwner, {
            val isLoading = it.status.isLoading()
            // The bottom loader is used only when items are already listed; otherwise null is
            // passed.
            loader(
                isLoading,
                if ((productAdapter?.itemCount ?: 0) > 0) view?.findViewById(R.id.loaderBottom) else null
            )

            val hasError = it.meta.isError(activity) { message(it) }
            error(hasError)
            // On error the observer returns before touching pagination or the adapter.
            if (hasError) return@observeFreshly

            it.payload?.let {
                it.pagination?.let {
                    totalPage = it.total
                    nextPage = (it.page ?: 0) + 1
                }
                it.data?.let {
                    productAdapter?.add(it)
                }
            }
        })

        // Null emissions are skipped, so a profile that was already received stays in place.
        authVm?.user?.observeFreshly(viewLifecycleOwner, { profile ->
            profile?.let {
                this.profile = profile
            }
        })
    }

    private fun showBeautyIDBottomSheet() {
            profile?.let {
            // onBuyClick uses a safe cast, so it does nothing unless the host activity is
            // MainActivity. The sheet is shown on childFragmentManager, tagged with its class's
            // simple name.
            BeautyIDBottomSheetFragment.newInstance( it, isEditMode = false, onProductMatchClick  = {
                navigate(2114191757)
            },onBuyClick  = {

                (activity as? MainActivity?)?.actionCompleteBeauty(
                        beautyPage, "fromprofile"
                )

            },
                isIncomplete = !isCompleteBeautyId,
                onDismiss = {
                    isDialogBeautyShowed = false
                }
            ).show(
                childFragmentManager,
                BeautyIDBottomSheetFragment::class.java.simpleName
            )
        }
    }
}
