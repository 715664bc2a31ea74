/*
 * Onboarding activity that shows three image slides in a ViewPager with an indicator and a page
 * transition. Next advances one page, and selecting the last page swaps Next for Get Started. Get
 * Started stores true in the first-run preference, launches the auth module through
 * loadAndLaunchModule and finishes this activity, so it does not stay on the back stack.
 */
package com.galtania.android.application.base

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galtania.android.R
import com.galtania.android.util.common.Configure
import com.galtania.android.util.common.Preferences
import com.galtania.components.slider.AmImage
import com.galtania.components.slider.AmSliderAdapter
import com.galtania.components.slider.AmSliderTransformation
import kotlinx.android.synthetic.main.view_on_boarding.*

class AmOnBoarding : AmActivity(R.layout.view_on_boarding) {

    // Index of the selected slide, updated on each page selection.
    private var sliderCurrentPage: Int = 0
    private var sliderNumberPage: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        initSlider()
    }

    private fun initSlider() {

        val slideList = ArrayList<AmImage>()

        slideList.add(
            AmImage(
                R.drawable.on_boarding_find_review,
                "PRODUCT REVIEW DIRECTORY",
                "Temukan ribuan review\nproduk kecantikan"
            )
        )
        slideList.add(
            AmImage(
                R.drawable.on_boarding_post_and_tag,
                "POST DAN TAG PRODUK",
                "Cari inspirasi dan lihat produk \nkecantikan yang digunakan"
            )
        )

        slideList.add(
            AmImage(
                R.drawable.on_boarding_personalized_recommendation,
                "PERSONALIZED RECOMMENDATIONS",
                "Dapatkan rekomendasi produk kecantikan\nsesuai Beauty ID-mu"
            )
        )

        // Three slides are added above, so this is 3.
        sliderNumberPage = slideList.size

        slider.adapter =
            AmSliderAdapter(
                this,
                slideList
            )

        sliderIndicator.setupWithViewPager(slider)
        slider.setPageTransformer(true, AmSliderTransformation())
        sliderCurrentPage = 0

        buttonNext
            .setOnClickListener {
                // ViewPager clamps an index past the last page, and Next is hidden on the last
                // page anyway.
                slider.setCurrentItem(
                    slider.currentItem + 1,
                    true
                )
            }

        slider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // ViewPager does not call this for the initial page 0, so the starting button
            // visibility comes from the layout.
            override fun onPageSelected(position: Int) {

                sliderCurrentPage = position
                // The last index is size - 1, here 2; only that page shows Get Started.
                if (position == slideList.size - 1) {

                    buttonNext.visibility = View.GONE
                    buttonGetStarted.visibility = View.VISIBLE

                } else {

                    buttonNext.visibility = View.VISIBLE
                    buttonGetStarted.visibility = View.GONE

                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        buttonGetStarted
            .setOnClickListener {
                // Written before launching the auth module and finishing.
                Preferences(
                    this@AmOnBoarding,
                    "prefFirstRun"
                ).setBoolean(
                    true
                )
                loadAndLaunchModule(
                    Configure.Feature(
                        this@AmOnBoarding
                    ).moduleAuth, null, true
                )
                finish()
            }

    }

}
