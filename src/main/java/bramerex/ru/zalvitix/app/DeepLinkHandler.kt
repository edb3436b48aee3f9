package bramerex.ru.zalvitix.app

import android.net.Uri

/**
 * Opens the screen a link into the app points at: the module type is given either as the
 * "type" query parameter or as the last path segment (…/module/3).
 */
class DeepLinkHandler(private val navigator: FragmentNavigator) {

    companion object {
        private const val TYPE_PARAMETER = "type"
        private const val MORE = "more"
        private const val PROFILE = "profile"
        private const val LOGIN = "login"
    }

    fun checkUri(uri: Uri) {
        val type = uri.getQueryParameter(TYPE_PARAMETER)?.toIntOrNull()
            ?: uri.lastPathSegment?.toIntOrNull()

        if (type != null) {
            navigator.navigate(type)
            return
        }

        when (uri.lastPathSegment ?: uri.host) {
            PROFILE -> navigator.navigateToAccount()
            LOGIN -> navigator.navigateToLogin()
            MORE -> navigator.navigateToMore()
            else -> navigator.navigateToMore()
        }
    }
}
