/*
 * Shows the OAuth authorization form in the web view inherited from WebViewScreenFragment.
 * requestData starts the presenter's request, and the presenter answers with showForm and a URL.
 * showForm installs a WebViewClient before loading that URL. Any navigation whose URL carries an
 * authorization_code parameter is stopped, and its code is sent to presenter.login. Every other
 * navigation loads normally, and each finished page hides the progress bar.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import bramerex.ru.zalvitix.modules.profile.oauth.assembler.OAuthLoginAssembler
import bramerex.ru.zalvitix.modules.profile.oauth.presenter.OAuthLoginPresenter
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment

/**
 * View для аутентификации пользователей через OAuth
 */
class OAuthLoginFragment : WebViewScreenFragment<OAuthLoginPresenter>(), OAuthLoginView {

    override fun initPresenter() {
        // Presenter setup is delegated to OAuthLoginAssembler, which receives this fragment.
        OAuthLoginAssembler().assemble(this)
    }

    /**
     * Загружает форму на экран
     */
    override fun showForm(url: String) {
        // The client is set before loadUrl so that the very first page load is already watched.
        binding.singleWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgressBar()
            }

            // This older String overload returns false, so the web view loads every URL passed to
            // it without looking for a code.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }

            // For example, a redirect to a URL ending in "?authorization_code=abc" sends "abc" to
            // the presenter and returns true, so that page is not loaded. A null request, or a URL
            // without the parameter, returns false and loads normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // сохраняем ссылку в переменную
                val requestedUrlUri = request?.url
                // если пользователь авторизовался, то
                return requestedUrlUri?.let {
                    // получаем код авторизации из ссылки
                    val authCode = it.getQueryParameter("authorization_code") ?: return false
                    // передаём код авторизации презентеру
                    presenter.login(authCode)
                    true
                } ?: false
            }
        }
        loadUrl(url)
    }

    /**
     * При запуске экрана, запускает загрузку данных
     */
    override fun requestData() {
        presenter.requestData()
    }
}
