/*
 * Welcome screen contract; it adds nothing to the base view.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.view

import bramerex.ru.zalvitix.base.BaseView

interface WelcomeView : BaseView
