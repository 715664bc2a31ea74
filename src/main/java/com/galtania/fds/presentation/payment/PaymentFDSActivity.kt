/*
 * Runs a payment flow inside a WebView loaded from a bundled HTML string and connects that page to
 * native code. The lifecycle hooks read the stored user token and the launch extras. setupWebView
 * then configures the WebView, and openUrlFromWebView registers a JavaScript bridge and a client
 * that calls one JavaScript entry point, chosen from those extras, after the first page finishes.
 * URLs matching deeplink fragments sent by the page open external apps, while order and shopping
 * paths return to the studio screen. Requests for QR images are downloaded, saved to the shared
 * image collection and announced by a notification.
 */
package com.galtania.fds.presentation.payment

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.galtania.analytics.event.fds.AnalyticsContinuePayment
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.message.ResultType
import com.galtania.components.view.FdButton
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.request.OrderInformation
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaNo
import com.galtania.domainkmp.stringres.data.ctaUpdateChrome
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.FemaleDailyStudioActivity
import com.galtania.fds.R
import com.galtania.fds.webinterface.PaymentWebAppInterface

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentFDSActivity : FdActivity(R.layout.activity_paymentbs_activity) {

    /**
     * Comes from the paymentFinishedFDS extra. When true, the first page finish opens the finished
     * page instead of starting a payment, and handleWebViewPage resets it to false after that
     * single use.
     */
    private var isDeeplinkPaymentFinished: Boolean = false
    private var paymentWebView: WebView? = null
    private var containerUpdateChrome: LinearLayout? = null
    private var buttonNoUpdate: FdButton? = null
    private var buttonUpdateChrome: FdButton? = null

    /**
     * Loaded in initialize and passed as the first argument of every JavaScript call that
     * handleWebViewPage makes.
     */
    private var userToken: String = emptyString()
    /**
     * getIntExtra falls back to 0 when the extra is absent, so after handleIntent this holds a
     * number. A value of 0 selects the payment method list; any other value resumes that order.
     */
    private var entityId: Int? = null
    private var selectedPayment: PaymentMethodFDS? = null
    private var orderInformation: OrderInformation? = null
    /**
     * Stays true until the first onPageFinished. It guards the loader and the one-time JavaScript
     * setup so that later navigations inside the WebView do not run them again.
     */
    private var isInitWidget = true
    /**
     * The page replaces this whole list through onGetDeeplink. Any URL that contains one of these
     * substrings is handed to an external app instead of the WebView.
     */
    private var listUrlDeeplink: List<String> = listOf()
    /**
     * Set just before an external payment app is launched, so that onResume can tell the user has
     * come back from it.
     */
    private var isRedirectToPaymentApp: Boolean = false
    /**
     * Keeps the last intercepted QR URL so that the permission callback can retry the download
     * after the user answers the prompt.
     */
    private var downloadUrl = emptyString()
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult.
     */
    private val permissionCode = 100
    private val channelId = "download_channel"
    /**
     * Every download notification is posted with this fixed id, so a newer notification replaces
     * the earlier one.
     */
    private val notificationId = 1

    override fun initialize(savedInstanceState: Bundle?) {
        userToken = Preferences(this, "constPrefUserToken").getString()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        paymentWebView = findViewById(R.id.paymentWebView)
        containerUpdateChrome = findViewById(R.id.containerUpdateChrome)
        buttonNoUpdate = findViewById(R.id.buttonNoUpdate)
        buttonUpdateChrome = findViewById(R.id.buttonUpdateChrome)
    }

    override fun initUI() {
        // The labels are set before the base class runs its own UI setup.
        buttonNoUpdate?.text = FDString.ctaNo()
        buttonUpdateChrome?.text = FDString.ctaUpdateChrome()
        super.initUI()
    }

    override fun handleIntent() {
        super.handleIntent()
        // orderInformation and selectedPayment may be null. Together with entityId, these extras
        // decide which JavaScript entry point runs once the page has loaded.
        isDeeplinkPaymentFinished = intent.getBooleanExtra("paymentFinishedFDS", false)
        orderInformation = intent.getParcelableData(
            "paymentData", OrderInformation::class.java)
        selectedPayment = intent.getParcelableData("selectedPayment", PaymentMethodFDS::class.java)
        entityId = intent.getIntExtra("entity_id", 0)
    }

    override fun initProcess() {
        super.initProcess()
        // Hides the update prompt first, then configures and loads the WebView.
        containerUpdateChrome?.gone()
        setupWebView()
    }

    override fun listener() {
        super.listener()
        // Declining the update finishes with RESULT_OK and no data. Accepting opens the Chrome
        // store page through ACTION_VIEW and leaves this activity open.
        buttonNoUpdate?.setOnClickListener {
            containerUpdateChrome?.gone()
            setResult(RESULT_OK)
            finish()
        }
        buttonUpdateChrome?.setOnClickListener {
            containerUpdateChrome?.gone()
            startActivity(Intent(Intent.ACTION_VIEW, CHROME_LINK.toUri()))
        }
    }

    private fun openUrlFromWebView() {
        WebView.setWebContentsDebuggingEnabled(false)

        paymentWebView?.apply {
            // Four callbacks come from the page. onSelectedPayment returns the chosen method to
            // the caller as the selectedPayment extra and finishes. onContinuePayment stores the
            // id in the companion, so it outlives this instance, and sends analytics.
            addJavascriptInterface(
                PaymentWebAppInterface(
                    onSelectedPayment = { fds ->
                        val intent = Intent()
                        intent.putExtra("selectedPayment", fds)
                        setResult(RESULT_OK, intent)
                        finish()
                    },
                    onClosePage = {
                        finish()
                    },
                    onContinuePayment = {
                        lastEntityId = it
                        sendAnalyticPayment(it)
                    },
                    onGetDeeplink = { list ->
                        listUrlDeeplink = list
                    }
                ), "AndroidInterface"
            )

            webChromeClient = getChromeClient()

            webViewClient = object : WebViewClient() {
                // Called for every resource request. It never changes the response, because it
                // always returns the result of super. Its only effect is to start the QR download:
                // for example, a request whose last segment contains "qr-code" stores that URL and
                // either downloads it or asks for permission.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    request?.url?.let { uri ->
                        val lastSegment = uri.lastPathSegment ?: emptyString()
                        if (lastSegment.contains("qr-code")) {
                            downloadUrl = uri.toString()
                            if (checkStoragePermissions()) {
                                downloadImage(downloadUrl)
                            } else {
                                requestStoragePermission()
                            }
                        }
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                // This is the older string-based overload. Both overloads go through
                // handleWebViewCustomUri, where returning true stops the WebView from loading the
                // URL.
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val uri = Uri.parse(url)
                    return handleWebViewCustomUri(
                        uri
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    val uri = request.url
                    return handleWebViewCustomUri(
                        uri
                    )
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The loader appears only for the first page load.
                    if (isInitWidget) {
                        dialogLoader(true)
                    }
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // handleWebViewPage runs before isInitWidget is cleared, so the JavaScript
                    // setup happens exactly once, on the first finished page.
                    if (isInitWidget) {
                        handleWebViewPage(view)
                        dialogLoader(false)
                        isInitWidget = false
                    }
                    super.onPageFinished(view, url)
                }
            }
            // Loads the static HTML from PaymentWebHelper as UTF-8. Its scripts reach native code
            // through the "AndroidInterface" bridge registered above.
            loadData(PaymentWebHelper.htmlString, "text/html", "UTF-8")
        }
    }

    /**
     * Picks exactly one entry point. The finished page wins when the deeplink flag is set;
     * otherwise initPayment runs when orderInformation exists, then initPaymentMethodList when
     * entityId is 0, and continuePayment in every other case. For example, a launch with no extras
     * has entityId 0 and no order, so initPaymentMethodList runs, and the null group is written
     * into the script as the text "null".
     */
    private fun handleWebViewPage(view: WebView?) {
        if (isDeeplinkPaymentFinished) {
            isDeeplinkPaymentFinished = false
            // lastEntityId comes from the companion. If onContinuePayment never ran in this
            // process, it appears in the script as "null".
            view?.evaluateJavascript(
                "navigatePaymentFinishedPage('${userToken}','${lastEntityId}')",
                { }
            )
        } else {
            if (orderInformation != null) {
                orderInformation?.let { information ->
                    view?.evaluateJavascript(
                        "initPayment('${userToken}', " +
                                "'${(information.addressId)}', " +
                                "'${(information.methodCodeShipping)}', " +
                                "'${(information.carrierCodeShipping)}', " +
                                "'${(information.paymentCode)}')",
                        { }
                    )
                }
            } else {
                if (entityId != null && entityId == 0) {
                    view?.evaluateJavascript("initPaymentMethodList('${userToken}', '${selectedPayment?.group}')", { })
                } else {
                    view?.evaluateJavascript("continuePayment('${userToken}','${entityId}')", { })
                }
            }
        }
    }

    /**
     * Returns true when the URL is handled natively. The deeplink check comes first, so a deeplink
     * URL whose path also contains my-order still goes to the external app. If starting that app
     * throws, the flag is cleared and the error logged, but the method still returns true, so the
     * WebView does not load the URL.
     */
    private fun handleWebViewCustomUri(uri: Uri): Boolean {
        val url = uri.toString()
        val lastSegment = (uri.lastPathSegment ?: "")
        return if (checkUrlIsDeeplink(url)) {
            isRedirectToPaymentApp = true
            try {
                val redirectIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = url.toUri()
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                startActivity(redirectIntent)
            } catch (e: Exception) {
                isRedirectToPaymentApp = false
                FdLogsUtils.e("Error : $e")
            }
            true
        } else {
            when {
                // my-order is checked before continue-shopping, so a segment containing both
                // counts as my-order.
                lastSegment.contains("my-order") -> {
                    navigateToBeautyStudio(true)
                    true
                }
                lastSegment.contains("continue-shopping") -> {
                    navigateToBeautyStudio(false)
                    true
                }
                else -> false
            }
        }
    }

    private fun checkUrlIsDeeplink(url: String): Boolean {
        // This is a substring match against every entry, and one hit is enough. An empty list
        // never matches.
        var isDeeplink = false
        listUrlDeeplink.forEach {
            if (url.contains(it)) {
                isDeeplink = true
            }
        }
        return isDeeplink
    }

    /**
     * Resets the studio navigation, opening the order view when isMyOrder is true, and then
     * finishes this activity.
     */
    private fun navigateToBeautyStudio(isMyOrder: Boolean = false) {
        FemaleDailyStudioActivity.resetNavigation(this, isMyOrder)
        finish()
    }

    private fun setupWebView() {
        // JavaScript and DOM storage are switched on before openUrlFromWebView calls loadData, so
        // the bundled page runs with these settings.
        paymentWebView?.apply {
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.loadsImagesAutomatically = true
            settings.databaseEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            openUrlFromWebView()
        }
    }

    /**
     * A plain WebChromeClient that overrides nothing.
     */
    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        paymentWebView?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs when the user comes back from a payment app launched by
        // handleWebViewCustomUri. Clearing the flag first stops a later resume from navigating
        // again, and the user is then sent to the order view.
        if (isRedirectToPaymentApp) {
            isRedirectToPaymentApp = false
            navigateToBeautyStudio(true)
        }
    }

    override fun onBackPressed() {
        // Back is ignored unless a selectedPayment extra was supplied. Without one, the user
        // leaves through the page callbacks or the update buttons.
        if (selectedPayment != null) {
            super.onBackPressed()
        }
    }

    // Analytics
    private fun sendAnalyticPayment(orderId: String) {
        AnalyticsModule.sendAnalytics(AnalyticsContinuePayment(orderId))
    }

    /**
     * Copies the response body into the destination file in 4096-byte chunks on the IO dispatcher.
     * Any exception is printed and logged, not rethrown.
     */
    private fun downloadFile(url: String, destination: String) = lifecycleScope.launch(Dispatchers.IO) {
        try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            connection.connect()

            val inputStream = connection.inputStream
            val outputStream = FileOutputStream(File(destination))

            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.flush()
            outputStream.close()
            inputStream.close()
            FdLogsUtils.d("QR Download success")
        } catch (e: Exception) {
            e.printStackTrace()
            FdLogsUtils.d("QR Download failed")
        }
    }

    private fun getDefaultDownloadPath(): String? {
        // Returns the absolute path of the public Downloads directory, or null when none is
        // available.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
    }

    private fun checkStoragePermissions(): Boolean {
        // On API 30 and later, only all-files access counts as granted. Below that, both read and
        // write storage permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        } else {
            val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestStoragePermission() {
        // On API 30 and later, no prompt is shown and the download is attempted directly, because
        // the image is saved through MediaStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Trigger download directly without requesting permission for Android 11+
            downloadImage(downloadUrl)
        } else {
            // Request legacy storage permissions
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                permissionCode
            )
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionCode) {
            // The results are read by index, in the order the permissions were requested.
            // getOrNull makes an empty result array, such as one from a dismissed dialog, count as
            // denied.
            if ((grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) &&
                (grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED)
                ) {
                FdLogsUtils.d("QR Permission granted")
                downloadImage(downloadUrl) // Retry download after permission grant
            } else {
                FdLogsUtils.d("QR Permission denied")
            }
        }
    }

    private fun downloadImage(imageUrl: String) {
        // The image is fetched and decoded on the IO dispatcher, then saved on Main. A null decode
        // is turned into an IOException, so an unreadable image shows the same failure snackbar as
        // a network error.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val url = URL(imageUrl)
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                val bitmap = try {
                    connection.doInput = true
                    connection.connect()
                    val inputStream: InputStream = connection.inputStream
                    inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    // The finally block disconnects whether or not the read succeeded. The null
                    // check runs after it, on the decoded result.
                    connection.disconnect()
                } ?: throw IOException("QR image could not be decoded")
                withContext(Dispatchers.Main) {
                    saveImageToGallery(bitmap)
                }
            } catch (e: IOException) {
                // Handle error
                withContext(Dispatchers.Main) {
                    showSnackBarMessageApp(
                        getString(com.galtania.components.R.string.label_qr_download_failed), ResultType.ERROR
                    )
                }
                e.printStackTrace()
            }
        }
    }

    // Saves the bitmap as a JPEG in the shared image collection and notifies the user
    private suspend fun saveImageToGallery(bitmap: Bitmap) {
        try {
            // The millisecond timestamp gives each saved QR image its own display name.
            val filename = "qris-fds-${System.currentTimeMillis()}.jpg"
            // VOLUME_EXTERNAL_PRIMARY needs API 29, so older versions use the EXTERNAL_CONTENT_URI
            // constant.
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            }

            // If the insert returns null, nothing is written and the user sees no message.
            val imageUri = contentResolver.insert(contentUri, contentValues)
            imageUri?.let { uri ->
                contentResolver.openOutputStream(uri)?.use { outputStream: OutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    // The notification is posted only after compress has written into the open
                    // stream. The stream is closed when use returns.
                    withContext(Dispatchers.Main) {
                        FdLogsUtils.d("QR Download success")
                        showDownloadNotification(uri)
                    }
                }
            }
        } catch (e: IOException) {
            // Handle error
            withContext(Dispatchers.Main) {
                showSnackBarMessageApp(
                    getString(com.galtania.components.R.string.label_qr_download_failed), ResultType.ERROR
                )
            }
            e.printStackTrace()
        }
    }

    // Function to show download success notification
    private fun showDownloadNotification(imageUri: Uri) {
        // The read grant lets whichever viewer handles ACTION_VIEW open the MediaStore URI.
        // Auto-cancel removes the notification once it is tapped.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(imageUri, "image/*")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // FLAG_IMMUTABLE keeps the intent fixed. Request code 0 is reused for every download.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(getString(com.galtania.components.R.string.label_title_qr_download_complete))
            .setContentText(getString(com.galtania.components.R.string.label_desc_qr_download_complete))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.notify(notificationId, builder.build())
    }

    companion object {
        /**
         * Play Store page that the update button opens.
         */
        const val CHROME_LINK = "https://play.google.com/store/apps/details?id=com.android.chrome"
        /**
         * Static, so it lasts across instances within the process. onContinuePayment sets it, and
         * a later launch with isPaymentFinished passes it to navigatePaymentFinishedPage.
         */
        var lastEntityId: String ?= null
        /**
         * Adds the finished flag only when it is true and sends no other extras. Without the flag,
         * the new instance takes the entityId 0 path and shows the method list.
         */
        fun startActivity(activity: Activity, isPaymentFinished: Boolean = false) {
            val intent = Intent(activity, PaymentFDSActivity::class.java)
            if (isPaymentFinished) intent.putExtra("paymentFinishedFDS", true)
            activity.startActivity(intent)
        }
    }
}
