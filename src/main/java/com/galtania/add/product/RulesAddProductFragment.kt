/*
 * Hosts the add-product rules page in a WebView and turns its action links into app navigation.
 * initiateUiComponent binds the WebView and the loader and error layouts, initUI configures the
 * WebView, initProcess loads BuildConfigUtils.baseAddProduct, and listener wires the back key and
 * retry. The WebViewClient shows the loader when a page starts, hides it when the page finishes,
 * and sends links through handleNavigationWebView. An OK result from the add-product form is
 * passed back the same way the intro screen does it.
 */
package com.galtania.add.product

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.content.Context
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.galtania.add.R
import com.galtania.add.recipient.AddRecipient
import com.galtania.commons.ext.emptyString
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.view.FdWebView
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdFragment

class RulesAddProductFragment : FdFragment(R.layout.view_rules_add_product),
	BackNavigationListener {
	private var webview: FdWebView? = null
	/**
	 * Holds only the base URL set in initProcess, so errorRetry reloads the starting page rather
	 * than whichever page the user had reached.
	 */
	private var pageUrl: String = emptyString()

	override fun initialize(context: Context, savedInstanceState: Bundle?) {
	}

	override fun initiateUiComponent() {
		super.initiateUiComponent()
		view?.let {
			webview = it.findViewById(R.id.webView)
			// layoutPageLoader and layoutPageError are not declared in this class; they are filled
			// here from this fragment's layout.
			layoutPageLoader = it.findViewById(R.id.layoutLoader)
			layoutPageError = it.findViewById(R.id.layoutError)
		}
	}

	@SuppressLint("RestrictedApi")
	override fun initUI(context: Context) {
		super.initUI(context)
		fdActivity?.pageBack(true)
		// The settings and clients must be in place before any loadUrl, or the first page would
		// load without JavaScript, DOM storage or the link handling.
		setupWebView()
	}

	override fun initProcess(context: Context) {
		super.initProcess(context)
		pageUrl = BuildConfigUtils.baseAddProduct
		webview?.loadUrl(pageUrl)
	}

	override fun listener() {
		super.listener()
		// This consumes the back key-up and turns it into an activity back press.
		// Key-down events fall through to the WebView.
		webview?.setOnKeyListener { _, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				webview?.let { fdActivity?.onBackPressed() }
				true
			} else {
				false
			}
		}
		errorRetry = { webview?.loadUrl(pageUrl) }
	}

	@SuppressLint("SetJavaScriptEnabled")
	private fun setupWebView() {
		webview?.settings?.apply {
			useWideViewPort = true
			loadWithOverviewMode = true
			javaScriptEnabled = true
			// Wide viewport with overview mode fits the page to the screen width, and the last two
			// settings enable scripts and web storage for the page.
			domStorageEnabled = true
		}
		webview?.apply {
			isVerticalScrollBarEnabled = false
			isHorizontalScrollBarEnabled = true
			webChromeClient = getChromeClient()
			webViewClient = getClient()
			val cookie = CookieManager.getInstance()
			if (cookie != null) {
				cookie.setAcceptCookie(true)
				// Third-party cookies are enabled per WebView, hence this view is passed, while
				// setAcceptCookie applies to the shared CookieManager.
				cookie.setAcceptThirdPartyCookies(this, true)
			}
		}
	}

	private fun getClient(): WebViewClient {
		return object : WebViewClient() {

			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)
				loader(false)
			}

			@Suppress("DEPRECATION")
			override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
				// Both overloads hand the URL as a string to handleNavigationWebView; true stops
				// the WebView from loading it, and false lets it load.
				return if (url != null) handleNavigationWebView(url)
				else super.shouldOverrideUrlLoading(view, url as String?)
			}

			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest?,
			): Boolean {
				// On the request-based overload the Uri is turned into a string so the same
				// substring checks apply.
				val url: Uri? = request?.url
				return if (url != null) {
					handleNavigationWebView(url.toString())
				} else return super.shouldOverrideUrlLoading(view, request)
			}

			override fun shouldInterceptRequest(
				view: WebView?,
				request: WebResourceRequest?,
			): WebResourceResponse? {
				return super.shouldInterceptRequest(view, request)
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)
				loader(true)
			}
		}
	}

	// Maps the page's next/cancel action links to in-app navigation
	private fun handleNavigationWebView(url: String): Boolean {
		return try {
			when {
				// Matching is a plain substring test that includes the '?', so a URL ending in
				// ?action=next matches, but one with &action=next after another parameter does
				// not. next is tested before cancel.
				url.contains(URL_WEBVIEW_ACTION_NEXT) -> {
					// The link is consumed even when the fragment is detached, so the WebView
					// never loads the action URL itself.
					if (isAdded) {
						val direction = RulesAddProductFragmentDirections.actionAddProduct()
						navigateForResult(REQUEST_CODE_PRODUCT, direction)
					}
					true
				}
				url.contains(URL_WEBVIEW_ACTION_CANCEL) -> {
					if (isAdded) findNavController().navigateUp()
					true
				}
				else -> {
					false
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			false
		}
	}

	private fun getChromeClient(): WebChromeClient {
		return object : WebChromeClient() {
			override fun onProgressChanged(view: WebView?, newProgress: Int) {
				super.onProgressChanged(view, newProgress)
			}
		}
	}

	/**
	 * Only an OK reply to the add-product request goes back up. Other results leave this page
	 * open.
	 */
	override fun onNavigationResult(result: BackNavigationResult) {
		if (result.resultCode == Activity.RESULT_OK &&
			result.requestCode == REQUEST_CODE_PRODUCT
		) {
			val action = AddRecipient.mainNavHostFragments
			navigateBackWithResult(Activity.RESULT_OK, null, action)
		}
	}

	companion object {
		private const val REQUEST_CODE_PRODUCT = 2010
		private const val URL_WEBVIEW_ACTION_NEXT = "?action=next"
		private const val URL_WEBVIEW_ACTION_CANCEL = "?action=cancel"
	}
}
