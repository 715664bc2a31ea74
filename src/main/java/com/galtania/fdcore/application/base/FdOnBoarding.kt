/*
 * Four-page onboarding slider. Once the views are found, initUI sets the button labels, colours
 * the status bar and builds the pager, and the page indicator is bound to that pager. A page
 * listener swaps the Next button for Get Started on the last page. Get Started stores true under
 * the prefFirstRun preference and launches the main module with the data URI of the intent that
 * opened this screen. It then finishes this activity.
 */
package com.galtania.fdcore.application.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.preference.Preferences
import com.galtania.components.slider.FdOnBoardingImage
import com.galtania.components.slider.FdSliderTransformation
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaGetStarted
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.domainkmp.stringres.data.userOnBoardingDescription1
import com.galtania.domainkmp.stringres.data.userOnBoardingDescription2
import com.galtania.domainkmp.stringres.data.userOnBoardingDescription3
import com.galtania.domainkmp.stringres.data.userOnBoardingDescription4
import com.galtania.domainkmp.stringres.data.userOnBoardingTitle1
import com.galtania.domainkmp.stringres.data.userOnBoardingTitle2
import com.galtania.domainkmp.stringres.data.userOnBoardingTitle3
import com.galtania.domainkmp.stringres.data.userOnBoardingTitle4
import com.galtania.fdcore.R
import com.galtania.fdcore.adapter.onboarding.FdSliderOnboardingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

class FdOnBoarding : FdActivity(R.layout.view_on_boarding) {

    private var slider: ViewPager? = null
    private var sliderIndicator: TabLayout? = null
    private var buttonNext: MaterialButton? = null
    private var buttonGetStarted: MaterialButton? = null

    /**
     * Updated in onPageSelected so it always holds the selected index; sliderNumberPage holds the
     * slide count.
     */
    private var sliderCurrentPage = 0
    private var sliderNumberPage = 0

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        slider = findViewById(R.id.slider)
        sliderIndicator = findViewById(R.id.sliderIndicator)
        buttonNext = findViewById(R.id.buttonNext)
        buttonGetStarted = findViewById(R.id.buttonGetStarted)
    }

    override fun initUI() {
        super.initUI()
        buttonNext?.text = FDString.ctaNext()
        buttonGetStarted?.text = FDString.ctaGetStarted()

        setupStatusBarColor()
        initSlider()
    }

    /**
     * Reads slider and the buttons, so it depends on initiateUiComponent having already found
     * them.
     */
    private fun initSlider() {
        val slideList =
            mutableListOf(
                FdOnBoardingImage(
                    R.drawable.image_onboarding_1,
                    FDString.userOnBoardingTitle1(),
                    FDString.userOnBoardingDescription1()
                ),
                FdOnBoardingImage(
                    R.drawable.image_onboarding_2,
                    FDString.userOnBoardingTitle2(),
                    FDString.userOnBoardingDescription2()
                ),
                FdOnBoardingImage(
                    R.drawable.image_onboarding_3,
                    FDString.userOnBoardingTitle3(),
                    FDString.userOnBoardingDescription3()
                ),
                FdOnBoardingImage(
                    R.drawable.image_onboarding_4,
                    FDString.userOnBoardingTitle4(),
                    FDString.userOnBoardingDescription4()
                ),
            )

        // Four slides, so valid pages are 0 to 3.
        sliderNumberPage = slideList.size

        slider?.adapter =
            FdSliderOnboardingAdapter(
                this,
                slideList
            )

        // setupWithViewPager creates one tab per adapter page and keeps the selected tab in sync
        // with swipes.
        sliderIndicator?.setupWithViewPager(slider)
        // true draws pages in reverse order, so later pages are drawn beneath earlier ones while
        // the transformer animates them.
        slider?.setPageTransformer(true, FdSliderTransformation())

        sliderCurrentPage = 0

        buttonNext?.setOnClickListener {
            // Example: on page 2, Next moves to page 3, the last one, and onPageSelected then
            // hides Next. ViewPager clamps an index past the end anyway.
            val index = (slider?.currentItem ?: 0) + 1
            slider?.setCurrentItem(index, true)
        }

        slider?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Not called for the initial page 0, so the starting visibility of both buttons
                // comes from the layout.
                override fun onPageSelected(position: Int) {
                    sliderCurrentPage = position
                    // Only the last page shows the "get started" button
                    if (position == slideList.size - 1) {
                        buttonNext?.visibility = View.GONE
                        buttonGetStarted?.visibility = View.VISIBLE
                    } else {
                        buttonNext?.visibility = View.VISIBLE
                        buttonGetStarted?.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            }
        )

        buttonGetStarted?.setOnClickListener {
            Preferences(this, "prefFirstRun").setBoolean(true)
            val intent = Intent().apply {
                // Forwards the launching intent's data URI, so a deep link that opened onboarding
                // still reaches the main module.
                data = getIntent()?.data
            }
            loadAndLaunchModule(
                ConfigureConstant.Feature(this).moduleMain,
                intent,
                true
            )
            // Finishes onboarding so back from the main module does not return here.
            finish()
        }
    }

    private fun setupStatusBarColor() {
        val window: Window = window
        // Colours the status bar with the accent-soft colour while onboarding is shown.
        window.statusBarColor =
            ContextCompat.getColor(
                window.context, R.color.color_rebranding_accent_soft
            )
    }
}
