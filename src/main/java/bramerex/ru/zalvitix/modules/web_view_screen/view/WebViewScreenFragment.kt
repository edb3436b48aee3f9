/*
 * Shows a web page or document inside a WebView, and lets the user share PDF, XLSX and XLS files.
 * The screen title and link come from fragment arguments set by newInstance. When the view is
 * created, the backend token cookie is set up, the WebView is configured, and the link is loaded.
 * Document links are wrapped in the Google Docs viewer, and short pages are reloaded up to a fixed
 * number of times. Sharing uses the file already in app-specific external storage, or downloads it
 * with DownloadManager first and shares it when a download-complete broadcast arrives.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.FileProvider
import java.io.File
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.WebViewScreenFragmentBinding
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.ui.configureFullscreenMode
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * @param SCREEN_TITLE - Title. ParamType:String. Default:blank.
 * @param WEB_VIEW_LINK - Url to the web page. ParamType: String. Default:blank.
 */
open class WebViewScreenFragment<T : Any> : BaseFragment<T>(), WebViewScreenView {

    /**
     * Non-null only between createView and onDestroyView. WebView callbacks read this field, not
     * binding, so late callbacks do nothing once the view is gone.
     */
    private var _binding: WebViewScreenFragmentBinding? = null
    /**
     * Throws if read before createView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    /**
     * Holds the download-complete receiver so it can be unregistered later. At most one is kept,
     * because downloadPdf removes the old one before registering a new one.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * Nothing to request, because content comes only from the WEB_VIEW_LINK argument.
     */
    override fun requestData() {
    }

    /**
     * runCatching hides the exception thrown when the receiver is no longer registered with the
     * activity.
     */
    private fun unregisterDownloadReceiver() {
        downloadReceiver?.let { receiver ->
            runCatching { activity?.unregisterReceiver(receiver) }
        }
        downloadReceiver = null
    }

    /**
     * The receiver is removed first so a finished download cannot open the share sheet for a
     * closed screen. An empty client then replaces the custom one, so a page finishing after
     * stopLoading runs no retry or progress logic.
     */
    override fun onDestroyView() {
        unregisterDownloadReceiver()
        _binding?.singleWebView?.webViewClient = object : WebViewClient() {}
        _binding?.singleWebView?.stopLoading()
        _binding = null
        super.onDestroyView()
    }

    /**
     * The WebView history goes into the same bundle that initViewsKotlin passes to restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        _binding?.singleWebView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Returns the saved token only when the argument link contains BACKEND_URL. Otherwise, or when
     * no token is stored, it returns an empty string.
     */
    private fun getTokenCookie(): String {
        if (getUrl().contains(Settings.BACKEND_URL)) {
            context?.let { context ->
                CookieManager(context).loadToken()?.let { token ->
                    return token
                }
            }
        }
        return ""
    }

    /**
     * The Cookie header is added only when a token exists and this exact URL starts with
     * BACKEND_URL. A Google Docs viewer URL never starts with it, so it loads without the header.
     */
    protected fun loadUrl(url: String) {
        if (getTokenCookie().isNotBlank() && url.startsWith(Settings.BACKEND_URL)) {
            binding.singleWebView.loadUrl(
                url,
                mapOf(Pair("Cookie", getTokenCookie()))
            )
        } else {
            binding.singleWebView.loadUrl(url)
        }
    }

    /**
     * The token is also put into the WebView cookie store for BACKEND_URL, so requests the page
     * makes on its own carry it. It is set even when the token is an empty string, and flush
     * writes the store to disk.
     */
    private fun initCookies() {
        android.webkit.CookieManager.getInstance().setAcceptCookie(true)
        android.webkit.CookieManager.getInstance()
            .setAcceptThirdPartyCookies(binding.singleWebView, true)
        android.webkit.CookieManager.getInstance()
            .setCookie(
                Settings.BACKEND_URL,
                getTokenCookie()
            )
        android.webkit.CookieManager.getInstance().flush()
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        initCookies()

        // Any title containing "report", in any letter case, is replaced by a fixed string
        // resource, for example "Monthly Report".
        if (arguments?.getString(SCREEN_TITLE).orEmpty()
                .contains("report", ignoreCase = true)
        ) {
            requireContext().getString(R.string.implementation_report_title_text)
                .let { string -> setToolbarTitle(string) }
        } else {
            setToolbarTitle(arguments?.getString(SCREEN_TITLE).orEmpty())
        }

        // Enable Javascript
        configureFullscreenMode(binding.singleWebView)
        binding.singleWebView.settings.javaScriptEnabled = true
        binding.singleWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.singleWebView.settings.loadWithOverviewMode = true
        binding.singleWebView.settings.useWideViewPort = true
        binding.singleWebView.settings.builtInZoomControls = true

        // On a fresh start the cache and history are cleared before loading. After recreation, the
        // saved history is restored instead and loadFile is not called.
        if (savedInstanceState == null) {
            binding.singleWebView.apply {
                clearCache(true)
                clearHistory()
            }
            loadFile(arguments?.getString(WEB_VIEW_LINK).orEmpty())
        } else {
            binding.singleWebView.restoreState(savedInstanceState)
        }

        // The share button is added only for links that checkExtension matches as PDF, XLSX or
        // XLS. DOC and DOCX links are still shown through the viewer but get no button.
        if (GoogleDocsExtension.isPdfFile(getUrl())
            || GoogleDocsExtension.isXlsx(getUrl())
            || GoogleDocsExtension.isXls(getUrl())
        ) {
            try {
                val shareButton = ImageView(context).apply {
                    this.setImageResource(R.drawable.ic_share)
                    this.setOnClickListenerHaptic {
                        sharePdf()
                    }
                }
                addViewToToolbar(shareButton)
            } catch (e: Exception) {
                ErrorHandler().handle(e)
                showCommonErrorMessage()
            }
        }
    }

