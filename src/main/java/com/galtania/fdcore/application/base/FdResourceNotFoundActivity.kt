/*
 * Shows a full-screen notice asking the user to reinstall when the app's bundled resources can't
 * be loaded. Another activity calls the companion check. If loading a known drawable throws, the
 * check logs an analytics event with the version name, opens this screen, finishes the caller and
 * returns true. On creation the views are bound first. The texts and the image are filled in next,
 * and last the button is wired to open the store page for this package.
 */
package com.galtania.fdcore.application.base

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galtania.analytics.event.fduser.AnalyticsViewErrorResourcesNotFound
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.openBrowser
import com.galtania.commons.ext.playStoreUrl
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaIUnderstandId
import com.galtania.domainkmp.stringres.data.generalDescriptionResourceNotFoundAndroid
import com.galtania.domainkmp.stringres.data.generalReinstallAppAndroid
import com.galtania.domainkmp.stringres.data.generalTitleResourceNotFoundAndroid
import com.galtania.fdcore.R
import com.galtania.fdcore.util.view.imageFlat

class FdResourceNotFoundActivity : AppCompatActivity() {

    /**
     * Each view is nullable and is bound in initiateUiComponent. Every later use goes through a
     * null-safe call, so an id missing from the layout leaves that part blank instead of crashing.
     */
    private var buttonGoToPlayStore: FdButton? = null
    private var imageResourceNotFound: AppCompatImageView? = null
    private var textTitleResourceNotFound: FdTextView? = null
    private var textDescriptionResourceNotFound: FdTextView? = null

    companion object {
        /**
         * Returns false when the drawable loads, and the caller is left untouched. Only
         * Resources.NotFoundException is caught, so any other failure still propagates to the
         * caller.
         */
        fun startIfResourceNotFound(activity: Activity): Boolean {
            var startResourceNotFoundActivity = false
            try {
                // Loading a bundled drawable detects missing resources (e.g. a broken install)
                ContextCompat.getDrawable(
                    activity, R.drawable.ic_error
                )
            } catch (e: Resources.NotFoundException) {
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewErrorResourcesNotFound(
                        BuildConfigUtils.getVersionName()
                    )
                )
                // This screen is started before the caller finishes, so the user lands on the
                // notice and not on a half-built screen.
                activity.startActivity(
                    Intent(
                        activity,
                        FdResourceNotFoundActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                activity.finish()
                // The true result tells the caller that its own activity is already finishing, so
                // it can skip the rest of its setup.
                startResourceNotFoundActivity = true
            }
            return startResourceNotFoundActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_resource_not_found)
        // Views must be bound before initUI and listener run, because both work only through the
        // fields this call fills.
        initiateUiComponent()
        initUI()
        listener()
    }

    private fun initiateUiComponent() {
        imageResourceNotFound = findViewById(R.id.imageResourceNotFound)
        textTitleResourceNotFound = findViewById(R.id.textTitleResourceNotFound)
        textDescriptionResourceNotFound = findViewById(R.id.textDescriptionResourceNotFound)
        buttonGoToPlayStore = findViewById(R.id.buttonGoToPlayStore)
    }

    private fun initUI() {
        buttonGoToPlayStore?.setText(FDString.ctaIUnderstandId())
        textTitleResourceNotFound?.setText(FDString.generalReinstallAppAndroid())
        setImage()
        setMixedStyleTextOnDescription()
    }

    private fun listener() {
        buttonGoToPlayStore?.setOnClickListener {
            // Builds the link from this app's own package name, so it follows whatever id the
            // build is installed under.
            openBrowser(playStoreUrl(packageName), this@FdResourceNotFoundActivity)
        }
    }

    private fun setImage() {
        this.apply {
            // The image comes from a remote URL, not from a bundled drawable.
            Glide.with(this).imageFlat(
                imageResourceNotFound, "https://assets.example/mobile-app/ic_oh_no.png", this
            )
        }
    }

    // set text bold in specific sub text
    private fun setMixedStyleTextOnDescription() {
        val generalDescriptionResourceNotFound =
            FDString.generalDescriptionResourceNotFoundAndroid()
        val subTextResourceNotFound = FDString.generalTitleResourceNotFoundAndroid()
        val spannableStringBuilder = SpannableStringBuilder(generalDescriptionResourceNotFound)
        // The bold span runs from the first occurrence of the title text to the end of the
        // description, not just over the title's length. For example, with "Please reinstall now"
        // and sub text "reinstall", the match is at index 7, so indices 7 to 20 turn bold,
        // including " now".
        val subTextStartIndex = generalDescriptionResourceNotFound.indexOf(subTextResourceNotFound)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), subTextStartIndex,
            (generalDescriptionResourceNotFound.lastIndex + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textDescriptionResourceNotFound?.setText(spannableStringBuilder)
    }
}
