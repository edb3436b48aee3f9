/*
 * Shows a web view's full-screen video by placing the page's custom view over the activity's decor
 * view and removing it on hide. The view and its callback are kept in WebviewExtension, shared by
 * every web view set up here.
 */
package bramerex.ru.zalvitix.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

// The full-screen video of a web view (the back button closes it first)
object WebviewExtension {
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var customView: View? = null
}

// Lets the videos of the web view go full screen over the activity
fun configureFullscreenMode(webView: WebView) {
    webView.webChromeClient = object : WebChromeClient() {

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // The decor is reached through the activity found by unwrapping the context.
            val decor = webView.context.findActivity()?.window?.decorView as? ViewGroup
            if (view == null || decor == null) {
                // Without a view or a decor nothing can be shown, so the page is told at once that
                // the view is hidden.
                callback?.onCustomViewHidden()
                return
            }
            if (WebviewExtension.customView != null) {
                // A second request first removes the view already shown.
                onHideCustomView()
            }
            WebviewExtension.customView = view
            WebviewExtension.customViewCallback = callback
            decor.addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        override fun onHideCustomView() {
            val decor = webView.context.findActivity()?.window?.decorView as? ViewGroup
            WebviewExtension.customView?.let { decor?.removeView(it) }
            WebviewExtension.customView = null
            WebviewExtension.customViewCallback = null
        }
    }
}

/**
 * Follows the ContextWrapper chain to the Activity and returns null when the chain ends without
 * one.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
