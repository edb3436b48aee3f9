/*
 * A web page screen view that adds nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.web_view_screen.view

import bramerex.ru.zalvitix.base.BaseView

interface WebViewScreenView : BaseView
