/*
 * Bottom sheet that confirms an item was added to the cart. newInstance stores the product texts
 * in the arguments and the callback in a companion field. initialize reads the arguments,
 * initiateUiComponent finds the views, initUI fills them, and listener makes the button dismiss
 * the sheet and run the callback. The callback is shared static state rather than part of the
 * arguments, so it is not saved with them.
 */
package com.galtania.main.ui.product.detail

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewCart
import com.galtania.domainkmp.stringres.data.dialogSuccessAddToCart
import com.galtania.fdcore.application.base.FdBottomSheetFragment
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

class BottomToCartFDSFragment : FdBottomSheetFragment(R.layout.bottom_to_cart_fds){
    private var imageProduct: String? = null
    private var nameProduct: String? = null
    private var brandProduct: String? = null
    private var variantProduct: String? = null

    private var buttonViewCart: AppCompatButton? = null
    private var textTitleAddToCart: TextView? = null
    private var imageProductCart: ImageView? = null
    private var textNameProduct: TextView? = null
    private var textNameBrandProduct: TextView? = null
    private var textVariantProduct: TextView? = null
    /**
     * Captured when the instance is constructed. In newInstance that happens after the companion
     * field is set, so it holds the callback this sheet was created with.
     */
    private val ownMoveToCart = moveToCart

    companion object {
        /**
         * Shared by every instance, and each newInstance call overwrites it.
         */
        var moveToCart: (() -> Unit)? = null
        fun newInstance(
            imageProduct: String,
            nameProduct: String,
            brandProduct: String,
            variantProduct: String?,
            moveToCart: (() -> Unit)? = null
        ): BottomToCartFDSFragment {
            Companion.moveToCart = moveToCart

            val fragment = BottomToCartFDSFragment()
            val args = Bundle().apply {
                putString("product_image", imageProduct)
                putString("product_name", nameProduct)
                putString("product_brand", brandProduct)
                // variantProduct may be null, and the view later shows null as empty text.
                putString("product_varian", variantProduct)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    private fun handleIntent(){
        arguments?.let {
            imageProduct = it.getString("product_image")
            nameProduct = it.getString("product_name")
            brandProduct = it.getString("product_brand")
            variantProduct = it.getString("product_varian")
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // When view is null, every view field stays null and the later ?. calls do nothing.
        view?.apply {
            buttonViewCart = findViewById(R.id.buttonViewCart)
            textTitleAddToCart = findViewById(R.id.textTitleAddToCart)
            imageProductCart = findViewById(R.id.imageProductCart)
            textNameProduct = findViewById(R.id.textNameProduct)
            textNameBrandProduct = findViewById(R.id.textNameBrandProduct)
            textVariantProduct = findViewById(R.id.textVariantProduct)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textTitleAddToCart?.text = FDString.dialogSuccessAddToCart()
        buttonViewCart?.text = FDString.ctaViewCart()
        Glide.with(context)
            .imageFlat(
                imageView = imageProductCart,
                url = imageProduct,
                context = context,
                placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1,
                transform = null
            )
        textNameProduct?.text = nameProduct.orEmpty()
        textNameBrandProduct?.text = brandProduct.orEmpty()
        textVariantProduct?.text = variantProduct.orEmpty()
    }

    override fun listener() {
        super.listener()
        buttonViewCart?.setOnClickListener {
            dismiss()
            // Reads the shared field at click time, not ownMoveToCart, so it runs the callback
            // from the latest newInstance call, or nothing once it has been cleared.
            moveToCart?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a sheet being destroyed from clearing a newer instance's
        // callback. For example, if sheet A is followed by sheet B with callback b, A's
        // destruction leaves b in place.
        if (moveToCart === ownMoveToCart) moveToCart = null
    }
}