    /**
     * The cached file is looked up at <external files
     * dir>/<getFileType()>/<title>.<getFileNameType()>, the same path downloadPdf writes to. For
     * example, a PDF titled "Act" is looked up at pdfs/Act.pdf.
     */
    private fun sharePdf() {
        val pdfName = this.getTitle() + "." + this.getFileNameType()
        val file =
            File(context?.getExternalFilesDir(getFileType()), pdfName)
        file.setReadable(true)
        if (file.exists()) {
            openShareIntent(file)
        } else {
            downloadPdf()
        }
    }

    /**
     * The request sends the token cookie and saves under the same directory and name that sharePdf
     * checks.
     */
    private fun downloadPdf() {
        val fileName = this.getTitle() + "." + this.getFileNameType()
        if (GoogleDocsExtension.isPdfFile(getUrl()) || GoogleDocsExtension.isXlsx(getUrl()) || GoogleDocsExtension.isXls(
                getUrl()
            )
        ) {
            try {
                val request = DownloadManager.Request(Uri.parse(getUrl()))
                request.setDestinationInExternalFilesDir(context, getFileType(), fileName)
                request.addRequestHeader("cookie", getTokenCookie())
                request.setMimeType(".${getFileNameType()}")
                val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE)
                (manager as DownloadManager).enqueue(request)
                showProgressBar()
            } catch (e: Exception) {
                e.printStackTrace()
                showCommonErrorMessage()
            }
        }
        // The receiver is registered even when no download was queued. It removes itself on the
        // first ACTION_DOWNLOAD_COMPLETE, then shares the expected file.
        unregisterDownloadReceiver()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                unregisterDownloadReceiver()
                val file =
                    File(context?.getExternalFilesDir(getFileType()), fileName)
                file.setReadable(true)
                openShareIntent(file)
            }
        }
        downloadReceiver = receiver
        // The overload with export flags exists only from API 33. RECEIVER_NOT_EXPORTED keeps
        // other apps from sending this broadcast to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    /**
     * Hides the progress bar that downloadPdf showed. If the file is missing, it shows the common
     * error instead of sharing.
     */
    private fun openShareIntent(file: File) {
        hideProgressBar()
        if (file.exists()) {
            // FileProvider throws unless a provider with the authority <packageName>.fileprovider
            // covers this directory.
            val uri = FileProvider.getUriForFile(
                ZalviTixApp.appContext,
                ZalviTixApp.appContext.packageName + ".fileprovider",
                file
            )
            ZalviTixApp.appContext.grantUriPermission(
                ZalviTixApp.appContext.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Gives "application/pdf", "application/xlsx" or "application/xls", based on the
                // link's extension.
                type = "application/${getFileNameType()}"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            // Started from ZalviTixApp.currentActivity. If that is null, nothing opens.
            ZalviTixApp.currentActivity?.startActivity(Intent.createChooser(intent, ""))
        } else {
            showCommonErrorMessage()
        }
    }

    /**
     * File extension used in file names: "pdf", "xlsx", or "xls" as the fallback for any other
     * link.
     */
    private fun getFileNameType() =
        when {
            GoogleDocsExtension.isPdfFile(getUrl()) -> {
                "pdf"
            }
            GoogleDocsExtension.isXlsx(getUrl()) -> {
                "xlsx"
            }
            else -> {
                "xls"
            }
        }

    /**
     * Directory name under the external files dir. It differs from the extension only for PDFs,
     * which go to "pdfs".
     */
    private fun getFileType() =
        when {
            GoogleDocsExtension.isPdfFile(getUrl()) -> {
                "pdfs"
            }
            GoogleDocsExtension.isXlsx(getUrl()) -> {
                "xlsx"
            }
            else -> {
                "xls"
            }
        }

    private fun getTitle() = arguments?.getString(SCREEN_TITLE).orEmpty()

    private fun getUrl() = arguments?.getString(WEB_VIEW_LINK).orEmpty()

    /**
     * Empty input returns early with nothing shown. Each call starts its own retry counter at 20,
     * and the WebView client below captures it.
     */
    private fun loadFile(path: String?) {
        if (path.isNullOrEmpty()) return
        var fileUrl = path
        var fileUrlRetries = 20

        if (path != null) {
            removeErrorLabel()

            // Check Google Docs Viewer
            if (GoogleDocsExtension.isGoogleDocsSupportedFile(path)) {
                // Escaping "&" keeps the document's own query inside the viewer's url parameter.
                // For example, a.pdf?x=1&y=2 becomes …gview?embedded=true&url=…/a.pdf?x=1%26y=2.
                fileUrl = path.replace("&", "%26")
                fileUrl = GoogleDocsExtension.GOOGLE_DOCS_VIEWER_URL + fileUrl

            }

            showProgressBar()

            // Set the background
            @Suppress("ClickableViewAccessibility")
            binding.singleWebView.webViewClient = object : WebViewClient() {

                // Every navigation inside the page goes to openUrlInternal with an empty second
                // argument. Returning true stops the WebView from following the link itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    request?.url?.let { url ->
                        openUrlInternal(url.toString(), "")
                    }
                    return true
                }

                // The older String overload blocks navigation without forwarding it.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = true

                override fun onPageFinished(view: WebView?, url: String?) {
                    _binding?.singleWebView?.apply {
                        // White background only for regular pages, not for documents
                        if (!GoogleDocsExtension.isPdfFile(path)
                            && !GoogleDocsExtension.isXlsx(path)
                            && !GoogleDocsExtension.isXls(path)
                        ) {
                            // Documents are left alone, so the viewer's own background stays.
                            // Other pages get a white body background.
                            view?.loadUrl("javascript:(function(){document.body.style.background = '#FFFFFF';})()")
                        }

                        // The page HTML is read to detect a blank load. Results under 100
                        // characters trigger a reload while the counter is above 0. For example,
                        // with 20 retries at most 20 reloads happen. Once the counter is 0, the
                        // next finished page shows the error label.
                        evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();") { html ->
                            Log.d("HTML", html)
                            if (html.length < 100 && fileUrlRetries > 0) {
                                showProgressBar()
                                fileUrlRetries--
                                loadUrl(url.orEmpty())
                                Log.e("HTML", "Less than 100 symbols. Retry...")
                            } else if (fileUrlRetries == 0) {
                                addErrorLabel(getString(R.string.web_view_error_try_later))
                            } else {
                                hideProgressBar()
                            }
                        }

                    }
                }

                // Load errors are only logged. The progress bar and retries depend on
                // onPageFinished.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    Log.e("WebViewScreenFragment", error?.description.toString())
                }
            }

            loadUrl(fileUrl.orEmpty())
        } else {
            addErrorLabel(getString(R.string.web_view_error_try_later))
        }
    }

    /**
     * Each constant's value is the file suffix checked in URLs. All five count as Google Docs
     * viewer formats.
     */
    enum class GoogleDocsExtension(val value: String) {

        XLS(".xls"),
        XLSX(".xlsx"),
        PDF(".pdf"),
        DOC(".doc"),
        DOCX(".docx");

        companion object {

            const val GOOGLE_DOCS_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="

            fun isXls(url: String): Boolean = checkExtension(url, XLS.value)

            fun isXlsx(url: String): Boolean = checkExtension(url, XLSX.value)

            /**
             * True when the URL matches any of the five extensions.
             */
            fun isGoogleDocsSupportedFile(url: String): Boolean {
                val wasFound = values().find { extension ->
                    checkExtension(url, extension.value)
                }
                return wasFound != null
            }

            fun isPdfFile(url: String): Boolean = checkExtension(url, PDF.value)

            /**
             * Matches the extension at the end, before a trailing slash, or before a query. For
             * example, "/a.pdf", "/a.pdf/", "/a.pdf?d=1" and "/a.pdf/?d=1" all match. "/a.xlsx"
             * does not match ".xls", because the next character must be "?", "/" or the end.
             */
            private fun checkExtension(url: String, extension: String): Boolean {
                return when {
                    url.endsWith(extension) -> true
                    url.endsWith("$extension/") -> true
                    url.contains("$extension/?") -> true
                    url.contains("$extension?") -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Sets _binding, which every other binding access depends on.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = WebViewScreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        const val SCREEN_TITLE = "SCREEN_TITLE"
        const val WEB_VIEW_LINK = "WEB_VIEW_LINK"

        /**
         * Both values are stored as arguments, so they survive recreation. getTitle and getUrl
         * read them back on each call.
         */
        fun newInstance(title: String, url: String): WebViewScreenFragment<Unit> {
            return WebViewScreenFragment<Unit>().apply {
                val bundle = Bundle()
                bundle.putString(
                    SCREEN_TITLE,
                    title
                )
                bundle.putString(
                    WEB_VIEW_LINK,
                    url
                )
                arguments = bundle
            }
        }
    }
}
