/*
 * Shows a three-slide Allo walkthrough in a ViewPager with a tab indicator and a Next button that
 * turns into Get Started on the last slide. initiateUiComponent binds the views and initUI uses
 * them; if binding had not run, the safe calls would silently skip setup. Get Started stores a
 * first-run flag, launches the main module with the incoming intent's data URI, and finishes this
 * screen.
 */
package com.galtania.allo.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.galtania.allo.R
import com.galtania.allo.components.AlloImage
import com.galtania.allo.components.AlloSliderAdapter
import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.preference.Preferences
import com.galtania.components.slider.FdSliderTransformation
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.imageres.data.FDImageRes
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.alloDescriptionOnBoarding1
import com.galtania.domainkmp.stringres.data.alloDescriptionOnBoarding2
import com.galtania.domainkmp.stringres.data.alloDescriptionOnBoarding3
import com.galtania.domainkmp.stringres.data.alloTitleOnBoarding1
import com.galtania.domainkmp.stringres.data.alloTitleOnBoarding2
import com.galtania.domainkmp.stringres.data.alloTitleOnBoarding3
import com.galtania.domainkmp.stringres.data.ctaGetStarted
import com.galtania.domainkmp.stringres.data.ctaNext
import com.galtania.fdcore.application.base.FdActivity
import com.google.android.material.tabs.TabLayout

class AlloOnBoardingActivity : FdActivity(R.layout.layout_onboarding) {
    /**
     * Every view is nullable and reached only through safe calls, so a missing id in the layout
     * disables that part instead of crashing.
     */
    private var slider: ViewPager? = null
    private var sliderIndicator: TabLayout? = null
    private var buttonNext: FdTextView? = null
    private var buttonGetStarted: FdTextView? = null

    /**
     * Mirrors the selected index reported by onPageSelected.
     */
    private var sliderCurrentPage: Int = 0
    /**
     * Set from the slide list size, which is 3 here.
     */
    private var sliderNumberPage: Int = 0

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
        setupContentWindow()
        initSlider()
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    /**
     * Lets content draw under a transparent status bar. The LIGHT flags switch the system bar
     * icons to dark for a light background.
     */
    private fun setupContentWindow() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    private fun initSlider() {
        val slideList = mutableListOf<AlloImage>()
        slideList.add(
            AlloImage(
                with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.WALKTHROUGH_ALLO_FIRST) },
                FDString.alloTitleOnBoarding1(),
                FDString.alloDescriptionOnBoarding1()
            )
        )
        slideList.add(
            AlloImage(
                with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.WALKTHROUGH_ALLO_SECOND) },
                FDString.alloTitleOnBoarding2(),
                FDString.alloDescriptionOnBoarding2()
            )
        )
        slideList.add(
            AlloImage(
                with(FDImageRes) { FDImageRes.getImageURL(ImageResEnum.WALKTHROUGH_ALLO_THIRD) },
                FDString.alloTitleOnBoarding3(),
                FDString.alloDescriptionOnBoarding3()
            )
        )

        sliderNumberPage = slideList.size

        slider?.adapter = AlloSliderAdapter(this, slideList)
        sliderIndicator?.setupWithViewPager(slider)

        // A true first argument makes the pager draw pages in reverse order while the transformer
        // runs.
        slider?.setPageTransformer(true, FdSliderTransformation())


        sliderCurrentPage = 0

        // Moves one page forward with a smooth scroll, starting from the pager's current item
        // rather than sliderCurrentPage.
        buttonNext?.setOnClickListener {
            var i = slider?.currentItem
            if (i != null) {
                i += 1
                slider?.setCurrentItem(i, true)
            }
        }

        slider?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With 3 slides, position 2 hides Next and shows Get Started, and positions 0 and 1 do
            // the reverse. The listener does not fire for the page shown at start, so page 0's
            // button visibility comes from the layout.
            override fun onPageSelected(position: Int) {
                sliderCurrentPage = position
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
        })

        buttonGetStarted?.setOnClickListener {
            // Writes true under the prefFirstRun preference before leaving.
            Preferences(this, "prefFirstRun").setBoolean(true)
            // The new intent copies only the data URI of the intent that opened this screen, so an
            // incoming link reaches the main module while extras are dropped.
            val intent = Intent()
            intent.data = this.intent?.data
            loadAndLaunchModule(
                ConfigureConstant.Feature(this).moduleMain,
                intent,
                true
            )
            // Removes the walkthrough from the back stack, so Back does not return to it.
            finish()
        }
    }
}
