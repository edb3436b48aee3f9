/*
 * Shows a page in the web view screen with an extra accept button. A press sends the acceptance
 * through the presenter, and setRulesAcceptanceReceived then hides the button and leaves the
 * screen.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.view

import android.os.Bundle
import android.view.View
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.web_view_screen.WebViewScreenAssembler
import bramerex.ru.zalvitix.modules.web_view_screen.presenter.WebViewScreenPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/** The club rules page with the button to accept them. */
class WebViewScreenWithButtonFragment : WebViewScreenFragment<WebViewScreenPresenter>(), WebViewWithButtonScreenView {

    override fun initPresenter() {
        WebViewScreenAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // This runs after the super call, which gets an empty SCREEN_TITLE from newInstance, so
        // the title comes from resources instead.
        setToolbarTitle(getString(R.string.club_rules_title))
        binding.applyRulesBtn.visibility = View.VISIBLE
        // Each press calls setRulesAcceptance, and the button stays visible until
        // setRulesAcceptanceReceived runs.
        binding.applyRulesBtn.setOnClickListenerHaptic {
            presenter.setRulesAcceptance()
        }
    }

    /**
     * The button is hidden before back(), so it does not show while the screen closes.
     */
    override fun setRulesAcceptanceReceived() {
        binding.applyRulesBtn.visibility = View.GONE
        back()
    }

    companion object {

        /**
         * url is the only input; the title argument is left blank because initViewsKotlin sets it.
         */
        fun newInstance(url: String): WebViewScreenWithButtonFragment {
            return WebViewScreenWithButtonFragment().apply {
                arguments = Bundle().apply {
                    putString(WebViewScreenFragment.SCREEN_TITLE, "")
                    putString(WebViewScreenFragment.WEB_VIEW_LINK, url)
                }
            }
        }
    }
}
