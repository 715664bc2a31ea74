/*
 * Shows a bottom sheet confirming that a product was added, using a bundle passed in or the
 * fragment arguments. initView fills the brand, product name, shade, image and points text from
 * the bundle's "products", "brand" and "poin" entries. listener then wires two buttons: the review
 * button builds a Product and a Review from the stored response and opens the add-review module,
 * and the next button only closes the sheet.
 */
package com.galtania.main.ui.bottom.addproduct

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.base.AmBottomSheetFragment
import com.galtania.android.application.base.BackNavigationListener
import com.galtania.android.application.base.BackNavigationResult
import com.galtania.android.application.entity.Product
import com.galtania.android.application.entity.Review
import com.galtania.android.application.model.addproduct.AddProductResponse
import com.galtania.android.util.common.Preferences
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.imageFlat
import com.galtania.components.AmButton
import com.galtania.components.AmTextView
import com.galtania.components.SquareImageView
import com.galtania.main.R

/**
 * The bundle from the constructor is also copied into arguments, so the same keys can be read
 * whichever constructor built the instance.
 */
class BottomAddProductFragment(private val bundle: Bundle?) : AmBottomSheetFragment(R.layout.component_bottom_add_product),
    BackNavigationListener {

    /**
     * The no-argument constructor passes a null bundle, and the init block then leaves arguments
     * untouched.
     */
    constructor() : this(null)

    init {
        if (bundle != null) arguments = bundle
    }

    /**
     * Filled in initView and read later by the review click handler; it stays null when the bundle
     * has no "products" entry.
     */
    private var response: AddProductResponse? = null
    private var poin: Int = 0
    private var userId: Int = 0

    private var brandNames: String = emptyString()

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        // Read here so the Review built in listener carries the current user id.
        userId = Preferences(context, "constPrefUserId").getInt()

        (bundle ?: arguments)?.let { bundle ->
            response = bundle.getParcelable("products")
            // getInt gives 0 when "poin" is absent, so the points text then reads "0 pts".
            poin = bundle.getInt("poin")
            brandNames = bundle.getString("brand", emptyString())

            // The product views are filled only when a response was parcelled; the points text
            // below is set either way.
            response?.let { response ->
                view?.let { view ->
                    view.findViewById<AmTextView>(R.id.textBrand)?.let { textBrand ->
                        textBrand.text = brandNames
                    }
                    view.findViewById<AmTextView>(R.id.textProduct)?.let { textProduct ->
                        textProduct.text = response.name
                    }
                    view.findViewById<AmTextView>(R.id.textShade)?.let { textShade ->
                        textShade.text = response.shade
                    }
                    // The image is loaded through imageFlat with a CenterCrop, so it fills the
                    // square view and its edges are cropped.
                    view.findViewById<SquareImageView>(R.id.imageProduct)?.let { imageProduct ->
                        Glide.with(this).imageFlat(
                            imageView = imageProduct,
                            source = response.image,
                            context = requireContext(),
                            baseTransform = CenterCrop()
                        )
                    }
                }
            }

            // With poin 50 this shows the adp_added string followed by " 50 pts".
            view?.let { view ->
                view.findViewById<AmTextView>(R.id.textAdpAdded)?.let { text ->
                    text.text = "${getString(R.string.adp_added)} $poin pts"
                }
            }

        }
    }

    override fun listener() {
        super.listener()
        view?.let { view ->
            view.findViewById<AmButton>(R.id.buttonReview)?.setOnClickListener {
                // The sheet closes first; with no response, closing is all the click does.
                dismiss()

                response?.let { response ->
                    val product = Product(response.id).apply {
                        name = response.name
                        image = response.image
                        description = response.desc
                        // The response price is converted to Float to fit the Product field.
                        price = response.price.toFloat()
                        currency = response.currency
                        shadeName = response.shade
                        brandName = brandNames
                    }
                    // The Review takes 0 as its first argument, the product id and the stored
                    // userId, then gets the Product built above attached.
                    val review = Review(0, response.id, userId).also {
                        it.apply {
                            this.product = product
                        }
                    }
                    amActivity?.goToModuleAdd(1999, "Add Review Product", review)
                }
            }
            // Only closes the sheet.
            view.findViewById<AmButton>(R.id.buttonNext)?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {}

}
