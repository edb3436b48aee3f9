/*
 * Shows the web page named by the launching intent's "url_link" extra in a JavaScript-enabled
 * WebView, keeps every followed link inside that view, and closes the screen once a link
 * containing "success" is followed.
 */
package bramerex.ru.zalvitix.app.polls

import android.app.Activity
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bramerex.ru.zalvitix.R

class PollsActivity : Activity() {

    private lateinit var pollWebView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.polls_activity)

        pollWebView = findViewById(R.id.poll_web_view)

        pollWebView.settings.javaScriptEnabled = true

        pollWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Any URL containing "success" anywhere ends the activity. Other URLs are reloaded
                // into this view, and returning true stops the system from opening them elsewhere.
                if (request?.url.toString().contains(other = "success"))
                    finish()
                else
                    view?.loadUrl(
                        request?.url.toString(),
                    )
                return true
            }
        }

        pollWebView.webChromeClient = WebChromeClient()
        pollWebView.loadUrl(getUrl())
    }

    /**
     * Falls back to an empty string when the intent has no extras or no such key.
     */
    private fun getUrl() = intent.extras?.getString("url_link") ?: ""

}
